/*
 * Pairs an otp_code string with a token string, which Gson maps to JSON keys of the same names.
 * The setters store values as given, with no checks.
 */
package app.pin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class OtpTokenRequest {
    @Expose
    @SerializedName("otp_code")
    public String otpCode;
    @Expose
    @SerializedName("token")
    public String token;

    public final String getOtpCode() {
        return this.otpCode;
    }

    public final String getToken() {
        return this.token;
    }

    public final void setOtpCode(String str) {
        this.otpCode = str;
    }

    public final void setToken(String str) {
        this.token = str;
    }
}
