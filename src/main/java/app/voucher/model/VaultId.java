/*
 * Wraps a single vault id so Gson emits or reads a one-key JSON object of the form id_vault.
 */
package app.voucher.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson's default setting omits null fields, so an unset id produces an empty JSON object.
 */
public final class VaultId {
    @Expose
    @SerializedName("id_vault")
    public String idVault;


    public final void setIdVault(String idVault) {
        this.idVault = idVault;
    }


    public final String getIdVault() {
        return idVault;
    }
}
