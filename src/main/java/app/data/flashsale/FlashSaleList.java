/*
 * Models a flash-sale listing response for Gson. The outer object's flash_sale_list key becomes a
 * List of FlashSale entries, and each entry is a flat record of item, category, merchant, pricing,
 * voucher and audit fields. Data flows from JSON into public fields, and the accessors return or
 * replace those fields directly, with no validation, copying or derived values. Price-like values
 * such as price, discount and points_price are kept as Strings, while stock, limits and type codes
 * are boxed Integers, so any field absent from the JSON reads as null.
 */
package app.data.flashsale;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class FlashSaleList {
    /**
     * Static nested, so an entry exists without any FlashSaleList instance and can be built with
     * new FlashSaleList.FlashSale().
     */
    public static final class FlashSale {
        @SerializedName("id")
        @Expose
        public String id;

        /**
         * category_id and sub_category_id are both kept as text ids, with no check that the
         * sub-category belongs to the category.
         */
        @SerializedName("category_id")
        @Expose
        public String categoryId;

        @SerializedName("sub_category_id")
        @Expose
        public String subCategoryId;

        @SerializedName("stock_id")
        @Expose
        public String stockId;

        /**
         * Boxed Integer: a missing stock key yields null, not zero, so a test like stock > 0
         * throws NullPointerException on unboxing unless null is checked first.
         */
        @SerializedName("stock")
        @Expose
        public Integer stock;

        /**
         * vault_id and merchant_id link the entry to other records by id only; the merchant's
         * name, description and logo arrive as separate fields further down.
         */
        @SerializedName("vault_id")
        @Expose
        public String vaultId;

        @SerializedName("merchant_id")
        @Expose
        public String merchantId;

        @SerializedName("image")
        @Expose
        public String image;

        /**
         * start_time and end_time are raw strings; this class neither parses them nor checks that
         * start comes before end.
         */
        @SerializedName("start_time")
        @Expose
        public String startTime;

        @SerializedName("end_time")
        @Expose
        public String endTime;

        /**
         * discount and price are Strings, so arithmetic needs parsing first; for example, a price
         * of "15000" must be converted before it can be compared with original_price.
         */
        @SerializedName("discount")
        @Expose
        public String discount;

        @SerializedName("price")
        @Expose
        public String price;

        @SerializedName("currency")
        @Expose
        public String currency;

        @SerializedName("denom")
        @Expose
        public String denom;

        @SerializedName("unit")
        @Expose
        public String unit;

        /**
         * type_flash_sale is an Integer code that this class never interprets; it is null when the
         * key is absent.
         */
        @SerializedName("type_flash_sale")
        @Expose
        public Integer typeFlashSale;

        /**
         * limit_to_buy is another nullable Integer; its setter enforces no bound, so zero,
         * negative or null values pass through unchanged.
         */
        @SerializedName("limit_to_buy")
        @Expose
        public Integer limitToBuy;

        /**
         * points_price is text like price and sits beside it, so one entry can hold both values
         * independently.
         */
        @SerializedName("points_price")
        @Expose
        public String pointsPrice;

        /**
         * The category_* and merchant_* descriptive fields sit beside categoryId and merchantId;
         * nothing keeps them in step with those ids if either is changed through a setter.
         */
        @SerializedName("category_icon")
        @Expose
        public String categoryIcon;

        @SerializedName("category_name")
        @Expose
        public String categoryName;

        @SerializedName("category_description")
        @Expose
        public String categoryDescription;

        @SerializedName("merchant_name")
        @Expose
        public String merchantName;

        @SerializedName("merchant_description")
        @Expose
        public String merchantDescription;

        @SerializedName("merchant_logo")
        @Expose
        public String merchantLogo;

        @SerializedName("is_balking")
        @Expose
        public Boolean balking;

        /**
         * original_price is a String like price; working out a difference needs both parsed, and
         * either may be null.
         */
        @SerializedName("original_price")
        @Expose
        public String originalPrice;

        /**
         * redeem_method is an Integer code read as is; this class gives its values no meaning.
         */
        @SerializedName("redeem_method")
        @Expose
        public Integer redeemMethod;

        @SerializedName("redeem_title")
        @Expose
        public String redeemTitle;

        /**
         * The voucher fields qr_voucher, voucher_code, voucher_expiry_date and voucher_id,
         * together with barcode, are all Strings and stay null when the response omits them.
         */
        @SerializedName("qr_voucher")
        @Expose
        public String qrVoucher;

        @SerializedName("voucher_code")
        @Expose
        public String voucherCode;

        @SerializedName("voucher_expiry_date")
        @Expose
        public String voucherExpiryDate;

        @SerializedName("voucher_id")
        @Expose
        public String voucherId;

        @SerializedName("barcode")
        @Expose
        public String barcode;


        /**
         * Audit fields created_by, created_at, updated_at and updated_by are copied verbatim from
         * the JSON; timestamps are not parsed.
         */
        @SerializedName("created_by")
        @Expose
        public String createdBy;

        @SerializedName("created_at")
        @Expose
        public String createdAt;

        @SerializedName("updated_at")
        @Expose
        public String updatedAt;

        @SerializedName("updated_by")
        @Expose
        public String updatedBy;

        /**
         * Returns the boxed Boolean, so an absent is_balking yields null; a caller testing it in
         * an if must guard against unboxing null.
         */
        public final Boolean getBalking() {
            return balking;
        }

        public final String getBarcode() {
            return barcode;
        }

        public final String getCategoryDescription() {
            return categoryDescription;
        }

        public final String getCategoryIcon() {
            return categoryIcon;
        }

        public final String getCategoryId() {
            return categoryId;
        }

        public final String getCategoryName() {
            return categoryName;
        }

        public final String getCreatedAt() {
            return createdAt;
        }

        public final String getCreatedBy() {
            return createdBy;
        }

        public final String getCurrency() {
            return currency;
        }

        public final String getDenom() {
            return denom;
        }

        public final String getDiscount() {
            return discount;
        }

        public final String getEndTime() {
            return endTime;
        }

        public final String getId() {
            return id;
        }

        public final String getImage() {
            return image;
        }

        public final Integer getLimitToBuy() {
            return limitToBuy;
        }

        public final String getMerchantDescription() {
            return merchantDescription;
        }

        public final String getMerchantId() {
            return merchantId;
        }

        public final String getMerchantLogo() {
            return merchantLogo;
        }

        public final String getMerchantName() {
            return merchantName;
        }

        public final String getOriginalPrice() {
            return originalPrice;
        }

        public final String getPointsPrice() {
            return pointsPrice;
        }

        public final String getPrice() {
            return price;
        }

        public final String getQrVoucher() {
            return qrVoucher;
        }

        public final Integer getRedeemMethod() {
            return redeemMethod;
        }

        public final String getRedeemTitle() {
            return redeemTitle;
        }

        public final String getStartTime() {
            return startTime;
        }

        public final Integer getStock() {
            return stock;
        }

        public final String getStockId() {
            return stockId;
        }

        public final String getSubCategoryId() {
            return subCategoryId;
        }

        public final Integer getTypeFlashSale() {
            return typeFlashSale;
        }

        public final String getUnit() {
            return unit;
        }

        public final String getUpdatedAt() {
            return updatedAt;
        }

        public final String getUpdatedBy() {
            return updatedBy;
        }

        public final String getVaultId() {
            return vaultId;
        }

        public final String getVoucherCode() {
            return voucherCode;
        }

        public final String getVoucherExpiryDate() {
            return voucherExpiryDate;
        }

        public final String getVoucherId() {
            return voucherId;
        }

        public final void setActive(Boolean bool) {

        }

        public final void setBalking(Boolean bool) {
            balking = bool;
        }

        public final void setBarcode(String str) {
            barcode = str;
        }

        public final void setCategoryDescription(String str) {
            categoryDescription = str;
        }

        public final void setCategoryIcon(String str) {
            categoryIcon = str;
        }

        public final void setCategoryId(String str) {
            categoryId = str;
        }

        public final void setCategoryName(String str) {
            categoryName = str;
        }

        public final void setCreatedAt(String str) {
            createdAt = str;
        }

        public final void setCreatedBy(String str) {
            createdBy = str;
        }

        public final void setCurrency(String str) {
            currency = str;
        }

        public final void setDenom(String str) {
            denom = str;
        }

        public final void setDiscount(String str) {
            discount = str;
        }

        public final void setEndTime(String str) {
            endTime = str;
        }

        public final void setFlashSale(Boolean bool) {
        }

        public final void setId(String str) {
            id = str;
        }

        public final void setImage(String str) {
            image = str;
        }

        public final void setLimitToBuy(Integer num) {
            limitToBuy = num;
        }

        public final void setMerchantDescription(String str) {
            merchantDescription = str;
        }

        public final void setMerchantId(String str) {
            merchantId = str;
        }

        public final void setMerchantLogo(String str) {
            merchantLogo = str;
        }

        public final void setMerchantName(String str) {
            merchantName = str;
        }

        public final void setOriginalPrice(String str) {
            originalPrice = str;
        }

        public final void setPointsPrice(String str) {
            pointsPrice = str;
        }

        public final void setPrice(String str) {
            price = str;
        }

        public final void setQrVoucher(String str) {
            qrVoucher = str;
        }

        public final void setRedeemMethod(Integer num) {
            redeemMethod = num;
        }

        public final void setRedeemTitle(String str) {
            redeemTitle = str;
        }

        public final void setScratches(Boolean bool) {
        }

        public final void setStartTime(String str) {
            startTime = str;
        }

        public final void setStock(Integer num) {
            stock = num;
        }

        public final void setStockId(String str) {
            stockId = str;
        }

        public final void setSubCategoryId(String str) {
            subCategoryId = str;
        }

        public final void setTypeFlashSale(Integer num) {
            typeFlashSale = num;
        }

        public final void setUnit(String str) {
            unit = str;
        }

        public final void setUpdatedAt(String str) {
            updatedAt = str;
        }

        public final void setUpdatedBy(String str) {
            updatedBy = str;
        }

        public final void setUsed(Boolean bool) {
        }

        public final void setVaultId(String str) {
            vaultId = str;
        }

        public final void setVoucherCode(String str) {
            voucherCode = str;
        }

        public final void setVoucherExpiryDate(String str) {
            voucherExpiryDate = str;
        }

        public final void setVoucherId(String str) {
            voucherId = str;
        }
    }

    /**
     * Top-level key of the response; Gson fills it with the FlashSale entries, and it stays null
     * rather than empty when the key is missing.
     */
    @SerializedName("flash_sale_list")
    @Expose
    public List<FlashSale> flashSaleList;

    /**
     * Returns the stored list itself, not a copy, so changes the caller makes to it are seen by
     * this object.
     */
    public final List<FlashSale> getFlashSaleList() {
        return flashSaleList;
    }

    /**
     * Stores the given list by reference; later changes made through the caller's reference show
     * up here, and passing null removes the entries.
     */
    public final void setFlashSaleList(List<FlashSale> list) {
        flashSaleList = list;
    }
}
