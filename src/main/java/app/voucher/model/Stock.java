/*
 * Describes one stock line of vouchers in a vault for Gson JSON mapping. It records which category
 * and merchant the vouchers belong to, how many remain, and their face amount, price, unit and
 * currency. Every field has a plain getter and setter with no checks.
 */
package app.voucher.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class Stock {
    @Expose
    @SerializedName("id_stock")
    public String idStock;

    @Expose
    @SerializedName("id_vault")
    public String idVault;

    /**
     * The category is carried both as an id and as a display name. Nothing here keeps the two
     * consistent.
     */
    @Expose
    @SerializedName("id_category")
    public String idCategory;

    @Expose
    @SerializedName("category_name")
    public String categoryName;

    /**
     * Boxed Integer: null means the key was absent, which is different from a count of zero.
     */
    @Expose
    @SerializedName("stock")
    public Integer stock;

    /**
     * The voucher image is kept as an opaque string and is not fetched or validated here.
     */
    @Expose
    @SerializedName("image_voucher")
    public String imageVoucher;

    /**
     * Amount and price are strings, so Gson does no numeric parsing. Callers must parse them, and
     * comparing them as text orders "100" before "20".
     */
    @Expose
    @SerializedName("amount")
    public String amount;

    @Expose
    @SerializedName("price")
    public String price;

    /**
     * Unit and currency are free-form strings that qualify amount and price. No set of allowed
     * values is enforced here.
     */
    @Expose
    @SerializedName("unit")
    public String unit;

    @Expose
    @SerializedName("currency")
    public String currency;

    /**
     * The merchant appears only by name; this class has no merchant id.
     */
    @Expose
    @SerializedName("merchant_name")
    public String merchantName;


    /**
     * Accessors only read or write fields. Public fields let callers skip them, so no invariant
     * can be enforced through these methods.
     */
    public final void setIdStock(String idStock) {
        this.idStock = idStock;
    }

    public final void setIdVault(String idVault) {
        this.idVault = idVault;
    }

    public final void setIdCategory(String idCategory) {
        this.idCategory = idCategory;
    }

    public final void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public final void setStock(Integer stock) {
        this.stock = stock;
    }

    public final void setImageVoucher(String imageVoucher) {
        this.imageVoucher = imageVoucher;
    }

    public final void setAmount(String amount) {
        this.amount = amount;
    }

    public final void setPrice(String price) {
        this.price = price;
    }

    public final void setUnit(String unit) {
        this.unit = unit;
    }

    public final void setCurrency(String currency) {
        this.currency = currency;
    }

    public final void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }


    public final String getIdStock() {
        return idStock;
    }

    public final String getIdVault() {
        return idVault;
    }

    public final String getIdCategory() {
        return idCategory;
    }

    public final String getCategoryName() {
        return categoryName;
    }

    public final Integer getStock() {
        return stock;
    }

    public final String getImageVoucher() {
        return imageVoucher;
    }

    public final String getAmount() {
        return amount;
    }

    public final String getPrice() {
        return price;
    }

    public final String getUnit() {
        return unit;
    }

    public final String getCurrency() {
        return currency;
    }

    public final String getMerchantName() {
        return merchantName;
    }
}
