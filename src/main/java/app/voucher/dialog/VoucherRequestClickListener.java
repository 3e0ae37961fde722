/*
 * On click, asks a new VoucherRepository to check the stored phone number and country code for the
 * voucher. A VoucherResponseHandler built around this listener receives the result. Activity,
 * callback and dialog are not read here; they are kept so the handler can reach them through this
 * listener.
 */
package app.voucher.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.helper.VoucherRepository;
import app.voucher.model.VoucherDetail;
import kotlin.jvm.functions.Function0;

public final class VoucherRequestClickListener implements View.OnClickListener {
    public final Context context;
    public final String phoneNumber;
    public final String countryCode;
    public final VoucherDetail voucher;
    public final Activity activity;
    public final Function0 callback;
    public final Dialog dialog;

    public VoucherRequestClickListener(Context context, String phoneNumber, String countryCode, VoucherDetail voucher,
            Activity activity, Function0 callback, Dialog dialog) {
        this.context = context;
        this.phoneNumber = phoneNumber;
        this.countryCode = countryCode;
        this.voucher = voucher;
        this.activity = activity;
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // A fresh repository instance is created on every click.
        VoucherRepository.newInstance().checkPhoneNumber(context, phoneNumber, countryCode,
                voucher, new VoucherResponseHandler(this));
    }
}
