/*
 * Re-enables one of two filter card views on a TransferAgentActivity when a dialog is dismissed:
 * mode 0 re-enables the history filter card and mode 1 the type filter card. The view comes from
 * the activity's cached lookup and must be non-null. Any other mode throws a NullPointerException.
 */
package unnamed;

import android.content.DialogInterface;

import androidx.cardview.widget.CardView;

import com.solvarex.solvarex.ui.activity.transfer.TransferAgentActivity;

import app.ui.ids.ViewIds;
import kotlin.jvm.internal.Intrinsics;

public final class FilterDismissListener implements DialogInterface.OnDismissListener {
    public final int mode;
    public final Object activity;

    public FilterDismissListener(int mode, Object activity) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        CardView cardView;
        int i = this.mode;
        if (i == 0) {
            cardView = (CardView) ((TransferAgentActivity) this.activity).findCachedView(ViewIds.cardViewFilterHistoryTransfer);
            // Fails with a Kotlin null-check exception if the cached lookup returns no view.
            Intrinsics.checkExpressionValueIsNotNull(cardView, "cardViewFilterHistoryTransfer");
            cardView.setEnabled(true);
        } else if (i == 1) {
            cardView = (CardView) ((TransferAgentActivity) this.activity).findCachedView(ViewIds.cardViewFilterTypeHistoryTransfer);
            Intrinsics.checkExpressionValueIsNotNull(cardView, "cardViewFilterTypeHistoryTransfer");
            cardView.setEnabled(true);
        } else {
            throw null;
        }
    }
}
