/*
 * Holds a valid_pin flag and a message, which Gson maps to JSON keys of the same names.
 */
package app.pin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class PinValidation {
    @Expose
    @SerializedName("valid_pin")
    public Boolean validPin;
    @Expose
    @SerializedName("message")
    public String message;

    public final String getMessage() {
        return this.message;
    }

    /**
     * Returns the boxed flag. It is null when valid_pin is absent, and unboxing it then throws
     * NullPointerException.
     */
    public final Boolean getValidPin() {
        return this.validPin;
    }

    public final void setMessage(String str) {
        this.message = str;
    }

    // No-op: this model keeps no suspension flag.
    public final void setSuspended(Boolean bool) {
    }

    public final void setValidPin(Boolean bool) {
        this.validPin = bool;
    }
}
