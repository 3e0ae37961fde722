/*
 * Holds the payload of a PIN check in six public fields that Gson fills from snake_case JSON keys,
 * such as phone_number and valid_pin. The Strings and boxed Booleans can all be null, so any
 * getter may return null when the server leaves out a key. The accessors add no checks or
 * conversion, so reading a field directly and calling its getter give the same value.
 */
package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class PinVerification {
    @Expose
    @SerializedName("message")
    public String message;

    @Expose
    @SerializedName("phone_number")
    public String phoneNumber;

    @Expose
    @SerializedName("referral_rewards")
    public String referralRewards;

    @Expose
    @SerializedName("session")
    public String session;

    /**
     * This is a boxed Boolean, so an absent success key gives null. Unboxing that null in a plain
     * if condition throws NullPointerException, while Boolean.TRUE.equals(getSuccess()) treats it
     * as false.
     */
    @Expose
    @SerializedName("success")
    public Boolean success;

    @Expose
    @SerializedName("valid_pin")
    public Boolean validPin;

    public final String getMessage() {
        return (message);
    }

    public final String getPhoneNumber() {
        return (phoneNumber);
    }

    public final String getReferralRewards() {
        return (referralRewards);
    }

    public final String getSession() {
        return (session);
    }

    public final Boolean getSuccess() {
        return (success);
    }

    public final Boolean getValidPin() {
        return (validPin);
    }

    public final void setMessage(String jMessage) {
        message = jMessage;
    }

    public final void setPhoneNumber(String jPhoneNumber) {
        phoneNumber = jPhoneNumber;
    }

    public final void setReferralRewards(String jReferralRewards) {
        referralRewards = jReferralRewards;
    }

    public final void setSession(String jSession) {
        session = jSession;
    }

    public final void setSuccess(Boolean jSuccess) {
        success = jSuccess;
    }

    public final void setValidPin(Boolean jValidPin) {
        validPin = jValidPin;
    }
}
