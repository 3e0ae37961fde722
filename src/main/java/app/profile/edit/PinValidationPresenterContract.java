/*
 * Presenter contract bound to PinValidationView through BasePresenter; it adds no methods.
 */
package app.profile.edit;

import app.base.BasePresenter;

public interface PinValidationPresenterContract extends BasePresenter<PinValidationView> {

}
