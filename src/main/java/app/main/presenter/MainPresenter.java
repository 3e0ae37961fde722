/*
 * Presenter contract of the main screen, bound to MainView through BasePresenter.
 */
package app.main.presenter;

import app.base.BasePresenter;

public interface MainPresenter extends BasePresenter<MainView> {
}
