/*
 * Drives the received-gifts page through Robolectric against the test server. A seeded customer
 * signs in, the gift tab's pager is moved to its second page, and rows are found by their message
 * text. Tapping a row's "activate" link opens a dialog, and the outcome is checked through
 * dialogs, toasts and the server's logged calls. receivedList must run first in each test because
 * it sets main, which every other helper reads; after an activation the list reloads, so
 * waitForRows is called again.
 */
package app.gift.activation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.textfield.TextInputLayout;
import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ServerTest;
import com.solvarex.solvarex.ui.activity.main.MainActivity;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.ui.ids.ViewIds;

/** Gita (seeded) has gifts from Hadi waiting: she accepts the latte with its code and declines the other; a game voucher he shared by link she activates. */
@RunWith(RobolectricTestRunner.class)
public class ReceivedGiftTest extends ServerTest {
    /**
     * Set by receivedList and read by waitForRows, row and ask, so those helpers only work after
     * receivedList has run.
     */
    private MainActivity main;

    /**
     * Signs in, opens the gift tab and switches the pager to its second page, where the received
     * list is looked up.
     */
    private RecyclerView receivedList() throws InterruptedException {
        main = Robolectric.buildActivity(MainActivity.class, signIn("6281200000081", "818181")).setup().get();
        MainActivity.navView.findViewById(R.id.navigation_gift).performClick();
        // The pager may not exist right after the tab click, so it is waited for before
        // setCurrentItem.
        waitUntil(() -> main.findViewById(ViewIds.viewpagerGift) != null);
        ((ViewPager) main.findViewById(ViewIds.viewpagerGift)).setCurrentItem(1);
        return waitForRows();
    }

    private RecyclerView waitForRows() throws InterruptedException {
        // A one-element array lets the lambda store the found list, because a Java lambda can only
        // capture effectively final locals.
        RecyclerView[] list = new RecyclerView[1];
        waitUntil(() -> {
            list[0] = main.findViewById(R.id.recyclerViewReceived);
            // A missing adapter or an empty list keeps the wait going, so a list with no rows
            // never returns from here.
            return list[0] != null && list[0].getAdapter() != null && list[0].getChildCount() > 0;
        });
        // Measuring and laying out in a fixed 1080 by 4000 box makes the RecyclerView attach its
        // rows, so getChildAt can see them.
        list[0].measure(0, 0);
        list[0].layout(0, 0, 1080, 4000);
        return list[0];
    }

    /** The row of the gift that came with the message. */
    private View row(RecyclerView list, String message) {
        // Only attached children are searched; when none matches, the AssertionError below is what
        // the reload wait in the first test catches as "not yet".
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
        // Lets up to two seconds of delayed main-thread work run before the tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The previous dialog is remembered so the wait below ends only on a newly shown dialog,
        // not one left from an earlier step.
        Dialog before = ShadowDialog.getLatestDialog();
        row(list, message).findViewById(R.id.textViewActivateGiveVoucher).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void acceptWithTheActivationCodeAndDeclineAnother() throws Exception {
        RecyclerView list = receivedList();
        // Sent two days ago (seed), shown as year/month/day and time.
        String shown = ((TextView) row(list, "Enjoy a coffee").findViewById(R.id.textViewDateVoucherGift)).getText().toString();
        long ago = System.currentTimeMillis() - new SimpleDateFormat("yyyy/MM/dd, HH:mm:ss", Locale.getDefault()).parse(shown).getTime();
        // With 86,400,000 ms per day, the age must lie between 172,799,000 and 259,200,000 ms; the
        // 1000 ms slack covers the seconds-only display.
        assertTrue(shown, ago > 2 * 86_400_000L - 1000 && ago < 3 * 86_400_000L);
        Dialog question = ask(list, "Enjoy a coffee");
        assertEquals("Hadi Wijaya " + main.getString(R.string.text_has_sent_you_a_voucher),
                ((TextView) question.findViewById(ViewIds.textViewDescConfirmation)).getText().toString());
        question.findViewById(ViewIds.bottomYesConfirmation).performClick();
        // Taken right after the click with no wait, so the code dialog must already be the latest
        // one by then.
        Dialog code = ShadowDialog.getLatestDialog();

        ((EditText) code.findViewById(ViewIds.editTextDestinationInputCodeGift)).setText("WRONG1");
        // A wrong code must leave the dialog open and put the "incorrect activation code" error on
        // the input layout; that error is waited for.
        code.findViewById(ViewIds.bottomActivateGift).performClick();
        TextInputLayout field = code.findViewById(ViewIds.inputLayoutDestinationInputCodeGift);
        waitUntil(() -> field.getError() != null);
        assertEquals(main.getString(R.string.text_incorrect_activation_code), field.getError().toString());

        ((EditText) code.findViewById(ViewIds.editTextDestinationInputCodeGift)).setText("latteg");
        ((EditText) code.findViewById(ViewIds.editTextReplyMessage)).setText("Thanks Hadi!");
        // The right code plus a reply message closes the dialog and gives the success toast.
        code.findViewById(ViewIds.bottomActivateGift).performClick();
        waitUntil(() -> !code.isShowing());
        assertTrue(toastSays(main.getString(R.string.text_voucher_successfully_activated)));
        RecyclerView reloaded = waitForRows();
        // Each poll lays the reloaded list out again and treats a missing row as "not yet"; the
        // wait ends once that gift's activate link is GONE.
        waitUntil(() -> {
            reloaded.layout(0, 0, 1080, 4000);
            try {
                return row(reloaded, "Enjoy a coffee").findViewById(R.id.textViewActivateGiveVoucher).getVisibility() == View.GONE;
            } catch (AssertionError stillLoading) {
                return false;
            }
        });
        list = reloaded;

        // Declining the other gift is checked only through the server log: the regex group must
        // capture status 200 for the cancel call.
        ask(list, "For the weekend").findViewById(ViewIds.bottomNoConfirmation).performClick();
        waitUntil(() -> "200".equals(lastLogged("POST /api/v2/gift/voucher/activation/cancel -> (\\d+)")));
    }

    @Test
    public void activateAGiftSharedByLink() throws Exception {
        RecyclerView list = receivedList();
        // A gift shared by link has its own activate button in the dialog and needs no code.
        Dialog activate = ask(list, "Diamonds for your game");
        activate.findViewById(ViewIds.buttonActivateVoucherLink).performClick();
        waitUntil(() -> !activate.isShowing());
        assertTrue(toastSays(main.getString(R.string.text_voucher_is_activated)));
        RecyclerView reloaded = waitForRows();
        waitUntil(() -> row(reloaded, "Diamonds for your game").findViewById(R.id.textViewActivateGiveVoucher).getVisibility() == View.GONE);
    }
}
