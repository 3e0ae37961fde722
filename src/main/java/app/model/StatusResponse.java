/*
 * Reads the JSON key status into a boxed Boolean, so getStatus returns null, not false, when the
 * key is absent.
 */
package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Simple boolean status.
 */
public final class StatusResponse {
    @Expose
    @SerializedName("status")
    public Boolean status;

    public final Boolean getStatus() {
        return (status);
    }

    public final void setStatus(Boolean jStatus) {
        status = jStatus;
    }
}
