/*
 * Runs the given callback and then dismisses the Dialog passed to the constructor. The dialog
 * instance comes from the caller instead of a companion holder.
 */
package app.voucher.dialog;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.functions.Function0;

public final class CloseDialogListener implements View.OnClickListener {
    public final Function0 callback;
    public final Dialog dialog;

    public CloseDialogListener(Function0 callback, Dialog dialog) {
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        callback.invoke();
        dialog.dismiss();
    }
}
