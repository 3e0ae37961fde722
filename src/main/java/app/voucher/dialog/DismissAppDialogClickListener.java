/*
 * Dismisses the current MonthPickerDialog dialog without running any callback; since it holds no
 * state, one shared INSTANCE serves every view.
 */
package app.voucher.dialog;

import android.view.View;

public final class DismissAppDialogClickListener implements View.OnClickListener {
    public static final DismissAppDialogClickListener INSTANCE = new DismissAppDialogClickListener();

    @Override
    public final void onClick(View view) {
        MonthPickerDialog.Companion.getDialog().dismiss();
    }
}
