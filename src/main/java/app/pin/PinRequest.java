/*
 * Carries a pin string and a phone_number string for Gson to map to and from JSON.
 */
package app.pin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class PinRequest {
    @Expose
    @SerializedName("pin")
    public String pin;
    /**
     * No format or length check is made here; any string, including null, is stored.
     */
    @Expose
    @SerializedName("phone_number")
    public String phoneNumber;

    public final String getPhoneNumber() {
        return this.phoneNumber;
    }

    public final String getPin() {
        return this.pin;
    }

    public final void setPhoneNumber(String str) {
        this.phoneNumber = str;
    }

    public final void setPin(String str) {
        this.pin = str;
    }
}
