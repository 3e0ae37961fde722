/*
 * Dialog dismiss listener that re-enables the empty-state filter card on the history-redeem screen
 * whenever the dialog goes away, whether by a choice or by cancelling.
 */
package app.ui.historyredeem;

import android.content.DialogInterface;

import androidx.cardview.widget.CardView;

import app.ui.ids.ViewIds;

import com.solvarex.solvarex.ui.activity.merchnatmenu.historymerchant.HistoryRedeemActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FilterDismissListener implements DialogInterface.OnDismissListener {
    public final HistoryRedeemActivity activity;

    public FilterDismissListener(HistoryRedeemActivity historyRedeemActivity) {
        this.activity = historyRedeemActivity;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        // The card is looked up through the activity's findCachedView; if it is null, the check
        // below throws.
        CardView cardView = (CardView) this.activity.findCachedView(ViewIds.cardViewFilterMonthHistoryRedeemMerchantEmpty);
        Intrinsics.checkExpressionValueIsNotNull(cardView, "cardViewFilterMonthHistoryRedeemMerchantEmpty");
        cardView.setEnabled(true);
    }
}
