/*
 * Pairs a phone number with a vault id, both strings that Gson maps to phone_number and vault_id,
 * with plain getters and setters.
 */
package app.voucher;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class PhoneVault {
    /**
     * Kept as text, so leading zeros or a plus sign survive; nothing here checks the format.
     */
    @Expose
    @SerializedName("phone_number")
    public String phoneNumber;
    @Expose
    @SerializedName("vault_id")
    public String vaultId;

    public final String getPhoneNumber() {
        return this.phoneNumber;
    }

    public final String getVaultId() {
        return this.vaultId;
    }

    public final void setPhoneNumber(String str) {

        this.phoneNumber = str;
    }

    public final void setVaultId(String str) {

        this.vaultId = str;
    }
}
