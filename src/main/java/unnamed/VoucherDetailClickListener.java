/*
 * Handles two buttons of the voucher detail screen. Action 0 opens the payment bottom sheet, first
 * handing it the activity's voucher and the activity as listener through static companion setters.
 * Action 1 starts InputFieldActivity with the voucher serialized by Gson into the "detailVoucher"
 * extra.
 */
package unnamed;

import android.content.Intent;
import android.os.SystemClock;
import android.view.View;

import app.voucher.gift.PayVoucherBottomSheet;
import com.solvarex.solvarex.ui.activity.inputfield.InputFieldActivity;
import com.solvarex.solvarex.ui.activity.voucher.detailvoucher.DetailVoucherActivity;
import com.google.gson.Gson;

public final class VoucherDetailClickListener implements View.OnClickListener {
    public final int action;
    public final Object activity;

    @Override
    public final void onClick(View view) {
        switch ( action ) {
            case 0:
                // Ignore clicks that follow the previous one within a second
                long l = SystemClock.elapsedRealtime() - ((DetailVoucherActivity) activity).getRemainingTime();
                // The stored time is reset only on an accepted click; after one accepted at t, a
                // click at t+600 ms is dropped and one at t+1100 ms opens another sheet.
                if(l >= 1000L) {
                    ((DetailVoucherActivity) this.activity).setRemainingTime(SystemClock.elapsedRealtime());
                    // Set before show() so the new sheet finds the voucher and listener already in
                    // place.
                    PayVoucherBottomSheet.Companion.setDataVoucher(((DetailVoucherActivity) this.activity).getVoucher());
                    PayVoucherBottomSheet.Companion.setListener((DetailVoucherActivity) this.activity);
                    new PayVoucherBottomSheet().show(((DetailVoucherActivity) this.activity).getSupportFragmentManager(), "Bottom Sheet Dialog Fragment");
                    break;
                }
                break;
            case 1:
                Intent localIntent = new Intent((DetailVoucherActivity) activity, InputFieldActivity.class).putExtra("detailVoucher", new Gson().toJson(((DetailVoucherActivity) activity).getVoucher()));
                ((DetailVoucherActivity) activity).startActivity(localIntent);
                break;

            default:
                // Any action besides 0 or 1 throws a NullPointerException.
                throw null;
        }
    }

    public VoucherDetailClickListener(int p1, Object p2) {
        action = p1;
        activity = p2;
    }
}
