/*
 * Shows a long no-internet toast for the fragment, then passes the stored search request to the
 * fragment listener's loadVouchers with the fragment's presenter and 0.
 */
package app.voucher.specialoffer;

import com.solvarex.solvarex.R;

import app.search.SearchRequest;
import com.shashank.sony.fancytoastlib.FancyToast;
import app.util.AppUtils;

public final class NoInternetRetryRunnable implements Runnable {
    public final SpecialOfferFragment fragment;
    public final SearchRequest filter;

    @Override
    public final void run() {
        // Calls setOnFinishLoadData(0) on the same listener before the toast and the load.
        // RefreshRetryRunnable and ScrollRetryRunnable do not make this call, and they pass 3
        // rather than 0 to loadVouchers.
        SpecialOfferFragment.getListener(this.fragment).setOnFinishLoadData(0);
        FancyToast.makeText(this.fragment.getContext(), AppUtils.getString(this.fragment, R.string.text_no_internet_connection), FancyToast.LENGTH_LONG, FancyToast.DEFAULT, false).show();
        SpecialOfferFragment.getListener(this.fragment).loadVouchers(this.filter, this.fragment.getPresenter(), 0);
    }

    public NoInternetRetryRunnable(SpecialOfferFragment fragment, SearchRequest filter) {
        super();
        this.fragment = fragment;
        this.filter = filter;
    }
}
