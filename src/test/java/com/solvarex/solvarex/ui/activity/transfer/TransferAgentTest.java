package com.solvarex.solvarex.ui.activity.transfer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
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

/** An agent (Sari, seeded) sends SuperPoints to a customer: number and amount, the recipient and balance, then the PIN. Hadi (seeded) receives them. */
@RunWith(RobolectricTestRunner.class)
public class TransferAgentTest extends ServerTest {
    static final String SARI = "6281200000002";

    /** Waits for the app to start the screen and returns its Intent. */
    static Intent started(Class<? extends Activity> screen) throws InterruptedException {
        Intent[] found = new Intent[1];
        waitUntil(() -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent().getClassName().equals(screen.getName())) {
                found[0] = next;
            }
            return found[0] != null;
        });
        return found[0];
    }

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

    @Test
    public void agentTransfersSuperPointsToACustomerWithHisPin() throws Exception {
        TransferAgentActivity transfer = openTransfer();
        waitUntil(() -> text(transfer, R.id.textViewSuperPoints).endsWith(" SP"));
        ((CountryCodePicker) transfer.findViewById(R.id.countryCodePickerPhoneNumberTransfer)).setCountryForNameCode("ID");
        ((EditText) transfer.findViewById(R.id.editTextPhoneNumberTransfer)).setText("81200000022");
        ((EditText) transfer.findViewById(R.id.editTextAmountTransfer)).setText("300");
        transfer.findViewById(R.id.buttonNextTransferSuperPoint).performClick();

        Intent confirm = started(DetailTransferAgentActivity.class);
        assertEquals("6281200000022", confirm.getStringExtra("phoneNumber"));
        Activity detail = Robolectric.buildActivity(DetailTransferAgentActivity.class, confirm).setup().get();
        waitUntil(() -> text(detail, R.id.textViewNameReciverTransferAgent).equals("Hadi Kusuma"));
        assertEquals("300 SP", text(detail, R.id.textViewAmountTransferAgentDetail));
        String balance = text(detail, R.id.textViewTotalPointTransferAngent);
        detail.findViewById(R.id.button).performClick();

        Activity pin = Robolectric.buildActivity(ValidatePinTransferActivity.class, started(ValidatePinTransferActivity.class)).setup().get();
        ((PinView) pin.findViewById(R.id.firstPinViewInputPIN)).setText("111111");
        pin.findViewById(R.id.buttonConfirmInputPIN).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog done = ShadowDialog.getLatestDialog();
        long left = Long.parseLong(balance.replaceAll("[^0-9]", "")) - 300;
        assertEquals("300 SuperPoints sent to Hadi; your balance is " + left,
                ((TextView) done.findViewById(R.id.textViewTitleDestinationPhoneNumber)).getText().toString());
        done.findViewById(R.id.bottomCompleterSuccess).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(pin).getNextStartedActivity().getComponent().getClassName());
    }
}
