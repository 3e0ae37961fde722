/*
 * Forwards a yes-or-no answer to a presenter callback: action 0 passes true and action 1 passes
 * false, and the GPS permission dialog is then dismissed. The dialog is not stored here but taken
 * from the one held by GpsPermissionDialog.Companion, so that dialog must exist when the click
 * arrives.
 */
package unnamed;

import android.view.View;

import app.voucher.dialog.GpsPermissionDialog;
import kotlin.jvm.functions.Function1;

public final class DialogDismissClickListener implements View.OnClickListener {
    // Selects which click handler this instance runs.
    public final int action;
    public final Object presenter;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ((Function1) this.presenter).invoke(true);
                GpsPermissionDialog.Companion.getDialog().dismiss();
                return;
            case 1:
                ((Function1) this.presenter).invoke(false);
                GpsPermissionDialog.Companion.getDialog().dismiss();
                return;
            default:
                throw null;
        }
    }

    public DialogDismissClickListener(int action, Object presenter) {
        this.action = action;
        this.presenter = presenter;
    }
}
