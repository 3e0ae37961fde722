/*
 * Pairs a PIN with a phone number, which Gson maps to the JSON keys pin and phone_number.
 */
package app.pin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class PinLogin {
    /**
     * Both values are Strings, so leading zeros in a PIN or a number are kept.
     */
    @Expose
    @SerializedName("pin")
    public String pin;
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
