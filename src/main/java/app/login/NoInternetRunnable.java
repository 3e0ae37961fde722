package app.login;

import android.view.View;
import android.widget.TextView;

import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ui.activity.setting.loginweb.LoginWebActivity;

import app.ui.ids.ViewIds;

public final class NoInternetRunnable implements Runnable {
    public final SwipeRefreshListener listener;

    public NoInternetRunnable(SwipeRefreshListener swipeRefreshListener) {
        this.listener = swipeRefreshListener;
    }

    /**
     * Unlike NoInternetRetryRunnable, this never calls showProgress(false). It hides the empty
     * text, shows the no-internet message, then shows includeWeb.
     */
    @Override
    public final void run() {
        TextView textViewLoginEmpty = (TextView) this.listener.activity.findCachedView(ViewIds.textViewLoginEmpty);
        i.d.b.h_2.a(textViewLoginEmpty, "textViewLoginEmpty");
        textViewLoginEmpty.setVisibility(View.GONE);
        d.s.a.a.a_2.a(this.listener.activity, d.a.a.a.a_2.a(this.listener.activity, R.string.text_no_internet_connection), 1, d.s.a.a.a_2.b, false).show();
        View includeWeb = this.listener.activity.findCachedView(ViewIds.includeWeb);
        i.d.b.h_2.a(includeWeb, "includeWeb");
        includeWeb.setVisibility(View.VISIBLE);
    }
}
