package app.gift.vault.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Keyed by "id_vault_gift", the spelling GiftStatus also uses. Changing a SerializedName string
 * changes the JSON contract, but renaming a field does not.
 */
public final class GiftMessage {

    @Expose
    @SerializedName("id_vault_gift")
    public String idVaultGift;

    @Expose
    @SerializedName("message_to_receiver")
    public String messageToReceiver;

    @Expose
    @SerializedName("message_to_sender")
    public String messageToSender;

    public final String getIdVaultGift() {
        return idVaultGift;
    }

    public final String getMessageToReceiver() {
        return messageToReceiver;
    }

    public final String getMessageToSender() {
        return messageToSender;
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
}
