/*
 * Receives the flash sale reply, switches loading off and passes the FlashSaleList payload to the
 * home view's showFlashSale.
 */
package app.home;

import app.model.ApiResponse;
import app.data.flashsale.FlashSaleList;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class ItemDataConsumer<T> implements Consumer<ApiResponse<FlashSaleList>> {
    public final HomePresenterImpl presenter;

    public void accept(ApiResponse<FlashSaleList> response) {
        // Loading is cleared first, so it is already off if a missing payload throws below.
        HomePresenterImpl.getView(presenter).setLoading(false);
        HomeView view = HomePresenterImpl.getView(presenter);
        Object data = response.getData();
        if (data != null) {
            view.showFlashSale((FlashSaleList) data);
        } else {
            Intrinsics.throwNpe();
            // A reply with null data throws here, and showFlashSale is not called.
            throw null;
        }
    }

    public ItemDataConsumer(HomePresenterImpl homePresenterImpl) {
        this.presenter = homePresenterImpl;
    }
}
