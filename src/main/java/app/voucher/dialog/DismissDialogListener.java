/*
 * A stateless click handler shared through INSTANCE that dismisses the dialog held by
 * ActivateByLinkDialog's companion and runs no callback.
 */
package app.voucher.dialog;

import android.view.View;

public final class DismissDialogListener implements View.OnClickListener {
    public static final DismissDialogListener INSTANCE = new DismissDialogListener();

    @Override
    public final void onClick(View view) {
        ActivateByLinkDialog.Companion.getDialog().dismiss();
    }
}
