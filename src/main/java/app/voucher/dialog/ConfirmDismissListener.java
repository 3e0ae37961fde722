/*
 * Click handler that first runs the stored callback and then dismisses the stored dialog, so the
 * callback runs while the dialog is still showing.
 */
package app.voucher.dialog;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.functions.Function0;

public final class ConfirmDismissListener implements View.OnClickListener {
    public ConfirmDismissListener(Function0 listener, Dialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        this.listener.invoke();
        this.dialog.dismiss();
    }

    public final Function0 listener;
    public final Dialog dialog;
}
