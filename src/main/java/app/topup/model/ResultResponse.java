/*
 * Gson fills both fields from the transfer reply; success is a boxed Boolean, so a missing key
 * yields null rather than false.
 */
package app.topup.model;

import com.google.gson.annotations.SerializedName;

/** The outcome of a SuperPoints transfer. */
public final class ResultResponse {
    @SerializedName("success")
    private Boolean success;
    @SerializedName("message")
    private String message;

    public final Boolean getSuccess() {
        return success;
    }

    public final String getMessage() {
        return message;
    }
}
