package app.voucher.detail.callbacks;

import app.base.BasePresenter;

/**
 * Presenter contract for the voucher detail screen, bound to DetailVoucherView.
 */
public interface DetailVoucherPresenter extends BasePresenter<DetailVoucherView> {
}
