/*
 * Signs a customer in, opens the received list on the Gift screen, and taps the row whose message
 * matches. It then follows that tap to DetailVaultActivity, whose gift button opens a
 * GiftBottomSheet. giftSheet returns that sheet and keeps the voucher activity in a field, so the
 * tests can read strings and toasts through it. The send test first uses the signed-in customer's
 * own number, which is refused with a toast, then another number; it checks the success dialog and
 * the activation code the server logged. The share test checks that the ACTION_SEND text ends with
 * the link the server logged.
 */
package app.voucher.gift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ServerTest;
import com.solvarex.solvarex.ui.activity.main.MainActivity;
import com.solvarex.solvarex.ui.activity.vault.detailvault.DetailVaultActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.ui.ids.ViewIds;

/** Indah (seeded) passes on vouchers Hadi gave her: from the received gift to its voucher, then the Gift sheet: sent to Gita, or shared by link. */
@RunWith(RobolectricTestRunner.class)
public class SendGiftTest extends ServerTest {
    /**
     * Fills the phone field without a country code, fills the message, and taps send;
     * findCachedView looks views up by id in the sheet.
     */
    private static void send(GiftBottomSheet sheet, String number, String message) {
        ((EditText) sheet.findCachedView(R.id.editTextPhoneUserCheckPhoneGift)).setText(number);
        ((EditText) sheet.findCachedView(R.id.editTextMessageGift)).setText(message);
        sheet.findCachedView(R.id.buttonSendGift).performClick();
    }

    /**
     * Set by giftSheet before any test uses it.
     */
    private DetailVaultActivity voucher;

    /** From Indah's received gifts, the voucher of the gift that came with the message, and its Gift sheet. */
    private GiftBottomSheet giftSheet(String message) throws InterruptedException {
        // Indonesian chosen as the language, so the sheet's phone field starts on Indonesia (+62).
        RuntimeEnvironment.getApplication().getSharedPreferences("Solvarex", 0).edit().putString("Language", "in").commit();
        // The profile item being enabled marks the main screen as ready, and only then is the gift
        // tab opened.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, signIn("6281200000083", "838383")).setup().get();
        waitUntil(() -> MainActivity.navView.getMenu().findItem(R.id.navigation_profile).isEnabled());
        MainActivity.navView.findViewById(R.id.navigation_gift).performClick();
        waitUntil(() -> main.findViewById(R.id.viewpagerGift) != null);
        ((ViewPager) main.findViewById(R.id.viewpagerGift)).setCurrentItem(1);
        // A one-element array lets the lambda store the list it finds.
        RecyclerView[] list = new RecyclerView[1];
        waitUntil(() -> (list[0] = main.findViewById(R.id.recyclerViewReceived)) != null && list[0].getAdapter() != null && list[0].getChildCount() > 0);
        // Measuring and a tall 1080 by 4000 layout give the list room to create child views for
        // its rows; the two idle seconds let posted work and timers finish before the rows are
        // read.
        list[0].measure(0, 0);
        list[0].layout(0, 0, 1080, 4000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Only rows that have child views are compared, and every row whose message matches gets
        // its click area tapped.
        for (int i = 0; i < list[0].getChildCount(); i++) {
            View row = list[0].getChildAt(i);
            if (((TextView) row.findViewById(R.id.textViewMessageGift)).getText().toString().equals(message)) {
                row.findViewById(R.id.constraintClick).performClick();
            }
        }
        // next waits for the DetailVaultActivity intent the tap started, and the activity is built
        // from that intent.
        voucher = Robolectric.buildActivity(DetailVaultActivity.class, next(DetailVaultActivity.class)).setup().get();
        // The gift button gets its listener only after the voucher details load, so its presence
        // is polled.
        waitUntil(() -> voucher.findViewById(R.id.buttonGiftVault).hasOnClickListeners());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        voucher.findViewById(R.id.buttonGiftVault).performClick();
        GiftBottomSheet[] sheet = new GiftBottomSheet[1];
        // A GiftBottomSheet is accepted only once its view exists, since findCachedView needs an
        // inflated view.
        waitUntil(() -> {
            for (Fragment f : voucher.getSupportFragmentManager().getFragments()) {
                if (f instanceof GiftBottomSheet && f.getView() != null) sheet[0] = (GiftBottomSheet) f;
            }
            return sheet[0] != null;
        });
        return sheet[0];
    }

    @Test
    public void sendAVoucherAsAGift() throws Exception {
        GiftBottomSheet sheet = giftSheet("Coffee on me");
        // With Indonesia's +62 prefix, "81200000083" is the signed-in number 6281200000083, so the
        // sheet must refuse it.
        send(sheet, "81200000083", "For you");
        assertTrue(toastSays(voucher.getString(R.string.text_you_cant_send_voucher_to_yourself)));
        send(sheet, "81200000081", "A coffee for you, Gita");
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(ViewIds.textViewTitleDestinationPhoneNumber) != null);
        assertEquals(voucher.getString(R.string.text_voucher_is_successfully_sent),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(ViewIds.textViewTitleDestinationPhoneNumber)).getText().toString());
        // The server logs an activation code for the recipient's full number; a non-null match
        // shows the gift reached it.
        assertTrue(lastLogged("Gift activation code for \\+6281200000081: (\\w+)") != null);
        ShadowDialog.getLatestDialog().findViewById(ViewIds.bottomCompleterSuccess).performClick();
        // Tapping the success button must start MainActivity; next times out with an
        // AssertionError if it does not.
        next(MainActivity.class);
    }

    @Test
    public void shareAVoucherByLinkOverWhatsApp() throws Exception {
        GiftBottomSheet sheet = giftSheet("Latte time");
        ((EditText) sheet.findCachedView(R.id.editTextPhoneUserCheckPhoneGift)).setText("81200000081");
        // Share opens a dialog of share targets, and the latest dialog is that one.
        sheet.findCachedView(R.id.buttonShare).performClick();
        ShadowDialog.getLatestDialog().findViewById(ViewIds.imageViewWhatsApp).performClick();
        Intent[] whatsApp = new Intent[1];
        // Other intents may be queued ahead, so they are read until one with ACTION_SEND appears.
        waitUntil(() -> (whatsApp[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && Intent.ACTION_SEND.equals(whatsApp[0].getAction()));
        // Group 1 is the run of non-space characters the server printed as the gift link.
        String link = lastLogged("Gift link (\\S+) activation code");
        assertTrue(whatsApp[0].getStringExtra(Intent.EXTRA_TEXT).endsWith(link));
    }
}
