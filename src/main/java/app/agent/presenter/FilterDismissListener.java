/*
 * Dismiss listener that re-enables the activity's filter history card whenever the dialog it is
 * attached to closes, whatever caused the dismissal.
 */
package app.agent.presenter;

import android.content.DialogInterface;

import androidx.cardview.widget.CardView;

import com.solvarex.solvarex.ui.activity.topup.TopUpActivity;

import app.ui.ids.ViewIds;
import kotlin.jvm.internal.Intrinsics;

public final class FilterDismissListener implements DialogInterface.OnDismissListener {
	
    public final TopUpActivity activity;

    public FilterDismissListener(TopUpActivity activity) {
		this.activity = activity;
	}

	@Override
    public final void onDismiss(final DialogInterface dialogInterface) {
		CardView cardViewFilterHistoryTopUp = (CardView) activity.findCachedView(ViewIds.cardViewFilterHistoryTopUp);
		// The cached lookup must find the card; a null result throws here with the view's name,
		// before setEnabled runs.
		Intrinsics.checkExpressionValueIsNotNull(cardViewFilterHistoryTopUp, "cardViewFilterHistoryTopUp");
        cardViewFilterHistoryTopUp.setEnabled(true);
    }
}
