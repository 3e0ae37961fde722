/*
 * Receives a purchase result through invoke, which unpacks the response and status and passes them
 * to onResponse, and acts on the sheet held by the RedeemClickListener it was built with.
 */
package app.voucher.gift;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.solvarex.solvarex.ui.activity.login.LoginActivity;
import com.solvarex.solvarex.ui.activity.voucher.webviewpurchasevoucher.WebViewActivity;

import app.payment.VaPaymentResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Handles the answer to a SuperPoints purchase made from the sheet. 0 opens the payment page, 401
 * clears the session and returns to login; on every other code the sheet just closes.
 */
public final class PurchaseResponseHandler extends Lambda implements Function2 {
    public final RedeemClickListener listener;

    public PurchaseResponseHandler(RedeemClickListener listener) {
        super(2);
        this.listener = listener;
    }

    public final void onResponse(VaPaymentResponse response, int statusCode) {
        Context context = listener.fragment.getContext();
        // A sheet that is no longer attached has no context, so the call returns without
        // dismissing it.
        if (context == null) {
            return;
        }
        // After the payment page starts, control falls through to dismissSheet, so the sheet
        // closes beneath it.
        if (statusCode == 0) {
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("url", response.getUrl());
            intent.putExtra("idTransaction", response.getTransactionId());
            context.startActivity(intent);
        } else if (statusCode == 401) {
            SharedPreferences.Editor editor = context.getSharedPreferences("Solvarex", Context.MODE_PRIVATE).edit();
            // clear wipes every key in the "Solvarex" preferences, including the encrypted
            // DataUser, and apply writes them out asynchronously.
            editor.clear();
            editor.apply();
            context.startActivity(new Intent(context, LoginActivity.class));
            listener.fragment.requireActivity().finishAffinity();
            // The early return skips dismissSheet, since finishAffinity is already finishing the
            // activity.
            return;
        }
        listener.fragment.dismissSheet();
    }

    @Override
    public Object invoke(Object response, Object statusCode) {
        // A status passed as any Number, say 401L, becomes 401 via intValue; other types throw
        // ClassCastException.
        onResponse((VaPaymentResponse) response, ((Number) statusCode).intValue());
        return Unit.INSTANCE;
    }
}
