/*
 * View callbacks the presenter's success consumers call with a parsed, non-null Stock or Voucher.
 */
package app.voucher.detail.callbacks;

import app.base.BaseView;
import app.voucher.model.Stock;
import app.voucher.model.Voucher;

public interface DetailVoucherView extends BaseView {

    void showVault(Stock vault);

    void showVoucherDetail(Voucher voucherDetail);
}
