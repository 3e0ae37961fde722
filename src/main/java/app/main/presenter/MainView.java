package app.main.presenter;

import app.base.BaseView;
import app.gift.vault.model.GiftList;
import app.message.MessageCount;
import app.model.PinVerification;
import app.payment.SuccessResponse;

/** What the main screen shows for its presenter: the unread badges and the answers to a cashier's voucher-use request. */
public interface MainView extends BaseView {
    void showMessageCount(MessageCount countMessageResponse);

    void showGiftCount(GiftList giftAllResponse);

    void showAcceptTransaction(SuccessResponse result);

    void showCancelTransaction(PinVerification result);

    @Override
    void showError(String error);

    void onLoadingChanged(boolean isVisible);
}
