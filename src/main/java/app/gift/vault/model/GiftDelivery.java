/*
 * Holds one gift-delivery record as Gson moves it between JSON and Java. Each public field is
 * filled from the key named in its @SerializedName annotation, and the getters and setters only
 * read or assign that same field, with no checks or conversion. A key absent from the JSON leaves
 * its field null, so callers must test before use.
 */
package app.gift.vault.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class GiftDelivery {
    @SerializedName("url")
    @Expose public String url;

    @SerializedName("receiver_phone_number")
    @Expose public String receiverPhoneNumber;

    @SerializedName("receiver_email")
    @Expose public String receiverEmail;

    @SerializedName("message")
    @Expose public String message;

    @SerializedName("id_vault_gift")
    @Expose public String idVaultGift;

    @SerializedName("activation_code")
    @Expose public String activationCode;

    public final String getActivationCode() {
        return this.activationCode;
    }

    public final String getIdVaultGift() {
        return this.idVaultGift;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getReceiverEmail() {
        return this.receiverEmail;
    }

    public final String getReceiverPhoneNumber() {
        return this.receiverPhoneNumber;
    }

    public final String getUrl() {
        return this.url;
    }

    public final void setActivationCode(String activationCode) {
        this.activationCode = activationCode;
    }

    public final void setIdVaultGift(String idVaultGift) {
        this.idVaultGift = idVaultGift;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final void setReceiverEmail(String receiverEmail) {
        this.receiverEmail = receiverEmail;
    }

    public final void setReceiverPhoneNumber(String receiverPhoneNumber) {
        this.receiverPhoneNumber = receiverPhoneNumber;
    }

    public final void setUrl(String url) {
        this.url = url;
    }
}
