/*
 * Closes the payment activity it was built with: every click calls finish() on that stored
 * activity, with no check of the clicked view.
 */
package app.purchase.callbacks;

import android.view.View;

import com.solvarex.solvarex.ui.activity.superpointspay.SuperPointsPaymentActivity;

public final class FinishClickListener implements View.OnClickListener {
    public final SuperPointsPaymentActivity activity;

    public FinishClickListener(SuperPointsPaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
