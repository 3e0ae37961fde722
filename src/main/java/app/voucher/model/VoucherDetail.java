/*
 * Holds a single voucher's full detail as Gson maps it from JSON: merchant and category names,
 * price and amount, stock, redeem method and text, the voucher code, QR data, expiry, usage and
 * scratch flags, and audit stamps. Values stay as delivered, mostly Strings. Integer is used for
 * redeem_method and stock, and Boolean for is_used and is_scratches. Each field is public and
 * paired with a getter and setter that only read or write it.
 */
package app.voucher.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Shares most keys with Voucher but adds voucher_code, is_used, product_title, qr_voucher,
 * redeem_description and is_scratches. It lacks category_id, merchant_description,
 * original_currency, original_price, points_price and short_link.
 */
public final class VoucherDetail {

    @SerializedName(value = "amount")
    @Expose
    public String amount;

    @SerializedName(value = "barcode")
    @Expose
    public String barcode;

    @SerializedName(value = "category_name")
    @Expose
    public String categoryName;

    @SerializedName(value = "created_at")
    @Expose
    public String createdAt;

    @SerializedName(value = "created_by")
    @Expose
    public String createdBy;

    @SerializedName(value = "currency")
    @Expose
    public String currency;

    @SerializedName(value = "how_to_use")
    @Expose
    public String howToUse;

    @SerializedName(value = "id_merchant")
    @Expose
    public String idMerchant;

    @SerializedName(value = "id_stock")
    @Expose
    public String idStock;

    @SerializedName(value = "id_vault")
    @Expose
    public String idVault;

    @SerializedName(value = "id_voucher")
    @Expose
    public String idVoucher;

    @SerializedName(value = "image_voucher")
    @Expose
    public String imageVoucher;

    @SerializedName(value = "merchant_name")
    @Expose
    public String merchantName;

    @SerializedName(value = "merchant_logo")
    @Expose
    public String merchantLogo;

    /**
     * price and amount are separate strings, and a bare JSON number in either arrives as its text.
     */
    @SerializedName(value = "price")
    @Expose
    public String price;

    /**
     * Null when redeem_method is absent. Unboxing it into an int, or switching on it, without a
     * check throws NullPointerException.
     */
    @SerializedName(value = "redeem_method")
    @Expose
    public Integer redeemMethod;

    @SerializedName(value = "redeem_title")
    @Expose
    public String redeemTitle;

    /**
     * Boxed, so a missing stock stays null rather than 0.
     */
    @SerializedName(value = "stock")
    @Expose
    public Integer stock;

    @SerializedName(value = "unit")
    @Expose
    public String unit;

    /**
     * voucher_code, barcode and qr_voucher are three separate strings; nothing here derives one
     * from another.
     */
    @SerializedName(value = "voucher_code")
    @Expose
    public String voucherCode;

    /**
     * Expiry date stays as received; whether it has passed must be worked out by the caller after
     * parsing.
     */
    @SerializedName(value = "voucher_expiry_date")
    @Expose
    public String voucherExpiryDate;

    /**
     * Boxed Boolean, so an absent is_used gives null. Boolean.TRUE.equals(getUsed()) reads null as
     * false without the risk of unboxing.
     */
    @SerializedName(value = "is_used")
    @Expose
    public Boolean isUsed;

    @SerializedName(value = "term_and_condition")
    @Expose
    public String termAndCondition;

    @SerializedName(value = "product_title")
    @Expose
    public String productTitle;

    /**
     * qr_voucher is stored as the raw string from the JSON; nothing here decodes or renders it.
     */
    @SerializedName(value = "qr_voucher")
    @Expose
    public String qrVoucher;

    @SerializedName(value = "redeem_description")
    @Expose
    public String redeemDescription;

    /**
     * is_scratches is reached through getScratches and setScratches, which drop the is prefix.
     * Gson uses the field and its annotation, so the accessor names do not change the key.
     */
    @SerializedName(value = "is_scratches")
    @Expose
    public Boolean isScratches;

    /**
     * Timestamps stay raw strings; compare them only after parsing.
     */
    @SerializedName(value = "updated_at")
    @Expose
    public String updatedAt;

    @SerializedName(value = "updated_by")
    @Expose
    public String updatedBy;

    /**
     * Gson fills only the keys present in the JSON, and every other field stays null.
     */
    public VoucherDetail() {
    }

