/*
 * Success callback for the merchant load: it clears loading, then shows the response data as a
 * list of categories.
 */
package app.home;

import app.model.data.Category;
import app.model.ApiResponse;
import io.reactivex.functions.Consumer;
import java.util.List;

public final class MerchantSuccess<T> implements Consumer<ApiResponse> {
    public final HomePresenterImpl presenter;

    @Override
    public void accept(ApiResponse res) {
        HomePresenterImpl.getView(presenter).setLoading(false);
        final List<Category> merchantNewList = (List<Category>) res.getData();
        // Null data throws after loading is already off; RxJava routes it to MerchantError's
        // generic-message branch.
        if (merchantNewList == null) {
            throw new NullPointerException();
        }
        HomePresenterImpl.getView(presenter).showMerchants(merchantNewList);
    }

    public MerchantSuccess(HomePresenterImpl presenter) {
        this.presenter = presenter;
    }
}
