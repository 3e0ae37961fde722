package com.solvarex.solvarex.ui.activity.inputfield;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ServerTest;
import com.solvarex.solvarex.ui.activity.main.MainActivity;
import com.solvarex.solvarex.ui.activity.vault.detailtopup.DetailTopUpActivity;

import app.voucher.dialog.ActionResultDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * A game top-up paid with a vault voucher. Joko (seeded, only used here) owns two Mobile Legends vouchers, one still
 * active and one used, and plays as JokoSakti (user id 87654321, zone 2044).
 */
@RunWith(RobolectricTestRunner.class)
public class GameTopUpTest extends ServerTest {
    private Application app;

    @Before
    public void english() {
        app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("Solvarex", 0).edit().putString("Language", "en").commit();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The vault's detail screen opens the form with the voucher as it got it from the server; the ids typed in go to the server. */
    private InputFieldActivity typePlayer(String idVault, String userId, String zoneId) {
        InputFieldActivity form = Robolectric.buildActivity(InputFieldActivity.class, new Intent(app, InputFieldActivity.class).putExtra("detailVault",
                "{\"id_vault\":\"" + idVault + "\",\"redeem_method\":9,\"merchant_name\":\"PulsaKu\",\"amount\":\"60\",\"unit\":\"diamonds\"}")).setup().get();
        ((EditText) form.findViewById(R.id.editTextInputerInputField2)).setText(userId);
        ((EditText) form.findViewById(R.id.editTextInputerInputField3)).setText(zoneId);
        form.findViewById(R.id.buttonContinueInputField).performClick();
        return form;
    }

    /** The confirm screen's top-up, answered yes, and the result dialog's text. */
    private String topUp(DetailTopUpActivity confirm) throws InterruptedException {
        ActionResultDialog.dialog = null;
        confirm.findViewById(R.id.buttonRedeemDetails).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.bottomYesConfirmation).performClick();
        waitUntil(() -> ActionResultDialog.dialog != null && ActionResultDialog.dialog.isShowing());
        return ((TextView) ActionResultDialog.dialog.findViewById(R.id.textViewTitleDestinationPhoneNumber)).getText().toString();
    }

    @Test
    public void topsUpAGameWithAVaultVoucher() throws Exception {
        signIn("6281200000044", "444044");
        typePlayer("v-joko-ml-1", "87654321", "2044");
        DetailTopUpActivity confirm = Robolectric.buildActivity(DetailTopUpActivity.class, next(DetailTopUpActivity.class)).setup().get();
        assertEquals("JokoSakti", text(confirm, R.id.textViewUserIdGame));
        assertEquals("60 diamonds", text(confirm, R.id.textViewServerIdGame));

        assertEquals("Transaction successful", topUp(confirm));
        ActionResultDialog.dialog.findViewById(R.id.bottomCompleterSuccess).performClick();
        next(MainActivity.class);
    }

    @Test
    public void gameTopUpRefusesAnUnknownPlayerAndAUsedVoucher() throws Exception {
        signIn("6281200000044", "444044");
        // No player has this zone id: the form stays and says so.
        InputFieldActivity form = typePlayer("v-joko-ml-2", "87654321", "9999");
        waitUntil(() -> toastSays("Failed to check the account"));
        assertTrue(shadowOf(app).getNextStartedActivity() == null);

        // The player is known, but the voucher has been used already: the top-up fails.
        ((EditText) form.findViewById(R.id.editTextInputerInputField3)).setText("2044");
        form.findViewById(R.id.buttonContinueInputField).performClick();
        DetailTopUpActivity confirm = Robolectric.buildActivity(DetailTopUpActivity.class, next(DetailTopUpActivity.class)).setup().get();
        assertEquals("Transaction failed", topUp(confirm));
    }
}
