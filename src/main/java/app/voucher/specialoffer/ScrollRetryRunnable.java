/*
 * Runs after an offline load-more trigger. It shows a long no-internet toast, then hands the
 * stored search, whose offset LoadMoreScrollListener already advanced, to the fragment listener's
 * loadVouchers with the presenter and 3.
 */
package app.voucher.specialoffer;

import com.solvarex.solvarex.R;

import app.search.SearchRequest;
import com.shashank.sony.fancytoastlib.FancyToast;
import app.util.AppUtils;

public final class ScrollRetryRunnable implements Runnable {
    public final LoadMoreScrollListener listener;
    public final SearchRequest filter;

    @Override
    public final void run() {
        FancyToast.makeText(this.listener.fragment.getContext(), AppUtils.getString(this.listener.fragment, R.string.text_no_internet_connection), FancyToast.LENGTH_LONG, FancyToast.DEFAULT, false).show();
        SpecialOfferFragment.getListener(this.listener.fragment).loadVouchers(this.filter, this.listener.fragment.getPresenter(), 3);
    }

    public ScrollRetryRunnable(LoadMoreScrollListener listener, SearchRequest filter) {
        super();
        this.listener = listener;
        this.filter = filter;
    }
}
