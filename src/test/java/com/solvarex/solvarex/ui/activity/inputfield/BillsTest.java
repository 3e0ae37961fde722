/*
 * Builds the bill and top-up screens directly from Intents, signs in seeded users and drives each
 * payment to its result dialog. checkBill() goes from an electricity voucher's detail screen,
 * through the customer-id form, to the bill screen, and waits for the bill to load. The tests pay
 * a bill, see a bill refused for lack of points or for an unknown id, and spend a vault voucher on
 * a phone top-up twice, the second time failing. The success and failure dialogs share a title
 * view, which dialogText() reads.
 */
package com.solvarex.solvarex.ui.activity.inputfield;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ServerTest;
import com.solvarex.solvarex.ui.activity.main.MainActivity;
import com.solvarex.solvarex.ui.activity.voucher.detailvoucher.DetailVoucherActivity;
import com.solvarex.solvarex.ui.activity.voucher.lanvolor.LanvoLorActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Bills and top-ups paid with vouchers and SuperPoints. Indra (seeded, only used here) has 3000 SuperPoints, a phone credit
 * voucher in his vault and an electricity bill (5300998877) to pay; Hana's 650 SuperPoints don't cover Sari's water bill.
 */
@RunWith(RobolectricTestRunner.class)
public class BillsTest extends ServerTest {
    private Application app;

    /**
     * Saves English as the app's language before each test, so the asserted texts are the English
     * ones.
     */
    @Before
    public void english() {
        app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("Solvarex", 0).edit().putString("Language", "en").commit();
    }

