/*
 * Holds the reply to a payment request. It keeps status and code as Integers; message, url,
 * transaction id, end time, account number and name, bill key and biller code as strings; and a
 * list of per-bank entries in the nested VaBankNumber class. Gson builds that list from a JSON
 * array under va_number, creating one VaBankNumber per element. The accessors read or write fields
 * directly.
 */
package app.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public final class VaPaymentResponse {
    @Expose
    @SerializedName("status")
    public Integer status;
    @Expose
    @SerializedName("message")
    public String message;
    @Expose
    @SerializedName("url")
    public String url;
    @Expose
    @SerializedName("transaction_id")
    public String transactionId;
    /**
     * status and code are separate Integer keys; either may be null when absent, so check before
     * unboxing.
     */
    @Expose
    @SerializedName("code")
    public Integer code;
    @Expose
    @SerializedName("end_time")
    public String endTime;
    @Expose
    @SerializedName("account_number")
    public String accountNumber;
    @Expose
    @SerializedName("account_name")
    public String accountName;
    /**
     * Gson uses the generic type List<VaBankNumber> declared on the field to build the elements; a
     * missing key leaves the field null rather than an empty list, so iterate only after a null
     * check.
     */
    @Expose
    @SerializedName("va_number")
    public List<VaBankNumber> vaNumber;
    @Expose
    @SerializedName("bill_key")
    public String billKey;
    @Expose
    @SerializedName("biller_code")
    public String billerCode;

    public final String getAccountName() {
        return this.accountName;
    }

    public final String getAccountNumber() {
        return this.accountNumber;
    }

    public final String getBillKey() {
        return this.billKey;
    }

    public final String getBillerCode() {
        return this.billerCode;
    }

    public final Integer getCode() {
        return this.code;
    }

    public final String getEndTime() {
        return this.endTime;
    }

    public final String getMessage() {
        return this.message;
    }

    public final Integer getStatus() {
        return this.status;
    }

    public final String getTransactionId() {
        return this.transactionId;
    }

    public final String getUrl() {
        return this.url;
    }

    public final List<VaBankNumber> getVaNumber() {
        return this.vaNumber;
    }

    public final void setAccountName(String str) {

        this.accountName = str;
    }

    public final void setAccountNumber(String str) {

        this.accountNumber = str;
    }

    public final void setBillKey(String str) {

        this.billKey = str;
    }

    public final void setBillerCode(String str) {

        this.billerCode = str;
    }

    public final void setCode(Integer num) {

        this.code = num;
    }

    public final void setEndTime(String str) {

        this.endTime = str;
    }

    public final void setMessage(String str) {

        this.message = str;
    }

    public final void setStatus(Integer num) {

        this.status = num;
    }

    public final void setTransactionId(String str) {

        this.transactionId = str;
    }

    public final void setUrl(String str) {

        this.url = str;
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list show through
     * getVaNumber.
     */
    public final void setVaNumber(List<VaBankNumber> list) {

        this.vaNumber = list;
    }

    /**
     * Static so Gson can create it without an enclosing VaPaymentResponse instance; each element
     * pairs a bank string with that bank's va_number string.
     */
    public static final class VaBankNumber {
        @Expose
        @SerializedName("bank")
        public String bank;
        /**
         * Inside each element the key va_number holds a single string, while on the outer class
         * the same key holds the array.
         */
        @Expose
        @SerializedName("va_number")
        public String vaNumber;

        public final String getBank() {
            return this.bank;
        }

        public final String getVaNumber() {
            return this.vaNumber;
        }

        public final void setBank(String str) {

            this.bank = str;
        }

        public final void setVaNumber(String str) {

            this.vaNumber = str;
        }
    }
}
