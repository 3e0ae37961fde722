/*
 * Describes one device session: its session string, its location, when it was created and last
 * active, the client user agent, and the Customer it belongs to. Gson fills the outer fields and
 * the nested Customer from snake_case JSON keys in a single parse. Every value is a String,
 * coordinates and dates included, so any numeric or date use needs conversion by callers. The
 * accessors add no logic, and a missing key, including customer itself, simply leaves the field
 * null.
 */
package app.model.session;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class DeviceSession {

    /**
     * A static nested type for the customer object inside a session. Its fields mirror the JSON
     * keys one to one, from first_name to registration_date.
     */
    public static final class Customer {
        @Expose
        @SerializedName("address")
        public String address;

        @Expose
        @SerializedName("email")
        public String email;

        @Expose
        @SerializedName("first_name")
        public String firstName;

        @Expose
        @SerializedName("gender")
        public String gender;

        @Expose
        @SerializedName("id")
        public String id;

        /**
         * Holds the customer's device id as sent in id_device. It is a plain string kept beside
         * the outer session string, and nothing in this class links the two.
         */
        @Expose
        @SerializedName("id_device")
        public String idDevice;

        @Expose
        @SerializedName("id_token_notification")
        public String idTokenNotification;

        @Expose
        @SerializedName("last_name")
        public String lastName;

        @Expose
        @SerializedName("phone_number")
        public String phoneNumber;

        @Expose
        @SerializedName("pin")
        public String pin;

        /**
         * The registration date is kept as text and no format is parsed, so sorting or comparing
         * these values requires converting them first.
         */
        @Expose
        @SerializedName("registration_date")
        public String registrationDate;

        
        public final String getAddress() {
            return (address);
        }

        
        public final String getEmail() {
            return (email);
        }

        
        public final String getFirstName() {
            return (firstName);
        }

        
        public final String getGender() {
            return (gender);
        }

        
        public final String getId() {
            return (id);
        }

        
        public final String getIdDevice() {
            return (idDevice);
        }

        
        public final String getIdTokenNotification() {
            return (idTokenNotification);
        }

        
        public final String getLastName() {
            return (lastName);
        }

        
        public final String getPhoneNumber() {
            return (phoneNumber);
        }

        
        public final String getPin() {
            return (pin);
        }

        
        public final String getRegistrationDate() {
            return (registrationDate);
        }

        
        public final void setActive(Boolean jActive) {
        }

        
        public final void setAddress(String jAddress) {
            address = jAddress;
        }

        
        public final void setEmail(String jEmail) {
            email = jEmail;
        }

        
        public final void setFirstName(String jFirstName) {
            firstName = jFirstName;
        }

        
        public final void setGender(String jGender) {
            gender = jGender;
        }

        
        public final void setId(String jId) {
            id = jId;
        }

        
        public final void setIdDevice(String jIdDevice) {
            idDevice = jIdDevice;
        }

        
        public final void setIdTokenNotification(String jIdTokenNotification) {
            idTokenNotification = jIdTokenNotification;
        }

        
        public final void setLastName(String jLastName) {
            lastName = jLastName;
        }

        
        public final void setPhoneNumber(String jPhoneNumber) {
            phoneNumber = jPhoneNumber;
        }

        
        public final void setPin(String jPin) {
            pin = jPin;
        }

        
        public final void setRegistrationDate(String jRegistrationDate) {
            registrationDate = jRegistrationDate;
        }

        
        public final void setSuspended(Boolean jSuspended) {
        }
    }

    @Expose
    @SerializedName("address")
    public String address;

    /**
     * A nested object read from the customer key. It is null when the key is absent, and in that
     * case getCustomer().getEmail() throws NullPointerException.
     */
    @Expose
    @SerializedName("customer")
    public Customer customer;

    /**
     * The latitude arrives as a String, so numeric work needs Double.parseDouble. That call throws
     * NumberFormatException on non-numeric text and NullPointerException when the key was missing.
     */
    @Expose
    @SerializedName("latitude")
    public String latitude;

    @Expose
    @SerializedName("longitude")
    public String longitude;

    @Expose
    @SerializedName("created_at")
    public String createdAt;

    /**
     * The last activity time is kept as text, like createdAt, so ordering sessions by activity
     * requires parsing it first.
     */
    @Expose
    @SerializedName("last_active")
    public String lastActive;

    /**
     * Read from the session key, the same JSON key that SessionRef and PinVerification map to
     * their own session fields.
     */
    @Expose
    @SerializedName("session")
    public String session;

    @Expose
    @SerializedName("user_agent")
    public String userAgent;

    /**
     * Stored next to userAgent as a separate plain string. The class never derives one value from
     * the other.
     */
    @Expose
    @SerializedName("user_agent_icon")
    public String userAgentIcon;

    
    public final String getAddress() {
        return (address);
    }

    
    public final String getCreatedAt() {
        return (createdAt);
    }

    
    /**
     * Returns the nested Customer object itself, not a copy, so setters called on it change this
     * session's data.
     */
    public final Customer getCustomer() {
        return (customer);
    }

    
    public final String getLastActive() {
        return (lastActive);
    }

    
    public final String getLatitude() {
        return (latitude);
    }

    
    public final String getLongitude() {
        return (longitude);
    }

    
    public final String getSession() {
        return (session);
    }

    
    public final String getUserAgent() {
        return (userAgent);
    }

    
    public final String getUserAgentIcon() {
        return (userAgentIcon);
    }

    
    public final void setAddress(String jAddress) {
        address = jAddress;
    }

    
    public final void setCreatedAt(String jCreatedAt) {
        createdAt = jCreatedAt;
    }

    
    public final void setCustomer(Customer jCustomer) {
        customer = jCustomer;
    }

    
    public final void setLastActive(String jLastActive) {
        lastActive = jLastActive;
    }

    
    public final void setLatitude(String jLatitude) {
        latitude = jLatitude;
    }

    
    public final void setLongitude(String jLongitude) {
        longitude = jLongitude;
    }

    
    public final void setSession(String jSession) {
        session = jSession;
    }

    
    public final void setUserAgent(String jUserAgent) {
        userAgent = jUserAgent;
    }

    
    public final void setUserAgentIcon(String jUserAgentIcon) {
        userAgentIcon = jUserAgentIcon;
    }
}
