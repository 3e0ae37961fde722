/*
 * Presenter contract for editing merchant data. It loads merchant data and categories and submits
 * an edited CompanyInfo, and each call takes an Activity.
 */
package app.merchant.banner;

import android.app.Activity;

import app.base.BasePresenter;
import app.model.data.CompanyInfo;

public interface ChangeMerchantPresenter extends BasePresenter<ChangeMerchantView> {
    void loadDataMerchant(Activity activity);

    void loadCategories(Activity activity);

    void editDataGeneral(Activity activity, CompanyInfo dataMerchantRequestBody);
}
