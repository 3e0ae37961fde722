/*
 * Success callback for loadStatistic that passes the returned VoucherStats to showStatistic.
 * Unlike the voucher consumers, it does not hide the loading indicator.
 */
package app.voucherlist.presenter;

import app.model.ApiResponse;
import app.voucher.model2.VoucherStats;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class StatisticConsumer<T> implements Consumer<ApiResponse<VoucherStats>> {
    public final VoucherListPresenterImpl presenter;

    public StatisticConsumer(VoucherListPresenterImpl voucherListPresenterImpl) {
        this.presenter = voucherListPresenterImpl;
    }

    @Override
    public final void accept(ApiResponse<VoucherStats> apiResponse) {
        VoucherListView view = VoucherListPresenterImpl.getView(this.presenter);
        VoucherStats voucherStats = (VoucherStats) apiResponse.getData();
        // With null data, throwNpe throws instead of calling the view. RxJava's lambda subscriber
        // then routes that exception to StatisticErrorConsumer, which shows the generic message.
        if (voucherStats != null) {
            view.showStatistic(voucherStats);
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }
}
