package app.lanvolor.contract;

import app.data.flashsale.FlashSaleList;
import app.model.data.Category;
import app.base.BaseView;
import app.voucher.model.Voucher;

import java.util.List;

/**
 * View contract for the payment screen. The two overrides redeclare BaseView methods without
 * changing them.
 */
public interface PaymentView extends BaseView {
    void showPaymentDetail(FlashSaleList paymentDetail);

    @Override
    void showMessage(String message);

    void showVouchers(List<Voucher> vouchers);

    @Override
    void showProgress(boolean show);

    void showCategories(List<Category> categories);
}
