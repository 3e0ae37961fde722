/*
 * Wraps a single vault_id string that Gson writes or reads under that key, with a plain getter and
 * setter.
 */
package app.vault;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class VaultRequest {
    @Expose
    @SerializedName("vault_id")
    public String vaultId;

    public final String getVaultId() {
        return this.vaultId;
    }

    public final void setVaultId(String str) {

        this.vaultId = str;
    }
}
