package app.seldedex.listener;

import android.view.View;
import android.widget.Toast;

import com.solvarex.solvarex.R;

import app.ui.ids.ViewIds;
import app.util.AppUtils;

import i.d.b.h_2;

/**
 * Posted by SeldeDexRetryClickListener when a retry finds no connection. It reaches the
 * activity through that listener.
 */
public final class SeldeDexRetryRunnable implements Runnable {
    public final SeldeDexRetryClickListener retryListener;

    public SeldeDexRetryRunnable(SeldeDexRetryClickListener retryListener) {
        this.retryListener = retryListener;
    }

    @Override
    public final void run() {
        View includeDetailMessage = retryListener.activity.findCachedView(ViewIds.includeDetailMessage);
        h_2.a(includeDetailMessage, "includeDetailMessage");
        // The panel is made visible before the toast, whatever state it was in.
        includeDetailMessage.setVisibility(View.VISIBLE);

        d.s.a.a.a_2.a(retryListener.activity, AppUtils.getString(retryListener.activity, R.string.text_no_internet_connection),
                Toast.LENGTH_LONG, d.s.a.a.a_2.b,
                false)
                .show();
    }
}
