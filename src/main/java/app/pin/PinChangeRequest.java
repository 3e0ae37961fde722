/*
 * Holds old, new and confirmation PIN strings, which Gson maps to old_pin, new_pin and
 * confirm_pin.
 */
package app.pin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class PinChangeRequest {
    /**
     * The PINs are kept as Strings, so leading zeros are preserved.
     */
    @Expose
    @SerializedName("old_pin")
    public String oldPin;
    @Expose
    @SerializedName("new_pin")
    public String newPin;
    /**
     * confirmPin is stored independently; nothing in this class checks that it equals newPin.
     */
    @Expose
    @SerializedName("confirm_pin")
    public String confirmPin;

    public final String getConfirmPin() {
        return this.confirmPin;
    }

    public final String getNewPin() {
        return this.newPin;
    }

    public final String getOldPin() {
        return this.oldPin;
    }

    public final void setConfirmPin(String str) {
        this.confirmPin = str;
    }

    public final void setNewPin(String str) {
        this.newPin = str;
    }

    public final void setOldPin(String str) {
        this.oldPin = str;
    }
}
