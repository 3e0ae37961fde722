/*
 * Carries the sign-up payload that Gson serialises for a new customer: first and last name, email,
 * device id, Firebase token, PIN and a referral code.
 */
package app.referral.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Uses the keys device_id and firebase_token, whereas Account uses id_device and
 * id_token_notification. Neither class parses the other's JSON into those fields.
 */
public final class RegistrationRequest {

    @SerializedName(value = "first_name")
    @Expose
    public String firstName;

    @SerializedName(value = "last_name")
    @Expose
    public String lastName;

    @SerializedName(value = "email")
    @Expose
    public String email;

    @SerializedName(value = "device_id")
    @Expose
    public String deviceId;

    @SerializedName(value = "firebase_token")
    @Expose
    public String firebaseToken;

    @SerializedName(value = "pin")
    @Expose
    public String pin;

    @SerializedName(value = "referral_code")
    @Expose
    public String referralCode;

    /**
     * All seven fields start null. Gson omits null fields by default, so an unset referral code
     * simply does not appear in the request body.
     */
    public RegistrationRequest() {
    }

    /**
     * The accessors are listed in a different order from the fields. This has no effect on
     * serialisation, since Gson reads the fields directly.
     */
    public final String getDeviceId() {
        return deviceId;
    }

    public final void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public final String getEmail() {
        return email;
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    public final String getFirebaseToken() {
        return firebaseToken;
    }

    public final void setFirebaseToken(String firebaseToken) {
        this.firebaseToken = firebaseToken;
    }

    public final String getFirstName() {
        return firstName;
    }

    public final void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public final String getLastName() {
        return lastName;
    }

    public final void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public final String getPin() {
        return pin;
    }

    public final void setPin(String pin) {
        this.pin = pin;
    }

    public final String getReferralCode() {
        return referralCode;
    }

    public final void setReferralCode(String referralCode) {
        this.referralCode = referralCode;
    }

}
