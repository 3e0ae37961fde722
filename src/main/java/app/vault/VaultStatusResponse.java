/*
 * Holds a reply's Integer status and String message as Gson-mapped fields with direct accessors.
 */
package app.vault;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class VaultStatusResponse {
    /**
     * Boxed, so a reply without status gives null rather than 0.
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

    public final void setMessage(String str) {

        this.message = str;
    }

    public final void setStatus(Integer num) {

        this.status = num;
    }
}
