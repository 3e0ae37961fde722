package app.promotion.flashsale;

import app.base.BasePresenter;

/**
 * Presenter contract for the flash sale list, bound to a PromotionView.
 */
public interface PromotionPresenter extends BasePresenter<PromotionView> {}
