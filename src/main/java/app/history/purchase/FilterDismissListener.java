/*
 * Re-enables the month-filter card in RedeemHistoryFragment when the dialog it is attached to is
 * dismissed, so the card accepts taps again. The Kotlin check throws if the cached view lookup
 * returns null.
 */
package app.history.purchase;

import android.content.DialogInterface;

import androidx.cardview.widget.CardView;

import app.ui.ids.ViewIds;
import kotlin.jvm.internal.Intrinsics;

public final class FilterDismissListener implements DialogInterface.OnDismissListener {
    public final RedeemHistoryFragment fragment;

    public FilterDismissListener(final RedeemHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        CardView cardViewFilterMonth = (CardView) fragment.findCachedView(ViewIds.cardViewFilterMonth);
        Intrinsics.checkExpressionValueIsNotNull(cardViewFilterMonth, "cardViewFilterMonth");
        cardViewFilterMonth.setEnabled(true);
    }
}
