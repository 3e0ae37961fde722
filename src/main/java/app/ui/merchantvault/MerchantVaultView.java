/*
 * Callbacks the presenter's consumers use to drive the vault screen: loading state, error text,
 * and the category and vault lists to display.
 */
package app.ui.merchantvault;

import app.voucher.model.Category;
import app.voucher.model.MerchantCategory;

import app.base.BaseView;

import java.util.List;

public interface MerchantVaultView extends BaseView {
   void showCategories(List<Category> categories);

   @Override
   void showError(String message);

   @Override
   void showLoading(boolean loading);

   void showVaults(List<MerchantCategory> vaults);
}
