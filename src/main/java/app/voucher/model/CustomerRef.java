/*
 * Wraps a single customer id so that Gson emits it as a JSON object with one customer_id key, for
 * example {"customer_id":"42"}.
 */
package app.voucher.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class CustomerRef {

    @SerializedName(value = "customer_id")
    @Expose
    public String customerId;

    public CustomerRef() {
    }

    public final String getCustomerId() {
        return customerId;
    }

    public final void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

}
