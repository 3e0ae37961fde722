/*
 * Handles the outcome of a voucher activation request. invoke unboxes a Boolean success flag and a
 * numeric status code and passes them to handleResponse, which reads the context, activity and
 * callback from the owning ActivateVoucherListener. A 401 code wins over the success flag: it
 * clears the stored login data and restarts at LoginActivity. Otherwise a toast reports success or
 * failure.
 */
package app.voucher.dialog;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ui.activity.login.LoginActivity;

import app.util.AppUtils;
import app.helper.VoucherRepository;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import com.shashank.sony.fancytoastlib.FancyToast;

public final class ActivateResponseHandler extends Lambda implements Function2 {
    public final ActivateVoucherListener owner;

    public ActivateResponseHandler(ActivateVoucherListener owner) {
        super(2);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object bool, Object num) {
        handleResponse(((Boolean) bool).booleanValue(), ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    public final void handleResponse(boolean success, int code) {
        // This runs before any branch, so the repository's disposables are cleared whether the
        // code is 401, a success or a failure.
        VoucherRepository.newInstance().disposables.clear();
        if (code == 401) {
            // Session expired: clear the stored login data and return to the login screen
            SharedPreferences pref = this.owner.context.getSharedPreferences("Solvarex", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = AppUtils.getEditor(pref, "Login", "Agent", "DataUser", "Session");
            // IsMerchant is removed on the same editor as the keys passed to getEditor, so a
            // single apply commits every removal.
            editor.remove("IsMerchant");
            editor.apply();
            Intent intent = new Intent(this.owner.context, LoginActivity.class);
            this.owner.context.startActivity(intent);
            // finishAffinity closes this activity and the ones below it in the task, so Back from
            // the login screen cannot return to the voucher screens.
            this.owner.activity.finishAffinity();
        } else if (success) {
            Context context = this.owner.context;
            FancyToast.makeText(context, AppUtils.getString(context, R.string.text_voucher_is_activated), FancyToast.LENGTH_LONG, FancyToast.SUCCESS, false).show();
            // The callback runs before the activation dialog is dismissed, so any refresh it
            // starts sees the dialog still open.
            this.owner.callback.invoke();
            ActivateByLinkDialog.Companion.getDialog().dismiss();
        } else {
            Context context = this.owner.context;
            // On failure neither the callback nor a dismiss happens, so the dialog stays open and
            // the user can try again.
            FancyToast.makeText(context, AppUtils.getString(context, R.string.text_failed_activate_voucher), FancyToast.LENGTH_LONG, FancyToast.ERROR, false).show();
        }
    }
}
