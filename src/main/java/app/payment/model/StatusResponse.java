package app.payment.model;

import com.google.gson.annotations.SerializedName;

/** The answer to a post-paid bill payment: status 0, 1 or 2 and the message to show. */
public final class StatusResponse {
    @SerializedName("status")
    private Integer status;
    @SerializedName("message")
    private String message;

    public final Integer getStatus() {
        return status;
    }

    public final String getMessage() {
        return message;
    }
}
