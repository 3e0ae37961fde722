/*
 * Success callback for the category request: hides the loading indicator and hands the decoded
 * category list to the view.
 */
package app.merchant.register;

import app.model.ApiResponse;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public final class CategoryMerchantSuccessHandler<T> implements Consumer
{
    public final MerchantPresenter presenter;

    @Override
    public void accept(Object response)
    {
        MerchantPresenter.getView(presenter).showLoading(false);
        MerchantView view = MerchantPresenter.getView(presenter);
        List category = (List) ((ApiResponse) response).getData();
        // Null data becomes an empty list, so showCategories is never passed null.
        if (category == null) {
            category = new ArrayList();
        }
        view.showCategories(category);
    }

    public CategoryMerchantSuccessHandler(MerchantPresenter presenter)
    {
        this.presenter = presenter;
    }
}
