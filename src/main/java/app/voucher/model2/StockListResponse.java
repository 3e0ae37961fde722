/*
 * Decodes a stock list response: Gson builds the outer object, then a VoucherStock for each
 * element of the "stock_list" array, matching each JSON key to the field named in its
 * @SerializedName. Every value, prices and amounts included, arrives as text except the three
 * Integer fields, which are boxed so a missing key or JSON null leaves them null instead of zero.
 * Gson writes the fields directly, so the getters and setters only serve other code; the five
 * Boolean setters take a value but change nothing on the object.
 */
package app.voucher.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class StockListResponse {

    /**
     * Stays null when the response has no "stock_list" key, while an empty JSON array gives an
     * empty list, so callers must tell the two cases apart.
     */
    @Expose
    @SerializedName ("stock_list")
    public List<VoucherStock> stockList;

    public StockListResponse() {
    }

    /**
     * Returns the field itself, not a copy, so edits to the returned list show up in this
     * response.
     */
    public final List<VoucherStock> getStockList() {
        return stockList;
    }

    public final void setStockList(List<VoucherStock> value) {
        stockList = value;
    }

    /**
     * Flat record for one stocked voucher, holding voucher, merchant, category, price and
     * redemption data side by side. It is a static nested class, so Gson can build it without an
     * enclosing StockListResponse instance; a non-static inner class would need that outer
     * reference.
     */
    public static final class VoucherStock {

        /**
         * Kept as the raw string from JSON; callers that do arithmetic must parse it and handle
         * null or non-numeric text themselves.
         */
        @Expose
        @SerializedName ("amount")
        public String amount;

        /**
         * Barcode content is a plain string; nothing in this class checks its format.
         */
        @Expose
        @SerializedName ("barcode")
        public String barcode;

        @Expose
        @SerializedName ("category_description")
        public String categoryDescription;

        @Expose
        @SerializedName ("category_icon")
        public String categoryIcon;

        @Expose
        @SerializedName ("category_id")
        public String categoryId;

        @Expose
        @SerializedName ("category_name")
        public String categoryName;

        /**
         * Timestamps stay unparsed strings, so ordering or date math needs a parse step in the
         * caller.
         */
        @Expose
        @SerializedName ("created_at")
        public String createdAt;

        @Expose
        @SerializedName ("created_by")
        public String createdBy;

        /**
         * Stored apart from original_currency; this class never links either currency string to
         * any price field.
         */
        @Expose
        @SerializedName ("currency")
        public String currency;

        @Expose
        @SerializedName ("customer_id")
        public String customerId;

        /**
         * How-to-use, redeem and terms texts are free strings; the class applies no length or
         * format limits to them.
         */
        @Expose
        @SerializedName ("how_to_use")
        public String howToUse;

        @Expose
        @SerializedName ("id_merchant")
        public String idMerchant;

        /**
         * All identifiers here are strings, so compare them with equals, not ==.
         */
        @Expose
        @SerializedName ("id_stock")
        public String idStock;

        @Expose
        @SerializedName ("id_vault")
        public String idVault;

        @Expose
        @SerializedName ("id_voucher")
        public String idVoucher;

        /**
         * Image, icon and logo values are kept as received; loading or resolving them is left to
         * callers.
         */
        @Expose
        @SerializedName ("image_voucher")
        public String imageVoucher;

        /**
         * Boxed Integer: an absent key or JSON null gives null, and unboxing it, as in int n =
         * getLifetime(), then throws NullPointerException.
         */
        @Expose
        @SerializedName ("lifetime")
        public Integer lifetime;

        @Expose
        @SerializedName ("merchant_description")
        public String merchantDescription;

        @Expose
        @SerializedName ("merchant_logo")
        public String merchantLogo;

        @Expose
        @SerializedName ("merchant_name")
        public String merchantName;

        @Expose
        @SerializedName ("original_currency")
        public String originalCurrency;

        /**
         * Prices come as strings; for example "10.50" must go through new BigDecimal or
         * Double.parseDouble before comparing, since string order puts "9.00" after "10.50".
         */
        @Expose
        @SerializedName ("original_price")
        public String originalPrice;

        @Expose
        @SerializedName ("points_price")
        public String pointsPrice;

        @Expose
        @SerializedName ("price")
        public String price;

        @Expose
        @SerializedName ("product_title")
        public String productTitle;

        @Expose
        @SerializedName ("qr_voucher")
        public String qrVoucher;

        @Expose
        @SerializedName ("redeem_description")
        public String redeemDescription;

        /**
         * Integer code from "redeem_method", while "redeem_method_id" below is a separate string
         * key; this class does not relate the two.
         */
        @Expose
        @SerializedName ("redeem_method")
        public Integer redeemMethod;

        @Expose
        @SerializedName ("redeem_method_id")
        public String redeemMethodId;

        @Expose
        @SerializedName ("redeem_title")
        public String redeemTitle;

        @Expose
        @SerializedName ("short_link")
        public String shortLink;

        /**
         * Boxed count; a missing key leaves null rather than 0, so check for null before comparing
         * it with zero.
         */
        @Expose
        @SerializedName ("stock")
        public Integer stock;

        @Expose
        @SerializedName ("term_and_condition")
        public String termAndCondition;

        @Expose
        @SerializedName ("unit")
        public String unit;

        @Expose
        @SerializedName ("updated_at")
        public String updatedAt;

        @Expose
        @SerializedName ("updated_by")
        public String updatedBy;

        /**
         * Kept verbatim, spaces and case included, since neither accessor trims or normalizes it.
         */
        @Expose
        @SerializedName ("voucher_code")
        public String voucherCode;

        /**
         * Expiry date is an unparsed string, like the other date fields.
         */
        @Expose
        @SerializedName ("voucher_expiry_date")
        public String voucherExpiryDate;

        /**
         * Gson calls this no-argument constructor, so every field starts null until a matching key
         * is read.
         */
        public VoucherStock() {
        }

        public final String getAmount() {
            return amount;
        }

        /**
         * Stores the string as given with no numeric check, so "abc" is accepted here and only
         * fails where a caller parses it.
         */
        public final void setAmount(String value) {
            amount = value;
        }

        // The value is not stored.
        public final void setBalking(Boolean b) {
        }

        public final String getBarcode() {
            return barcode;
        }

        public final void setBarcode(String value) {
            barcode = value;
        }

        public final String getCategoryDescription() {
            return categoryDescription;
        }

        public final void setCategoryDescription(String value) {
            categoryDescription = value;
        }

        public final String getCategoryIcon() {
            return categoryIcon;
        }

        public final void setCategoryIcon(String value) {
            categoryIcon = value;
        }

        public final String getCategoryId() {
            return categoryId;
        }

        public final void setCategoryId(String value) {
            categoryId = value;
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

        public final String getCreatedBy() {
            return createdBy;
        }

        public final void setCreatedBy(String value) {
            createdBy = value;
        }

        public final String getCurrency() {
            return currency;
        }

        public final void setCurrency(String value) {
            currency = value;
        }

        public final String getCustomerId() {
            return customerId;
        }

        public final void setCustomerId(String value) {
            customerId = value;
        }

        // The value is not stored.
        public final void setFlashSale(Boolean b) {
        }

        public final String getHowToUse() {
            return howToUse;
        }

        public final void setHowToUse(String value) {
            howToUse = value;
        }

        public final String getIdMerchant() {
            return idMerchant;
        }

        public final void setIdMerchant(String value) {
            idMerchant = value;
        }

        public final String getIdStock() {
            return idStock;
        }

        public final void setIdStock(String value) {
            idStock = value;
        }

        public final String getIdVault() {
            return idVault;
        }

        public final void setIdVault(String value) {
            idVault = value;
        }

        public final String getIdVoucher() {
            return idVoucher;
        }

        public final void setIdVoucher(String value) {
            idVoucher = value;
        }

        public final String getImageVoucher() {
            return imageVoucher;
        }

        public final void setImageVoucher(String value) {
            imageVoucher = value;
        }

        /**
         * Returns the boxed value unchanged, null included.
         */
        public final Integer getLifetime() {
            return lifetime;
        }

        public final void setLifetime(Integer value) {
            lifetime = value;
        }

        public final String getMerchantDescription() {
            return merchantDescription;
        }

        public final void setMerchantDescription(String value) {
            merchantDescription = value;
        }

        public final String getMerchantLogo() {
            return merchantLogo;
        }

        public final void setMerchantLogo(String value) {
            merchantLogo = value;
        }

        public final String getMerchantName() {
            return merchantName;
        }

        public final void setMerchantName(String value) {
            merchantName = value;
        }

        public final String getOriginalCurrency() {
            return originalCurrency;
        }

        public final void setOriginalCurrency(String value) {
            originalCurrency = value;
        }

        public final String getOriginalPrice() {
            return originalPrice;
        }

        public final void setOriginalPrice(String value) {
            originalPrice = value;
        }

        public final String getPointsPrice() {
            return pointsPrice;
        }

        public final void setPointsPrice(String value) {
            pointsPrice = value;
        }

        public final String getPrice() {
            return price;
        }

        public final void setPrice(String value) {
            price = value;
        }

        public final String getProductTitle() {
            return productTitle;
        }

        public final void setProductTitle(String value) {
            productTitle = value;
        }

        public final String getQrVoucher() {
            return qrVoucher;
        }

        public final void setQrVoucher(String value) {
            qrVoucher = value;
        }

        public final String getRedeemDescription() {
            return redeemDescription;
        }

        public final void setRedeemDescription(String value) {
            redeemDescription = value;
        }

        public final Integer getRedeemMethod() {
            return redeemMethod;
        }

        public final void setRedeemMethod(Integer value) {
            redeemMethod = value;
        }

        public final String getRedeemMethodId() {
            return redeemMethodId;
        }

        public final void setRedeemMethodId(String value) {
            redeemMethodId = value;
        }

        public final String getRedeemTitle() {
            return redeemTitle;
        }

        public final void setRedeemTitle(String value) {
            redeemTitle = value;
        }

        // The value is not stored.
        public final void setScratches(Boolean b) {
        }

        public final String getShortLink() {
            return shortLink;
        }

        public final void setShortLink(String value) {
            shortLink = value;
        }

        public final Integer getStock() {
            return stock;
        }

        /**
         * Accepts null, which puts the count back in the same state as a missing key.
         */
        public final void setStock(Integer value) {
            stock = value;
        }

        public final String getTermAndCondition() {
            return termAndCondition;
        }

        public final void setTermAndCondition(String value) {
            termAndCondition = value;
        }

        public final String getUnit() {
            return unit;
        }

        public final void setUnit(String value) {
            unit = value;
        }

        // The value is not stored.
        public final void setUsed(Boolean b) {
        }

        public final String getUpdatedAt() {
            return updatedAt;
        }

        public final void setUpdatedAt(String value) {
            updatedAt = value;
        }

        public final String getUpdatedBy() {
            return updatedBy;
        }

        public final void setUpdatedBy(String value) {
            updatedBy = value;
        }

        public final String getVoucherCode() {
            return voucherCode;
        }

        public final void setVoucherCode(String value) {
            voucherCode = value;
        }

        public final String getVoucherExpiryDate() {
            return voucherExpiryDate;
        }

        public final void setVoucherExpiryDate(String value) {
            voucherExpiryDate = value;
        }

        // The value is not stored.
        public final void setActive(Boolean b) {
        }
    }
}
