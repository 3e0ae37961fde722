/*
 * Hands the voucher at a fixed position to the VoucherAdapter's listener when clicked, and both
 * action codes do the same thing. The field named fragment holds the adapter, and the voucher is
 * read from its vouchers list at click time.
 */
package unnamed;

import android.view.View;

import app.ui.adapter.VoucherAdapter;

public final class VoucherGroupClickListener implements View.OnClickListener {
    // Selects which click handler this instance runs.
    public final int action;
    public final Object fragment;
    public final int position;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ((VoucherAdapter) this.fragment).listener
                        .invoke(((VoucherAdapter) this.fragment).vouchers.get(position));
                break;
            case 1:
                ((VoucherAdapter) this.fragment).listener
                        .invoke(((VoucherAdapter) this.fragment).vouchers.get(position));
                break;
            default:
                // Other action codes throw a NullPointerException.
                throw null;
        }
    }

    public VoucherGroupClickListener(int action, int position, Object fragment) {
        this.action = action;
        this.position = position;
        this.fragment = fragment;
    }
}
