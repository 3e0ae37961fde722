package app.ui.store.detail;

import app.base.BaseView;
import app.model.data.StoreLocation;
import app.voucher.model2.MerchantStock;
import app.voucher.model.Voucher;

import java.util.List;

/**
 * Store detail view class
 *
 */
public interface StoreDetailView extends BaseView {

    /**
     * Shows the stock data of the store.
     * @param stockData stock data of the store
     */
    void showStockData(MerchantStock stockData);

    /**
     * Shows the location list of the store.
     * @param listData locations of the store
     */
    void showMerchantList(List<StoreLocation> listData);

    /**
     * Shows the voucher list of the store.
     * @param listData vouchers of the store
     */
    void showStockList(List<Voucher> listData);
}
