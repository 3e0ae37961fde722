/*
 * Holds one voucher listing as Gson maps it from JSON: merchant and category details, several
 * price and currency values, stock, redeem settings, free-text blocks and audit stamps. Most
 * values are Strings, including amounts, prices and dates. Integer is used only for redeem_method
 * and stock, so no numeric or date parsing happens here. Fields are public and mirrored by getters
 * and setters that only read or write them.
 */
package app.voucher.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Compared with VoucherDetail, this type has category_id, merchant_description, original_currency,
 * original_price, points_price and short_link. It lacks voucher_code, qr_voucher, is_used,
 * is_scratches, product_title and redeem_description, so a detail payload parsed into it loses
 * those keys.
 */
public final class Voucher {
    /**
     * amount and price are separate strings; nothing here relates them or checks that they parse
     * as numbers.
     */
    @SerializedName(value = "amount")
    @Expose
    public String amount;

    @SerializedName(value = "barcode")
    @Expose
    public String barcode;

    @SerializedName(value = "category_id")
    @Expose
    public String categoryId;

    @SerializedName(value = "category_name")
    @Expose
    public String categoryName;

    /**
     * created_at and updated_at stay raw strings. Sorting or comparing them needs parsing by the
     * caller, in whatever format the JSON carries.
     */
    @SerializedName(value = "created_at")
    @Expose
    public String createdAt;

    @SerializedName(value = "created_by")
    @Expose
    public String createdBy;

    /**
     * currency and original_currency are stored independently, and nothing here converts between
     * them.
     */
    @SerializedName(value = "currency")
    @Expose
    public String currency;

    @SerializedName(value = "how_to_use")
    @Expose
    public String howToUse;

    /**
     * id_merchant, id_stock, id_vault and id_voucher are four separate identifiers kept as
     * strings. None of them is checked for presence or format.
     */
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

    @SerializedName(value = "merchant_description")
    @Expose
    public String merchantDescription;

    @SerializedName(value = "merchant_logo")
    @Expose
    public String merchantLogo;

    @SerializedName(value = "original_currency")
    @Expose
    public String originalCurrency;

    @SerializedName(value = "original_price")
    @Expose
    public String originalPrice;

    /**
     * Held as text like the other prices. A JSON number such as 250 arrives as the string 250
     * through Gson's string adapter.
     */
    @SerializedName(value = "points_price")
    @Expose
    public String pointsPrice;

    @SerializedName(value = "price")
    @Expose
    public String price;

    /**
     * Integer code whose meaning is not defined here. It is null when redeem_method is absent, so
     * switching on it without a null check throws NullPointerException on unboxing.
     */
    @SerializedName(value = "redeem_method")
    @Expose
    public Integer redeemMethod;

    @SerializedName(value = "redeem_title")
    @Expose
    public String redeemTitle;

    /**
     * short_link is held as plain text; nothing here checks that it is a valid URL.
     */
    @SerializedName(value = "short_link")
    @Expose
    public String shortLink;

    /**
     * Boxed count, so null means the key was missing, which is different from 0. A JSON value
     * beyond int range makes Gson throw JsonSyntaxException.
     */
    @SerializedName(value = "stock")
    @Expose
    public Integer stock;

    /**
     * term_and_condition and how_to_use hold free text, and any markup in them passes through
     * unchanged.
     */
    @SerializedName(value = "term_and_condition")
    @Expose
    public String termAndCondition;

    @SerializedName(value = "unit")
    @Expose
    public String unit;

    @SerializedName(value = "updated_at")
    @Expose
    public String updatedAt;

    /**
     * updated_by, like created_by, is a raw string; no link to an Account is enforced here.
     */
    @SerializedName(value = "updated_by")
    @Expose
    public String updatedBy;

    /**
     * Expiry stays a raw string, so checking whether it has passed needs parsing by the caller.
     */
    @SerializedName(value = "voucher_expiry_date")
    @Expose
    public String voucherExpiryDate;

    /**
     * Gson calls this constructor and then sets only the keys present in the JSON, so absent ones
     * stay null.
     */
    public Voucher() {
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

    public final String getCategoryId() {
        return categoryId;
    }

    public final void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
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

    public final String getMerchantDescription() {
        return merchantDescription;
    }

    public final void setMerchantDescription(String merchantDescription) {
        this.merchantDescription = merchantDescription;
    }

    public final String getMerchantLogo() {
        return merchantLogo;
    }

    public final void setMerchantLogo(String merchantLogo) {
        this.merchantLogo = merchantLogo;
    }

    public final String getOriginalCurrency() {
        return originalCurrency;
    }

    public final void setOriginalCurrency(String originalCurrency) {
        this.originalCurrency = originalCurrency;
    }

    public final String getOriginalPrice() {
        return originalPrice;
    }

    public final void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public final String getPointsPrice() {
        return pointsPrice;
    }

    public final void setPointsPrice(String pointsPrice) {
        this.pointsPrice = pointsPrice;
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

    public final String getShortLink() {
        return shortLink;
    }

    public final void setShortLink(String shortLink) {
        this.shortLink = shortLink;
    }

    public final Integer getStock() {
        return stock;
    }

    /**
     * Accepts null. Gson then omits stock from the output unless serializeNulls is on.
     */
    public final void setStock(Integer stock) {
        this.stock = stock;
    }

    public final String getTermAndCondition() {
        return termAndCondition;
    }

    public final void setTermAndCondition(String termAndCondition) {
        this.termAndCondition = termAndCondition;
    }

    public final String getUnit() {
        return unit;
    }

    public final void setUnit(String unit) {
        this.unit = unit;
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

    public final void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public final String getVoucherExpiryDate() {
        return voucherExpiryDate;
    }

    public final void setVoucherExpiryDate(String voucherExpiryDate) {
        this.voucherExpiryDate = voucherExpiryDate;
    }

    // No backing field; the value is ignored.
    public final void setBalking(Boolean isShow) {

    }
}
