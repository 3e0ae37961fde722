/*
 * Presenter contract for the message screen, binding BasePresenter to MessageView.
 */
package app.message.presenter;

import app.base.BasePresenter;

public interface MessagePresenter extends BasePresenter<app.message.presenter.MessageView> {
}
