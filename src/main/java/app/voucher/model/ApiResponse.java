/*
 * Holds the outcome of a server call as a success flag and a message, mapped to and from JSON by
 * Gson through the annotated field names.
 */
package app.voucher.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class ApiResponse {
    /**
     * Boxed Boolean, so it stays null when the JSON has no "success" key; callers that unbox it
     * without a null check will throw.
     */
    @Expose
    @SerializedName("success")
    public Boolean success;

    @Expose
    @SerializedName("message")
    public String message;


    public final void setSuccess(Boolean success) {
        this.success = success;
    }

    public final void setMessage(String message) {
        this.message = message;
    }


    public final Boolean getSuccess() {
        return success;
    }

    public final String getMessage() {
        return message;
    }
}
