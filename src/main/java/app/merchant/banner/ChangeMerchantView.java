/*
 * View contract that the merchant consumers call. It takes loading and error state from BaseView,
 * plus one display method each for merchant data, categories, bank detail and bank list.
 */
package app.merchant.banner;

import app.base.BaseView;
import app.model.data.BusinessInfo;
import app.model.bank.BankList;
import app.voucher.model2.VoucherCategory;
import app.model.PinVerification;

import java.util.List;

public interface ChangeMerchantView extends BaseView {
    @Override
    void showLoading(boolean isLoading);

    @Override
    void showError(String msgError);

    void showMerchantData(PinVerification merchantPinVerification);

    void showCategoryList(List<VoucherCategory> categoryList);

    void showBankDetail(BusinessInfo bankDetail);

    void showBankList(List<BankList.Bank> bankList);
}
