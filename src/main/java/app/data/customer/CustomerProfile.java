/*
 * Holds one customer's profile as Gson maps it from JSON. Each snake_case key named in
 * @SerializedName fills the matching public String field. The getters and setters only read and
 * write those fields, with no checks or conversion. Because the fields are public, code can skip
 * the accessors entirely. Any key missing from the JSON leaves its field null, so callers must
 * check for null before use.
 */
package app.data.customer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class CustomerProfile {
    @SerializedName("first_name")
    @Expose
    public String firstName;

    @SerializedName("last_name")
    @Expose
    public String lastName;

    @SerializedName("phone_number")
    @Expose
    public String phoneNumber;

    @SerializedName("email")
    @Expose
    public String email;

    /**
     * id_device and id_token_notification are plain strings; nothing in this class links them, so
     * keeping them consistent is up to whoever sets them.
     */
    @SerializedName("id_device")
    @Expose
    public String idDevice;

    @SerializedName("id_token_notification")
    @Expose
    public String idTokenNotification;

    @SerializedName("pin")
    @Expose
    public String pin;

    @SerializedName("address")
    @Expose
    public String address;

    @SerializedName("gender")
    @Expose
    public String gender;

    @SerializedName("id")
    @Expose
    public String id;

    public final String getAddress() {
        return address;
    }

    public final String getEmail() {
        return email;
    }

    public final String getFirstName() {
        return firstName;
    }

    public final String getGender() {
        return gender;
    }

    public final String getId() {
        return id;
    }

    public final String getIdDevice() {
        return idDevice;
    }

    public final String getIdTokenNotification() {
        return idTokenNotification;
    }

    public final String getLastName() {
        return lastName;
    }

    public final String getPhoneNumber() {
        return phoneNumber;
    }

    public final String getPin() {
        return pin;
    }

    public final void setAddress(String str) {
        address = str;
    }

    public final void setEmail(String str) {
        email = str;
    }

    public final void setFirstName(String str) {
        firstName = str;
    }

    public final void setGender(String str) {
        gender = str;
    }

    public final void setId(String str) {
        id = str;
    }

    public final void setIdDevice(String str) {
        idDevice = str;
    }

    public final void setIdTokenNotification(String str) {
        idTokenNotification = str;
    }

    public final void setLastName(String str) {
        lastName = str;
    }

    public final void setPhoneNumber(String str) {
        phoneNumber = str;
    }

    public final void setPin(String str) {
        pin = str;
    }
}
