/*
 * Presenter contract for the PIN input screen, bound to InputPinView through BasePresenter.
 */
package app.pin.presenter;

import app.base.BasePresenter;

public interface InputPinPresenter extends BasePresenter<InputPinView> {
}
