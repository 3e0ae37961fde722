/*
 * Success consumer for a code request. It clears loading first, then passes the PinVerification
 * data to showCodeResult. Because loading is already off, null data still throws
 * NullPointerException out of accept with the loader hidden. It follows the same steps as
 * VoucherSavedConsumer.
 */
package app.zalsarel.ui;

import app.model.PinVerification;
import app.model.ApiResponse;
import io.reactivex.functions.Consumer;

public final class VoucherLoadedConsumer<T> implements Consumer<ApiResponse<PinVerification>> {
    public final VoucherPresenter presenter;

    public VoucherLoadedConsumer(VoucherPresenter voucherPresenter) {
        this.presenter = voucherPresenter;
    }

    @Override
    public final void accept(ApiResponse<PinVerification> apiResponse) {
        VoucherPresenter.getView(this.presenter).setLoading(false);
        BelroRoView view = VoucherPresenter.getView(this.presenter);
        PinVerification pinVerification = (PinVerification) apiResponse.getData();
        if (pinVerification != null) {
            view.showCodeResult(pinVerification);
        } else {
            throw new NullPointerException();
        }
    }
}
