/*
 * Binds BasePresenter to MerchantVaultView and declares no methods of its own.
 */
package app.ui.merchantvault;

import app.base.BasePresenter;

public interface MerchantVaultPresenter extends BasePresenter<MerchantVaultView> {
}
