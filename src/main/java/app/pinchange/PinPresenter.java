package app.pinchange;

import app.base.BasePresenter;

/**
 * Presenter contract for the PIN screens, bound to a PinView2.
 */
public interface PinPresenter extends BasePresenter<PinView2> {}
