/*
 * Carries a validity flag and a vault id that Gson reads from is_valid and vault_id, each left
 * null when its key is absent.
 */
package app.gift.vault.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class VaultInfo {

    @Expose
    @SerializedName("is_valid")
    public Boolean valid;

    @Expose
    @SerializedName("vault_id")
    public String vaultId;

    /**
     * Can return null; unboxing it throws NullPointerException when is_valid was missing.
     */
    public final Boolean getValid() {
        return valid;
    }

    public final String getVaultId() {
        return vaultId;
    }

    // The value is ignored; this model keeps no sent flag.
    public final void setSended(Boolean sended) {
    }

    public final void setValid(Boolean valid) {
        this.valid = valid;
    }

    public final void setVaultId(String vaultId) {
        this.vaultId = vaultId;
    }
}
