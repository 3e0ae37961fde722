package app.lanvolor.contract;

import android.app.Activity;

import app.base.BasePresenter;
import app.search.SearchRequest;

/**
 * Binds BasePresenter to PaymentView and loads the promotions and merchants it shows.
 */
public interface PaymentPresenter extends BasePresenter<PaymentView> {
    void loadAllPromotion(Activity activity, SearchRequest request);

    void loadMerchantNew(Activity activity, SearchRequest request);
}
