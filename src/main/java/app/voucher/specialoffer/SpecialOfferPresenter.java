package app.voucher.specialoffer;

import app.base.BasePresenter;

/**
 * Presenter contract for the special offer screen; it adds nothing beyond the BasePresenter view
 * binding.
 */
public interface SpecialOfferPresenter extends BasePresenter<SpecialOfferView> {
}
