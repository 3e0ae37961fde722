/*
 * Dismisses a PayVoucherBottomSheet when its bottom-sheet behaviour reports the hidden state;
 * sliding is ignored apart from the null check that both callbacks make on the sheet view.
 */
package app.voucher.gift;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import kotlin.jvm.internal.Intrinsics;

public final class SheetStateCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final PayVoucherBottomSheet fragment;

    public SheetStateCallback(PayVoucherBottomSheet payVoucherBottomSheet) {
        super();
        this.fragment = payVoucherBottomSheet;
    }

    @Override
    public void onSlide(View view, float f) {
        if (view == null) {
            Intrinsics.checkParameterIsNotNull(null, "bottomSheet");
            throw null;
        }
    }

    @Override
    public void onStateChanged(View view, int i) {
        // A null sheet view is rejected by Kotlin's parameter check before the state is examined.
        if (view == null) {
            Intrinsics.checkParameterIsNotNull(null, "bottomSheet");
            throw null;
        } else if (i == 5) {
            // state 5: the sheet was hidden
            this.fragment.dismissSheet();
        }
    }
}
