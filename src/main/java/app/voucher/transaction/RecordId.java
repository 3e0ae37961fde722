/*
 * Wraps a single id carried in JSON under the key "id", mapped by Gson.
 */
package app.voucher.transaction;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class RecordId {
    @SerializedName("id")
    @Expose public String id;

    public final String getId() {
        return this.id;
    }

    public final void setId(String id) {
        this.id = id;
    }
}
