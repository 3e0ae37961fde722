/*
 * Switches the toolbar look as the detail page scrolls, using the activity's ready flag as a
 * one-bit state. Ready means the toolbar is in its top state, and each transition flips the flag,
 * so each crossing animates once. For example, at scrollY 150 with ready true it fades to white
 * and clears ready; at 160 it returns early; back at 40 it fades to red and sets ready again.
 */
package app.voucher.detail.callbacks;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.view.ViewTreeObserver;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.solvarex.solvarex.ui.activity.voucher.detailvoucher.DetailVoucherActivity;

import app.ui.ids.ViewIds;
import kotlin.jvm.internal.Intrinsics;

public final class ToolbarScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final DetailVoucherActivity activity;

    public ToolbarScrollListener(DetailVoucherActivity detailVoucherActivity) {
        activity = detailVoucherActivity;
    }

    // Fades the toolbar to white past 100px of scrolling and back to red near the top.
    @Override
    public final void onScrollChanged() {
        int i;

        // A failed lookup falls back to 0, which is treated as being at the top and selects the
        // red branch.
        try {
            NestedScrollView scrollViewHome = (NestedScrollView) activity
                    .findViewById(ViewIds.scrollViewHome);
            Intrinsics.checkExpressionValueIsNotNull(scrollViewHome, "scrollViewHome");
            i = scrollViewHome.getScrollY();
        } catch (Exception e) {
            i = 0;
        }

        try {
            if (i >= 100) {
                // Already in the scrolled state, so repeated scroll events above 100 do nothing.
                if (!activity.isReady()) {
                    return;
                }

                // The start value 0 is a fully transparent colour, so each fade begins from
                // transparent rather than from the current colour.
                ObjectAnimator objectAnimator = ObjectAnimator
                        .ofInt(activity.findViewById(ViewIds.viewToolBarColor), "backgroundColor",
                                new int[]{0, Color.WHITE}).setDuration(400L);
                Intrinsics.checkExpressionValueIsNotNull(objectAnimator, "ObjectAnimator.ofInt(vie…r.WHITE).setDuration(400)");
                // Without ArgbEvaluator the ints would be interpolated as plain numbers, passing
                // through unrelated colours instead of blending each channel.
                objectAnimator.setEvaluator(new ArgbEvaluator());
                objectAnimator.start();
                ConstraintLayout constraintLayoutDetailVoucher = (ConstraintLayout) activity
                        .findViewById(ViewIds.constraintLayoutDetailVoucher);
                Intrinsics.checkExpressionValueIsNotNull(constraintLayoutDetailVoucher,
                        "constraintLayoutDetailVoucher");
                // Raises the layout to cast a shadow under the toolbar while content scrolls
                // beneath it.
                constraintLayoutDetailVoucher.setElevation((float) 10);
                activity.setReady(false);
            } else if (0 <= i && 99 >= i) {

                // Negative scrollY matches neither branch and leaves the state unchanged.
                if (activity.isReady()) {
                    return;
                }

                ObjectAnimator objectAnimator = ObjectAnimator.ofInt(activity
                        .findViewById(ViewIds.viewToolBarColor), "backgroundColor",
                        new int[]{0, Color.RED}).setDuration(400L);
                Intrinsics.checkExpressionValueIsNotNull(objectAnimator, "ObjectAnimator.ofInt(vie…lor.RED).setDuration(400)");
                objectAnimator.setEvaluator(new ArgbEvaluator());
                objectAnimator.start();
                ConstraintLayout constraintLayoutDetailVoucher1 = (ConstraintLayout) activity
                        .findViewById(ViewIds.constraintLayoutDetailVoucher);
                Intrinsics.checkExpressionValueIsNotNull(constraintLayoutDetailVoucher1,
                        "constraintLayoutDetailVoucher");
                constraintLayoutDetailVoucher1.setElevation(0F);
                // Setting ready arms the white transition for the next crossing past 100.
                activity.setReady(true);

            }
        } catch (Exception exception) {
            // Exceptions are only printed, so a missing view leaves the state as it was and the
            // next scroll event tries again.
            exception.printStackTrace();
        }

    }
}
