/*
 * Kotlin callback of arity one that opens the detail of a tapped TopUpTransaction. It stores a
 * RecordId for the item in the activity, then either requests the detail through the presenter or,
 * when offline, posts NoInternetStateRunnable. That runnable sets page 2, so a later
 * TopUpClickListener tap calls loadDetailHistory with the same stored request.
 */
package app.agent.presenter;

import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.view.Window;

import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ui.activity.topup.TopUpActivity;

import app.util.AppUtils;
import app.ui.ids.ViewIds;
import app.helper.NetworkChecker;
import app.topup.model.TopUpTransaction;
import app.voucher.transaction.RecordId;
import androidx.core.content.ContextCompat;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TopUpItemHandler extends Lambda<Unit> implements Function1<TopUpTransaction, Unit> {

    public final TopUpActivity activity;

    public TopUpItemHandler(TopUpActivity activity) {
        // The argument 1 is the arity reported to Kotlin and matches the single invoke parameter.
        super(1);

        this.activity = activity;
    }

    @Override
    public Unit invoke(TopUpTransaction topUpTransaction) {
        openItemDetail(topUpTransaction);

        return Unit.INSTANCE;
    }

    public final void openItemDetail(TopUpTransaction it) {
        RecordId request = new RecordId();
        request.setId(it.getId());
        // Kept for the retry that follows when the device is offline.
        activity.pageRequest = request;

        // When online, the status bar is darkened (API 21 and later only), the progress bar is
        // shown and the panel is hidden before the request starts.
        if (NetworkChecker.create().isConnected(activity)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = activity.getWindow();
                window.setStatusBarColor(ContextCompat.getColor(activity, R.color.colorBlackProgress));
            }

            AppUtils.setVisibility(activity, ViewIds.progressBarOpenHistoryTopUp, "progressBarOpenHistoryTopUp", View.VISIBLE);
            AppUtils.setVisibility(activity, ViewIds.includeTopUp, "includeTopUp", View.GONE);

            ((AgentPresenter) activity.getPresenter()).loadDetailHistory(activity, request);
        } else {
            // With a delay of 0, the runnable still runs after this call returns, on a later pass
            // of this thread's message loop.
            new Handler().postDelayed(new NoInternetStateRunnable(this), 0);
        }
    }
}
