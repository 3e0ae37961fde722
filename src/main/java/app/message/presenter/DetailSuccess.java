/*
 * Success callback for markAsRead: it stops the loading indicator and hands the response data,
 * cast to PinVerification, to the view's showResult.
 */
package app.message.presenter;

import app.model.ApiResponse;
import app.model.PinVerification;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class DetailSuccess<T> implements Consumer {
    public final MessagePresenterImpl presenter;

    public DetailSuccess(MessagePresenterImpl messagePresenter) {
        this.presenter = messagePresenter;
    }

    @Override
    public void accept(Object o) {
        ApiResponse apiResponse = (ApiResponse) o;
        MessagePresenterImpl.getView(this.presenter).setLoading(false);
        MessageView view = MessagePresenterImpl.getView(this.presenter);
        Object data = apiResponse.getData();
        if (data != null) {
            view.showResult((PinVerification) data);
        } else {
            // Null data throws here; RxJava passes an exception thrown by the success consumer to
            // the paired DetailError, which shows the generic message.
            Intrinsics.throwNpe();
            throw null;
        }
    }
}
