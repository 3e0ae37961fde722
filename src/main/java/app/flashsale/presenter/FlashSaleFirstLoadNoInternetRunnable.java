/*
 * Runs when the flash sale fragment's first load finds no connection: it reports load completion
 * to the fragment's listener with 0, shows a long no-connection warning toast, then hands the
 * prepared request and the presenter to the listener's loadVouchers with 0, where the load-more
 * and refresh paths pass 1.
 */
package app.flashsale.presenter;

import android.widget.Toast;

import com.solvarex.solvarex.R;

import app.search.SearchRequest;
import app.util.AppUtils;
import com.shashank.sony.fancytoastlib.FancyToast;

public final class FlashSaleFirstLoadNoInternetRunnable implements Runnable {
    public final FlashSaleFragment fragment;
    public final SearchRequest requestBody;

    public FlashSaleFirstLoadNoInternetRunnable(FlashSaleFragment fragment, SearchRequest requestBody) {
        this.fragment = fragment;
        this.requestBody = requestBody;
    }

    @Override
    public final void run() {
        FlashSaleFragment.getListener(fragment).setOnFinishLoadData(0);

        FancyToast.makeText(fragment.getContext(), AppUtils.getString(fragment, R.string.text_no_internet_connection),
                Toast.LENGTH_LONG, FancyToast.WARNING,
                false)
                .show();

        FlashSaleFragment.getListener(fragment).loadVouchers(requestBody, fragment.getPresenter(), 0);
    }
}
