/*
 * Maps the JSON key success to a Boolean that is null when absent, so test it with
 * Boolean.TRUE.equals rather than unboxing.
 */
package app.gift.vault.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class SuccessResponse {

    @Expose
    @SerializedName("success")
    public Boolean success;

    public final Boolean getSuccess() {
        return success;
    }

    public final void setSuccess(Boolean success) {
        this.success = success;
    }
}
