/*
 * Pairs one merchant, typed as the shared Category model, with the vouchers listed under it, both
 * filled by Gson from the "merchant" and "stock_list" keys. The accessors return the stored
 * references without copying, so changes made through them reach this object.
 */
package app.voucher.model2;

import app.model.data.Category;
import app.voucher.model.Voucher;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class MerchantStock {

    @Expose
    @SerializedName ("merchant")
    public Category merchant;

    @Expose
    @SerializedName ("stock_list")
    public List<Voucher> stockList;

    public MerchantStock() {
    }

    public final Category getMerchant() {
        return merchant;
    }

    public final void setMerchant(Category value) {
        merchant = value;
    }

    public final List<Voucher> getStockList() {
        return stockList;
    }

    public final void setStockList(List<Voucher> value) {
        stockList = value;
    }
}
