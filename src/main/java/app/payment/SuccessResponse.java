/*
 * Wraps one Gson-mapped success flag as a boxed Boolean, so a reply without the key yields null
 * rather than false.
 */
package app.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class SuccessResponse {
    @Expose
    @SerializedName("success")
    public Boolean success;

    public final Boolean getSuccess() {
        return this.success;
    }

    public final void setSuccess(Boolean bool) {

        this.success = bool;
    }
}
