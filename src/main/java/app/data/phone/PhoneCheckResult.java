/*
 * Holds the reply to a phone-number check: Gson fills exist, message and is_same_device, storing
 * the last one as sameDevice.
 */
package app.data.phone;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class PhoneCheckResult {

    /**
     * Boolean rather than boolean, so a reply without exist leaves null; testing with
     * Boolean.TRUE.equals(getExist()) avoids unboxing null.
     */
    @Expose
    @SerializedName("exist")
    public Boolean exist;

    @Expose
    @SerializedName("message")
    public String message;

    @Expose
    @SerializedName("is_same_device")
    public Boolean sameDevice;

    public final Boolean getSameDevice() {
        return sameDevice;
    }

    public final Boolean getExist() {
        return exist;
    }

    public final String getMessage() {
        return message;
    }

    public final void setExist(Boolean exist) {
        this.exist = exist;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final void setSameDevice(Boolean sameDevice) {
        this.sameDevice = sameDevice;
    }
}
