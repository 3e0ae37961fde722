package app.login;

import android.view.View;
import android.widget.TextView;

import com.solvarex.solvarex.R;

import app.ui.ids.ViewIds;

public final class NoInternetRetryRunnable implements Runnable {
    public final RetryButtonListener listener;

    public NoInternetRetryRunnable(RetryButtonListener retryButtonListener) {
        this.listener = retryButtonListener;
    }

    @Override
    public final void run() {
        // Progress is hidden first, unlike NoInternetRunnable. The rest hides the empty text,
        // shows the message and shows includeWeb.
        this.listener.activity.showProgress(false);
        TextView textViewLoginEmpty = (TextView) this.listener.activity.findCachedView(ViewIds.textViewLoginEmpty);
        i.d.b.h_2.a(textViewLoginEmpty, "textViewLoginEmpty");
        textViewLoginEmpty.setVisibility(View.GONE);
        d.s.a.a.a_2.a(this.listener.activity, d.a.a.a.a_2.a(this.listener.activity, R.string.text_no_internet_connection), 1, d.s.a.a.a_2.b, false).show();
        View includeWeb = this.listener.activity.findCachedView(ViewIds.includeWeb);
        i.d.b.h_2.a(includeWeb, "includeWeb");
        includeWeb.setVisibility(View.VISIBLE);
    }
}
