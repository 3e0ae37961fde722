/*
 * Carries one gift-transfer record between JSON and Java through Gson. Each field is bound to the
 * snake_case key in its annotation, and the accessors pass values straight through without
 * validation. Sender, receiver, vault and voucher appear only as string ids, so looking up the
 * records they name is left to callers. An absent key leaves its field null.
 */
package app.gift.vault.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class GiftTransfer {
    @SerializedName("id_customer_sender")
    @Expose public String idCustomerSender;

    @SerializedName("id_customer_receiver")
    @Expose public String idCustomerReceiver;

    @SerializedName("id_vault")
    @Expose public String idVault;

    @SerializedName("id_voucher")
    @Expose public String idVoucher;

    @SerializedName("message_to_receiver")
    @Expose public String messageToReceiver;

    /**
     * The expiry, send and transaction dates stay as raw strings; nothing here parses or orders
     * them, so their format is whatever the JSON carried.
     */
    @SerializedName("expiry_date")
    @Expose public String expiryDate;

    @SerializedName("send_date")
    @Expose public String sendDate;

    @SerializedName("transaction_date")
    @Expose public String transactionDate;

    /**
     * Separate from messageToReceiver: each is read from its own key, so a payload carrying only
     * one of them leaves the other null.
     */
    @SerializedName("message")
    @Expose public String message;

    public final String getExpiryDate() {
        return this.expiryDate;
    }

    public final String getIdCustomerReceiver() {
        return this.idCustomerReceiver;
    }

    public final String getIdCustomerSender() {
        return this.idCustomerSender;
    }

    public final String getIdVault() {
        return this.idVault;
    }

    public final String getIdVoucher() {
        return this.idVoucher;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getMessageToReceiver() {
        return this.messageToReceiver;
    }

    public final String getSendDate() {
        return this.sendDate;
    }

    public final String getTransactionDate() {
        return this.transactionDate;
    }

    /**
     * Setters assign as given; a null clears the value, and Gson then leaves the key out when
     * serializing unless null output is enabled.
     */
    public final void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public final void setIdCustomerReceiver(String idCustomerReceiver) {
        this.idCustomerReceiver = idCustomerReceiver;
    }

    public final void setIdCustomerSender(String idCustomerSender) {
        this.idCustomerSender = idCustomerSender;
    }

    public final void setIdVault(String idVault) {
        this.idVault = idVault;
    }

    public final void setIdVoucher(String idVoucher) {
        this.idVoucher = idVoucher;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final void setMessageToReceiver(String messageToReceiver) {
        this.messageToReceiver = messageToReceiver;
    }

    public final void setSendDate(String sendDate) {
        this.sendDate = sendDate;
    }

    public final void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }
}
