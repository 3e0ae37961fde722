/*
 * Deserializes one stock record into StockDetailResponse and its nested StockItem: Gson matches
 * each JSON key to the field named in @SerializedName, builds StockItem through its implicit
 * no-argument constructor, and writes the public fields directly. Callers then read the same
 * fields either directly or through getters and setters that add no logic of their own. Because
 * every field carries @Expose, a Gson built with excludeFieldsWithoutExposeAnnotation still reads
 * and writes all of them.
 */
package app.voucher.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for a response whose "stock_list" key holds one StockItem object, not an array. A
 * JSON array under that key fails to parse into this field.
 */
public final class StockDetailResponse {
    @Expose
    @SerializedName("stock_list")
    public StockItem stockList;

    /**
     * Null when the response had no "stock_list" key or it was JSON null. Accessors and the public
     * field share the same data.
     */
    public final StockItem getStockList() {
        // Hands back the held StockItem itself, so setting a field on the returned item changes
        // what this response holds.
        return this.stockList;
    }

    /**
     * Replaces the whole item, and passing null clears it.
     */
    public final void setStockList(StockItem stockItem) {
        // The item is held by reference, so later changes made through the caller's reference show
        // here; with a default Gson, a null item leaves stock_list out of toJson output.
        this.stockList = stockItem;
    }

    /**
     * Every field is a String or a boxed Integer, so a key missing from the JSON leaves null
     * rather than 0 or false. The getters pass that null on.
     */
    public static final class StockItem {
        @Expose
        @SerializedName("amount")
        public String amount;
        /**
         * barcode and qr_voucher come from separate keys and are stored independently, so either
         * can be present while the other is null.
         */
        @Expose
        @SerializedName("barcode")
        public String barcode;
        /**
         * Unboxing a null blankStock, stock, lifetime or redeemMethod into an int throws
         * NullPointerException, so check for null first.
         */
        @Expose
        @SerializedName("blank_stock")
        public Integer blankStock;
        /**
         * blank_stock_id arrives as text while blank_stock is an Integer; they are filled from
         * separate keys with nothing linking them.
         */
        @Expose
        @SerializedName("blank_stock_id")
        public String blankStockId;
        /**
         * Category fields sit flat on the item; if the server sent a JSON object under one of
         * these keys, Gson would throw JsonSyntaxException instead of filling a String.
         */
        @Expose
        @SerializedName("category_description")
        public String categoryDescription;
        @Expose
        @SerializedName("category_icon")
        public String categoryIcon;
        @Expose
        @SerializedName("category_id")
        public String categoryId;
        @Expose
        @SerializedName("category_name")
        public String categoryName;
        /**
         * The created_* and updated_* fields are only carried through; no code in this class fills
         * or updates them.
         */
        @Expose
        @SerializedName("created_at")
        public String createdAt;
        @Expose
        @SerializedName("created_by")
        public String createdBy;
        /**
         * currency and original_currency are separate keys stored as given, and nothing here
         * converts one amount into the other.
         */
        @Expose
        @SerializedName("currency")
        public String currency;
        @Expose
        @SerializedName("customer_id")
        public String customerId;
        @Expose
        @SerializedName("how_to_use")
        public String howToUse;
        @Expose
        @SerializedName("id_merchant")
        public String idMerchant;
        /**
         * Ids are kept as Strings; Gson's String adapter also accepts a JSON number, so an id sent
         * as 42 is stored as "42" and must be compared as text.
         */
        @Expose
        @SerializedName("id_stock")
        public String idStock;
        @Expose
        @SerializedName("id_vault")
        public String idVault;
        @Expose
        @SerializedName("id_voucher")
        public String idVoucher;
        @Expose
        @SerializedName("image_voucher")
        public String imageVoucher;
        /**
         * Gson's Integer adapter accepts 30 or the string "30", but a fractional 1.5 makes it
         * throw JsonSyntaxException rather than truncate, failing the whole parse.
         */
        @Expose
        @SerializedName("lifetime")
        public Integer lifetime;
        @Expose
        @SerializedName("merchant_description")
        public String merchantDescription;
        @Expose
        @SerializedName("merchant_logo")
        public String merchantLogo;
        @Expose
        @SerializedName("merchant_name")
        public String merchantName;
        @Expose
        @SerializedName("original_currency")
        public String originalCurrency;
        /**
         * Prices and amounts are kept as raw Strings. Any numeric parsing, and handling of empty
         * or malformed values, falls to callers.
         */
        @Expose
        @SerializedName("original_price")
        public String originalPrice;
        /**
         * points_price is text too, so Integer.parseInt works on "1000" but throws
         * NumberFormatException on "1,000", "" or a decimal like "10.5".
         */
        @Expose
        @SerializedName("points_price")
        public String pointsPrice;
        /**
         * Callers that need a number parse this: Double.parseDouble("45000") gives 45000.0, while
         * a null price throws NullPointerException and "" throws NumberFormatException.
         */
        @Expose
        @SerializedName("price")
        public String price;
        @Expose
        @SerializedName("product_title")
        public String productTitle;
        @Expose
        @SerializedName("qr_voucher")
        public String qrVoucher;
        @Expose
        @SerializedName("redeem_description")
        public String redeemDescription;
        /**
         * redeem_method is numeric while redeem_method_id is a String. They are separate keys and
         * nothing here checks one against the other.
         */
        @Expose
        @SerializedName("redeem_method")
        public Integer redeemMethod;
        @Expose
        @SerializedName("redeem_method_id")
        public String redeemMethodId;
        /**
         * Descriptive texts such as redeem_title and how_to_use are stored exactly as sent, with
         * any line breaks or markup kept.
         */
        @Expose
        @SerializedName("redeem_title")
        public String redeemTitle;
        /**
         * short_link is stored as plain text and is not checked to be a well-formed link.
         */
        @Expose
        @SerializedName("short_link")
        public String shortLink;
        /**
         * stock and blank_stock are separate counts; nothing here keeps them in step or rejects a
         * negative number.
         */
        @Expose
        @SerializedName("stock")
        public Integer stock;
        @Expose
        @SerializedName("term_and_condition")
        public String termAndCondition;
        /**
         * unit is text beside the String amount, and nothing here ties one to the other.
         */
        @Expose
        @SerializedName("unit")
        public String unit;
        @Expose
        @SerializedName("updated_at")
        public String updatedAt;
        @Expose
        @SerializedName("updated_by")
        public String updatedBy;
        /**
         * voucher_code is kept exactly as sent, including case and spaces; no trimming happens
         * here.
         */
        @Expose
        @SerializedName("voucher_code")
        public String voucherCode;
        /**
         * Dates stay as the server's raw strings, and nothing here parses them or checks their
         * format.
         */
        @Expose
        @SerializedName("voucher_expiry_date")
        public String voucherExpiryDate;

