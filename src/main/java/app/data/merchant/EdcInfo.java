/*
 * Maps an EDC entry from JSON: Gson reads id and edc_name into public String fields, which the
 * accessors return or replace unchanged, and a missing key leaves null.
 */
package app.data.merchant;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class EdcInfo {
    @SerializedName("id")
    @Expose
    public String id;

    @SerializedName("edc_name")
    @Expose
    public String edcName;

    public final String getEdcName() {
        return edcName;
    }

    public final String getId() {
        return id;
    }

    public final void setEdcName(String str) {
        edcName = str;
    }

    public final void setId(String str) {
        id = str;
    }

}
