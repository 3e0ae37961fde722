/*
 * Pairs a customer id with a vault id as a two-key JSON body or reply for Gson.
 */
package app.voucher.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class CustomerVault {
    @Expose
    @SerializedName("id_customer")
    public String idCustomer;

    /**
     * Both ids are strings and are passed through unchanged. With Gson's default settings an unset
     * id is omitted from the JSON.
     */
    @Expose
    @SerializedName("id_vault")
    public String idVault;


    public final void setIdCustomer(String id) {
        this.idCustomer = id;
    }

    public final void setIdVault(String id) {
        this.idVault = id;
    }


    public final String getIdCustomer() {
        return idCustomer;
    }

    public final String getIdVault() {
        return idVault;
    }
}
