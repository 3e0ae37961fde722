/*
 * RxJava consumer that turns a gift-list response into view updates. It hides progress on the
 * presenter's view, then passes the response data, cast to GiftList, to showGiftAll.
 */
package app.gift;

import app.model.ApiResponse;
import app.gift.vault.model.GiftList;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class GiftListConsumer<T> implements Consumer {
    public final GiftPresenterImpl presenter;

    public GiftListConsumer(GiftPresenterImpl giftPresenterImpl) {
        this.presenter = giftPresenterImpl;
    }

    @Override
    public void accept(Object obj) {
        ApiResponse response = (ApiResponse) obj;
        GiftPresenterImpl.getView(this.presenter).setProgressVisible(false);
        GiftView view = GiftPresenterImpl.getView(this.presenter);
        // Null data throws here, after the progress has already been hidden.
        Object data = response.getData();
        if (data != null) {
            view.showGiftAll((GiftList) data);
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }
}