        // The following flag setters accept a value but store nothing.
        public final void setActive(Boolean bool) {
        }

        /**
         * Gson writes fields directly rather than through setters, so JSON parsing never calls any
         * of these flag methods. They also have no matching fields or getters.
         */
        public final void setBalking(Boolean bool) {
        }

        public final void setFlashSale(Boolean bool) {
        }

        public final void setScratches(Boolean bool) {
        }

        public final void setUsed(Boolean bool) {
        }

        public final String getAmount() {
            return this.amount;
        }

        public final String getBarcode() {
            return this.barcode;
        }

        /**
         * Two Integer results compared with == match only as the same object; Java caches -128 to
         * 127, so getBlankStock() == getStock() may be false for 200 and 200, while equals
         * compares the values.
         */
        public final Integer getBlankStock() {
            return this.blankStock;
        }

        /**
         * The accessors spell it "ID" while the field and key use "Id". Gson reads the field, so
         * the accessor name has no effect on JSON.
         */
        public final String getBlankStockID() {
            return this.blankStockId;
        }

        public final String getCategoryDescription() {
            return this.categoryDescription;
        }

        public final String getCategoryIcon() {
            return this.categoryIcon;
        }

        public final String getCategoryId() {
            return this.categoryId;
        }

        public final String getCategoryName() {
            return this.categoryName;
        }

        public final String getCreatedAt() {
            return this.createdAt;
        }

        public final String getCreatedBy() {
            return this.createdBy;
        }

        public final String getCurrency() {
            return this.currency;
        }

        public final String getCustomerId() {
            return this.customerId;
        }

        public final String getHowToUse() {
            return this.howToUse;
        }

        public final String getIdMerchant() {
            return this.idMerchant;
        }

        public final String getIdStock() {
            return this.idStock;
        }

        public final String getIdVault() {
            return this.idVault;
        }

        public final String getIdVoucher() {
            return this.idVoucher;
        }

        public final String getImageVoucher() {
            return this.imageVoucher;
        }

        public final Integer getLifetime() {
            return this.lifetime;
        }

        public final String getMerchantDescription() {
            return this.merchantDescription;
        }

        public final String getMerchantLogo() {
            return this.merchantLogo;
        }

        public final String getMerchantName() {
            return this.merchantName;
        }

        public final String getOriginalCurrency() {
            return this.originalCurrency;
        }

        /**
         * Both prices are text, so a difference needs two parses: "50000" and "45000" give 50000.0
         * - 45000.0 = 5000.0.
         */
        public final String getOriginalPrice() {
            return this.originalPrice;
        }

        public final String getPointsPrice() {
            return this.pointsPrice;
        }

        public final String getPrice() {
            return this.price;
        }

        public final String getProductTitle() {
            return this.productTitle;
        }

