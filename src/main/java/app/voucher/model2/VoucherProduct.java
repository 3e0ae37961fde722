/*
 * Models one purchasable voucher product for Gson, with a Double price, Integer quantity and
 * delivery code, and string ids, title and terms. Accessors read and write the public fields
 * directly; the blank stock accessors spell the name "ID" while the field and key use "Id" and
 * "id".
 */
package app.voucher.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class VoucherProduct {

    @Expose
    @SerializedName ("currency")
    public String currency;

    @Expose
    @SerializedName ("id")
    public String id;

    /**
     * Double holds decimal prices inexactly, so 0.1 + 0.2 gives 0.30000000000000004; round or
     * format before display or totals.
     */
    @Expose
    @SerializedName ("price")
    public Double price;

    /**
     * Boxed quantity; null when absent, so check before multiplying it by price.
     */
    @Expose
    @SerializedName ("qty")
    public Integer qty;

    @Expose
    @SerializedName ("receive_voucher_code_via")
    public Integer receiveVoucherCodeVia;

    @Expose
    @SerializedName ("blank_stock_id")
    public String blankStockId;

    @Expose
    @SerializedName ("redeem-method")
    public String redeemMethod;

    @Expose
    @SerializedName ("title")
    public String title;

    @Expose
    @SerializedName ("tnc")
    public String tnc;

    public VoucherProduct() {
    }

    public final String getCurrency() {
        return currency;
    }

    public final void setCurrency(String value) {
        currency = value;
    }

    public final String getId() {
        return id;
    }

    public final void setId(String value) {
        id = value;
    }

    public final Double getPrice() {
        return price;
    }

    public final void setPrice(Double value) {
        price = value;
    }

    public final Integer getQty() {
        return qty;
    }

    public final void setQty(Integer value) {
        qty = value;
    }

    public final Integer getReceiveVoucherCodeVia() {
        return receiveVoucherCodeVia;
    }

    public final void setReceiveVoucherCodeVia(Integer value) {
        receiveVoucherCodeVia = value;
    }

    public final String getBlankStockID() {
        return blankStockId;
    }

    public final void setBlankStockID(String value) {
        blankStockId = value;
    }

    public final String getRedeemMethod() {
        return redeemMethod;
    }

    public final void setRedeemMethod(String value) {
        redeemMethod = value;
    }

    public final String getTitle() {
        return title;
    }

    public final void setTitle(String value) {
        title = value;
    }

    public final String getTnc() {
        return tnc;
    }

    public final void setTnc(String value) {
        tnc = value;
    }
}
