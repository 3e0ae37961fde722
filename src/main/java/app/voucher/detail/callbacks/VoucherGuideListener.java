/*
 * TapTargetView listener that records the voucher guide as seen by writing VoucherGuide as true to
 * the Solvarex preferences file when the target is dismissed.
 */
package app.voucher.detail.callbacks;

import android.content.Context;
import android.content.SharedPreferences;

import com.solvarex.solvarex.ui.activity.voucher.detailvoucher.DetailVoucherActivity;

import com.getkeepsafe.taptargetview.TapTargetView;
import kotlin.jvm.internal.Intrinsics;

public final class VoucherGuideListener extends TapTargetView.Listener {
    public final DetailVoucherActivity activity;


    @Override
    public void onTargetDismissed(TapTargetView view, boolean isNext) {
        Intrinsics.checkParameterIsNotNull(view, "view");

        // The logout paths in the error consumers remove other keys from this file but not
        // VoucherGuide, so the flag outlives a 401 logout.
        SharedPreferences sharedPreferences = activity.getSharedPreferences("Solvarex", Context.MODE_PRIVATE);

        if (sharedPreferences == null) {
            Intrinsics.throwNpe();
            throw null;
        } else {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            // Written on every dismissal whether or not isNext is set; apply saves asynchronously.
            editor.putBoolean("VoucherGuide", true);
            editor.apply();
        }

    }


    public VoucherGuideListener(DetailVoucherActivity detailVoucherActivity) {
        this.activity = detailVoucherActivity;
    }
}
