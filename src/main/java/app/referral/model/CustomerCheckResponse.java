/*
 * Wraps the reply to a customer lookup: an is_exist flag, a message, and the matching Account
 * nested under customer, all mapped by Gson from snake_case keys.
 */
package app.referral.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class CustomerCheckResponse {

    @SerializedName(value = "customer")
    @Expose
    public Account customer;

    /**
     * Boxed Boolean, so a missing is_exist key reads as null, not false; unboxing it without a
     * null check throws NullPointerException.
     */
    @SerializedName(value = "is_exist")
    @Expose
    public Boolean isExist;

    @SerializedName(value = "message")
    @Expose
    public String message;

    public CustomerCheckResponse() {
    }

    public final Account getCustomer() {
        return customer;
    }

    public final void setCustomer(Account customer) {
        this.customer = customer;
    }

    public final Boolean getExist() {
        return isExist;
    }

    public final void setExist(Boolean isExist) {
        this.isExist = isExist;
    }

    public final String getMessage() {
        return message;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

}
