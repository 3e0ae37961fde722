/*
 * Chooses what follows the phone-credit top-up started by VaultAccessHandler, given a
 * VoucherResponse and a response code. A 401 code clears the saved session and opens
 * LoginActivity. Other codes choose a pending, failed or success ActionResultDialog from the
 * status, each with an action that holds this handler to reach owner.activity. Both paths end by
 * disposing TopUpRepository.newInstance().disposables.
 */
package app.solvarex.vault.inputfield.callbacks;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ui.activity.inputfield.InputFieldActivity;
import com.solvarex.solvarex.ui.activity.login.LoginActivity;

import app.helper.TopUpRepository;
import app.util.AppUtils;
import app.voucher.VoucherResponse;
import app.voucher.dialog.ActionResultDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class VaultResponseHandler extends Lambda<Unit> implements Function2<VoucherResponse, Integer, Unit> {

    public final VaultAccessHandler owner;

    public VaultResponseHandler(VaultAccessHandler owner) {
        super(2);
        this.owner = owner;
    }

    /**
     * Only the non-401 branch reads response, so a null response is tolerated with code 401 alone.
     */
    public final void handleResponse(VoucherResponse response, int responseCode) {
        // The spinner shown by VaultAccessHandler is hidden before branching, so it is cleared on
        // every outcome that reaches this point.
        owner.activity.showProgress(false);

        if (responseCode == 401) {
            // --- Unauthorized ---
            SharedPreferences prefs = owner.activity.getSharedPreferences("Solvarex", Context.MODE_PRIVATE);

            // Clear user data
            SharedPreferences.Editor editor = AppUtils.getEditor(prefs, "Login", "Agent", "DataUser", "Session");
            // IsMerchant is dropped on top of the four keys given to AppUtils.getEditor. apply
            // updates memory immediately and saves to disk in the background.
            editor.remove("IsMerchant");
            editor.apply();

            // Redirect to login
            Intent loginIntent = new Intent(owner.activity, LoginActivity.class);
            owner.activity.startActivity(loginIntent);
            // Closes this screen and the ones under it in the task, so Back cannot return into the
            // signed-out flow.
            owner.activity.finishAffinity();

        } else {
            // --- General Response Status Handling ---
            Integer status = response.getStatus();

            // Example: status 1 shows the success dialog, 0 the pending one, and null, 2 or 7 the
            // failure one.
            if (status == null || status != 1) { // Checks for any non-success status or null

                if (status != null && status == 0) { // PENDING Status
                    new ActionResultDialog(
                            owner.activity,
                            AppUtils.getString(owner.activity, R.string.text_dialog_pending, "resources.getString(R.string.text_dialog_pending)"),
                            new PendingMainRedirect(this)
                    );
                } else { // ALL other statuses (null or any status other than 1 or 0) are treated as FAILED
                    new ActionResultDialog(
                            owner.activity,
                            AppUtils.getString(owner.activity, R.string.text_dialog_failed, "resources.getString(R.string.text_dialog_failed)"),
                            new FailedFinish(this)
                    );
                }
            } else { // Status == 1 is SUCCESS
                new ActionResultDialog(
                        owner.activity,
                        AppUtils.getString(owner.activity, R.string.text_dialog_success, "resources.getString(R.string.text_dialog_success)"),
                        new SuccessMainRedirect(this)
                );
            }
        }

        // Dispose the repository disposables
        TopUpRepository.newInstance().disposables.dispose();
    }

    @Override
    public Unit invoke(VoucherResponse t1, Integer t2) {
        handleResponse(t1, t2);
        return Unit.INSTANCE;
    }
}
