/*
 * Presenter contract with two requests built from a SearchRequest; each takes the Activity its
 * error handling uses for navigation.
 */
package app.voucher.detail.callbacks;

import android.app.Activity;

import app.base.BasePresenter;
import app.search.SearchRequest;

public interface DetailVoucherPresenter extends BasePresenter<DetailVoucherView> {
    void fetchDetailVoucher(Activity activity, SearchRequest getRequestBody);

    void checkVault(Activity activity, SearchRequest getRequestBody);
}
