/*
 * Click handler that dismisses the dialog passed to its constructor, whatever view was clicked,
 * and does nothing else.
 */
package app.voucher.dialog;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
    public DialogDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        this.dialog.dismiss();
    }

    public final Dialog dialog;
}
