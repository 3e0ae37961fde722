/*
 * Wraps one id string that Gson maps to the JSON key id, left null when that key is absent.
 */
package app.gift.vault.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class GiftId {

    @Expose
    @SerializedName("id")
    public String id;

    public final String getId() {
        return id;
    }

    public final void setId(String id) {
        this.id = id;
    }
}
