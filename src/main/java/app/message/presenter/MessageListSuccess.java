/*
 * Success callback for loadAllMessages: it stops the loading indicator and passes the response
 * data, as a raw List, to the view's showItems.
 */
package app.message.presenter;

import app.model.ApiResponse;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class MessageListSuccess<T> implements Consumer {
    public final MessagePresenterImpl presenter;

    @Override
    public void accept(Object o) {
        ApiResponse apiResponse = (ApiResponse) o;
        MessagePresenterImpl.getView(this.presenter).setLoading(false);
        MessageView view = MessagePresenterImpl.getView(this.presenter);
        Object data = apiResponse.getData();
        if (data == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // The unchecked cast checks only that data is a List, not its element type; null data
        // throws above, and RxJava routes that to MessageListError.
        view.showItems((List) data);
    }

    public MessageListSuccess(MessagePresenterImpl messagePresenter) {
        this.presenter = messagePresenter;
    }
}
