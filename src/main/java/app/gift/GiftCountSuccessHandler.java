/*
 * Receives a successful gift-count response on the main thread, hides the progress indicator and
 * hands the GiftList payload to the view's badge update.
 */
package app.gift;

import app.model.ApiResponse;
import app.gift.vault.model.GiftList;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class GiftCountSuccessHandler<T> implements Consumer<ApiResponse<GiftList>> {
    public final GiftPresenterImpl presenter;

    public GiftCountSuccessHandler(
            GiftPresenterImpl presenter
    ) {
        this.presenter = presenter;
    }

    @Override
    public void accept(ApiResponse<GiftList> apiResponse) {
        // Progress is hidden before the null check, so it is cleared even when the payload is
        // missing.
        GiftPresenterImpl.getView(presenter).showProgress(false);
        GiftView view = GiftPresenterImpl.getView(presenter);
        GiftList data = apiResponse.getData();
        if (data == null) {
            // RxJava routes this NullPointerException to the paired GiftCountErrorHandler as a
            // non-HTTP failure.
            Intrinsics.throwNpe();
            throw null;
        }
        view.updateGiftBadge(data);
    }
}
