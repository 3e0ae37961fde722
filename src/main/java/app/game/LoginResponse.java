/*
 * Carries a login reply's username, numeric status and message as Gson-mapped fields, with plain
 * getters and setters and no validation.
 */
package app.game;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class LoginResponse {
    @Expose
    @SerializedName("username")
    public String username;
    /**
     * Boxed Integer rather than int, so a reply without a status key leaves null instead of 0, and
     * unboxing it without a null check throws NullPointerException.
     */
    @Expose
    @SerializedName("status")
    public Integer status;
    @Expose
    @SerializedName("message")
    public String message;

    public final String getMessage() {
        return this.message;
    }

    public final Integer getStatus() {
        return this.status;
    }

    public final String getUsername() {
        return this.username;
    }

    public final void setMessage(String str) {

        this.message = str;
    }

    public final void setStatus(Integer num) {

        this.status = num;
    }

    public final void setUsername(String str) {

        this.username = str;
    }
}
