/*
 * Retry handler for the SeldeDex screen. It shows progress first; with a connection it hides the
 * detail message panel and asks the activity's presenter to load by the message id from the
 * launching intent, and without one it hides progress again and posts SeldeDexRetryRunnable to
 * show the offline state.
 */
package app.seldedex.listener;

import android.os.Handler;
import android.view.View;

import com.solvarex.solvarex.ui.activity.seldeDex.SeldeDexActivity;

import app.helper.NetworkChecker;
import app.message.MessageId;
import app.message.presenter.MessagePresenterImpl;
import app.ui.ids.ViewIds;

import kotlin.jvm.internal.Intrinsics;

public final class SeldeDexRetryClickListener implements View.OnClickListener {

    public final SeldeDexActivity activity;

    public SeldeDexRetryClickListener(SeldeDexActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.showProgress(true);
        if (NetworkChecker.create().isConnected(activity)) {
            View includeDetailMessage = activity.findCachedView(ViewIds.includeDetailMessage);
            Intrinsics.checkExpressionValueIsNotNull(includeDetailMessage, "includeDetailMessage");
            includeDetailMessage.setVisibility(View.GONE);

            MessageId MessageId = new MessageId();

            // getStringExtra gives null when the intent has no idMessages extra, and that null is
            // set as the id.
            String idMessages = activity.getIntent().getStringExtra("idMessages");
            MessageId.setId(idMessages);

            ((MessagePresenterImpl)activity.getPresenter()).loadSeldeDex(activity,MessageId);

        } else {
            activity.showProgress(false);
            new Handler().postDelayed(new SeldeDexRetryRunnable(this), 0L);
        }
    }
}
