/*
 * Interprets the (response, code) pair from creating a virtual-account transaction. The loading
 * state is switched off before branching, so it ends off whatever the code. Only code 0 leads
 * forward, after a success toast with the response message. Code 401 empties stored preferences
 * and restarts the task at login. Any other code leaves the user on the payment screen with no
 * message. The response status field is not consulted; the numeric code alone decides the branch.
 */
package app.purchase.callbacks;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import app.payment.VaPaymentResponse;
import com.solvarex.solvarex.ui.activity.login.LoginActivity;
import com.solvarex.solvarex.ui.activity.superpointspay.SuperPointsPaymentActivity;
import com.solvarex.solvarex.ui.activity.pridanix.PridaNixActivity;
import com.google.gson.Gson;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.shashank.sony.fancytoastlib.FancyToast;

/**
 * Moves to PridaNixActivity once the transaction is created, passing its data as
 * extras.
 */
public final class VirtualAccountResultHandler extends Lambda implements Function2 {

    public final VirtualAccountConfirmHandler confirmHandler;

    public VirtualAccountResultHandler(VirtualAccountConfirmHandler handle) {
        super(2);
        this.confirmHandler = handle;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        // The second argument is cast to Number, so any boxed numeric type is accepted as the
        // code.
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
                FancyToast.makeText(confirmHandler.presenter.activity, response.getMessage(), FancyToast.LENGTH_LONG, FancyToast.SUCCESS, false).show();
                intent = new Intent(confirmHandler.presenter.activity, PridaNixActivity.class);
                intent.putExtra("Price", confirmHandler.presenter.paymentType);
                // The option object and the response are serialized to JSON strings so they fit in
                // String extras.
                intent.putExtra("Voucher", new Gson().toJson(confirmHandler.presenter.paymentOption));
                intent.putExtra("CreateTransactionResponse", new Gson().toJson(response));
                // Bank detail comes from a static helper on the payment activity, read when the
                // result arrives.
                intent.putExtra("BankDetail", new Gson().toJson(SuperPointsPaymentActivity.getBankDetail(confirmHandler.presenter.activity)));
                // The current activity stays in the back stack, since nothing here finishes it.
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
                // clear() followed by apply() drops every key from this preferences file in memory
                // immediately and writes to disk asynchronously.
                editor.clear();
                editor.apply();
                intent = new Intent(confirmHandler.presenter.activity, LoginActivity.class);
                confirmHandler.presenter.activity.startActivity(intent);
                // finishAffinity() closes this activity and the ones under it in the task, so back
                // from login cannot reopen the payment screens.
                confirmHandler.presenter.activity.finishAffinity();
                break;
        }
    }
}
