/*
 * Click handler that closes the flash sale activity it was given by calling finish; the clicked
 * view is ignored.
 */
package app.flashsale.listener;

import android.view.View;

import com.solvarex.solvarex.ui.activity.flashsale.FlashSaleActivity;

public final class FlashSaleFinishListener implements View.OnClickListener {
    public final FlashSaleActivity activity;

    public FlashSaleFinishListener(FlashSaleActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        activity.finish();
    }
}
