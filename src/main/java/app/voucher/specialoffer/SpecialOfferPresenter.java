/*
 * Adds to BasePresenter one call that loads special offers for a given activity and search
 * request.
 */
package app.voucher.specialoffer;

import android.app.Activity;

import app.base.BasePresenter;
import app.search.SearchRequest;

public interface SpecialOfferPresenter extends BasePresenter<SpecialOfferView> {
    void loadSpecialOffers(Activity activity, SearchRequest request);
}
