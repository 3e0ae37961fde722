/*
 * Links a vault id to an account number, both read as Strings from vault_id and account_number, so
 * an account number sent as a JSON string keeps leading zeros such as "0012".
 */
package app.data.vault;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class VaultAccount {

    @SerializedName("vault_id")
    @Expose
    public String vaultId;

    @SerializedName("account_number")
    @Expose
    public String accountNumber;

    public final String getAccountNumber() {
        return accountNumber;
    }

    public final String getVaultId() {
        return vaultId;
    }

    public final void setAccountNumber(String str) {
        accountNumber = str;
    }

    public final void setVaultId(String str) {
        vaultId = str;
    }
}
