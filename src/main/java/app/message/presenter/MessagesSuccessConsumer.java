/*
 * RxJava success handler for loading broadcast messages: it ends the loading state and passes the
 * response data, cast to BroadcastMessage, to the view.
 */
package app.message.presenter;

import app.model.ApiResponse;
import app.message.BroadcastMessage;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class MessagesSuccessConsumer<T> implements Consumer {

    public void accept(Object t) {
        final ApiResponse response = (ApiResponse)t;

        MessagePresenterImpl.getView(presenter).setLoading(false);
        MessageView view = MessagePresenterImpl.getView(presenter);
        Object data = response.getData();
        // Null data throws after loading has already been switched off, and nothing here catches
        // the exception.
        if (data == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        view.showMessages((BroadcastMessage)data);
    }

    public MessagesSuccessConsumer(MessagePresenterImpl presenter) {
        this.presenter = presenter;
    }

    public final MessagePresenterImpl presenter;

}
