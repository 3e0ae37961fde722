/*
 * Reports a missing connection for a load and replays it through the fragment's listener. It calls
 * setOnFinishLoadData(0), shows a long toast, then passes the prepared request to loadVouchers
 * with code 0, not the code 2 the scroll and refresh retries pass.
 */
package app.promotion.flashsale;

import com.solvarex.solvarex.R;

import app.search.SearchRequest;
import app.util.AppUtils;
import com.shashank.sony.fancytoastlib.FancyToast;

public final class NoInternetReloadTask implements Runnable {
    public final SeasonalPromotionFragment fragment;
    public final SearchRequest requestBody;

    public NoInternetReloadTask(SeasonalPromotionFragment fragment, SearchRequest requestBody) {
        this.fragment = fragment;
        this.requestBody = requestBody;
    }

    @Override
    public final void run() {
        SeasonalPromotionFragment.getListener(fragment).setOnFinishLoadData(0);
        FancyToast.makeText(fragment.getContext(),
                AppUtils.getString(fragment, R.string.text_no_internet_connection),
                1, FancyToast.DEFAULT, false).show();
        SeasonalPromotionFragment.getListener(fragment)
                .loadVouchers(requestBody, fragment.getPresenter(), 0);
    }
}
