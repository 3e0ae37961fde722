/*
 * Declares the three callbacks the payment screen receives: a flash sale list as the payment
 * detail, voucher inquiry items and category bill items.
 */
package app.lanvolor.contract;

import app.data.flashsale.FlashSaleList;
import app.model.data.Category;
import app.base.BaseView;
import app.voucher.model.Voucher;

import java.util.List;

/**
 * View contract for the payment screen.
 */
public interface PaymentView extends BaseView {
    void showPaymentDetail(FlashSaleList paymentDetail);

    void showInquiryItems(List<Voucher> vouchers);

    void showBillItems(List<Category> categories);
}
