/*
 * Success callback for checkVault: it hides the loading indicator, then passes the response
 * payload, cast to Stock, to the view's showVault.
 */
package app.voucher.detail.callbacks;

import app.model.ApiResponse;
import app.voucher.model.Stock;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class CheckVaultSuccessConsumer<T> implements Consumer {

    public final DetailVoucherPresenterImpl presenter;


    @Override
    public final void accept(Object response) {
        ApiResponse apiResponse = (ApiResponse) response;
        DetailVoucherPresenterImpl.getView(this.presenter).showLoading(false);
        DetailVoucherView view = DetailVoucherPresenterImpl.getView(this.presenter);
        Object data = apiResponse.getData();

        // A null payload throws here instead of reaching the view, so showVault never receives
        // null. The indicator has already been hidden by then.
        if (data == null) {
            Intrinsics.throwNpe();
            throw null;
        } else {
            view.showVault((Stock) data);
        }
    }


    public CheckVaultSuccessConsumer(DetailVoucherPresenterImpl detailVoucherPresenterImpl) {
        this.presenter = detailVoucherPresenterImpl;
    }
}
