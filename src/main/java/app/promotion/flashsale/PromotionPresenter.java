/*
 * Presenter contract that adds one call, which fetches promotions for a given search request.
 */
package app.promotion.flashsale;

import android.app.Activity;

import app.base.BasePresenter;
import app.search.SearchRequest;

public interface PromotionPresenter extends BasePresenter<PromotionView> {
    void fetchPromotions(Activity activity, SearchRequest request);
}
