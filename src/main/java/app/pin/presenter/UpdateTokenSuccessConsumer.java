/*
 * Handles a successful PinPresenter.updateTokenAndDeviceId call by hiding progress and calling
 * onRegistered on the view; the PinVerification contents are not read.
 */
package app.pin.presenter;

import app.model.PinVerification;
import io.reactivex.functions.Consumer;

public final class UpdateTokenSuccessConsumer<T> implements Consumer<PinVerification> {
    public final PinPresenter presenter;

    public UpdateTokenSuccessConsumer(PinPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(PinVerification userApiResponse) {
        PinPresenter.getView(presenter).showProgress(false);
        PinPresenter.getView(presenter).onRegistered();
    }
}
