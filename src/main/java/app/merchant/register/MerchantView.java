/*
 * Callbacks for the register merchant screen. BankListConsumer never passes null to showBanks and
 * sends an empty list instead.
 */
package app.merchant.register;

import java.util.List;

import app.base.BaseView;
import app.model.IpLookup;
import app.model.PinVerification;
import app.model.bank.BankList;
import app.voucher.model2.VoucherCategory;

/**
 * View for the merchant data screens.
 */
public interface MerchantView extends BaseView {
  @Override
  void showLoading(boolean show);

  void showCategory(PinVerification data);

  void showDataMerchant(IpLookup response);

  void showCategories(List<VoucherCategory> categories);

  void showBanks(List<BankList.Bank> banks);

  @Override
  void showError(String message);
}
