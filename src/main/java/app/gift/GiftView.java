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
}
