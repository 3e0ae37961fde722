package app.gift.activation;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ServerTest;
import com.solvarex.solvarex.ui.activity.main.MainActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.ui.ids.ViewIds;

/** Gita (seeded) has a game voucher Hadi shared with her by link: she opens it from her received gifts and activates it. */
@RunWith(RobolectricTestRunner.class)
public class GiftLinkTest extends ServerTest {
    private MainActivity main;

    private RecyclerView receivedList() throws InterruptedException {
        main = Robolectric.buildActivity(MainActivity.class, signIn("6281200000081", "818181")).setup().get();
        MainActivity.navView.findViewById(R.id.navigation_gift).performClick();
        waitUntil(() -> main.findViewById(ViewIds.viewpagerGift) != null);
        ((ViewPager) main.findViewById(ViewIds.viewpagerGift)).setCurrentItem(1);
        return waitForRows();
    }

    private RecyclerView waitForRows() throws InterruptedException {
        RecyclerView[] list = new RecyclerView[1];
        waitUntil(() -> {
            list[0] = main.findViewById(R.id.recyclerViewReceived);
            return list[0] != null && list[0].getAdapter() != null && list[0].getChildCount() > 0;
        });
        list[0].measure(0, 0);
        list[0].layout(0, 0, 1080, 4000);
        return list[0];
    }

    /** The row of the gift that came with the message. */
    private View row(RecyclerView list, String message) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.textViewMessageGift);
            if (text.getText().toString().equals(message)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row for " + message);
    }

    /** Taps the row's "activate" and waits for the accept/decline question. */
    private Dialog ask(RecyclerView list, String message) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Dialog before = ShadowDialog.getLatestDialog();
        row(list, message).findViewById(R.id.textViewActivateGiveVoucher).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void activateAGiftSharedByLink() throws Exception {
        RecyclerView list = receivedList();
        Dialog activate = ask(list, "Diamonds for your game");
        activate.findViewById(ViewIds.buttonActivateVoucherLink).performClick();
        waitUntil(() -> !activate.isShowing());
        assertTrue(toastSays(main.getString(R.string.text_voucher_is_activated)));
        RecyclerView reloaded = waitForRows();
        waitUntil(() -> row(reloaded, "Diamonds for your game").findViewById(R.id.textViewActivateGiveVoucher).getVisibility() == View.GONE);
    }
}
