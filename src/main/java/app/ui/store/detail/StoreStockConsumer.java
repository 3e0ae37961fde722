/*
 * RxJava success consumer that hides the progress indicator and gives the view the voucher list
 * from a MerchantStock response. A null stock list is replaced by an empty ArrayList, so
 * showStockList receives a non-null list whenever it is called. A response with no data at all
 * throws before the view gets any list.
 */
package app.ui.store.detail;

import app.model.ApiResponse;
import app.voucher.model2.MerchantStock;
import app.voucher.model.Voucher;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class StoreStockConsumer<T> implements Consumer {

    public final VoucherPresenter presenter;

    public StoreStockConsumer(VoucherPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object value) {
        ApiResponse response = (ApiResponse)value;
        VoucherPresenter.getView(presenter).showProgress(false);
        Object data = response.getData();
        // Missing data throws here, after the progress has already been hidden.
        if (data == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        MerchantStock stock = (MerchantStock)data;
        StoreDetailView view;
        List<Voucher> stockList;
        if (stock.getStockList() != null) {
            view = VoucherPresenter.getView(presenter);
            Object stockData = response.getData();
            if (stockData == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            // getData() and getStockList() are read again and rechecked. The list shown is the one
            // read here.
            stockList = ((MerchantStock)stockData).getStockList();
            if (stockList == null) {
                Intrinsics.throwNpe();
                throw null;
            }
        }
        else {
            // Stock with no voucher list is shown as a list of zero vouchers.
            stockList = new ArrayList<>();
            view = VoucherPresenter.getView(presenter);
        }
        view.showStockList(stockList);
    }
}
