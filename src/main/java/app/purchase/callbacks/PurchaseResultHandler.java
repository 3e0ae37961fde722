/*
 * Interprets the (response, code) pair returned when a purchase transaction is created. Code 0
 * with a response status of 0 shows a success toast and restarts at the main screen. Code 0 with
 * any other status shows an error toast and stays put. Code 401 wipes stored preferences and
 * restarts at login. Any other code only hides the loading state. Both restarting paths end in the
 * shared startActivity and finishAffinity steps at the bottom.
 */
package app.purchase.callbacks;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import app.payment.VaPaymentResponse;
import com.solvarex.solvarex.ui.activity.login.LoginActivity;
import com.solvarex.solvarex.ui.activity.main.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.shashank.sony.fancytoastlib.FancyToast;

public final class PurchaseResultHandler extends Lambda implements Function2 {

    public final PurchaseConfirmHandler confirmHandler;

    public PurchaseResultHandler(PurchaseConfirmHandler handle) {
        super(2);
        this.confirmHandler = handle;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        // The second argument is cast to Number, so any boxed numeric type is accepted; its int
        // value becomes the result code.
        this.handleResponse(((VaPaymentResponse) o), ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

    public final void handleResponse(VaPaymentResponse response, int code) {
        if (response == null) {
            Intrinsics.checkParameterIsNotNull(null, "response");
            throw null;
        }

        Intent intent;
        switch (code) {
            case 0:
                Integer status = response.getStatus();
                // A null status is treated like a non-zero one and takes the error branch.
                if (status != null && status.intValue() == 0) {
                    confirmHandler.presenter.activity.showLoading(false);
                    FancyToast.makeText(confirmHandler.presenter.activity, response.getMessage(), FancyToast.LENGTH_LONG, FancyToast.SUCCESS, false).show();
                    (intent = new Intent(confirmHandler.presenter.activity, MainActivity.class)).putExtra("status", "callback");
                    intent.putExtra("success", "success");

                } else {
                    confirmHandler.presenter.activity.showLoading(false);
                    FancyToast.makeText(confirmHandler.presenter.activity, response.getMessage(), FancyToast.LENGTH_LONG, FancyToast.ERROR, false).show();
                    // Returning here skips the shared navigation below, so the user stays on the
                    // payment screen after the error toast.
                    return;
                }
                break;
            case 401:
                // Unauthorized: clear stored data and return to login
                final SharedPreferences sharedPreferences = confirmHandler.presenter.activity.getSharedPreferences("Solvarex", Context.MODE_PRIVATE);
                if (sharedPreferences == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                // clear() followed by apply() empties every key in this preferences file in memory
                // at once and writes to disk in the background.
                final SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.clear();
                editor.apply();
                intent = new Intent(confirmHandler.presenter.activity, LoginActivity.class);
                break;
            // Result codes other than 0 and 401 show no message; only the loading state is turned
            // off.
            default:
                confirmHandler.presenter.activity.showLoading(false);
                return;
        }

        confirmHandler.presenter.activity.startActivity(intent);
        // finishAffinity() closes this activity and those below it in the same task, so back
        // cannot return to the payment flow.
        confirmHandler.presenter.activity.finishAffinity();
    }

}
