/*
 * Handles the result of a payment request as a two-argument Kotlin function: invoke unboxes the
 * response and the integer code and passes them to onResponse. Code 0 opens the payment page in
 * WebViewActivity, 401 ends the session and restarts at login, and every path except 401 ends by
 * dismissing the shared voucher dialog.
 */
package app.voucher.dialog;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.solvarex.solvarex.ui.activity.login.LoginActivity;
import com.solvarex.solvarex.ui.activity.voucher.webviewpurchasevoucher.WebViewActivity;

import app.payment.VaPaymentResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ApiResponseHandler extends Lambda implements Function2 {
    public final RedeemClickListener request;

    public final void onResponse(VaPaymentResponse response, int errorCode) {
        // The success path falls through to the dismiss below, so the dialog closes after the web
        // page is launched. Any other code, for example 500, skips both branches and only
        // dismisses.
        if (errorCode == 0) {
            Intent intent = new Intent(request.context, WebViewActivity.class);
            intent.putExtra("url", response.getUrl());
            intent.putExtra("idTransaction", response.getTransactionId());
            request.context.startActivity(intent);
        } else if (errorCode == 401) {
            // Session is no longer valid: wipe stored data and go back to login
            SharedPreferences preferences = request.context.getSharedPreferences("Solvarex", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            editor.clear();
            editor.apply();
            Intent intent = new Intent(request.context, LoginActivity.class);
            request.context.startActivity(intent);
            request.activity.finishAffinity();
            return;
        }
        VoucherDialog.Companion.getDialog().dismiss();
    }

    public ApiResponseHandler(RedeemClickListener request) {
        super(2);
        this.request = request;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        onResponse((VaPaymentResponse) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
