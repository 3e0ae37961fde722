/*
 * Robolectric tests walk an agent's SuperPoints transfer through its screens. Each test signs in
 * with helpers inherited from ServerTest, opens a screen, and builds the next screen from the
 * Intent the app actually started, so extras pass along as they would on a device. Results that
 * arrive later are polled for with waitUntil, while refusals a screen makes on its own are
 * asserted at once. The package-visible helpers started, showing and row share the application's
 * started-activity queue and the main looper with the assertions, and each read from that queue
 * removes an Intent.
 */
package com.solvarex.solvarex.ui.activity.transfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chaos.view.PinView;
import com.hbb20.CountryCodePicker;
import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ServerTest;
import com.solvarex.solvarex.ui.activity.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;

/** An agent (Sari, seeded) sends SuperPoints to a customer: number and amount, the recipient and balance, then the PIN. Hadi (seeded) receives them; Sari has a top-up by the admin and transfers to Budi and Gita. */
@RunWith(RobolectricTestRunner.class)
public class TransferAgentTest extends ServerTest {
    /**
     * The agent's full number, signed in with PIN "111111". The third test types it without the 62
     * prefix the picker adds, which is why that attempt is refused as a transfer to oneself.
     */
    static final String SARI = "6281200000002";

    /** Waits for the app to start the screen and returns its Intent. */
    static Intent started(Class<? extends Activity> screen) throws InterruptedException {
        // A one-slot array, because the lambda may only capture effectively final locals but must
        // still hand the Intent back.
        Intent[] found = new Intent[1];
        waitUntil(() -> {
            // Each read removes the Intent from the queue. Intents for other screens seen while
            // polling are dropped, and a later call cannot find them.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent().getClassName().equals(screen.getName())) {
                found[0] = next;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /**
     * Signs the agent in and waits until the home screen's textViewTopUp is enabled and reads
     * text_transfer. It then taps it and builds the transfer screen from the very Intent the tap
     * started.
     */
    private TransferAgentActivity openTransfer() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, signIn(SARI, "111111")).setup().get();
        TextView transfer = main.findViewById(R.id.textViewTopUp);
        waitUntil(() -> transfer.isEnabled() && transfer.getText().toString().equals(main.getString(R.string.text_transfer)));
        transfer.performClick();
        return Robolectric.buildActivity(TransferAgentActivity.class, started(TransferAgentActivity.class)).setup().get();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The views under root that show the text. */
    static ArrayList<View> showing(View root, String text) {
        // Advances the main looper 20 ms so posted work and layout run first. Because waitUntil
        // calls this repeatedly, every poll also moves the clock on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        ArrayList<View> found = new ArrayList<>();
        // The match is a case-insensitive containment, so "100,000 SP" would also match a view
        // showing "1,100,000 SP".
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found;
    }

    /** The history row that shows the text. */
    static View row(View list, String text) {
        // Throws when nothing shows the text. The climb then needs an ancestor with the id
        // constraintHistory, or it runs off the view tree and fails with an exception.
        View row = showing(list, text).get(0);
        while (row.getId() != R.id.constraintHistory) {
            row = (View) row.getParent();
        }
        return row;
    }

    /**
     * Sets the country to ID before the number so the picker joins its prefix on. With
     * "81200000032", the next screen receives "6281200000032".
     */
    private void fill(TransferAgentActivity transfer, String phone, String amount) {
        ((CountryCodePicker) transfer.findViewById(R.id.countryCodePickerPhoneNumberTransfer)).setCountryForNameCode("ID");
        ((EditText) transfer.findViewById(R.id.editTextPhoneNumberTransfer)).setText(phone);
        ((EditText) transfer.findViewById(R.id.editTextAmountTransfer)).setText(amount);
        // Next runs the form's checks; each outcome is asserted by the caller.
        transfer.findViewById(R.id.buttonNextTransferSuperPoint).performClick();
    }

    @Test
    public void agentTransfersSuperPointsToACustomerWithHisPin() throws Exception {
        TransferAgentActivity transfer = openTransfer();
        // The balance label ending in " SP" marks that the agent's points have loaded; the form is
        // filled only after that.
        waitUntil(() -> text(transfer, R.id.textViewSuperPoints).endsWith(" SP"));
        fill(transfer, "81200000032", "300");

        Intent confirm = started(DetailTransferAgentActivity.class);
        assertEquals("6281200000032", confirm.getStringExtra("phoneNumber"));
        Activity detail = Robolectric.buildActivity(DetailTransferAgentActivity.class, confirm).setup().get();
        // The recipient's name arrives asynchronously, so it is polled for. The balance is read
        // only afterwards, for the sum checked below.
        waitUntil(() -> text(detail, R.id.textViewNameReciverTransferAgent).equals("Hadi Kusuma"));
        assertEquals("300 SP", text(detail, R.id.textViewAmountTransferAgentDetail));
        String balance = text(detail, R.id.textViewTotalPointTransferAngent);
        detail.findViewById(R.id.button).performClick();

        Activity pin = Robolectric.buildActivity(ValidatePinTransferActivity.class, started(ValidatePinTransferActivity.class)).setup().get();
        ((PinView) pin.findViewById(R.id.firstPinViewInputPIN)).setText("111111");
        pin.findViewById(R.id.buttonConfirmInputPIN).performClick();
        // Checked straight after the click, before any reply, so the button must be disabled
        // synchronously.
        assertFalse("no second transfer while the first is sent", pin.findViewById(R.id.buttonConfirmInputPIN).isEnabled());
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog done = ShadowDialog.getLatestDialog();
        // Keeps digits only, then subtracts the amount. A label "1,500 SP" gives 1500 - 300 =
        // 1200, and the message prints it without grouping.
        long left = Long.parseLong(balance.replaceAll("[^0-9]", "")) - 300;
        assertEquals("300 SuperPoints sent to Hadi; your balance is " + left,
                ((TextView) done.findViewById(R.id.textViewTitleDestinationPhoneNumber)).getText().toString());
        done.findViewById(R.id.bottomCompleterSuccess).performClick();
        // Closing the result opens the home screen, read from the PIN screen's own
        // started-activity queue.
        assertEquals(MainActivity.class.getName(), shadowOf(pin).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void historyShowsTheAdminsTopUpsAndTheAgentsTransfersWithTheirDetail() throws Exception {
        TransferAgentActivity transfer = openTransfer();
        waitUntil(() -> text(transfer, R.id.textViewSuperPoints).endsWith(" SP"));
        transfer.findViewById(R.id.buttonHistoryTransfer).performClick();
        View list = transfer.findViewById(R.id.recyclerViewHistoryTransfer);
        // Waits for the top-up's amount; by containment matching, any row text holding "100,000
        // SP" satisfies it.
        waitUntil(() -> !showing(list, "100,000 SP").isEmpty());
        row(list, "Admin").performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog admin = ShadowDialog.getLatestDialog();
        assertEquals("sp-seed-4", ((TextView) admin.findViewById(R.id.textViewTransactionIdHistoryTopUpDialog)).getText().toString());
        assertEquals("Admin", ((TextView) admin.findViewById(R.id.textViewTopUpByHistoryTopUpDialog)).getText().toString());

        transfer.findViewById(R.id.cardViewFilterTypeHistoryTransfer).performClick();
        Dialog types = ShadowDialog.getLatestDialog();
        // Taps the first view in the type dialog that contains "Transfer"; the label check below
        // confirms the choice.
        showing(types.getWindow().getDecorView(), "Transfer").get(0).performClick();
        assertEquals("Transfer", text(transfer, R.id.textViewMonthHistoryType));

        waitUntil(() -> !showing(list, "Budi Santoso").isEmpty());
        View row = row(list, "Budi Santoso");
        // Exactly one view inside this row carries the amount, so a repeated amount label fails.
        assertEquals(1, showing(row, "3,800 SP").size());
        row.performClick();
        // The admin and filter dialogs may still be the latest, so this waits for a third dialog
        // rather than any showing one.
        waitUntil(() -> ShadowDialog.getLatestDialog() != types && ShadowDialog.getLatestDialog() != admin);
        Dialog detail = ShadowDialog.getLatestDialog();
        assertEquals("sp-seed-2", ((TextView) detail.findViewById(R.id.textViewTransactionIdHistoryTransferDialog)).getText().toString());
        assertEquals("Budi Santoso", ((TextView) detail.findViewById(R.id.textViewTransferToNameHistoryTransferDialog)).getText().toString());
        // The detail prints the full number, country code included, in parentheses.
        assertEquals("(6281200000001)", ((TextView) detail.findViewById(R.id.textViewTransferToPhoneNumberHistoryTransferDialog)).getText().toString());
        assertEquals("3,800 SP", ((TextView) detail.findViewById(R.id.textViewSuperPointsHistoryTransferDialog)).getText().toString());
    }

    @Test
    public void transferFormRefusesMissingFieldsItsOwnNumberAndUnknownNumbers() throws Exception {
        TransferAgentActivity transfer = openTransfer();
        waitUntil(() -> text(transfer, R.id.textViewSuperPoints).endsWith(" SP"));
        // An empty amount is refused without a reply, so the toast is asserted without waiting.
        fill(transfer, "81200000032", "");
        assertTrue(toastSays("Please fill in the data"));
        // With the 62 prefix, this is the agent's own number. That refusal, like the unknown
        // number below, is polled for.
        fill(transfer, "81200000002", "10");
        waitUntil(() -> toastSays("You cannot transfer to yourself"));
        fill(transfer, "81299999999", "10");
        waitUntil(() -> toastSays("User not found"));
        // None of the three attempts started another screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void confirmationRefusesMorePointsThanTheBalanceAndThePinScreenAShortOrWrongPin() throws Exception {
        // Only the sign-in's side effect matters here; its Intent goes unused because the detail
        // screen is built directly.
        signIn(SARI, "111111");
        // The base Intent for the seeded recipient. Each screen gets its own copy through the copy
        // constructor, so the two amount extras stay apart.
        Intent hadi = new Intent(RuntimeEnvironment.getApplication(), DetailTransferAgentActivity.class).putExtra("phoneNumber", "6281200000032");
        // An amount far above any balance makes the screen toast and finish itself, which is then
        // awaited.
        Activity detail = Robolectric.buildActivity(DetailTransferAgentActivity.class, new Intent(hadi).putExtra("amount", "100000000")).setup().get();
        waitUntil(detail::isFinishing);
        assertTrue(toastSays("Insufficient SuperPoint balance"));

        Activity pin = Robolectric.buildActivity(ValidatePinTransferActivity.class, new Intent(hadi).putExtra("amount", "10")).setup().get();
        PinView field = pin.findViewById(R.id.firstPinViewInputPIN);
        // Four digits fail the length check on the screen itself, so the toast is asserted at
        // once.
        field.setText("1111");
        pin.findViewById(R.id.buttonConfirmInputPIN).performClick();
        assertTrue(toastSays("The PIN must be 6 digits"));
        // A wrong six-digit PIN needs a reply. The reply reports the remaining tries and leaves
        // the field empty.
        field.setText("999999");
        pin.findViewById(R.id.buttonConfirmInputPIN).performClick();
        waitUntil(() -> toastSays("Wrong PIN; 4 tries left"));
        assertEquals("", field.getText().toString());
    }
}