    public final String getAmount() {
        return amount;
    }

    public final void setAmount(String amount) {
        this.amount = amount;
    }

    public final String getBarcode() {
        return barcode;
    }

    public final void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public final String getCategoryName() {
        return categoryName;
    }

    public final void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public final String getCreatedAt() {
        return createdAt;
    }

    public final void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public final String getCreatedBy() {
        return createdBy;
    }

    public final void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public final String getCurrency() {
        return currency;
    }

    public final void setCurrency(String currency) {
        this.currency = currency;
    }

    public final String getHowToUse() {
        return howToUse;
    }

    public final void setHowToUse(String howToUse) {
        this.howToUse = howToUse;
    }

    public final String getIdMerchant() {
        return idMerchant;
    }

    public final void setIdMerchant(String idMerchant) {
        this.idMerchant = idMerchant;
    }

    public final String getIdStock() {
        return idStock;
    }

    public final void setIdStock(String idStock) {
        this.idStock = idStock;
    }

    public final String getIdVault() {
        return idVault;
    }

    public final void setIdVault(String idVault) {
        this.idVault = idVault;
    }

    public final String getIdVoucher() {
        return idVoucher;
    }

    public final void setIdVoucher(String idVoucher) {
        this.idVoucher = idVoucher;
    }

    public final String getImageVoucher() {
        return imageVoucher;
    }

    public final void setImageVoucher(String imageVoucher) {
        this.imageVoucher = imageVoucher;
    }

    public final String getMerchantName() {
        return merchantName;
    }

    public final void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public final String getMerchantLogo() {
        return merchantLogo;
    }

    public final void setMerchantLogo(String merchantLogo) {
        this.merchantLogo = merchantLogo;
    }

    public final String getPrice() {
        return price;
    }

    public final void setPrice(String price) {
        this.price = price;
    }

    public final Integer getRedeemMethod() {
        return redeemMethod;
    }

    public final void setRedeemMethod(Integer redeemMethod) {
        this.redeemMethod = redeemMethod;
    }

    public final String getRedeemTitle() {
        return redeemTitle;
    }

    public final void setRedeemTitle(String redeemTitle) {
        this.redeemTitle = redeemTitle;
    }

    public final Integer getStock() {
        return stock;
    }

    public final void setStock(Integer stock) {
        this.stock = stock;
    }

    public final String getUnit() {
        return unit;
    }

    public final void setUnit(String unit) {
        this.unit = unit;
    }

    public final String getVoucherCode() {
        return voucherCode;
    }

    public final void setVoucherCode(String voucherCode) {
        this.voucherCode = voucherCode;
    }

    public final String getVoucherExpiryDate() {
        return voucherExpiryDate;
    }

    public final void setVoucherExpiryDate(String voucherExpiryDate) {
        this.voucherExpiryDate = voucherExpiryDate;
    }

    /**
     * Returns the boxed flag itself, so callers get null, not false, when the key was missing.
     */
    public final Boolean getUsed() {
        return isUsed;
    }

    /**
     * Passing null clears the flag. With Gson's default settings it is then left out of serialised
     * JSON.
     */
    public final void setUsed(Boolean isUsed) {
        this.isUsed = isUsed;
    }

    public final String getTermAndCondition() {
        return termAndCondition;
    }

    public final void setTermAndCondition(String termAndCondition) {
        this.termAndCondition = termAndCondition;
    }

    public final String getProductTitle() {
        return productTitle;
    }

    public final void setProductTitle(String productTitle) {
        this.productTitle = productTitle;
    }

    public final String getQrVoucher() {
        return qrVoucher;
    }

    public final void setQrVoucher(String qrVoucher) {
        this.qrVoucher = qrVoucher;
    }

    public final String getRedeemDescription() {
        return redeemDescription;
    }

    public final void setRedeemDescription(String redeemDescription) {
        this.redeemDescription = redeemDescription;
    }

    public final Boolean getScratches() {
        return isScratches;
    }

    public final void setScratches(Boolean isScratches) {
        this.isScratches = isScratches;
    }

    public final String getUpdatedAt() {
        return updatedAt;
    }

    public final void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public final String getUpdatedBy() {
        return updatedBy;
    }

    /**
     * Like every other setter here, it stores whatever it is given, including null.
     */
    public final void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }
}
