/*
 * Success consumer for loadAllVaults. It first hides loading, then gives the view the stock list
 * from the response's MerchantStock data. When the data or its stock list is null, it passes an
 * empty ArrayList instead, so showStockList always receives a non-null list. The view is reached
 * through the presenter's getView, so an unattached view throws here.
 */
package app.vault.ui;

import app.model.ApiResponse;
import app.voucher.model.Voucher;
import app.voucher.model2.MerchantStock;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class VaultStockListConsumer<T> implements Consumer {
    public final VaultListPresenterImpl presenter;

    @Override
    public void accept(Object o) {
        ApiResponse response = (ApiResponse) o;
        VaultListPresenterImpl.getView(this.presenter).showLoading(false);
        // The cast runs before the null check, so a non-null data object of another type throws
        // ClassCastException.
        MerchantStock data = (MerchantStock) response.getData();
        List<Voucher> list;
        if ((data != null ? data.getStockList() : null) != null) {
            app.vault.ui.VaultListView view = VaultListPresenterImpl.getView(this.presenter);
            // This re-reads the data that the check above already found non-null, and the throwNpe
            // guards repeat that check.
            Object responseData = response.getData();
            if (responseData == null) {
                Intrinsics.throwNpe();
            }

            list = ((MerchantStock) responseData).getStockList();
            if (list == null) {
                Intrinsics.throwNpe();
            }

            view.showStockList(list);
        } else {
            // no stock in the response: show an empty list
            list = new ArrayList<>();
            VaultListPresenterImpl.getView(this.presenter).showStockList(list);
        }

    }

    public VaultStockListConsumer(VaultListPresenterImpl presenter) {
        this.presenter = presenter;
    }
}
