/*
 * RxJava success callback for the category request. It hides loading, then passes the response's
 * data to showCategoryList as a list.
 */
package app.merchant.banner;

import app.model.ApiResponse;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public final class CategoryListConsumer<T> implements Consumer {
    public CategoryListConsumer(MerchantPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        ApiResponse response = (ApiResponse) obj;
        MerchantPresenter.getView(presenter).showLoading(false);
        ChangeMerchantView view = MerchantPresenter.getView(presenter);
        List categories = (List)response.getData();
        // Unlike the bank consumers, null data does not throw here. It becomes an empty list, so
        // the view always gets a list.
        if (categories == null) {
            categories = new ArrayList();
        }

        view.showCategoryList(categories);
    }

    public final MerchantPresenter presenter;
}
