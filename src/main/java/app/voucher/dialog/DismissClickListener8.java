package app.voucher.dialog;

import android.app.Dialog;
import android.view.View;

/**
 * Dismisses the dialog passed in at construction, not a static one.
 */
public final class DismissClickListener8 implements View.OnClickListener {
    public final Dialog dialog;

    public DismissClickListener8(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
