/*
 * Carries a message tied to a vault gift and its activation code, mapped by Gson to
 * code_activation, message and vault_gift_id.
 */
package app.gift.vault.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class VaultGiftMessage {

    @Expose
    @SerializedName("code_activation")
    public String codeActivation;

    @Expose
    @SerializedName("message")
    public String message;

    /**
     * The key is vault_gift_id, unlike the id_vault_gift used by GiftMessage and GiftStatus, so
     * the two cannot share one field mapping.
     */
    @Expose
    @SerializedName("vault_gift_id")
    public String vaultGiftId;

    public final String getCodeActivation() {
        return codeActivation;
    }

    public final String getMessage() {
        return message;
    }

    public final String getVaultGiftId() {
        return vaultGiftId;
    }

    public final void setCodeActivation(String codeActivation) {
        this.codeActivation = codeActivation;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final void setVaultGiftId(String vaultGiftId) {
        this.vaultGiftId = vaultGiftId;
    }
}
