/*
 * Passes the adapter's record at the captured position to the adapter's listener when a card is
 * tapped. The throttle timestamp lives on the adapter, so one click on any card blocks every card
 * of that adapter for a second.
 */
package app.ui.adapter;

import android.os.SystemClock;
import android.view.View;

import app.voucher.transaction.TransactionListResponse;

import app.util.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PurchaseHistoryClickListener implements View.OnClickListener {
    public final PurchaseHistoryAdapter adapter;
    public final int position;

    public PurchaseHistoryClickListener(PurchaseHistoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Ignore clicks that follow the previous one within a second
        if (SystemClock.elapsedRealtime() - adapter.lastClickTime < 1000) return;
        // lastClickTime starts at 0, so the first tap passes once the device has been up for over
        // a second.
        adapter.lastClickTime = SystemClock.elapsedRealtime();

        Function1<TransactionListResponse.TransactionItem, Unit> listener = adapter.listener;
        AppUtils.invokeWithItem(
                adapter.transactions,
                this.position,
                "listTransactionRecord[position]",
                listener);
    }
}