        public final String getQrVoucher() {
            return this.qrVoucher;
        }

        public final String getRedeemDescription() {
            return this.redeemDescription;
        }

        public final Integer getRedeemMethod() {
            return this.redeemMethod;
        }

        public final String getRedeemMethodId() {
            return this.redeemMethodId;
        }

        public final String getRedeemTitle() {
            return this.redeemTitle;
        }

        public final String getShortLink() {
            return this.shortLink;
        }

        /**
         * Returns the boxed value, which is null when the key was absent.
         */
        public final Integer getStock() {
            return this.stock;
        }

        public final String getTermAndCondition() {
            return this.termAndCondition;
        }

        public final String getUnit() {
            return this.unit;
        }

        public final String getUpdatedAt() {
            return this.updatedAt;
        }

        public final String getUpdatedBy() {
            return this.updatedBy;
        }

        public final String getVoucherCode() {
            return this.voucherCode;
        }

        public final String getVoucherExpiryDate() {
            return this.voucherExpiryDate;
        }

        /**
         * Setters assign without checks, so null or empty strings are stored exactly as given.
         */
        public final void setAmount(String str) {
            this.amount = str;
        }

        public final void setBarcode(String str) {
            this.barcode = str;
        }

        /**
         * Accepts null as well as any int value, so a caller can return the item to the same state
         * as an absent blank_stock key.
         */
        public final void setBlankStock(Integer num) {
            this.blankStock = num;
        }

        /**
         * Writes blankStockId, the same field Gson fills from blank_stock_id.
         */
        public final void setBlankStockID(String str) {
            this.blankStockId = str;
        }

        public final void setCategoryDescription(String str) {
            this.categoryDescription = str;
        }

        public final void setCategoryIcon(String str) {
            this.categoryIcon = str;
        }

        public final void setCategoryId(String str) {
            this.categoryId = str;
        }

        public final void setCategoryName(String str) {
            this.categoryName = str;
        }

        public final void setCreatedAt(String str) {
            this.createdAt = str;
        }

        public final void setCreatedBy(String str) {
            this.createdBy = str;
        }

        public final void setCurrency(String str) {
            this.currency = str;
        }

        public final void setCustomerId(String str) {
            this.customerId = str;
        }

        public final void setHowToUse(String str) {
            this.howToUse = str;
        }

        public final void setIdMerchant(String str) {
            this.idMerchant = str;
        }

        public final void setIdStock(String str) {
            this.idStock = str;
        }

        public final void setIdVault(String str) {
            this.idVault = str;
        }

        public final void setIdVoucher(String str) {
            this.idVoucher = str;
        }

        public final void setImageVoucher(String str) {
            this.imageVoucher = str;
        }

        public final void setLifetime(Integer num) {
            this.lifetime = num;
        }

        public final void setMerchantDescription(String str) {
            this.merchantDescription = str;
        }

        public final void setMerchantLogo(String str) {
            this.merchantLogo = str;
        }

        public final void setMerchantName(String str) {
            this.merchantName = str;
        }

        public final void setOriginalCurrency(String str) {
            this.originalCurrency = str;
        }

        public final void setOriginalPrice(String str) {
            this.originalPrice = str;
        }

        public final void setPointsPrice(String str) {
            this.pointsPrice = str;
        }

        /**
         * Stores the price text as given, so a caller wanting 45000 must pass "45000"; no number
         * formatting is applied.
         */
        public final void setPrice(String str) {
            this.price = str;
        }

        public final void setProductTitle(String str) {
            this.productTitle = str;
        }

        public final void setQrVoucher(String str) {
            this.qrVoucher = str;
        }

        public final void setRedeemDescription(String str) {
            this.redeemDescription = str;
        }

        /**
         * Sets only the numeric redeem_method; redeemMethodId stays as it was.
         */
        public final void setRedeemMethod(Integer num) {
            this.redeemMethod = num;
        }

        public final void setRedeemMethodId(String str) {
            this.redeemMethodId = str;
        }

        public final void setRedeemTitle(String str) {
            this.redeemTitle = str;
        }

        public final void setShortLink(String str) {
            this.shortLink = str;
        }

        /**
         * Integer is immutable, so the stored count changes only through this setter or the public
         * field.
         */
        public final void setStock(Integer num) {
            this.stock = num;
        }

        public final void setTermAndCondition(String str) {
            this.termAndCondition = str;
        }

        public final void setUnit(String str) {
            this.unit = str;
        }

        public final void setUpdatedAt(String str) {
            this.updatedAt = str;
        }

        public final void setUpdatedBy(String str) {
            this.updatedBy = str;
        }

        public final void setVoucherCode(String str) {
            this.voucherCode = str;
        }

        public final void setVoucherExpiryDate(String str) {
            this.voucherExpiryDate = str;
        }
    }
}
