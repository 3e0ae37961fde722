/*
 * Two-argument Kotlin callback that passes a String and an int on to the wrapped function, then
 * dismisses its dialog; because the dismiss comes second, the wrapped function runs while the
 * dialog is still showing.
 */
package app.voucher.dialog;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class MonthYearForwarder extends Lambda implements Function2 {
    public final Function2 callback;
    public final Dialog dialog;

    public MonthYearForwarder(Function2 callback, Dialog dialog) {
        super(2);
        this.callback = callback;
        this.dialog = dialog;
    }

    public final void forwardMonthYear(String monthYear, int month) {
        callback.invoke(monthYear, month);
        dialog.dismiss();
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        forwardMonthYear((String) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
