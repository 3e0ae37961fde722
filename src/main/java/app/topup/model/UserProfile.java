/*
 * Gson-mapped agent profile: each field is filled from the JSON key named in its @SerializedName,
 * and with no setters, values change only by parsing again. A key missing from the reply leaves
 * its getter returning null.
 */
package app.topup.model;

import com.google.gson.annotations.SerializedName;

/** An agent who sells SuperPoints. */
public final class UserProfile {
    /**
     * The id is a String here, not a number.
     */
    @SerializedName("id")
    private String id;
    @SerializedName("first_name")
    private String firstName;
    @SerializedName("last_name")
    private String lastName;
    @SerializedName("email")
    private String email;
    @SerializedName("phone_number")
    private String phoneNumber;
    @SerializedName("address")
    private String address;

    public final String getId() {
        return id;
    }

    public final String getFirstName() {
        return firstName;
    }

    public final String getLastName() {
        return lastName;
    }

    public final String getEmail() {
        return email;
    }

    public final String getPhoneNumber() {
        return phoneNumber;
    }

    public final String getAddress() {
        return address;
    }
}
