/*
 * Wraps one PinVerification under the JSON key data. getData returns null when that key is missing
 * or null.
 */
package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class PinVerificationResponse {
    @Expose
    @SerializedName("data")
    public PinVerification data;

    public final PinVerification getData() {
        return (data);
    }

    public final void setData(PinVerification _data) {
        data = _data;
    }
}
