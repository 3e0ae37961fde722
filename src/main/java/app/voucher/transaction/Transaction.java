/*
 * Models one voucher purchase transaction as Gson reads it from JSON, together with two nested
 * payment records and a payment method, each of which may be absent. Top-level fields map to
 * snake_case keys. Money values such as price, amount and the two payment totals arrive as
 * strings, while status, total, quantity and denom are boxed Integers that stay null when their
 * key is missing. The getters and setters read and assign the same public fields directly, so a
 * value set through either route is seen by both. BankPayment and BankTransferDetail are static
 * nested types with the same pass-through shape.
 */
package app.voucher.transaction;

import app.payment.BankInfo;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class Transaction {
    /**
     * Record id, distinct from orderId and transactionId below; each is read from its own JSON key
     * and none is derived from another.
     */
    @SerializedName("id")
    @Expose public String id;

    @SerializedName("customer_id")
    @Expose public String customerId;

    @SerializedName("order_id")
    @Expose public String orderId;

    @SerializedName("transaction_id")
    @Expose public String transactionId;

    @SerializedName("transaction_date")
    @Expose public String transactionDate;

    /**
     * Cash and point totals are strings, not numbers, so any arithmetic on them needs parsing
     * first; a null or non-numeric value fails at the caller's parse, since nothing here checks
     * it.
     */
    @SerializedName("total_payment_cash")
    @Expose public String totalPaymentCash;

    @SerializedName("total_payment_point")
    @Expose public String totalPaymentPoint;

    @SerializedName("merchant_name")
    @Expose public String merchantName;

    @SerializedName("category_name")
    @Expose public String categoryName;

    @SerializedName("merchant_logo")
    @Expose public String merchantLogo;

    /**
     * Price and amount are strings here, whereas VoucherTransaction declares the same keys as
     * Double, so code moving values between the two models must convert them.
     */
    @SerializedName("price")
    @Expose public String price;

    @SerializedName("amount")
    @Expose public String amount;

    /**
     * Boxed so that an absent key stays distinguishable from zero; unboxing a null into an int
     * throws NullPointerException.
     */
    @SerializedName("status")
    @Expose public Integer status;

    /**
     * Like status, this is null when the key is missing, and it is an Integer while
     * totalPaymentCash is a String, so comparing the two needs a conversion first.
     */
    @SerializedName("total")
    @Expose public Integer total;

    @SerializedName("currency")
    @Expose public String currency;

    /**
     * Boxed quantity; no relation to price or amount is enforced, so total is not recomputed from
     * these fields.
     */
    @SerializedName("quantity")
    @Expose public Integer quantity;

    /**
     * Audit timestamps and actors are kept as raw strings and never parsed here.
     */
    @SerializedName("created_at")
    @Expose public String createdAt;

    @SerializedName("created_by")
    @Expose public String createdBy;

    @SerializedName("updated_at")
    @Expose public String updatedAt;

    @SerializedName("updated_by")
    @Expose public String updatedBy;

    /**
     * String status read from its own key, independent of the Integer status above; nothing in
     * this class keeps the two consistent.
     */
    @SerializedName("status_transaction")
    @Expose public String statusTransaction;

    /**
     * Boxed denomination paired with the unit string below; the two are read separately and
     * neither is validated against the other.
     */
    @SerializedName("denom")
    @Expose public Integer denom;

    @SerializedName("unit")
    @Expose public String unit;

    /**
     * Nested object read from "transaction_bank_transfer"; it is null when the JSON omits the key
     * or sends null, so callers must check it before reading its fields.
     */
    @SerializedName("transaction_bank_transfer")
    @Expose public app.voucher.transaction.Transaction.BankTransferDetail transactionBankTransfer;

    /**
     * Second nested payment record, read from "transaction_bank". It and transactionBankTransfer
     * may both be filled, only one, or neither; this class does not choose between them.
     */
    @SerializedName("transaction_bank")
    @Expose public app.voucher.transaction.Transaction.BankPayment transactionBank;

    /**
     * Deserialized into BankInfo by the same Gson instance, so the keys it accepts are decided by
     * that type's own annotations.
     */
    @SerializedName("payment_method")
    @Expose public BankInfo paymentMethod;

    /**
     * Getters return the stored field itself with no default, so a key absent from the JSON yields
     * null here.
     */
    public final String getAmount() {
        return this.amount;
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

    public final Integer getDenom() {
        return this.denom;
    }

    public final String getId() {
        return this.id;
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
     * Returns the reference held in the field, not a copy.
     */
    public final BankInfo getPaymentMethod() {
        return this.paymentMethod;
    }

    public final String getPrice() {
        return this.price;
    }

    public final Integer getQuantity() {
        return this.quantity;
    }

    /**
     * Returns the boxed value; assigning it to an int when the key was absent throws
     * NullPointerException.
     */
    public final Integer getStatus() {
        return this.status;
    }

    public final String getStatusTransaction() {
        return this.statusTransaction;
    }

    public final Integer getTotal() {
        return this.total;
    }

    public final String getTotalPaymentCash() {
        return this.totalPaymentCash;
    }

    public final String getTotalPaymentPoint() {
        return this.totalPaymentPoint;
    }

    /**
     * Returns the nested object itself, so calling its setters changes the data this transaction
     * holds.
     */
    public final BankPayment getTransactionBank() {
        return this.transactionBank;
    }

    /**
     * Same as getTransactionBank: the nested object is returned without copying and may be null.
     */
    public final BankTransferDetail getTransactionBankTransfer() {
        return this.transactionBankTransfer;
    }

    public final String getTransactionDate() {
        return this.transactionDate;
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

    /**
     * Setters assign without validation; passing null clears a value, and Gson then omits that key
     * on output unless null serialization is enabled.
     */
    public final void setAmount(String amount) {
        this.amount = amount;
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

    public final void setDenom(Integer denom) {
        this.denom = denom;
    }

    public final void setId(String id) {
        this.id = id;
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
     * Stores the caller's reference as given, not a copy.
     */
    public final void setPaymentMethod(BankInfo paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public final void setPrice(String price) {
        this.price = price;
    }

    public final void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public final void setStatus(Integer status) {
        this.status = status;
    }

    public final void setStatusTransaction(String statusTransaction) {
        this.statusTransaction = statusTransaction;
    }

    public final void setTotal(Integer total) {
        this.total = total;
    }

    public final void setTotalPaymentCash(String totalPaymentCash) {
        this.totalPaymentCash = totalPaymentCash;
    }

    public final void setTotalPaymentPoint(String totalPaymentPoint) {
        this.totalPaymentPoint = totalPaymentPoint;
    }

    /**
     * Stores the given nested object by reference; later changes made through that object are
     * visible from this transaction.
     */
    public final void setTransactionBank(BankPayment transactionBank) {
        this.transactionBank = transactionBank;
    }

    public final void setTransactionBankTransfer(BankTransferDetail transactionBankTransfer) {
        this.transactionBankTransfer = transactionBankTransfer;
    }

    public final void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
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

    /**
     * Bank payment record nested under "transaction_bank". Its fields map like the outer class:
     * totalPayment is a string, and transactionStatus is a boxed Integer that is null when absent.
     */
    public static final class BankPayment {
        @SerializedName("id")
        @Expose public String id;

        /**
         * Separate from the outer Transaction's status and statusTransaction; nothing links their
         * values.
         */
        @SerializedName("transaction_status")
        @Expose public Integer transactionStatus;

        @SerializedName("currency")
        @Expose public String currency;

        @SerializedName("bank_code")
        @Expose public String bankCode;

        @SerializedName("remarks")
        @Expose public String remarks;

        /**
         * Deadline kept as an unparsed string, so any expiry check must parse it in whatever
         * format the JSON uses.
         */
        @SerializedName("payment_end_time")
        @Expose public String paymentEndTime;

        /**
         * Declared as one String, so Gson throws JsonSyntaxException if this key holds a JSON
         * array or object.
         */
        @SerializedName("payment_receipt_images")
        @Expose public String paymentReceiptImages;

        @SerializedName("transaction_reference_id")
        @Expose public String transactionReferenceId;

        /**
         * Kept as text; it is not compared against the outer totalPaymentCash or
         * totalPaymentPoint.
         */
        @SerializedName("total_payment")
        @Expose public String totalPayment;

        @SerializedName("finished_at")
        @Expose public String finishedAt;

        @SerializedName("created_at")
        @Expose public String createdAt;

        @SerializedName("created_by")
        @Expose public String createdBy;

        @SerializedName("updated_at")
        @Expose public String updatedAt;

        @SerializedName("updated_by")
        @Expose public String updatedBy;

        /**
         * Accessors mirror the fields one to one, with no defaults or conversion.
         */
        public final String getBankCode() {
            return this.bankCode;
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

        public final String getFinishedAt() {
            return this.finishedAt;
        }

        public final String getId() {
            return this.id;
        }

        public final String getPaymentEndTime() {
            return this.paymentEndTime;
        }

        public final String getPaymentReceiptImages() {
            return this.paymentReceiptImages;
        }

        public final String getRemarks() {
            return this.remarks;
        }

        public final String getTotalPayment() {
            return this.totalPayment;
        }

        public final String getTransactionReferenceId() {
            return this.transactionReferenceId;
        }

        public final Integer getTransactionStatus() {
            return this.transactionStatus;
        }

        public final String getUpdatedAt() {
            return this.updatedAt;
        }

        public final String getUpdatedBy() {
            return this.updatedBy;
        }

        public final void setBankCode(String bankCode) {
            this.bankCode = bankCode;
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

        public final void setFinishedAt(String finishedAt) {
            this.finishedAt = finishedAt;
        }

        public final void setId(String id) {
            this.id = id;
        }

        public final void setPaymentEndTime(String paymentEndTime) {
            this.paymentEndTime = paymentEndTime;
        }

        public final void setPaymentReceiptImages(String paymentReceiptImages) {
            this.paymentReceiptImages = paymentReceiptImages;
        }

        public final void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public final void setTotalPayment(String totalPayment) {
            this.totalPayment = totalPayment;
        }

        public final void setTransactionReferenceId(String transactionReferenceId) {
            this.transactionReferenceId = transactionReferenceId;
        }

        public final void setTransactionStatus(Integer transactionStatus) {
            this.transactionStatus = transactionStatus;
        }

        public final void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

        public final void setUpdatedBy(String updatedBy) {
            this.updatedBy = updatedBy;
        }
    }

    /**
     * Bank-transfer record nested under "transaction_bank_transfer". It has the same pass-through
     * accessors as BankPayment, plus keys specific to transfers such as va_number, bill_key and
     * bill_code.
     */
    public static final class BankTransferDetail {
        @SerializedName("id")
        @Expose public String id;

        /**
         * Repeats an id also carried on the outer Transaction but is read from the nested object
         * on its own; nothing checks that the two match.
         */
        @SerializedName("customer_id")
        @Expose public String customerId;

        /**
         * Read independently of the outer transactionId; the two can differ and this class does
         * not reconcile them.
         */
        @SerializedName("transaction_id")
        @Expose public String transactionId;

        @SerializedName("transaction_status")
        @Expose public Integer transactionStatus;

        @SerializedName("currency")
        @Expose public String currency;

        @SerializedName("bank_code")
        @Expose public String bankCode;

        /**
         * Kept as a string so leading zeros survive; a value such as "0071234" would become 71234
         * if stored as a number.
         */
        @SerializedName("va_number")
        @Expose public String vaNumber;

        @SerializedName("bill_key")
        @Expose public String billKey;

        @SerializedName("bill_code")
        @Expose public String billCode;

        /**
         * Gross amount as text, not parsed and not checked against the outer totals.
         */
        @SerializedName("gross_amount")
        @Expose public String grossAmount;

        @SerializedName("remarks")
        @Expose public String remarks;

        /**
         * Free-form string from the JSON; this class does not restrict it to any set of values.
         */
        @SerializedName("fraud_status")
        @Expose public String fraudStatus;

        /**
         * Gson fills this field only from the exact key in the annotation, which differs from the
         * key BankPayment uses for its finishedAt. Changing the annotation changes which JSON key
         * is read.
         */
        @SerializedName("finised_at")
        @Expose public String finishedAt;

        @SerializedName("payment_end_time")
        @Expose public String paymentEndTime;

        /**
         * Holds only an id; the outer Transaction's paymentMethod is a separate object, and
         * nothing ties the two together.
         */
        @SerializedName("payment_method_id")
        @Expose public String paymentMethodId;

        @SerializedName("created_at")
        @Expose public String createdAt;

        @SerializedName("created_by")
        @Expose public String createdBy;

        @SerializedName("updated_at")
        @Expose public String updatedAt;

        @SerializedName("updated_by")
        @Expose public String updatedBy;

        public final String getBankCode() {
            return this.bankCode;
        }

        public final String getBillCode() {
            return this.billCode;
        }

        public final String getBillKey() {
            return this.billKey;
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

        /**
         * Reads finishedAt; this accessor pair is named after the JSON key rather than after the
         * field.
         */
        public final String getFinisedAt() {
            return this.finishedAt;
        }

        public final String getFraudStatus() {
            return this.fraudStatus;
        }

        public final String getGrossAmount() {
            return this.grossAmount;
        }

        public final String getId() {
            return this.id;
        }

        public final String getPaymentEndTime() {
            return this.paymentEndTime;
        }

        public final String getPaymentMethodId() {
            return this.paymentMethodId;
        }

        public final String getRemarks() {
            return this.remarks;
        }

        public final String getTransactionId() {
            return this.transactionId;
        }

        public final Integer getTransactionStatus() {
            return this.transactionStatus;
        }

        public final String getUpdatedAt() {
            return this.updatedAt;
        }

        public final String getUpdatedBy() {
            return this.updatedBy;
        }

        /**
         * Returns the text exactly as stored, leading zeros included.
         */
        public final String getVaNumber() {
            return this.vaNumber;
        }

        public final void setBankCode(String bankCode) {
            this.bankCode = bankCode;
        }

        public final void setBillCode(String billCode) {
            this.billCode = billCode;
        }

        public final void setBillKey(String billKey) {
            this.billKey = billKey;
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

        /**
         * Writes finishedAt, which Gson serializes under the annotation's key.
         */
        public final void setFinisedAt(String finishedAt) {
            this.finishedAt = finishedAt;
        }

        public final void setFraudStatus(String fraudStatus) {
            this.fraudStatus = fraudStatus;
        }

        public final void setGrossAmount(String grossAmount) {
            this.grossAmount = grossAmount;
        }

        public final void setId(String id) {
            this.id = id;
        }

        public final void setPaymentEndTime(String paymentEndTime) {
            this.paymentEndTime = paymentEndTime;
        }

        public final void setPaymentMethodId(String paymentMethodId) {
            this.paymentMethodId = paymentMethodId;
        }

        public final void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public final void setTransactionId(String transactionId) {
            this.transactionId = transactionId;
        }

        public final void setTransactionStatus(Integer transactionStatus) {
            this.transactionStatus = transactionStatus;
        }

        public final void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

        public final void setUpdatedBy(String updatedBy) {
            this.updatedBy = updatedBy;
        }

        /**
         * Pass the number as text; converting it through a numeric type first would drop leading
         * zeros.
         */
        public final void setVaNumber(String vaNumber) {
            this.vaNumber = vaNumber;
        }
    }
}
