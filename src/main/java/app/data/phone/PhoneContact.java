/*
 * Keeps a phone number and its country code as two separate Strings read from phone_country_code
 * and phone_number; nothing here joins them into one number or validates either part.
 */
package app.data.phone;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class PhoneContact {
    @SerializedName("phone_country_code")
    @Expose
    public String phoneCountryCode;

    @SerializedName("phone_number")
    @Expose
    public String phoneNumber;

    public final String getPhoneCountryCode() {
        return phoneCountryCode;
    }

    public final String getPhoneNumber() {
        return phoneNumber;
    }

    public final void setPhoneCountryCode(String str) {
        phoneCountryCode = str;
    }

    public final void setPhoneNumber(String str) {
        phoneNumber = str;
    }
}
