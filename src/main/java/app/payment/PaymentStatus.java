/*
 * Models a payment record with nineteen Gson-mapped fields: identifiers, bank and billing codes,
 * an amount, timestamps and a numeric transaction status. Only transaction_status is an Integer;
 * every other value, including gross_amount and all times, arrives as a string and is passed
 * through unchanged. Getters and setters each touch one field, so the object is a mutable holder
 * that callers read after Gson deserializes a reply or fill before serializing one.
 */
package app.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class PaymentStatus {
    @Expose
    @SerializedName("fraud_status")
    public String fraudStatus;
    @Expose
    @SerializedName("transaction_id")
    public String transactionId;
    @Expose
    @SerializedName("bank_code")
    public String bankCode;
    /**
     * Gson matches the JSON key exactly as spelled in the annotation, finised_at, not the Java
     * field name, and the accessors keep that spelling as getFinisedAt and setFinisedAt; changing
     * the annotation's spelling would stop this field from being filled.
     */
    @Expose
    @SerializedName("finised_at")
    public String finishedAt;
    /**
     * Boxed Integer, so a missing transaction_status stays null; compare with equals or unbox only
     * after a null check, since == on two Integer objects compares references outside the small
     * cached range of -128 to 127.
     */
    @Expose
    @SerializedName("transaction_status")
    public Integer transactionStatus;
    @Expose
    @SerializedName("bill_code")
    public String billCode;
    @Expose
    @SerializedName("created_at")
    public String createdAt;
    /**
     * gross_amount stays a string, so no rounding happens here; callers must parse it, for example
     * into BigDecimal, before adding or comparing amounts.
     */
    @Expose
    @SerializedName("gross_amount")
    public String grossAmount;
    @Expose
    @SerializedName("bill_key")
    public String billKey;
    @Expose
    @SerializedName("created_by")
    public String createdBy;
    @Expose
    @SerializedName("payment_method_id")
    public String paymentMethodId;
    @Expose
    @SerializedName("updated_at")
    public String updatedAt;
    @Expose
    @SerializedName("updated_by")
    public String updatedBy;
    /**
     * payment_end_time is raw text; any deadline check has to parse it in the caller.
     */
    @Expose
    @SerializedName("payment_end_time")
    public String paymentEndTime;
    @Expose
    @SerializedName("currency")
    public String currency;
    @Expose
    @SerializedName("id")
    public String id;
    /**
     * A single string here, unlike VaPaymentResponse, where the same key holds a list of per-bank
     * entries.
     */
    @Expose
    @SerializedName("va_number")
    public String vaNumber;
    @Expose
    @SerializedName("customer_id")
    public String customerId;
    @Expose
    @SerializedName("remarks")
    public String remarks;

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

    public final String getVaNumber() {
        return this.vaNumber;
    }

    public final void setBankCode(String str) {

        this.bankCode = str;
    }

    public final void setBillCode(String str) {

        this.billCode = str;
    }

    public final void setBillKey(String str) {

        this.billKey = str;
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

    public final void setFinisedAt(String str) {

        this.finishedAt = str;
    }

    public final void setFraudStatus(String str) {

        this.fraudStatus = str;
    }

    public final void setGrossAmount(String str) {

        this.grossAmount = str;
    }

    public final void setId(String str) {

        this.id = str;
    }

    public final void setPaymentEndTime(String str) {

        this.paymentEndTime = str;
    }

    public final void setPaymentMethodId(String str) {

        this.paymentMethodId = str;
    }

    public final void setRemarks(String str) {

        this.remarks = str;
    }

    public final void setTransactionId(String str) {

        this.transactionId = str;
    }

    public final void setTransactionStatus(Integer num) {

        this.transactionStatus = num;
    }

    public final void setUpdatedAt(String str) {

        this.updatedAt = str;
    }

    public final void setUpdatedBy(String str) {

        this.updatedBy = str;
    }

    public final void setVaNumber(String str) {

        this.vaNumber = str;
    }
}
