package app.vault.ui;

import app.base.BaseView;
import app.voucher.model.Voucher;

import java.util.List;

/**
 * Calls the vault list presenter makes into its screen.
 */
public interface VaultListView extends BaseView {
    void showStockList(List<Voucher> stockList);

    @Override
    void showLoading(boolean state);

    @Override
    void showMessage(String message);
}
