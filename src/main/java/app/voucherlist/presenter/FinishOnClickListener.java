/*
 * Closes the given voucher list activity whenever the view it is set on is clicked. It holds no
 * other state.
 */
package app.voucherlist.presenter;

import android.view.View;

import com.solvarex.solvarex.ui.activity.merchnatmenu.voucherlist.VoucherListActivity;

public final class FinishOnClickListener implements View.OnClickListener {
    public final VoucherListActivity activity;

    public FinishOnClickListener(VoucherListActivity voucherListActivity) {
        this.activity = voucherListActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
