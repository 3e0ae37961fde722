/*
 * Interprets the (response, code) pair after a web-view purchase transaction is created. The
 * loading state is hidden first, so every code ends with it off. Code 0 opens the web-view screen
 * with the response's URL and transaction id, and shows no toast. Code 401 clears stored
 * preferences and restarts at login. Other codes do nothing further.
 */
package app.purchase.callbacks;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import app.payment.VaPaymentResponse;
import com.solvarex.solvarex.ui.activity.login.LoginActivity;
import com.solvarex.solvarex.ui.activity.voucher.webviewpurchasevoucher.WebViewActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WebViewPurchaseResultHandler extends Lambda implements Function2 {

    public final WebViewPurchaseConfirmHandler confirmHandler;

    public WebViewPurchaseResultHandler(WebViewPurchaseConfirmHandler handle) {
        super(2);
        this.confirmHandler = handle;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        // The second argument is cast to Number, so any boxed numeric type is accepted as the
        // result code.
        this.handleResponse(((VaPaymentResponse) o), ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

    public final void handleResponse(VaPaymentResponse response, int responseCode) {
        if (response == null) {
            Intrinsics.checkParameterIsNotNull(null, "response");
            throw null;
        }

        Intent intent;
        confirmHandler.presenter.activity.showLoading(false);
        switch (responseCode) {
            case 0:
                intent = new Intent(confirmHandler.presenter.activity, WebViewActivity.class);
                // URL and transaction id are copied straight from the response without a null
                // check here.
                intent.putExtra("url", response.getUrl());
                intent.putExtra("idTransaction", response.getTransactionId());
                // The purchase screen is left in the back stack, so back from the web view returns
                // to it.
                confirmHandler.presenter.activity.startActivity(intent);
                break;
            case 401:
                // Unauthorized: clear stored data and return to login
                final SharedPreferences sharedPreferences = confirmHandler.presenter.activity.getSharedPreferences("Solvarex", Context.MODE_PRIVATE);
                if (sharedPreferences == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                final SharedPreferences.Editor editor = sharedPreferences.edit();
                // clear() then apply() empties every stored key in memory at once, with the disk
                // write done in the background.
                editor.clear();
                editor.apply();
                intent = new Intent(confirmHandler.presenter.activity, LoginActivity.class);
                confirmHandler.presenter.activity.startActivity(intent);
                // This case is the last one in the switch, so the lack of a break changes nothing;
                // finishAffinity() clears the lower activities of the task.
                confirmHandler.presenter.activity.finishAffinity();
        }
    }

}
