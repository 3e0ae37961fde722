/*
 * Holds a session string, two Boolean flags, an Account under the key customer, and a message, all
 * of which Gson maps from snake_case JSON keys. Gson builds the nested customer object from the
 * customer JSON object, using Account's own field mapping.
 */
package app.pin;

import app.referral.model.Account;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class PinSession {
    @Expose
    @SerializedName("session")
    public String session;
    /**
     * validPin and isMerchant are boxed, so each one is null when its key is absent. Unboxing
     * either of them then throws NullPointerException.
     */
    @Expose
    @SerializedName("valid_pin")
    public Boolean validPin;
    @Expose
    @SerializedName("is_merchant")
    public Boolean isMerchant;
    /**
     * A missing customer key leaves this field null.
     */
    @Expose
    @SerializedName("customer")
    public Account customer;
    @Expose
    @SerializedName("message")
    public String message;

    public final Account getCustomer() {
        return this.customer;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getSession() {
        return this.session;
    }

    public final Boolean getValidPin() {
        return this.validPin;
    }

    public final Boolean isMerchant() {
        return this.isMerchant;
    }

    public final void setCustomer(Account paramAccount) {
        this.customer = paramAccount;
    }

    public final void setMerchant(Boolean paramBoolean) {
        this.isMerchant = paramBoolean;
    }

    public final void setMessage(String paramString) {
        this.message = paramString;
    }

    public final void setSession(String paramString) {
        this.session = paramString;
    }

    public final void setValidPin(Boolean paramBoolean) {
        this.validPin = paramBoolean;
    }
}
