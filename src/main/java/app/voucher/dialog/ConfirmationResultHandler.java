/*
 * Receives the warning dialog's boolean answer: invoke unboxes it, and on true the click
 * listener's callback runs and then its outer dialog is dismissed, in that order; false does
 * nothing.
 */
package app.voucher.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ConfirmationResultHandler extends Lambda implements Function1 {
    public final ConfirmationDialogClickListener clickListener;

    public ConfirmationResultHandler(ConfirmationDialogClickListener clickListener) {
        super(1);
        this.clickListener = clickListener;
    }

    @Override
    public Object invoke(Object p1) {
        onConfirmed(((Boolean) p1).booleanValue());
        return Unit.INSTANCE;
    }

    public final void onConfirmed(boolean confirmed) {
        if (confirmed) {
            clickListener.callback.invoke();
            clickListener.dialog.dismiss();
        }
    }
}
