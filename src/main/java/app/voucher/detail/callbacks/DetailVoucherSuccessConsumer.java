/*
 * Success callback for fetchDetailVoucher: it hides the loading indicator and hands the response
 * payload, cast to Voucher, to the view's showVoucherDetail.
 */
package app.voucher.detail.callbacks;

import app.model.ApiResponse;
import app.voucher.model.Voucher;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class DetailVoucherSuccessConsumer<T> implements Consumer {
    public final DetailVoucherPresenterImpl presenter;

    public DetailVoucherSuccessConsumer(DetailVoucherPresenterImpl detailVoucherPresenterImpl) {
        presenter = detailVoucherPresenterImpl;
    }

    @Override
    public final void accept(Object voucherDetailResponse) {
        ApiResponse apiResponse = (ApiResponse) voucherDetailResponse;
        DetailVoucherPresenterImpl.getView(presenter).showLoading(false);
        DetailVoucherView view = DetailVoucherPresenterImpl.getView(this.presenter);
        Object data = apiResponse.getData();

        // A null payload throws instead of reaching the view, after loading is already hidden. A
        // payload of another type fails at the cast.
        if (data == null) {
            Intrinsics.throwNpe();
            throw null;
        } else {
            view.showVoucherDetail((Voucher) data);
        }
    }
}
