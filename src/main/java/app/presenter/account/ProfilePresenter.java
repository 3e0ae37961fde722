/*
 * Profile presenter contract that adds nothing beyond attaching and detaching a ProfileView.
 */
package app.presenter.account;

import app.base.BasePresenter;

public interface ProfilePresenter extends BasePresenter<ProfileView> {
}
