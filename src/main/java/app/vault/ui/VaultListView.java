/*
 * View contract for the vault list; its defaults route showLoading to updateLoadingState and
 * showMessage to showError.
 */
package app.vault.ui;

import app.base.BaseView;
import app.voucher.model.Voucher;

import java.util.List;

public interface VaultListView extends BaseView {
    void showStockList(List<Voucher> stockList);

    void updateLoadingState(boolean isLoading);

    @Override
    default void showLoading(boolean state) {
        updateLoadingState(state);
    }

    @Override
    default void showMessage(String message) {
        showError(message);
    }
}
