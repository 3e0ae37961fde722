/*
 * One-argument Kotlin callback that casts its argument to Category, passes it to the wrapped
 * function and then dismisses the stored dialog, so the function runs before the dialog closes.
 */
package app.voucher.dialog;

import android.app.Dialog;

import app.voucher.model.Category;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class VoucherResultForwarder extends Lambda implements Function1 {
    public final Function1 callback;
    public final Dialog dialog;

    public VoucherResultForwarder(Function1 callback, Dialog dialog) {
        super(1);
        this.callback = callback;
        this.dialog = dialog;
    }

    public final void onVoucherResult(Category it) {
        callback.invoke(it);
        dialog.dismiss();
    }

    @Override
    public Object invoke(Object p1) {
        onVoucherResult((Category) p1);
        return Unit.INSTANCE;
    }
}
