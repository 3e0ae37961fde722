/*
 * Runs the given onClose callback, then dismisses the dialog held by ScanKeySuccessDialog's
 * holder, in that order, when clicked.
 */
package app.voucher.dialog;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class SuccessDialogCloseListener implements View.OnClickListener {
    public final Function0 onClose;

    public SuccessDialogCloseListener(Function0 onClose) {
        this.onClose = onClose;
    }

    @Override
    public final void onClick(View view) {
        onClose.invoke();
        ScanKeySuccessDialog.holder.getDialog().dismiss();
    }
}
