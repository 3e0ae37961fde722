/*
 * Reacts to a lost connection on the transfer screen. It sets the TransferAgentActivity filter
 * mode to 1, makes the includeTransfer view visible and shows a warning toast with the no-internet
 * text. All three action codes run these same steps. The held object is a
 * TransferHistoryTypeFunction, and each step reaches the activity through that object's activity
 * field.
 */
package unnamed;

import android.view.View;

import app.ui.ids.ViewIds;
import app.topup.history.presenter.TransferHistoryTypeFunction;
import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ui.activity.transfer.TransferAgentActivity;
import kotlin.jvm.internal.Intrinsics;
import com.shashank.sony.fancytoastlib.FancyToast;

public final class NoInternetRunnable implements Runnable {
    // Selects which handler this instance runs.
    public final int action;
    /**
     * Holds a TransferHistoryTypeFunction, not an activity; its activity field supplies the
     * TransferAgentActivity used in every call below.
     */
    public final Object activity;

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                // The filter mode is set to 1 before the view and the toast are touched.
                TransferAgentActivity.setFilterMode(((TransferHistoryTypeFunction) this.activity).activity, 1);
                View includeTransfer = ((TransferHistoryTypeFunction) this.activity).activity
                        .findCachedView(ViewIds.includeTransfer);
                // This throws if the cached lookup returns null, so the includeTransfer view must
                // be present in the activity's layout.
                Intrinsics.checkExpressionValueIsNotNull(includeTransfer, "includeTransfer");
                includeTransfer.setVisibility(View.VISIBLE);
                // The message is read from the activity's string resources. 1 is passed as the
                // toast duration and WARNING selects the toast style.
                FancyToast.makeText(
                        ((TransferHistoryTypeFunction) this.activity).activity,
                        ((TransferHistoryTypeFunction) this.activity).activity
                                .getResources()
                                .getText(R.string.text_no_internet_connection)
                                .toString(),
                        1,
                        FancyToast.WARNING,
                        false
                ).show();
                return;
            // Same steps as action 0; when one of the three cases is changed, change the others to
            // match.
            case 1:
                TransferAgentActivity.setFilterMode(((TransferHistoryTypeFunction) this.activity).activity, 1);
                View includeTransfer2 = ((TransferHistoryTypeFunction) this.activity).activity
                        .findCachedView(ViewIds.includeTransfer);
                Intrinsics.checkExpressionValueIsNotNull(includeTransfer2, "includeTransfer");
                includeTransfer2.setVisibility(View.VISIBLE);
                FancyToast.makeText(
                        ((TransferHistoryTypeFunction) this.activity).activity,
                        ((TransferHistoryTypeFunction) this.activity).activity
                                .getResources()
                                .getText(R.string.text_no_internet_connection)
                                .toString(),
                        1,
                        FancyToast.WARNING,
                        false
                ).show();
                return;
            // Also identical to action 0.
            case 2:
                TransferAgentActivity.setFilterMode(((TransferHistoryTypeFunction) this.activity).activity, 1);
                View includeTransfer3 = ((TransferHistoryTypeFunction) this.activity).activity
                        .findCachedView(ViewIds.includeTransfer);
                Intrinsics.checkExpressionValueIsNotNull(includeTransfer3, "includeTransfer");
                includeTransfer3.setVisibility(View.VISIBLE);
                FancyToast.makeText(
                        ((TransferHistoryTypeFunction) this.activity).activity,
                        ((TransferHistoryTypeFunction) this.activity).activity
                                .getResources()
                                .getText(R.string.text_no_internet_connection)
                                .toString(),
                        1,
                        FancyToast.WARNING,
                        false
                ).show();
                return;
            default:
                // Unknown action codes throw a NullPointerException.
                throw null;
        }
    }

    public NoInternetRunnable(int action, Object activity) {
        this.action = action;
        this.activity = activity;
    }
}
