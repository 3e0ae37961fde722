/*
 * Presenter contract for the top-up screen, bound to TopUpView.
 */
package app.agent.presenter;

import app.base.BasePresenter;

public interface TopUpContract extends BasePresenter<TopUpView> {

}
