/*
 * Callbacks the presenter's consumers call on the main thread for results, loading state and error
 * text.
 */
package app.voucherlist.presenter;

import app.base.BaseView;
import app.voucher.model2.StockListResponse;
import app.voucher.model2.VoucherStats;

import java.util.List;

public interface VoucherListView extends BaseView {
    /**
     * The consumers pass an empty list, never null, when the response has no stock list.
     */
    void showBlankVouchers(List<StockListResponse.VoucherStock> list);

    @Override
    void showError(String message);

    void showGeneratedVouchers(List<StockListResponse.VoucherStock> list);

    @Override
    void showLoading(boolean loading);

    void showStatistic(VoucherStats voucherStats);
}
