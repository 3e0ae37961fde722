/*
 * Dismiss listener that runs a stored no-argument Kotlin function each time the dialog it is
 * attached to is dismissed; the function's return value is ignored.
 */
package app.voucher.dialog;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class CallbackDismissListener implements DialogInterface.OnDismissListener {
    public final Function0 callback;

    public CallbackDismissListener(Function0 callback) {
        this.callback = callback;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        callback.invoke();
    }
}
