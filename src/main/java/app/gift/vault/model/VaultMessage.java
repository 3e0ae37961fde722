/*
 * Carries a message addressed to a receiving customer, together with the vault and voucher it
 * belongs to, mapped by Gson to customer_receiver, message, vault_id and voucher_id. Each field
 * stays null when its key is missing, and none of the setters checks its value.
 */
package app.gift.vault.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class VaultMessage {

    /**
     * The key is customer_receiver, not the customer_receiver_id used by the gift records, so JSON
     * for one type does not fill the other.
     */
    @Expose
    @SerializedName("customer_receiver")
    public String customerReceiver;

    @Expose
    @SerializedName("message")
    public String message;

    @Expose
    @SerializedName("vault_id")
    public String vaultId;

    @Expose
    @SerializedName("voucher_id")
    public String voucherId;

    public final String getCustomerReceiver() {
        return customerReceiver;
    }

    public final String getMessage() {
        return message;
    }

    public final String getVaultId() {
        return vaultId;
    }

    public final String getVoucherId() {
        return voucherId;
    }

    public final void setCustomerReceiver(String customerReceiver) {
        this.customerReceiver = customerReceiver;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final void setVaultId(String vaultId) {
        this.vaultId = vaultId;
    }

    public final void setVoucherId(String voucherId) {
        this.voucherId = voucherId;
    }
}
