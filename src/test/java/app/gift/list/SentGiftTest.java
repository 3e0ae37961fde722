/*
 * Checks the sent-gifts list after a seeded sender signs in and opens the gift tab. Rows are found
 * by their message text and tapped to open a dialog. A gift sent in the app shows its code, copies
 * it when tapped and opens a chat link that carries the code. A gift shared by link offers
 * cancellation, which is checked through the server log.
 */
package app.gift.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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

/** Hadi (seeded) sent Joko a gift in the app and Indah one by share link; he copies Joko's code and sends it by WhatsApp, and cancels Indah's. */
@RunWith(RobolectricTestRunner.class)
public class SentGiftTest extends ServerTest {
    /**
     * Assigned at the start of the test, before sentList or open read it.
     */
    private MainActivity main;

    /**
     * Waits until the sent list has an adapter and at least one attached row, then lays it out at
     * a fixed 1080 by 4000 so its rows can be searched.
     */
    private RecyclerView sentList() throws InterruptedException {
        RecyclerView[] list = new RecyclerView[1];
        waitUntil(() -> {
            list[0] = main.findViewById(R.id.recyclerViewSent);
            return list[0] != null && list[0].getAdapter() != null && list[0].getChildCount() > 0;
        });
        list[0].measure(0, 0);
        list[0].layout(0, 0, 1080, 4000);
        return list[0];
    }

    /** Taps the row of the gift sent with the message and waits for the dialog it opens. */
    private Dialog open(RecyclerView list, String message) throws InterruptedException {
        // Runs up to two seconds of pending main-thread work, then records the current dialog so
        // only a newly shown one ends the wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Dialog before = ShadowDialog.getLatestDialog();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (((TextView) row.findViewById(R.id.textViewMessageGift3)).getText().toString().equals(message)) {
                // The tap goes to the row's constraintClick view, not the row itself.
                row.findViewById(R.id.constraintClick).performClick();
                waitUntil(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
                return ShadowDialog.getLatestDialog();
            }
        }
        // Reached when no attached row carries the message.
        throw new AssertionError("no row for " + message);
    }

    @Test
    public void showTheActivationCodeAndCancelAGiftSharedByLink() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class, signIn("6281200000082", "828282")).setup().get();
        MainActivity.navView.findViewById(R.id.navigation_gift).performClick();
        RecyclerView list = sentList();

        Dialog code = open(list, "See you soon");
        assertEquals("ROTIJK", ((TextView) code.findViewById(ViewIds.textViewCode)).getText().toString());
        // Tapping the code must place it on the clipboard as the first item of the primary clip.
        code.findViewById(ViewIds.textViewCode).performClick();
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("ROTIJK", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        code.findViewById(ViewIds.textViewSendWA).performClick();
        // The send tap starts an activity; its data string must begin with the chat URL for the
        // recipient's number and contain the code between asterisks.
        String chat = shadowOf(main).getNextStartedActivity().getDataString();
        assertTrue(chat, chat.startsWith("https://api.whatsapp.com/send?phone=6281200000084&text=") && chat.contains("Joko, *ROTIJK*"));
        // The code dialog must be dismissed once the chat link is opened.
        assertTrue(!code.isShowing());

        // The list is looked up and laid out again before the second gift is opened.
        Dialog cancel = open(sentList(), "Happy shopping");
        assertEquals("Do you want to cancel your gift?", ((TextView) cancel.findViewById(ViewIds.textViewDescConfirmation)).getText().toString());
        cancel.findViewById(ViewIds.bottomYesConfirmation).performClick();
        waitUntil(() -> !cancel.isShowing());
        // The regex group captures the logged status of the cancel call, which must be 200.
        assertEquals("200", lastLogged("POST /api/v1/vault/gift/voucher/activation/cancel -> (\\d+)"));
    }
}
