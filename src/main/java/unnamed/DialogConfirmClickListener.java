/*
 * Click handler for a confirmation dialog. Mode 0 reports false and mode 1 reports true to the
 * Function1 target, then the dialog held by ConfirmationDialog's companion is dismissed; other
 * modes throw a NullPointerException.
 */
package unnamed;

import android.view.View;

import app.voucher.dialog.ConfirmationDialog;
import kotlin.jvm.functions.Function1;

public final class DialogConfirmClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public DialogConfirmClickListener(int mode, Object function) {
        this.mode = mode;
        this.target = function;
    }

    @Override
    public final void onClick(View it) {
        int i = this.mode;
        if (i == 0) {
            ((Function1) this.target).invoke(false);
            ConfirmationDialog.Companion.getDialog().dismiss();
        } else if (i == 1) {
            ((Function1) this.target).invoke(true);
            ConfirmationDialog.Companion.getDialog().dismiss();
        } else {
            throw null;
        }
    }
}
