/*
 * Groups the fields of a gift confirmation: the customer and vault gift ids, an activation code,
 * messages each way, a reply and a confirmation flag. Gson maps each field to the JSON key in its
 * SerializedName and leaves null for any key that is absent. No method checks that the fields
 * agree with each other.
 */
package app.gift.vault.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class GiftStatus {

    @Expose
    @SerializedName("code_activation")
    public String codeActivation;

    @Expose
    @SerializedName("id_customer")
    public String idCustomer;

    /**
     * Mapped from id_vault_gift, the same key GiftMessage uses for its gift id.
     */
    @Expose
    @SerializedName("id_vault_gift")
    public String idVaultGift;

    @Expose
    @SerializedName("message_to_receiver")
    public String messageToReceiver;

    @Expose
    @SerializedName("message_to_sender")
    public String messageToSender;

    /**
     * Independent of messageToSender; both can be set at once, and nothing here requires either.
     */
    @Expose
    @SerializedName("reply_to_sender")
    public String replyToSender;

    /**
     * Boxed Boolean, so a missing status_confirmation yields null rather than false.
     */
    @Expose
    @SerializedName("status_confirmation")
    public Boolean statusConfirmation;

    public final String getCodeActivation() {
        return this.codeActivation;
    }

    public final String getIdCustomer() {
        return this.idCustomer;
    }

    public final String getIdVaultGift() {
        return this.idVaultGift;
    }

    public final String getMessageToReceiver() {
        return this.messageToReceiver;
    }

    public final String getMessageToSender() {
        return this.messageToSender;
    }

    public final String getReplyToSender() {
        return this.replyToSender;
    }

    /**
     * Callers must handle null; unboxing the result when the key was missing throws
     * NullPointerException.
     */
    public final Boolean getStatusConfirmation() {
        return this.statusConfirmation;
    }

    public final void setCodeActivation(String codeActivation) {
        this.codeActivation = codeActivation;
    }

    public final void setIdCustomer(String idCustomer) {
        this.idCustomer = idCustomer;
    }

    public final void setIdVaultGift(String idVaultGift) {
        this.idVaultGift = idVaultGift;
    }

    public final void setMessageToReceiver(String messageToReceiver) {
        this.messageToReceiver = messageToReceiver;
    }

    public final void setMessageToSender(String messageToSender) {
        this.messageToSender = messageToSender;
    }

    public final void setReplyToSender(String replyToSender) {
        this.replyToSender = replyToSender;
    }

    public final void setStatusConfirmation(Boolean statusConfirmation) {
        this.statusConfirmation = statusConfirmation;
    }
}
