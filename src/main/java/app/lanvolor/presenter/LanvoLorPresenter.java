package app.lanvolor.presenter;

import app.base.BasePresenter;

/**
 * Binds BasePresenter to LanvoLorView. It adds no methods.
 */
public interface LanvoLorPresenter extends BasePresenter<LanvoLorView> {}
