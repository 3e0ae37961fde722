/*
 * Two-argument callback that reacts to a voucher delivery response and its HTTP status on behalf
 * of the VoucherRequestClickListener it holds. invoke unpacks the response and the status code and
 * forwards them to handleResponse. That method either ends the login session or sends the voucher
 * link by SMS.
 */
package app.voucher.dialog;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ui.activity.login.LoginActivity;

import app.util.AppUtils;
import app.gift.vault.model.GiftDelivery;
import app.helper.VoucherRepository;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VoucherResponseHandler extends Lambda implements Function2 {
    public final VoucherRequestClickListener host;

    public final void handleResponse(GiftDelivery response, int statusCode) {
        SharedPreferences.Editor editor;
        if (response == null) {
            Intrinsics.checkParameterIsNotNull(null, "response");
            throw null;
        } else if (statusCode == 401) {
            SharedPreferences sharedPreferences = this.host.context.getSharedPreferences("Solvarex", Context.MODE_PRIVATE);
            if (sharedPreferences != null) {
                editor = AppUtils.getEditor(sharedPreferences, "Login", "Agent", "DataUser", "Session");
                editor.remove("IsMerchant");
                editor.apply();
                Intent intent = new Intent(this.host.context, LoginActivity.class);
                this.host.context.startActivity(intent);
                this.host.activity.finishAffinity();
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        } else {
            // Any other status opens a messaging app. The URI is "sms:" followed by the receiver's
            // number, and the body is the hooray text, a blank line, then the voucher URL. The
            // host callback then runs and the host dialog is dismissed.
            Intent intent2 = new Intent("android.intent.action.SENDTO", Uri.parse(AppUtils.newBuilder("sms:").append(response.getReceiverPhoneNumber()).toString()));
            intent2.putExtra("android.intent.extra.TEXT", AppUtils.newBuilder("").append(this.host.context.getResources().getText(R.string.text_hooray_you_receive_a_voucher)).append(" \n\n").append(response.getUrl()).toString());
            this.host.context.startActivity(intent2);
            this.host.callback.invoke();
            this.host.dialog.dismiss();
        }
        new VoucherRepository().disposables.dispose();
    }

    public VoucherResponseHandler(VoucherRequestClickListener host) {
        super(2);
        this.host = host;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The status arrives as an Object and is read through Number.intValue(). A non-numeric
        // second argument, or a first argument that is not a GiftDelivery, throws
        // ClassCastException.
        handleResponse((GiftDelivery) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
