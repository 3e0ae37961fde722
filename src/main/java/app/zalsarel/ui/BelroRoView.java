/*
 * View contract driven by the presenter's consumers. showCodeResult comes from the loaded and
 * saved consumers, showCreateResult from DefaultResultConsumer, showVoucherDetail and
 * showVoucherUpdate from the details consumers, and setLoading and showError from the error
 * handlers.
 */
package app.zalsarel.ui;

import java.util.List;

import app.model.IpLookup;
import app.model.PinVerification;
import app.base.BaseView;
import app.voucher.model2.StockDetailResponse;
import app.voucher.model2.VoucherDetail;

public interface BelroRoView extends BaseView {
    @Override
    void setLoading(boolean bool);

    void showCodeResult(PinVerification pinVerification);

    void showCreateResult(IpLookup ipLookup);

    @Override
    void showError(String str);

    void showVoucherDetail(StockDetailResponse stockListResponse2);

    void showVoucherItems(List<VoucherDetail> list);

    void showVoucherUpdate(StockDetailResponse stockListResponse2);
}
