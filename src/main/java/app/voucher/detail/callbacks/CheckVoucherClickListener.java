/*
 * Reloads voucher details on click. With a connection, it sends the activity's voucher id to the
 * presenter's fetchDetailVoucher and hides the detail panel until results arrive. Without one, it
 * posts NoInternetRunnable, which shows the warning and brings the panel back.
 */
package app.voucher.detail.callbacks;

import android.os.Handler;
import android.view.View;

import com.solvarex.solvarex.ui.activity.voucher.detailvoucher.DetailVoucherActivity;

import app.ui.ids.ViewIds;
import app.helper.NetworkChecker;
import app.search.SearchRequest;
import kotlin.jvm.internal.Intrinsics;

public final class CheckVoucherClickListener implements View.OnClickListener {
    public final DetailVoucherActivity activity;

    public CheckVoucherClickListener(DetailVoucherActivity detailVoucherActivity) {
        activity = detailVoucherActivity;
    }

    @Override
    public final void onClick(View view) {
        if (NetworkChecker.create().isConnected(activity)) {
            SearchRequest body;

            if (Intrinsics.areEqual(activity.getVoucher().getIdVoucher(), "")
                    && activity.getVoucher().getIdVoucher() == null) {
                body = new SearchRequest();
            } else {
                body = new SearchRequest();
            }

            // The request carries only the id from getVoucherId; the presenter serializes and
            // encrypts it.
            body.setId(activity.getVoucherId());
            ((DetailVoucherPresenterImpl) activity.getPresenter())
                    .fetchDetailVoucher(activity, body);
            View includeDetailVoucher = activity
                    .findViewById(ViewIds.includeDetailVoucher);
            Intrinsics.checkExpressionValueIsNotNull(includeDetailVoucher, "includeDetailVoucher");
            // NoInternetRunnable and ShowNoInternetRunnable set the panel visible
            // again.
            includeDetailVoucher.setVisibility(View.GONE);
            return;
        }

        (new Handler()).postDelayed(new NoInternetRunnable(this), 0L);
    }
}
