/*
 * Callbacks the message presenter drives: the inbox list, a PIN verification result, broadcast
 * messages, and the loading and error state redeclared from BaseView.
 */
package app.message.presenter;

import app.base.BaseView;
import app.message.BroadcastMessage;
import app.message.InboxMessage;
import app.model.PinVerification;

import java.util.List;

public interface MessageView extends BaseView {

    void showItems(List<InboxMessage> items);

    void showResult(PinVerification item);

    void showMessages(BroadcastMessage items);

    @Override
    void showError(String errorMessage);

    @Override
    void setLoading(boolean isLoading);
}
