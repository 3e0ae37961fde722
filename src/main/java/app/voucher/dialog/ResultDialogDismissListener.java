/*
 * Dismisses whatever dialog ResultDialog's companion currently returns, using one stateless
 * INSTANCE for every click.
 */
package app.voucher.dialog;

import android.view.View;

public final class ResultDialogDismissListener implements View.OnClickListener {
    public static final ResultDialogDismissListener INSTANCE = new ResultDialogDismissListener();

    @Override
    public final void onClick(View view) {
        ResultDialog.companion.getDialog().dismiss();
    }
}
