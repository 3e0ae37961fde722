/*
 * Describes a single gift using the same JSON keys as the entries in GiftList plus
 * receiver_phone_number, and without the local expanded flag. Gson fills each public field from
 * the key in its SerializedName and leaves null for keys the JSON lacks. Values are stored exactly
 * as they arrive: dates and the phone number stay strings, and no setter validates or normalises
 * its input. Because the class shares no type with the list entries, moving data between them
 * means copying each field by hand.
 */
package app.gift.vault.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class GiftRecord {

    @Expose
    @SerializedName("code_activation")
    public String codeActivation;

    @Expose
    @SerializedName("category_name")
    public String categoryName;

    @Expose
    @SerializedName("currency")
    public String currency;

    @Expose
    @SerializedName("id")
    public String id;

    /**
     * Read from is_sended; a Boolean rather than a primitive, so three states are possible: true,
     * false, or null when the key was absent.
     */
    @Expose
    @SerializedName("is_sended")
    public Boolean sended;

    @Expose
    @SerializedName("customer_receiver_id")
    public String customerReceiverId;

    @Expose
    @SerializedName("customer_sender_id")
    public String customerSenderId;

    /**
     * Double parsed from a JSON number; a missing denomination key leaves null rather than zero.
     */
    @Expose
    @SerializedName("denomination")
    public Double denomination;

    /**
     * Raw expiry string with no format check; two records can only be ordered correctly after
     * parsing.
     */
    @Expose
    @SerializedName("expiry_date")
    public String expiryDate;

    @Expose
    @SerializedName("link")
    public String link;

    @Expose
    @SerializedName("merchant_name")
    public String merchantName;

    @Expose
    @SerializedName("message")
    public String message;

    @Expose
    @SerializedName("receiver_first_name")
    public String receiverFirstName;

    @Expose
    @SerializedName("receiver_last_name")
    public String receiverLastName;

    /**
     * The only key here that the GiftList entries lack, so data copied from a list entry leaves it
     * null.
     */
    @Expose
    @SerializedName("receiver_phone_number")
    public String receiverPhoneNumber;

    @Expose
    @SerializedName("reply_message")
    public String replyMessage;

    @Expose
    @SerializedName("send_date")
    public String sendDate;

    @Expose
    @SerializedName("sender_first_name")
    public String senderFirstName;

    @Expose
    @SerializedName("sender_last_name")
    public String senderLastName;

    @Expose
    @SerializedName("transaction_date")
    public String transactionDate;

    @Expose
    @SerializedName("unit")
    public String unit;

    @Expose
    @SerializedName("vault_id")
    public String vaultId;

    @Expose
    @SerializedName("voucher_id")
    public String voucherId;

    /**
     * Returns the boxed value; unboxing it throws NullPointerException when is_sended was missing,
     * so test with Boolean.TRUE.equals.
     */
    public final Boolean getSended() {
        return this.sended;
    }

    public final String getCategoryName() {
        return this.categoryName;
    }

    public final String getCodeActivation() {
        return this.codeActivation;
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final String getCustomerReceiverId() {
        return this.customerReceiverId;
    }

    public final String getCustomerSenderId() {
        return this.customerSenderId;
    }

    /**
     * A null result means the amount was absent, not zero; callers summing amounts must skip or
     * default it.
     */
    public final Double getDenomination() {
        return this.denomination;
    }

    public final String getExpiryDate() {
        return this.expiryDate;
    }

    public final String getId() {
        return this.id;
    }

    public final String getLink() {
        return this.link;
    }

    public final String getMerchantName() {
        return this.merchantName;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getReceiverFirstName() {
        return this.receiverFirstName;
    }

    public final String getReceiverLastName() {
        return this.receiverLastName;
    }

    public final String getReceiverPhoneNumber() {
        return this.receiverPhoneNumber;
    }

    public final String getReplyMessage() {
        return this.replyMessage;
    }

    public final String getSendDate() {
        return this.sendDate;
    }

    public final String getSenderFirstName() {
        return this.senderFirstName;
    }

    public final String getSenderLastName() {
        return this.senderLastName;
    }

    public final String getTransactionDate() {
        return this.transactionDate;
    }

    public final String getUnit() {
        return this.unit;
    }

    public final String getVaultId() {
        return this.vaultId;
    }

    public final String getVoucherId() {
        return this.voucherId;
    }

    public final void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public final void setCodeActivation(String codeActivation) {
        this.codeActivation = codeActivation;
    }

    public final void setCurrency(String currency) {
        this.currency = currency;
    }

    public final void setCustomerReceiverId(String customerReceiverId) {
        this.customerReceiverId = customerReceiverId;
    }

    public final void setCustomerSenderId(String customerSenderId) {
        this.customerSenderId = customerSenderId;
    }

    /**
     * Stores any Double, including null or negative values, because no range is checked.
     */
    public final void setDenomination(Double denomination) {
        this.denomination = denomination;
    }

    public final void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setLink(String link) {
        this.link = link;
    }

    public final void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final void setReceiverFirstName(String receiverFirstName) {
        this.receiverFirstName = receiverFirstName;
    }

    public final void setReceiverLastName(String receiverLastName) {
        this.receiverLastName = receiverLastName;
    }

    /**
     * Stores the string as given, with no trimming or format validation.
     */
    public final void setReceiverPhoneNumber(String receiverPhoneNumber) {
        this.receiverPhoneNumber = receiverPhoneNumber;
    }

    public final void setReplyMessage(String replyMessage) {
        this.replyMessage = replyMessage;
    }

    public final void setSendDate(String sendDate) {
        this.sendDate = sendDate;
    }

    /**
     * Accepts null, which returns the record to the absent state for is_sended.
     */
    public final void setSended(Boolean sended) {
        this.sended = sended;
    }

    public final void setSenderFirstName(String senderFirstName) {
        this.senderFirstName = senderFirstName;
    }

    public final void setSenderLastName(String senderLastName) {
        this.senderLastName = senderLastName;
    }

    public final void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public final void setUnit(String unit) {
        this.unit = unit;
    }

    public final void setVaultId(String vaultId) {
        this.vaultId = vaultId;
    }

    public final void setVoucherId(String voucherId) {
        this.voucherId = voucherId;
    }
}
