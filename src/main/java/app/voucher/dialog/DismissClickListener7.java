package app.voucher.dialog;

import android.view.View;

/**
 * Shared listener that closes whatever dialog VoucherDialog currently holds.
 */
public final class DismissClickListener7 implements View.OnClickListener {
    public static final DismissClickListener7 INSTANCE = new DismissClickListener7();

    @Override
    public final void onClick(View view) {
        VoucherDialog.Companion.getDialog().dismiss();
    }
}
