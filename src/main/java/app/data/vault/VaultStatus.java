/*
 * Carries a status reply: a message string and an Integer code from the status key. The code is
 * not interpreted here and is null when absent, so compare it with equals or guard before
 * unboxing.
 */
package app.data.vault;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class VaultStatus {
    @SerializedName("message")
    @Expose
    public String message;

    @SerializedName("status")
    @Expose
    public Integer status;

    public final String getMessage() {
        return message;
    }

    public final Integer getStatus() {
        return status;
    }

    public final void setMessage(String str) {
        message = str;
    }

    public final void setStatus(Integer num) {
        status = num;
    }

}
