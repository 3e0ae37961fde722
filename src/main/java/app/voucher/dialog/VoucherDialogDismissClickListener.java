/*
 * Stateless click listener, shared as one INSTANCE, that dismisses whatever dialog VoucherDialog's
 * companion currently holds.
 */
package app.voucher.dialog;

import android.view.View;

public final class VoucherDialogDismissClickListener implements View.OnClickListener {
    public static final VoucherDialogDismissClickListener INSTANCE = new VoucherDialogDismissClickListener();

    @Override
    public final void onClick(View view) {
        VoucherDialog.Companion.getDialog().dismiss();
    }
}
