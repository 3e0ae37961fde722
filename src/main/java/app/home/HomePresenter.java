package app.home;

import app.base.BasePresenter;

/**
 * This adds nothing to BasePresenter; the fetch methods exist only on HomePresenterImpl.
 */
public interface HomePresenter extends BasePresenter<HomeView> {
}
