/*
 * Holds a token, a message and an integer status, which Gson maps to the JSON keys token, message
 * and status.
 */
package app.pin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class AuthResponse {
    @Expose
    @SerializedName("token")
    public String token;
    @Expose
    @SerializedName("message")
    public String message;
    /**
     * This is a boxed Integer, so a missing status stays null. Comparing it with == against an int
     * then unboxes it and throws NullPointerException.
     */
    @Expose
    @SerializedName("status")
    public Integer status;

    public final String getMessage() {
        return this.message;
    }

    public final Integer getStatus() {
        return this.status;
    }

    public final String getToken() {
        return this.token;
    }

    public final void setMessage(String str) {
        this.message = str;
    }

    public final void setStatus(Integer num) {
        this.status = num;
    }

    public final void setToken(String str) {
        this.token = str;
    }
}
