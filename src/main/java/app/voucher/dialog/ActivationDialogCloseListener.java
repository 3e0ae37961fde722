/*
 * Runs the given callback and then dismisses the dialog held by RedeemResultDialog's companion, in
 * that order, whenever the view is clicked.
 */
package app.voucher.dialog;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class ActivationDialogCloseListener implements View.OnClickListener {
    public final Function0 callback;

    public ActivationDialogCloseListener(Function0 callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        callback.invoke();
        RedeemResultDialog.companion.getDialog().dismiss();
    }
}
