/*
 * Click listener that dismisses the one Dialog passed at construction, whichever view was clicked.
 */
package app.voucher.dialog;

import android.app.Dialog;
import android.view.View;

public final class AddEdcDialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;

    public AddEdcDialogDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
