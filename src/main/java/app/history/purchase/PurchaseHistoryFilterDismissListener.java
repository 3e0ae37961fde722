/*
 * Re-enables the month filter card whenever the dialog this listener is attached to is dismissed,
 * so the card responds to taps again. The dialog argument itself is not read.
 */
package app.history.purchase;

import android.content.DialogInterface;

import androidx.cardview.widget.CardView;

import app.ui.ids.ViewIds;

public final class PurchaseHistoryFilterDismissListener implements DialogInterface.OnDismissListener {

    public final PurchaseHistoryFragment owner;

    public PurchaseHistoryFilterDismissListener(PurchaseHistoryFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        CardView cardViewFilterMonth = (CardView) owner._$_findCachedViewById(ViewIds.cardViewFilterMonth);
        cardViewFilterMonth.setEnabled(true);

    }

}