    /**
     * Waits until an activity has been started and returns its Intent; the one-slot array lets the
     * lambda keep it, since getNextStartedActivity removes it from the queue.
     */
    private Intent nextScreen() throws InterruptedException {
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        return next[0];
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Reads the title of whichever dialog was shown last; the success and failure dialogs both
     * carry this view.
     */
    private static String dialogText() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.textViewTitleDestinationPhoneNumber)).getText().toString();
    }

    /** The electricity voucher's "Check the bills", the customer id typed in, then the bill the server found. */
    private LanvoLorActivity checkBill(InputFieldActivity[] form, String customerId) throws InterruptedException {
        // The voucher extra carries only its stock id; the wait below covers the detail screen
        // filling in the rest and showing the check-the-bills button.
        DetailVoucherActivity detail = Robolectric.buildActivity(DetailVoucherActivity.class, new Intent(app, DetailVoucherActivity.class)
                .putExtra("dataVoucher", "{\"id_stock\":\"st-pln-post\"}")).setup().get();
        waitUntil(() -> detail.findViewById(R.id.buttonCheckTheBillsDetailVoucher).getVisibility() == View.VISIBLE);
        detail.findViewById(R.id.buttonCheckTheBillsDetailVoucher).performClick();
        // The form goes back through the array so a caller can keep using it after the bill screen
        // has closed, as the refusal test does.
        form[0] = Robolectric.buildActivity(InputFieldActivity.class, nextScreen()).setup().get();
        ((EditText) form[0].findViewById(R.id.editTextInputerInputField)).setText(customerId);
        form[0].findViewById(R.id.buttonContinueInputField).performClick();
        // The form starts the bill screen for a result, so it shows up among the for-result starts
        // and not through nextScreen(); the refusal test later hands that result back to the form.
        Intent bill = shadowOf(form[0]).getNextStartedActivityForResult().intent;
        assertEquals(LanvoLorActivity.class.getName(), bill.getComponent().getClassName());
        LanvoLorActivity screen = Robolectric.buildActivity(LanvoLorActivity.class, bill).setup().get();
        // The spinner going away marks the bill lookup as finished, either with a bill shown or
        // with the screen finishing.
        waitUntil(() -> screen.findViewById(R.id.progressBarLanvoLor).getVisibility() == View.GONE);
        return screen;
    }

    @Test
    public void paysAPostpaidBillWithSuperPoints() throws Exception {
        signIn("6281200000023", "232323");
        LanvoLorActivity bill = checkBill(new InputFieldActivity[1], "5300998877");
        assertEquals("Indra Wijaya", text(bill, R.id.textViewNameAccountDetails));
        assertEquals("147,500 IDR", text(bill, R.id.textViewBillPaymentDetailPostPaid));
        // The asserted figures stand at 100 IDR to 1 SP: 147,500 IDR is shown as 1,475 SP, against
        // the 3,000 SP balance on the next line.
        assertEquals("1,475 SP", text(bill, R.id.textViewTotalLanvoLor));
        assertEquals("3,000 SP", text(bill, R.id.textViewPaymentMethodeAmountPaymentDetailPostPaid));

        bill.findViewById(R.id.buttonPayLanvoLor).performClick();
        // The pay button opens a confirmation dialog, and its yes button sends the payment.
        ShadowDialog.getLatestDialog().findViewById(R.id.bottomYesConfirmation).performClick();
        // Waits for a dialog with the finish button, which marks the result dialog rather than the
        // confirmation.
        waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.bottomCompleterSuccess) != null);
        assertEquals("Your PLN Postpaid bill has been paid", dialogText());
        ShadowDialog.getLatestDialog().findViewById(R.id.bottomCompleterSuccess).performClick();
        assertEquals(MainActivity.class.getName(), nextScreen().getComponent().getClassName());
    }

    @Test
    public void billChecksRefuseWhatCannotBePaid() throws Exception {
        signIn("6281200000022", "222022");
        InputFieldActivity[] form = new InputFieldActivity[1];
        // Too few SuperPoints: the bill shows, the pay button stays off and the message links to the SuperPoints store.
        LanvoLorActivity bill = checkBill(form, "88001234");
        // 895 SP is more than the 650 SP balance given in the class comment, which is why the
        // button checked next is disabled.
        assertEquals("895 SP", text(bill, R.id.textViewTotalLanvoLor));
        assertFalse(bill.findViewById(R.id.buttonPayLanvoLor).isEnabled());
        assertEquals("Not enough SuperPoints for this bill, buy SuperPoints", text(bill, R.id.textViewMessageEnoughSuperPoint));

        // An unknown customer id: the bill screen closes and the form marks the id.
        LanvoLorActivity unknown = checkBill(form, "1111111111");
        assertTrue(unknown.isFinishing());
        // Passes the finished bill screen's result code and data to the form as the answer to its
        // for-result start; the Intent names the bill screen so Robolectric can find the request
        // it belongs to.
        shadowOf(form[0]).receiveResult(new Intent(form[0], LanvoLorActivity.class), shadowOf(unknown).getResultCode(), shadowOf(unknown).getResultIntent());
        assertEquals("The customer ID is not registered", ((TextInputLayout) form[0].findViewById(R.id.editTextInputerInputFieldOut)).getError().toString());

        // An empty customer id goes nowhere.
        ((EditText) form[0].findViewById(R.id.editTextInputerInputField)).setText("");
        form[0].findViewById(R.id.buttonContinueInputField).performClick();
        assertTrue(toastSays("This field cannot be empty"));
    }

    @Test
    public void topsUpPhoneCreditWithAVaultVoucher() throws Exception {
        signIn("6281200000023", "232323");
        // The vault's detail screen opens the form with the voucher as it got it from the server.
        InputFieldActivity form = Robolectric.buildActivity(InputFieldActivity.class, new Intent(app, InputFieldActivity.class)
                .putExtra("detailVault", "{\"id_vault\":\"v-indra-pulsa\",\"redeem_method\":5,\"merchant_name\":\"PulsaKu\",\"amount\":\"10000\",\"unit\":\"IDR\"}")).setup().get();
        ((EditText) form.findViewById(R.id.editTextInputerInputField)).setText("081311112222");
        form.findViewById(R.id.buttonContinueInputField).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.bottomYesConfirmation).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.bottomCompleterSuccess) != null);
        assertEquals("Transaction successful", dialogText());
        ShadowDialog.getLatestDialog().findViewById(R.id.bottomCompleterSuccess).performClick();
        assertEquals(MainActivity.class.getName(), nextScreen().getComponent().getClassName());

        // The voucher is used now: a second top-up with it fails.
        form = Robolectric.buildActivity(InputFieldActivity.class, form.getIntent()).setup().get();
        ((EditText) form.findViewById(R.id.editTextInputerInputField)).setText("081311112222");
        form.findViewById(R.id.buttonContinueInputField).performClick();
        // The confirmation is kept so the wait below can tell the result dialog apart from it.
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.bottomYesConfirmation).performClick();
        // Both conditions are needed: the result dialog has to replace the confirmation and carry
        // the finish button, which the success and failure dialogs share.
        waitUntil(() -> ShadowDialog.getLatestDialog() != confirm && ShadowDialog.getLatestDialog().findViewById(R.id.bottomCompleterSuccess) != null);
        assertEquals("Transaction failed", dialogText());
    }
}
