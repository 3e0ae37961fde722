/*
 * Wraps the single qr_code string from a JSON response; Gson fills the public field and the
 * accessors read or replace it.
 */
package app.data.merchant;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class QrCode {

    @SerializedName("qr_code")
    @Expose
    public String qrCode;

    public final String getQrCode() {
        return qrCode;
    }

    public final void setQrCode(String str) {
        qrCode = str;
    }

}
