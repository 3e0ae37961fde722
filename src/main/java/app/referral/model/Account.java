/*
 * Holds one customer account as text values that Gson reads from, or writes to, JSON whose
 * snake_case keys are set by each field's @SerializedName. Fields are public and also have plain
 * getters and setters, so code can reach them either way and both touch the same value. Nothing is
 * checked or copied on the way in or out.
 */
package app.referral.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The class has no logic, so changing the JSON shape means editing the field annotations here.
 */
public final class Account {

    /**
     * The JSON key, not the Java name, is what goes on the wire: renaming the field leaves the
     * payload unchanged. Changing the annotation value means payloads with the old key no longer
     * fill it, and Gson skips unknown keys without error, so the field just stays null.
     */
    @SerializedName(value = "id")
    @Expose
    public String id;

    @SerializedName(value = "first_name")
    @Expose
    public String firstName;

    @SerializedName(value = "last_name")
    @Expose
    public String lastName;

    @SerializedName(value = "phone_number")
    @Expose
    public String phoneNumber;

    @SerializedName(value = "email")
    @Expose
    public String email;

    @SerializedName(value = "id_device")
    @Expose
    public String idDevice;

    @SerializedName(value = "id_token_notification")
    @Expose
    public String idTokenNotification;

    @SerializedName(value = "pin")
    @Expose
    public String pin;

    @SerializedName(value = "referral_code")
    @Expose
    public String referralCode;

    /**
     * Gson uses this no-argument constructor when it builds an instance. Each field starts null
     * and stays null if its key is missing from the JSON.
     */
    public Account() {
    }

    public final String getId() {
        return id;
    }

    public final void setId(String id) {
        this.id = id;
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

    public final String getPhoneNumber() {
        return phoneNumber;
    }

    public final void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public final String getEmail() {
        return email;
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    public final String getIdDevice() {
        return idDevice;
    }

    public final void setIdDevice(String idDevice) {
        this.idDevice = idDevice;
    }

    public final String getIdTokenNotification() {
        return idTokenNotification;
    }

    public final void setIdTokenNotification(String idTokenNotification) {
        this.idTokenNotification = idTokenNotification;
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

    /**
     * Stores the code as given; no format or uniqueness check happens here.
     */
    public final void setReferralCode(String referralCode) {
        this.referralCode = referralCode;
    }

}
