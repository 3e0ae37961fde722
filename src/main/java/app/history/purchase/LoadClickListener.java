/*
 * Repeats the history request chosen by the activity's stage field when its view is clicked.
 * Online it shows the progress bar and calls the matching PurchaseHistoryPresenter load with the
 * request body stored on the activity. Offline it defers HistoryOfflineTask.
 */
package app.history.purchase;

import android.os.Handler;
import android.view.View;

import com.solvarex.solvarex.ui.activity.history.HistoryActivity;

import app.helper.NetworkChecker;
import app.ui.ids.ViewIds;
import kotlin.jvm.internal.Intrinsics;

public final class LoadClickListener implements View.OnClickListener {
    public LoadClickListener(final HistoryActivity activity) {
        this.activity = activity;
    }

    public final HistoryActivity activity;

    @Override
    public final void onClick(View view) {
        if (NetworkChecker.create().isConnected(activity)) {
            View progressBarHistory = activity.findCachedView(ViewIds.progressBarHistory2);
            Intrinsics.checkExpressionValueIsNotNull(progressBarHistory, "progressBarHistory2");
            progressBarHistory.setVisibility(View.VISIBLE);
            // Stage 0 loads purchase and redeem history, 1 loads purchase history, 2 loads redeem
            // history, 3 loads purchase detail and 4 loads redeem detail. Both detail stages reuse
            // detailRequestBody.
            switch (activity.stage) {
                case 0:
                    // Each presenter field is cast to PurchaseHistoryPresenter, so any other
                    // HistoryPresenter implementation fails here with ClassCastException.
                    HistoryPresenter presenter = activity.presenterPurchase;
                    ((PurchaseHistoryPresenter) presenter).loadPurchaseHistory(activity, activity.purchaseRequestBody);
                    // stage 0 reloads the redeem history as well
                case 2:
                    HistoryPresenter presenter2 = activity.presenterRedeem;
                    ((PurchaseHistoryPresenter) presenter2).loadRedeemHistory(activity, activity.redeemRequestBody);
                    break;
                case 1:
                    HistoryPresenter presenter1 = activity.presenterPurchase;
                    ((PurchaseHistoryPresenter) presenter1).loadPurchaseHistory(activity, activity.purchaseRequestBody);
                    break;
                case 3:
                    HistoryPresenter presenter3 = activity.presenterPurchase;
                    ((PurchaseHistoryPresenter) presenter3).loadPurchaseDetail(activity, activity.detailRequestBody);
                    break;
                case 4:
                    HistoryPresenter presenter4 = activity.presenterRedeem;
                    ((PurchaseHistoryPresenter) presenter4).loadRedeemDetail(activity, activity.detailRequestBody);
                    break;
                // Any other stage sends no request, yet the progress bar set visible above stays
                // shown.
                default:
                    break;
            }
        } else {
            // A zero delay still defers the task to a later pass of this thread's message queue
            // instead of running it inside the click.
            new Handler().postDelayed(new HistoryOfflineTask(this), 0);
        }
    }
}
