package app.voucher.dialog;

import android.view.View;

/**
 * Holds no state. It dismisses whichever ResultDialog is current when clicked.
 */
public final class DismissDialogListener2 implements View.OnClickListener {
    public static final DismissDialogListener2 INSTANCE = new DismissDialogListener2();

    @Override
    public final void onClick(View view) {
        ResultDialog.companion.getDialog().dismiss();
    }
}
