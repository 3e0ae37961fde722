package app.main.presenter;

import app.gift.vault.model.GiftList;
import app.message.MessageCount;
import app.model.ApiResponse;
import app.model.PinVerification;
import app.payment.SuccessResponse;

import io.reactivex.functions.Consumer;

/**
 * Hands a reply of the main screen's requests to the view: 0 the unread-message count, 1 the
 * unread-gift count, 2 the accepted and 3 the cancelled voucher-use transaction.
 */
public final class MainResultConsumer implements Consumer<ApiResponse> {
    public final int action;
    public final MainPresenterImpl presenter;

    public MainResultConsumer(int action, MainPresenterImpl presenter) {
        this.action = action;
        this.presenter = presenter;
    }

    @Override
    public final void accept(ApiResponse it) {
        MainView view = MainPresenterImpl.getView(this.presenter);
        // A null payload throws here; RxJava then passes the exception to MainErrorConsumer.
        Object data = it.getData();
        if (data == null) {
            throw new NullPointerException();
        }
        switch (this.action) {
            case 0:
                view.showMessageCount((MessageCount) data);
                return;
            case 1:
                view.showGiftCount((GiftList) data);
                return;
            case 2:
                view.showAcceptTransaction((SuccessResponse) data);
                return;
            case 3:
                view.showCancelTransaction((PinVerification) data);
                return;
            default:
                throw null;
        }
    }
}
