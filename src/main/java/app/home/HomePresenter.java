package app.home;

import android.app.Activity;

import app.base.BasePresenter;
import app.search.SearchRequest;

/**
 * The loads the home screen starts; each result goes to the matching HomeView method.
 */
public interface HomePresenter extends BasePresenter<HomeView> {
    void fetchFlashSale(Activity activity, SearchRequest request);

    void fetchBlogList(Activity activity, SearchRequest request);

    void fetchMerchants(Activity activity, SearchRequest request);

    void fetchAllPromotions(Activity activity, SearchRequest request);

    void fetchSpecialOffers(Activity activity, SearchRequest request);

    void fetchCountries(Activity activity);

    void fetchCustomerTiers(Activity activity, SearchRequest request);
}
