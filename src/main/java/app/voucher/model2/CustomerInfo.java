/*
 * Carries one customer identifier read from the "id_customer" JSON key; Gson sets the public field
 * directly, and the accessors read or replace it.
 */
package app.voucher.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class CustomerInfo {

    @Expose
    @SerializedName ("id_customer")
    public String idCustomer;

    public CustomerInfo() {
    }

    public final String getIdCustomer() {
        return idCustomer;
    }

    public final void setIdCustomer(String value) {
        idCustomer = value;
    }
}
