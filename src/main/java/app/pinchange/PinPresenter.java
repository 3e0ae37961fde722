package app.pinchange;

import app.base.BasePresenter;

/**
 * Presenter contract for the PIN screens, bound to a PinChangeView.
 */
public interface PinPresenter extends BasePresenter<PinChangeView> {}
