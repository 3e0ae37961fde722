/*
 * Two-argument callback that TopUpLoadHandler passes to topUpGame, receiving a response and an int
 * status. For a non-null response it first hides the progress bar, then branches on the status
 * argument. A 401 clears the session and restarts at login. Any other status shows an
 * ActionResultDialog chosen by the response's own status field. Each dialog is given a different
 * callback class, which decides where the user goes next.
 */
package vault.topup;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ProgressBar;

import app.game.LoginResponse;
import app.ui.ids.ViewIds;
import app.util.AppUtils;
import app.voucher.dialog.ActionResultDialog;

import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ui.activity.login.LoginActivity;
import com.solvarex.solvarex.ui.activity.vault.detailtopup.DetailTopUpActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TopUpResponseHandler extends Lambda implements Function2 {
    public final TopUpLoadHandler owner;

    public final void handleResponse(LoginResponse response, int status) {
        // A null response skips everything and throws in the else branch, before the progress bar
        // is hidden.
        if (response != null) {
            ProgressBar progressBarDetailPLN = (ProgressBar)this.owner.activity._$_findCachedViewById(ViewIds.progressBarDetailPLN);
            Intrinsics.checkExpressionValueIsNotNull(progressBarDetailPLN, "progressBarDetailPLN");
            progressBarDetailPLN.setVisibility(View.GONE);
            SharedPreferences.Editor editor;
            // This 401 check uses the status argument, while the dialogs below are chosen from the
            // status field inside the response.
            if (status == 401) {
                // unauthorized: clear the stored session and go back to login
                SharedPreferences sharedPreferences = this.owner.activity.getSharedPreferences("Solvarex", Context.MODE_PRIVATE);
                if (sharedPreferences == null) {
                    Intrinsics.throwNpe();
                }

                // The editor comes from AppUtils.getEditor with the Login, Agent, DataUser and
                // Session keys; IsMerchant is removed on it before apply.
                editor = AppUtils.getEditor(sharedPreferences, "Login", "Agent", "DataUser", "Session");
                editor.remove("IsMerchant");
                editor.apply();
                Intent intent = new Intent(this.owner.activity, LoginActivity.class);
                this.owner.activity.startActivity(intent);
                // finishAffinity closes the top-up screen and the activities below it in the task,
                // so Back cannot return to them after logout.
                this.owner.activity.finishAffinity();
            } else {
                // 0 = pending, 1 = success, anything else = failed
                Integer sts = response.getStatus();
                // A null status matches neither comparison and falls to the failed dialog. For
                // example, 0 gives pending with OpenMainAndFinish, 1 gives success with
                // OpenMainAndFinishAlt, and 2 or null gives failed with FinishActivityCallback.
                if (sts != null && sts == 0) {
                    DetailTopUpActivity activity = this.owner.activity;
                    new ActionResultDialog(activity, AppUtils.getString(activity, R.string.text_dialog_pending, "resources.getString(R.string.text_dialog_pending)"), new OpenMainAndFinish(this));
                } else if (sts != null && sts == 1) {
                    DetailTopUpActivity activity = this.owner.activity;
                    new ActionResultDialog(activity, AppUtils.getString(activity, R.string.text_dialog_success, "resources.getString(R.string.text_dialog_success)"), new OpenMainAndFinishAlt(this));
                } else {
                    DetailTopUpActivity activity = this.owner.activity;
                    // The failed dialog's callback only finishes this activity rather than jumping
                    // to MainActivity.
                    new ActionResultDialog(activity, AppUtils.getString(activity, R.string.text_dialog_failed, "resources.getString(R.string.text_dialog_failed)"), new FinishActivityCallback(this));
                }
            }

        } else {
            Intrinsics.checkParameterIsNotNull(null, "response");
        }
    }

    @Override
    public Object invoke(Object response, Object status) {
        // The status arrives boxed and is read through Number.intValue; a null value throws before
        // handleResponse runs.
        this.handleResponse((LoginResponse) response, ((Number) status).intValue());
        return Unit.INSTANCE;
    }

    public TopUpResponseHandler(TopUpLoadHandler owner) {
        super(2);
        this.owner = owner;
    }
}
