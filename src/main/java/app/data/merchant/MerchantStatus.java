/*
 * Carries a merchant id and its is_active flag for Gson; the setter writes isActive, and otherwise
 * the flag is reached only through the public field.
 */
package app.data.merchant;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class MerchantStatus {
    @SerializedName("id")
    @Expose
    public String id;

    @SerializedName("is_active")
    @Expose
    public Boolean isActive;

    public final String getId() {
        return id;
    }

    public final void setActive(Boolean bool) {
        isActive = bool;
    }

    public final void setId(String str) {
        id = str;
    }

}
