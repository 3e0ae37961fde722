/*
 * Holds a summary of one voucher as Gson decodes it, with Float amount and price, a Boolean
 * status, and string ids, names, image, barcode and code. Every field is boxed or a reference, so
 * any missing key leaves null; the accessors read and write the public fields unchanged.
 */
package app.voucher.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class VoucherSummary {

    /**
     * Float keeps about seven significant digits: an amount of 123456789 is stored as 123456792,
     * and 0.1 is not exact, so these values suit display rather than exact totals.
     */
    @Expose
    @SerializedName ("amount")
    public Float amount;

    @Expose
    @SerializedName ("created_at")
    public String createdAt;

    @Expose
    @SerializedName ("currency")
    public String currency;

    @Expose
    @SerializedName ("id")
    public String id;

    @Expose
    @SerializedName ("id_category")
    public String idCategory;

    @Expose
    @SerializedName ("id_merchant")
    public String idMerchant;

    @Expose
    @SerializedName ("price")
    public Float price;

    /**
     * The key is "vouchercode" with no underscore, unlike "image_voucher" and the others; the
     * getter keeps the same one-word spelling.
     */
    @Expose
    @SerializedName ("vouchercode")
    public String vouchercode;

    /**
     * Boxed Boolean with three states, true, false and null when absent, so if (getStatus())
     * throws NullPointerException on null, while Boolean.TRUE.equals(getStatus()) treats null as
     * false.
     */
    @Expose
    @SerializedName ("status")
    public Boolean status;

    @Expose
    @SerializedName ("image_voucher")
    public String imageVoucher;

    @Expose
    @SerializedName ("merchant_name")
    public String merchantName;

    @Expose
    @SerializedName ("category_name")
    public String categoryName;

    @Expose
    @SerializedName ("barcode")
    public String barcode;

    /**
     * Gson builds instances through this constructor before setting fields.
     */
    public VoucherSummary() {
    }

    public final Float getAmount() {
        return amount;
    }

    public final void setAmount(Float value) {
        amount = value;
    }

    public final String getBarcode() {
        return barcode;
    }

    public final void setBarcode(String value) {
        barcode = value;
    }

    public final String getCategoryName() {
        return categoryName;
    }

    public final void setCategoryName(String value) {
        categoryName = value;
    }

    public final String getCreatedAt() {
        return createdAt;
    }

    public final void setCreatedAt(String value) {
        createdAt = value;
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

    public final String getIdCategory() {
        return idCategory;
    }

    public final void setIdCategory(String value) {
        idCategory = value;
    }

    public final String getIdMerchant() {
        return idMerchant;
    }

    public final void setIdMerchant(String value) {
        idMerchant = value;
    }

    public final String getImageVoucher() {
        return imageVoucher;
    }

    public final void setImageVoucher(String value) {
        imageVoucher = value;
    }

    public final String getMerchantName() {
        return merchantName;
    }

    public final void setMerchantName(String value) {
        merchantName = value;
    }

    public final Float getPrice() {
        return price;
    }

    public final void setPrice(Float value) {
        price = value;
    }

    /**
     * Returns the boxed value as stored, without turning null into false.
     */
    public final Boolean getStatus() {
        return status;
    }

    public final void setStatus(Boolean value) {
        status = value;
    }

    public final String getVouchercode() {
        return vouchercode;
    }

    public final void setVouchercode(String value) {
        vouchercode = value;
    }
}
