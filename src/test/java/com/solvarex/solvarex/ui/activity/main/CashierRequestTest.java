/*
 * Drives a cashier's voucher-use request end to end against the test server. The server is asked
 * to use a voucher for the seeded cashier device, the resulting push is delivered to the customer,
 * and MainActivity is started with status "41" and shows a confirmation dialog. One test reaches
 * that dialog from an open voucher screen, which the push closes, and accepts. The other reaches
 * it from the posted notification, cancels, and then shows that a later accept of the same request
 * is refused.
 */
package com.solvarex.solvarex.ui.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ServerTest;
import com.solvarex.solvarex.ui.activity.vault.detailvault.DetailVaultActivity;

import app.ui.ids.ViewIds;
import app.voucher.dialog.ResultDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * A cashier asks to use a voucher: the server pushes code 41 with the request, and the main screen's dialog accepts
 * or cancels it. Eko (seeded) owns two Kopi Kita vouchers; the cashier is Kopi Kita's "Cashier 1".
 */
@RunWith(RobolectricTestRunner.class)
public class CashierRequestTest extends ServerTest {
    /**
     * The seeded customer's account; signIn pairs it with that customer's PIN in both tests.
     */
    static final String EKO = "6281200000005";

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The server must answer "pending", so the push that follows carries an open request rather
     * than a failure.
     */
    private static void cashierAsksToUse(String voucherCode) throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("id_edc", "e-kopi-1");
        body.addProperty("voucher_code", voucherCode);
        assertEquals("pending", post("api/v1/edc/vault/use", body).get("status").getAsString());
    }

    /**
     * Returns Robolectric's newest dialog right after setup, so it relies on MainActivity showing
     * the confirmation during setup; otherwise an older dialog would come back.
     */
    private Dialog confirmation(Intent intent) {
        Robolectric.buildActivity(MainActivity.class, intent).setup();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void requestWhileShowingTheVoucherIsAcceptedFromTheDialog() throws Exception {
        signIn(EKO, "555555");
        DetailVaultActivity voucher = Robolectric.buildActivity(DetailVaultActivity.class,
                new Intent(app, DetailVaultActivity.class).putExtra("idVault", "v-eko-2")).setup().get();

        // The request names the seeded voucher that is open on screen, so the push arrives while
        // its detail screen is showing.
        cashierAsksToUse("KK-EKO00002");
        receivePush(pushFor(EKO));
        // The push finishes the voucher screen and starts the next screen with status "41" instead
        // of leaving the voucher open.
        assertTrue(voucher.isFinishing());
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals("41", next.getStringExtra("status"));

        Dialog ask = confirmation(next);
        // The dialog takes the merchant and the amount from the request; the amount carries a
        // thousands comma and the currency after the number.
        assertEquals("Kopi Kita", ((TextView) ask.findViewById(ViewIds.textViewNameMerchantDialogConfirmTransaction)).getText().toString());
        assertEquals("50,000 IDR", ((TextView) ask.findViewById(ViewIds.textViewAmountDialogConfirmTransaction)).getText().toString());
        ask.findViewById(ViewIds.textViewOKDialogConfirmTransaction).performClick();

        // Accepting talks to the server in the background; only after the success toast does
        // ResultDialog's static dialog hold the result title.
        waitUntil(() -> toastSays(app.getString(R.string.text_transaction_success_toast)));
        assertEquals(app.getString(R.string.text_use_success),
                ((TextView) ResultDialog.dialog.findViewById(ViewIds.textViewTitleDestinationPhoneNumber)).getText().toString());
    }

    @Test
    public void cancelledRequestCannotBeAcceptedAfterwards() throws Exception {
        signIn(EKO, "555555");
        cashierAsksToUse("KK-EKO00003");
        receivePush(pushFor(EKO));
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Robolectric keeps the intent behind the notification's PendingIntent, which is what a
        // tap would fire; it is reused below to open the dialog twice.
        Intent tap = shadowOf(shadowOf(notifications).getNotification(0).contentIntent).getSavedIntent();

        Dialog ask = confirmation(tap);
        ask.findViewById(ViewIds.textViewCancelDialogConfirmTransaction).performClick();
        // Cancelling closes the dialog at once, before the server's answer arrives as a toast.
        assertFalse(ask.isShowing());
        waitUntil(() -> toastSays(app.getString(R.string.text_transaction_canceled)));

        // The same tapped intent opens a fresh dialog for the already cancelled request, and
        // accepting it now gets the server's refusal text.
        confirmation(tap).findViewById(ViewIds.textViewOKDialogConfirmTransaction).performClick();
        waitUntil(() -> toastSays("This request to use a voucher has already been cancelled"));
    }
}
