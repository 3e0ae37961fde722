/*
 * Presenter contract for the voucher list screen, bound to VoucherListView.
 */
package app.voucherlist.presenter;

import app.base.BasePresenter;

public interface VoucherListPresenter extends BasePresenter<VoucherListView> {
}
