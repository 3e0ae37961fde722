package app.gift;

import app.voucher.mobile.base.BasePresenter;

/**
 * Presenter for the gift screen. It adds nothing to BasePresenter except binding it to GiftView.
 */
public interface GiftPresenter extends BasePresenter<GiftView> {
}
