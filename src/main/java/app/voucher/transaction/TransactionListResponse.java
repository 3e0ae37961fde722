/*
 * Wraps a response whose transaction_list array Gson reads into TransactionItem objects, one per
 * element, mapping each snake_case key to a camelCase field through @SerializedName. Fields are
 * public and mirrored by getters and setters that add no logic. Cash and point totals are kept as
 * Strings, amount, total and denom are Doubles, and quantity and status are Integers, so each kind
 * of value needs its own handling when read.
 */
package app.voucher.transaction;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public final class TransactionListResponse {

    /**
     * Null when transaction_list is absent and empty for []. Gson builds an ArrayList for the
     * declared List type.
     */
    @Expose
    @SerializedName("transaction_list")
    public List<TransactionItem> transactionList;

    public static final class TransactionItem {
        @Expose
        @SerializedName("id")
        public String id;

        @Expose
        @SerializedName("customer_id")
        public String customerId;

        @Expose
        @SerializedName("order_id")
        public String orderId;

        @Expose
        @SerializedName("transaction_id")
        public String transactionId;

        @Expose
        @SerializedName("transaction_date")
        public String transactionDate;

        /**
         * Stored as text, so a JSON number 12500 becomes "12500" and summing needs parsing. A
         * value that isn't a number is kept exactly as given.
         */
        @Expose
        @SerializedName("total_payment_cash")
        public String totalPaymentCash;

        @Expose
        @SerializedName("total_payment_point")
        public String totalPaymentPoint;

        @Expose
        @SerializedName("merchant_name")
        public String merchantName;

        @Expose
        @SerializedName("category_name")
        public String categoryName;

        /**
         * Boxed Double, so a JSON 3 becomes 3.0 and an absent key leaves null.
         */
        @Expose
        @SerializedName("amount")
        public Double amount;

        /**
         * status (Integer) and status_transaction (String) are separate keys read independently.
         */
        @Expose
        @SerializedName("status")
        public Integer status;

        /**
         * Nothing here computes total from amount and quantity. Each is read as sent, so they can
         * disagree.
         */
        @Expose
        @SerializedName("total")
        public Double total;

        @Expose
        @SerializedName("currency")
        public String currency;

        /**
         * Integer, so a JSON 2 reads as 2, while a fractional value such as 2.5 makes Gson fail
         * the read.
         */
        @Expose
        @SerializedName("quantity")
        public Integer quantity;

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
        @SerializedName("status_transaction")
        public String statusTransaction;

        /**
         * Double like amount and total, and null when denom is absent.
         */
        @Expose
        @SerializedName("denom")
        public Double denom;

        @Expose
        @SerializedName("unit")
        public String unit;

        /**
         * Used by Gson to create each element, with every field starting null.
         */
        public TransactionItem() {}

        public final Double getAmount() { return amount; }
        public final String getCategoryName() { return categoryName; }
        public final String getCreatedAt() { return createdAt; }
        public final String getCreatedBy() { return createdBy; }
        public final String getCurrency() { return currency; }
        public final String getCustomerId() { return customerId; }
        public final Double getDenom() { return denom; }
        public final String getId() { return id; }
        public final String getMerchantName() { return merchantName; }
        public final String getOrderId() { return orderId; }
        public final Integer getQuantity() { return quantity; }
        public final Integer getStatus() { return status; }
        public final String getStatusTransaction() { return statusTransaction; }
        public final Double getTotal() { return total; }
        public final String getTotalPaymentCash() { return totalPaymentCash; }
        public final String getTotalPaymentPoint() { return totalPaymentPoint; }
        public final String getTransactionDate() { return transactionDate; }
        public final String getTransactionId() { return transactionId; }
        public final String getUnit() { return unit; }
        public final String getUpdatedAt() { return updatedAt; }
        public final String getUpdatedBy() { return updatedBy; }

        public final void setAmount(Double amount) { this.amount = amount; }
        public final void setCategoryName(String categoryName) { this.categoryName = categoryName; }
        public final void setCreatedAt(String createdAt) { this.createdAt = createdAt; }
        public final void setCreatedBy(String createdBy) { this.createdBy = createdBy; }
        public final void setCurrency(String currency) { this.currency = currency; }
        public final void setCustomerId(String customerId) { this.customerId = customerId; }
        public final void setDenom(Double denom) { this.denom = denom; }
        public final void setId(String id) { this.id = id; }
        public final void setMerchantName(String merchantName) { this.merchantName = merchantName; }
        public final void setOrderId(String orderId) { this.orderId = orderId; }
        public final void setQuantity(Integer quantity) { this.quantity = quantity; }
        public final void setStatus(Integer status) { this.status = status; }
        public final void setStatusTransaction(String statusTransaction) { this.statusTransaction = statusTransaction; }
        public final void setTotal(Double total) { this.total = total; }
        public final void setTotalPaymentCash(String totalPaymentCash) { this.totalPaymentCash = totalPaymentCash; }
        public final void setTotalPaymentPoint(String totalPaymentPoint) { this.totalPaymentPoint = totalPaymentPoint; }
        public final void setTransactionDate(String transactionDate) { this.transactionDate = transactionDate; }
        public final void setTransactionId(String transactionId) { this.transactionId = transactionId; }
        public final void setUnit(String unit) { this.unit = unit; }
        public final void setUpdatedAt(String updatedAt) { this.updatedAt = updatedAt; }
        public final void setUpdatedBy(String updatedBy) { this.updatedBy = updatedBy; }
    }

    public TransactionListResponse() {}

    /**
     * Returns the stored list itself, so changes made through it change this response.
     */
    public final List<TransactionItem> getTransactionList() {
        return this.transactionList;
    }

    /**
     * Stores the reference as given, with no copy, so later edits by the caller show through this
     * object.
     */
    public final void setTransactionList(List<TransactionItem> transactionList) {
        this.transactionList = transactionList;
    }
}
