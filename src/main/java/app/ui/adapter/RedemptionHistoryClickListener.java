/*
 * Throttles taps on a history row. A tap within 1000 ms of the adapter's last accepted tap is
 * dropped. Otherwise the time is recorded and the item at the position captured at bind time goes
 * to the adapter's listener.
 */
package app.ui.adapter;

import android.os.SystemClock;
import android.view.View;

public final class RedemptionHistoryClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        // Ignore clicks that come within a second of the last handled one
        long currentClickTime = SystemClock.elapsedRealtime();
        long press = currentClickTime - this.adapter.lastClickTime;
        if (press < 1000) {
            return;
        }

        this.adapter.lastClickTime = SystemClock.elapsedRealtime();
        this.adapter.listener.invoke(this.adapter.transactions.get(this.position));
    }

    public RedemptionHistoryClickListener(RedemptionHistoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public final RedemptionHistoryAdapter adapter;
    public final int position;
}
