/*
 * Models one voucher transaction as Gson maps it from JSON. Each field is bound to the key in its
 * annotation, and the getters and setters read and assign those same fields without checks. Unlike
 * Transaction, price and amount are Doubles, and the status pair is an Integer state plus a String
 * statusTransaction. Links to customer, vault, transaction, voucher, merchant, order, stock and
 * category are kept only as string ids, so resolving them is up to callers.
 */
package app.voucher.transaction;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class VoucherTransaction {
    @SerializedName("id")
    @Expose public String id;

    @SerializedName("customer_id")
    @Expose public String customerId;

    /**
     * Vault, transaction and voucher ids are plain strings copied from JSON; this class does not
     * check that they refer to existing records.
     */
    @SerializedName("vault_id")
    @Expose public String vaultId;

    @SerializedName("transaction_id")
    @Expose public String transactionId;

    @SerializedName("voucher_id")
    @Expose public String voucherId;

    @SerializedName("merchant_id")
    @Expose public String merchantId;

    @SerializedName("order_id")
    @Expose public String orderId;

    /**
     * Kept as text so leading zeros and letters arrive unchanged.
     */
    @SerializedName("voucher_code")
    @Expose public String voucherCode;

    @SerializedName("merchant_name")
    @Expose public String merchantName;

    /**
     * Boxed Double: an absent key leaves null, and unboxing that to double throws
     * NullPointerException. Binary floating point holds most decimal fractions only approximately,
     * so 0.1 + 0.2 gives 0.30000000000000004; sums of prices need rounding or BigDecimal.
     */
    @SerializedName("price")
    @Expose public Double price;

    /**
     * Read independently of price; no relation such as amount = price × quantity is enforced here.
     */
    @SerializedName("amount")
    @Expose public Double amount;

    /**
     * Stock id and unit are separate strings; neither is checked against the other.
     */
    @SerializedName("stock_id")
    @Expose public String stockId;

    @SerializedName("unit")
    @Expose public String unit;

    @SerializedName("category_id")
    @Expose public String categoryId;

    @SerializedName("category_name")
    @Expose public String categoryName;

    @SerializedName("created_at")
    @Expose public String createdAt;

    @SerializedName("created_by")
    @Expose public String createdBy;

    @SerializedName("updated_at")
    @Expose public String updatedAt;

    @SerializedName("updated_by")
    @Expose public String updatedBy;

    /**
     * Stored as a string so leading zeros survive; an account number like "00123" would become 123
     * as a number.
     */
    @SerializedName("account_no")
    @Expose public String accountNo;

    @SerializedName("currency")
    @Expose public String currency;

    @SerializedName("merchant_logo")
    @Expose public String merchantLogo;

    /**
     * Integer code kept apart from statusTransaction; the two come from different keys, and
     * nothing here stops them from disagreeing.
     */
    @SerializedName("state")
    @Expose public Integer state;

    @SerializedName("status_transaction")
    @Expose public String statusTransaction;

    public final String getAccountNo() {
        return this.accountNo;
    }

    /**
     * Returns the boxed Double, which is null when the JSON had no amount key.
     */
    public final Double getAmount() {
        return this.amount;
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

    public final String getId() {
        return this.id;
    }

    public final String getMerchantId() {
        return this.merchantId;
    }

    public final String getMerchantLogo() {
        return this.merchantLogo;
    }

    public final String getMerchantName() {
        return this.merchantName;
    }

    public final String getOrderId() {
        return this.orderId;
    }

    /**
     * Returns the boxed Double, possibly null; check it before doing arithmetic.
     */
    public final Double getPrice() {
        return this.price;
    }

    /**
     * Null when the key was absent; unboxing it into an int then throws.
     */
    public final Integer getState() {
        return this.state;
    }

    public final String getStatusTransaction() {
        return this.statusTransaction;
    }

    public final String getStockId() {
        return this.stockId;
    }

    public final String getTransactionId() {
        return this.transactionId;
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

    public final String getVaultId() {
        return this.vaultId;
    }

    public final String getVoucherCode() {
        return this.voucherCode;
    }

    public final String getVoucherId() {
        return this.voucherId;
    }

    public final void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    /**
     * Accepts null, which clears the value; Gson then omits the key when serializing unless null
     * output is enabled.
     */
    public final void setAmount(Double amount) {
        this.amount = amount;
    }

    public final void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public final void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public final void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public final void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public final void setCurrency(String currency) {
        this.currency = currency;
    }

    public final void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public final void setMerchantLogo(String merchantLogo) {
        this.merchantLogo = merchantLogo;
    }

    public final void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public final void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * Stores the value as given; no rounding or range check is applied, so negative or fractional
     * prices pass through unchanged.
     */
    public final void setPrice(Double price) {
        this.price = price;
    }

    /**
     * Assigns the code without validation against statusTransaction.
     */
    public final void setState(Integer state) {
        this.state = state;
    }

    public final void setStatusTransaction(String statusTransaction) {
        this.statusTransaction = statusTransaction;
    }

    public final void setStockId(String stockId) {
        this.stockId = stockId;
    }

    public final void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public final void setUnit(String unit) {
        this.unit = unit;
    }

    public final void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public final void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public final void setVaultId(String vaultId) {
        this.vaultId = vaultId;
    }

    public final void setVoucherCode(String voucherCode) {
        this.voucherCode = voucherCode;
    }

    public final void setVoucherId(String voucherId) {
        this.voucherId = voucherId;
    }
}
