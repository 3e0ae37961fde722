/*
 * Groups a QR code string with a latitude and a longitude, which Gson reads from the keys qr_code,
 * latitude and longitude. The coordinates stay strings, so callers must parse them before numeric
 * use. Missing keys leave the fields null.
 */
package app.model.session;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class QrLocation {
    @Expose
    @SerializedName("latitude")
    public String latitude;

    @Expose
    @SerializedName("longitude")
    public String longitude;

    @Expose
    @SerializedName("qr_code")
    public String qrCode;

    public final String getLatitude() {
        return (latitude);
    }

    public final String getLongitude() {
        return (longitude);
    }

    public final String getQrCode() {
        return (qrCode);
    }

    public final void setLatitude(String jLatitude) {
        latitude = jLatitude;
    }

    public final void setLongitude(String jLongitude) {
        longitude = jLongitude;
    }

    public final void setQrCode(String jQrCode) {
        qrCode = jQrCode;
    }
}
