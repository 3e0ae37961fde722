/*
 * Receives the product list reply, switches loading off and hands the list to
 * showProductWithStock. If the reply has no data, an empty ArrayList is passed instead, so the
 * view always gets a list.
 */
package app.home;

import java.util.ArrayList;
import java.util.List;

import app.model.ApiResponse;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class HomeListConsumer<T> implements Consumer<ApiResponse<List>> {
    public final HomePresenterImpl presenter;

    public void accept(ApiResponse<List> response) {
        HomePresenterImpl.getView(presenter).setLoading(false);
        HomeView view;
        // getData is read twice; the inner null check throws only if the second read returns null
        // after the first did not.
        if (response.getData() != null) {
            view = HomePresenterImpl.getView(presenter);
            List data = response.getData();
            if (data == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            view.showProductWithStock(data);
            return;
        }
        // No data is shown as an empty list rather than skipped, so any products shown before are
        // replaced.
        view = HomePresenterImpl.getView(presenter);
        view.showProductWithStock(new ArrayList());
    }

    public HomeListConsumer(HomePresenterImpl homePresenterImpl) {
        this.presenter = homePresenterImpl;
    }
}
