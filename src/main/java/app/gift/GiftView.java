package app.gift;

import app.base.BaseView;
import app.gift.vault.model.GiftList;
import app.gift.vault.model.GiftRecord;

/**
 * Callbacks a gift presenter drives: the gift detail, the full list, and the navigation badge
 * count.
 */
public interface GiftView extends BaseView {
    void showDetailGift(GiftRecord giftRecord);

    void showGiftAll(GiftList giftList);

    void updateGiftBadge(GiftList giftList);

    /** Shows or hides the list's loading indicator. */
    void setProgressVisible(boolean visible);

    /** The handlers' showProgress reaches the gift screens through setProgressVisible. */
    @Override
    default void showProgress(boolean show) {
        setProgressVisible(show);
    }

    /** The handlers' showMessage reaches the gift screens through onError. */
    @Override
    default void showMessage(String message) {
        onError(message);
    }
}
