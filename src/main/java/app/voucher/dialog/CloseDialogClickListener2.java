package app.voucher.dialog;

import android.app.Dialog;
import android.view.View;

/**
 * Dismisses the dialog given at construction, not a static one.
 */
public final class CloseDialogClickListener2 implements View.OnClickListener {
    public final Dialog dialog;

    public CloseDialogClickListener2(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
