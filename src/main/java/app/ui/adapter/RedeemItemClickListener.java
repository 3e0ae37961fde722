/*
 * Handles a tap on one row of HistoryRedeemAdapter. It keeps the adapter and the row position
 * fixed at bind time. On click, it passes the adapter's list, that position and its listener to
 * AppUtils.invokeWithItem.
 */
package app.ui.adapter;

import android.view.View;

import app.util.AppUtils;

public final class RedeemItemClickListener implements View.OnClickListener {
    public final HistoryRedeemAdapter adapter;
    public final int position;

    public RedeemItemClickListener(HistoryRedeemAdapter historyRedeemAdapter, int position) {
        this.adapter = historyRedeemAdapter;
        this.position = position;
    }

    public final void onClick(View view) {
        AppUtils.invokeWithItem(adapter.historyList, this.position, "listHistory[position]", adapter.listener);
    }
}
