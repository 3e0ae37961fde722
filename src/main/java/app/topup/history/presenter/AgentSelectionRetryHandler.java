/*
 * Kotlin one-argument callback that requests the super point detail of a selected top-up,
 * following the same steps as AgentSelectionHandler but with its own error task. invoke casts the
 * argument to TopUpTransaction, runs startRetryTransfer and returns Unit.
 */
package app.topup.history.presenter;

import android.os.Handler;
import android.view.View;
import android.view.Window;

import androidx.core.content.ContextCompat;

import app.helper.NetworkChecker;
import app.ui.ids.ViewIds;
import app.util.AppUtils;
import app.voucher.transaction.RecordId;
import app.topup.model.TopUpTransaction;
import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ui.activity.transfer.TransferAgentActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AgentSelectionRetryHandler extends Lambda implements Function1 {
    /**
     * Read by NoInternetRetryErrorTask after it is posted.
     */
    public final TransferAgentActivity activity;

    @Override
    public Object invoke(Object o) {
        startRetryTransfer((TopUpTransaction) o);

        return Unit.INSTANCE;
    }

    public final void startRetryTransfer(TopUpTransaction it) {
        RecordId recordId = new RecordId();
        recordId.setId(it.getId());

        // The connectivity check comes before any view change, so when offline the progress bar is
        // never shown and only NoInternetRetryErrorTask touches the screen.
        if (NetworkChecker.create().isConnected(activity)) {
            Window window = activity.getWindow();
            window.setStatusBarColor(ContextCompat.getColor(activity, R.color.colorBlackProgress));
            AppUtils.setVisibility(activity, ViewIds.progressBarOpenHistoryTransfer, "progressBarOpenHistoryTransfer", View.VISIBLE);
            AppUtils.setVisibility(activity, ViewIds.includeTransfer, "includeTransfer", View.GONE);
            ((TopUpPresenter) activity.getPresenter()).loadDetailSuperPointHistory(activity, recordId);
        } else {
            (new Handler()).postDelayed(new NoInternetRetryErrorTask(this), 0);
        }
    }

    public AgentSelectionRetryHandler(TransferAgentActivity activity) {
        // Arity 1 for the Kotlin Lambda base, matching the single argument of invoke.
        super(1);
        this.activity = activity;
    }
}
