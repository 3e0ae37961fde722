/*
 * Receives a successful gift-detail response on the main thread, clears the progress indicator and
 * passes the GiftRecord payload to the view's detail display.
 */
package app.gift;

import app.model.ApiResponse;
import app.gift.vault.model.GiftRecord;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class GiftDetailSuccessHandler<T> implements Consumer<ApiResponse<GiftRecord>> {
    public final GiftPresenterImpl presenter;

    public GiftDetailSuccessHandler(
            GiftPresenterImpl presenter
    ) {
        this.presenter = presenter;
    }

    @Override
    public void accept(ApiResponse<GiftRecord> apiResponse) {
        // This runs before the payload check, so progress clears even when data is null.
        GiftPresenterImpl.getView(presenter).showProgress(false);
        GiftView view = GiftPresenterImpl.getView(presenter);
        GiftRecord data = apiResponse.getData();
        if (data == null) {
            // The NullPointerException is routed by RxJava to GiftDetailErrorHandler, which
            // handles it as a non-HTTP error.
            Intrinsics.throwNpe();
            throw null;
        }
        view.showDetailGift(data);
    }
}
