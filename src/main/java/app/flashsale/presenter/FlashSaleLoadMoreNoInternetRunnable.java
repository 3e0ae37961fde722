/*
 * Posted by FlashSaleScrollListener when a load-more scroll finds no connection. It shows a long
 * no-connection warning toast and hands the already built next-page request, whose offset was
 * already advanced, and the presenter to the fragment listener's loadVouchers with 1.
 */
package app.flashsale.presenter;

import android.widget.Toast;

import com.solvarex.solvarex.R;

import app.search.SearchRequest;
import app.util.AppUtils;
import com.shashank.sony.fancytoastlib.FancyToast;

public final class FlashSaleLoadMoreNoInternetRunnable implements Runnable {

    public final FlashSaleScrollListener loadMoreListener;
    public final SearchRequest requestBody;

    public FlashSaleLoadMoreNoInternetRunnable(FlashSaleScrollListener loadMoreListener, SearchRequest requestBody) {
        this.loadMoreListener = loadMoreListener;
        this.requestBody = requestBody;
    }

    @Override
    public final void run() {
        FancyToast.makeText(loadMoreListener.fragment.getContext(), AppUtils.getString(loadMoreListener.fragment, R.string.text_no_internet_connection),
                Toast.LENGTH_LONG, FancyToast.WARNING,
                false)
                .show();
        FlashSaleFragment.getListener(loadMoreListener.fragment).loadVouchers(requestBody, loadMoreListener.fragment.getPresenter(), 1);
    }
}
