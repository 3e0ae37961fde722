/*
 * Links a vault id and a code to a position given as latitude and longitude strings, for Gson JSON
 * mapping.
 */
package app.voucher.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class VaultLocation {
    @Expose
    @SerializedName("id_vault")
    public String idVault;

    /**
     * Coordinates stay as strings in whatever format the JSON holds. Callers must parse them
     * before doing any distance or range checks; nothing here checks that they are in range.
     */
    @Expose
    @SerializedName("latitude")
    public String latitude;

    @Expose
    @SerializedName("longitude")
    public String longitude;

    /**
     * The code is an opaque string passed through unchanged.
     */
    @Expose
    @SerializedName("code")
    public String code;


    public final void setIdVault(String idVault) {
        this.idVault = idVault;
    }

    public final void setCode(String code) {
        this.code = code;
    }

    public final void setLatitude(String lat) {
        this.latitude = lat;
    }

    public final void setLongitude(String lon) {
        this.longitude = lon;
    }


    public final String getIdVault() {
        return idVault;
    }

    public final String getCode() {
        return code;
    }

    public final String getLatitude() {
        return latitude;
    }

    public final String getLongitude() {
        return longitude;
    }
}
