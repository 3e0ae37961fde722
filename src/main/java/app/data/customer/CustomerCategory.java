/*
 * Pairs a customer id with a category id, which Gson reads from the JSON keys id_customer and
 * id_category into public fields that the accessors simply return or replace.
 */
package app.data.customer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class CustomerCategory {

    @SerializedName("id_customer")
    @Expose
    public String idCustomer;

    @SerializedName("id_category")
    @Expose
    public String idCategory;

    public final String getIdCategory() {
        return idCategory;
    }

    public final String getIdCustomer() {
        return idCustomer;
    }

    public final void setIdCategory(String str) {
        idCategory = str;
    }

    public final void setIdCustomer(String str) {
        idCustomer = str;
    }
}
