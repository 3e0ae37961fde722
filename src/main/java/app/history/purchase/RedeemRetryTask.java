/*
 * Offline fallback for RedeemFunction. It shows the long no-internet warning toast and passes the
 * pending RecordId to the fragment's listener along with two empty ReportQuery objects.
 */
package app.history.purchase;

import com.solvarex.solvarex.R;

import app.voucher.transaction.RecordId;
import app.voucher.transaction.ReportQuery;
import com.shashank.sony.fancytoastlib.FancyToast;
import app.util.AppUtils;

public final class RedeemRetryTask implements Runnable {
    public RedeemRetryTask(RedeemFunction owner, RecordId request) {
        this.owner = owner;
        this.request = request;
    }

    public final RedeemFunction owner;

    public final RecordId request;

    @Override
    public final void run() {
        FancyToast.makeText(owner.fragment.getContext(), AppUtils.getString(owner.fragment, R.string.text_no_internet_connection), FancyToast.LENGTH_LONG, FancyToast.WARNING, false).show();
        // The final 4 equals the stage at which LoadClickListener loads redeem detail.
        RedeemHistoryFragment.getListener(owner.fragment).onFilterSelected(new ReportQuery(), new ReportQuery(), request, null, owner.fragment.getPresenter(), 4);
    }
}
