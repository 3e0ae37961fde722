/*
 * Pairs a phone number with a device id under the JSON keys phone_number and id_device; the
 * accessors only get or set the public fields, and a missing key leaves null.
 */
package app.data.phone;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class PhoneDevice {

    @SerializedName("phone_number")
    @Expose
    public String phoneNumber;

    @SerializedName("id_device")
    @Expose
    public String idDevice;

    public final String getIdDevice() {
        return idDevice;
    }

    public final String getPhoneNumber() {
        return phoneNumber;
    }

    public final void setIdDevice(String str) {
        idDevice = str;
    }

    public final void setPhoneNumber(String str) {
        phoneNumber = str;
    }
}
