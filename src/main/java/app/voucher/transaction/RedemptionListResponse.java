/*
 * Wraps a response whose redemption_list array Gson reads into a list of RedemptionItem, one per
 * array element. Each item's snake_case keys map to camelCase fields through @SerializedName.
 * Fields are public and also reachable through plain getters and setters that add no checks. The
 * money-like values price and amount are Double, while identifiers, timestamps and currency are
 * Strings, so a missing key of any kind leaves null rather than zero or an empty string.
 */
package app.voucher.transaction;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public final class RedemptionListResponse {

    /**
     * Null when the response has no redemption_list key and empty when it holds [], so check both
     * before iterating. Gson fills the declared List type with an ArrayList.
     */
    @Expose
    @SerializedName("redemption_list")
    public List<RedemptionItem> redemptionList;

    /**
     * One element of redemption_list. Keys in the element with no matching field are skipped on
     * read, and fields with no matching key stay null.
     */
    public static final class RedemptionItem {
        @Expose
        @SerializedName("id")
        public String id;

        @Expose
        @SerializedName("customer_id")
        public String customerId;

        @Expose
        @SerializedName("vault_id")
        public String vaultId;

        @Expose
        @SerializedName("transaction_id")
        public String transactionId;

        @Expose
        @SerializedName("voucher_id")
        public String voucherId;

        @Expose
        @SerializedName("merchant_id")
        public String merchantId;

        @Expose
        @SerializedName("order_id")
        public String orderId;

        @Expose
        @SerializedName("voucher_code")
        public String voucherCode;

        @Expose
        @SerializedName("merchant_name")
        public String merchantName;

        /**
         * price and amount are boxed Doubles. A JSON 25000 becomes 25000.0, and a missing key
         * leaves null, so unboxing to double throws NullPointerException.
         */
        @Expose
        @SerializedName("price")
        public Double price;

        @Expose
        @SerializedName("amount")
        public Double amount;

        @Expose
        @SerializedName("stock_id")
        public String stockId;

        @Expose
        @SerializedName("unit")
        public String unit;

        @Expose
        @SerializedName("category_id")
        public String categoryId;

        @Expose
        @SerializedName("category_name")
        public String categoryName;

        @Expose
        @SerializedName("created_at")
        public String createdAt;

        @Expose
        @SerializedName("created_by")
        public String createdBy;

        @Expose
        @SerializedName("updated_at")
        public String updatedAt;

        @Expose
        @SerializedName("updated_by")
        public String updatedBy;

        @Expose
        @SerializedName("account_no")
        public String accountNo;

        @Expose
        @SerializedName("currency")
        public String currency;

        /**
         * The Integer state and the String status_transaction are separate keys read
         * independently, and neither is derived from the other here.
         */
        @Expose
        @SerializedName("state")
        public Integer state;

        @Expose
        @SerializedName("status_transaction")
        public String statusTransaction;

        /**
         * Lets Gson build each element before it sets the fields.
         */
        public RedemptionItem() {}

        /**
         * Getters return the fields unchanged, including null for any key absent from the JSON.
         */
        public final String getAccountNo() { return accountNo; }
        public final Double getAmount() { return amount; }
        public final String getCategoryId() { return categoryId; }
        public final String getCategoryName() { return categoryName; }
        public final String getCreatedAt() { return createdAt; }
        public final String getCreatedBy() { return createdBy; }
        public final String getCurrency() { return currency; }
        public final String getCustomerId() { return customerId; }
        public final String getId() { return id; }
        public final String getMerchantId() { return merchantId; }
        public final String getMerchantName() { return merchantName; }
        public final String getOrderId() { return orderId; }
        public final Double getPrice() { return price; }
        public final Integer getState() { return state; }
        public final String getStatusTransaction() { return statusTransaction; }
        public final String getStockId() { return stockId; }
        public final String getTransactionId() { return transactionId; }
        public final String getUnit() { return unit; }
        public final String getUpdatedAt() { return updatedAt; }
        public final String getUpdatedBy() { return updatedBy; }
        public final String getVaultId() { return vaultId; }
        public final String getVoucherCode() { return voucherCode; }
        public final String getVoucherId() { return voucherId; }

        /**
         * Setters store values as given, with no null or range checks.
         */
        public final void setAccountNo(String accountNo) { this.accountNo = accountNo; }
        public final void setAmount(Double amount) { this.amount = amount; }
        public final void setCategoryId(String categoryId) { this.categoryId = categoryId; }
        public final void setCategoryName(String categoryName) { this.categoryName = categoryName; }
        public final void setCreatedAt(String createdAt) { this.createdAt = createdAt; }
        public final void setCreatedBy(String createdBy) { this.createdBy = createdBy; }
        public final void setCurrency(String currency) { this.currency = currency; }
        public final void setCustomerId(String customerId) { this.customerId = customerId; }
        public final void setId(String id) { this.id = id; }
        public final void setMerchantId(String merchantId) { this.merchantId = merchantId; }
        public final void setMerchantName(String merchantName) { this.merchantName = merchantName; }
        public final void setOrderId(String orderId) { this.orderId = orderId; }
        public final void setPrice(Double price) { this.price = price; }
        public final void setState(Integer state) { this.state = state; }
        public final void setStatusTransaction(String statusTransaction) { this.statusTransaction = statusTransaction; }
        public final void setStockId(String stockId) { this.stockId = stockId; }
        public final void setTransactionId(String transactionId) { this.transactionId = transactionId; }
        public final void setUnit(String unit) { this.unit = unit; }
        public final void setUpdatedAt(String updatedAt) { this.updatedAt = updatedAt; }
        public final void setUpdatedBy(String updatedBy) { this.updatedBy = updatedBy; }
        public final void setVaultId(String vaultId) { this.vaultId = vaultId; }
        public final void setVoucherCode(String voucherCode) { this.voucherCode = voucherCode; }
        public final void setVoucherId(String voucherId) { this.voucherId = voucherId; }
    }

    public RedemptionListResponse() {}

    /**
     * Returns the stored list itself, so changes made through it change this response.
     */
    public final List<RedemptionItem> getRedemptionList() {
        return this.redemptionList;
    }

    /**
     * Stores the reference as given, with no copy, so later edits by the caller show through this
     * object.
     */
    public final void setRedemptionList(List<RedemptionItem> redemptionList) {
        this.redemptionList = redemptionList;
    }
}
