/*
 * Offline fallback for MonthFilterFunction. It shows the long no-internet warning toast and passes
 * the month query to the fragment's listener with an empty RecordId and a null fourth argument.
 */
package app.history.purchase;

import com.solvarex.solvarex.R;

import app.voucher.transaction.RecordId;
import app.voucher.transaction.ReportQuery;
import com.shashank.sony.fancytoastlib.FancyToast;
import app.util.AppUtils;

public final class MonthRetryTask implements Runnable {
    public final MonthFilterFunction owner;
    public final ReportQuery request;

    public MonthRetryTask(MonthFilterFunction owner, ReportQuery request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public final void run() {
        FancyToast.makeText(owner.fragment.getContext(), AppUtils.getString(owner.fragment, R.string.text_no_internet_connection), FancyToast.LENGTH_LONG, FancyToast.WARNING, false).show();
        // The final 2 matches the stage at which LoadClickListener reloads redeem history.
        RedeemHistoryFragment.getListener(owner.fragment).onFilterSelected(new ReportQuery(), request, new RecordId(), null, owner.fragment.getPresenter(), 2);
    }
}
