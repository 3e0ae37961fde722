/*
 * One-argument Kotlin callback that casts its argument to VoucherCategory, hands it to the wrapped
 * function and then dismisses the stored dialog; an argument of another type throws
 * ClassCastException before anything is forwarded.
 */
package app.voucher.dialog;

import android.app.Dialog;

import app.voucher.model2.VoucherCategory;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResultForwarder extends Lambda implements Function1 {
    public final Function1 callback;
    public final Dialog dialog;

    public ResultForwarder(Function1 callback, Dialog dialog) {
        super(1);
        this.callback = callback;
        this.dialog = dialog;
    }

    public final void forwardResult(VoucherCategory it) {
        callback.invoke(it);
        dialog.dismiss();
    }

    @Override
    public Object invoke(Object p1) {
        forwardResult((VoucherCategory) p1);
        return Unit.INSTANCE;
    }
}
