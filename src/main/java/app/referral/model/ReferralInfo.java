/*
 * Models a referral summary as Gson reads it: a CustomerData object under customer_data, two
 * reward amounts kept as strings, and a TierInfo object under tier. The two nested static classes
 * have their own key maps, and Gson builds them in turn when it meets those JSON objects. Values
 * land as they arrive with no parsing or checks. Every field is public and has matching accessors.
 */
package app.referral.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class ReferralInfo {

    /**
     * Tier record holding a numeric calc, an icon string and a tier label. Because it is static,
     * Gson can build it through its own no-argument constructor without an outer ReferralInfo
     * instance.
     */
    public static final class TierInfo {

        /**
         * Integer, not int, so an absent calc stays null rather than 0.
         */
        @SerializedName(value = "calc")
        @Expose
        public Integer calc;

        @SerializedName(value = "icon")
        @Expose
        public String icon;

        @SerializedName(value = "tier")
        @Expose
        public String tier;

        public TierInfo() {
        }

        public final Integer getCalc() {
            return calc;
        }

        public final void setCalc(Integer calc) {
            this.calc = calc;
        }

        public final String getIcon() {
            return icon;
        }

        public final void setIcon(String icon) {
            this.icon = icon;
        }

        public final String getTier() {
            return tier;
        }

        public final void setTier(String tier) {
            this.tier = tier;
        }
    }

    /**
     * Customer profile nested in the referral reply. It repeats Account's nine keys and adds
     * address, gender, registration_date, is_agent, credit_balance and referrer_code, so the two
     * classes are not interchangeable when parsing.
     */
    public static final class CustomerData {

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

        @SerializedName(value = "address")
        @Expose
        public String address;

        @SerializedName(value = "gender")
        @Expose
        public String gender;

        /**
         * Kept as the raw string from the JSON. No date parsing happens here, so format handling
         * belongs to whoever reads it.
         */
        @SerializedName(value = "registration_date")
        @Expose
        public String registrationDate;

        /**
         * Boxed Boolean, so it is null when is_agent is absent. The accessors getAgent and
         * setAgent drop the is prefix. That does not affect the JSON key, because Gson maps
         * fields, not accessors.
         */
        @SerializedName(value = "is_agent")
        @Expose
        public Boolean isAgent;

        /**
         * Balance is held as text. Gson's string adapter also accepts a bare JSON number here and
         * stores its text, so 1500 becomes the string 1500.
         */
        @SerializedName(value = "credit_balance")
        @Expose
        public String creditBalance;

        @SerializedName(value = "referral_code")
        @Expose
        public String referralCode;

        /**
         * Stored separately from referral_code; nothing here checks or links the two values.
         */
        @SerializedName(value = "referrer_code")
        @Expose
        public String referrerCode;

        public CustomerData() {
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

        public final String getAddress() {
            return address;
        }

        public final void setAddress(String address) {
            this.address = address;
        }

        public final String getGender() {
            return gender;
        }

        public final void setGender(String gender) {
            this.gender = gender;
        }

        public final String getRegistrationDate() {
            return registrationDate;
        }

        public final void setRegistrationDate(String registrationDate) {
            this.registrationDate = registrationDate;
        }

        public final Boolean getAgent() {
            return isAgent;
        }

        public final void setAgent(Boolean isAgent) {
            this.isAgent = isAgent;
        }

        public final String getCreditBalance() {
            return creditBalance;
        }

        public final void setCreditBalance(String creditBalance) {
            this.creditBalance = creditBalance;
        }

        public final String getReferralCode() {
            return referralCode;
        }

        public final void setReferralCode(String referralCode) {
            this.referralCode = referralCode;
        }

        public final String getReferrerCode() {
            return referrerCode;
        }

        public final void setReferrerCode(String referrerCode) {
            this.referrerCode = referrerCode;
        }

        // No backing field; the value is ignored.
        public final void setMerchant(Boolean isMerchant) {
        }

        // No backing field; the value is ignored.
        public final void setActive(Boolean isActive) {
        }

        // No backing field; the value is ignored.
        public final void setSuspended(Boolean isSuspended) {
        }

    }

    @SerializedName(value = "customer_data")
    @Expose
    public CustomerData customerData;

    /**
     * Both reward amounts are raw strings, so any arithmetic needs parsing by the caller. Null
     * means the key was absent.
     */
    @SerializedName(value = "referral_rewards")
    @Expose
    public String referralRewards;

    @SerializedName(value = "referrer_rewards")
    @Expose
    public String referrerRewards;

    /**
     * Typed as TierInfo, so the tier key must hold a JSON object. A plain string there makes Gson
     * throw JsonSyntaxException.
     */
    @SerializedName(value = "tier")
    @Expose
    public TierInfo tier;

    /**
     * Nested objects are not created up front: customerData and tier stay null until they are set
     * or parsed. A chained call such as getTier().getCalc() therefore needs a null check.
     */
    public ReferralInfo() {
    }

    public final CustomerData getCustomerData() {
        return customerData;
    }

    public final void setCustomerData(CustomerData customerData) {
        this.customerData = customerData;
    }

    public final String getReferralRewards() {
        return referralRewards;
    }

    public final void setReferralRewards(String referralRewards) {
        this.referralRewards = referralRewards;
    }

    public final String getReferrerRewards() {
        return referrerRewards;
    }

    public final void setReferrerRewards(String referrerRewards) {
        this.referrerRewards = referrerRewards;
    }

    public final TierInfo getTier() {
        return tier;
    }

    public final void setTier(TierInfo tier) {
        this.tier = tier;
    }
}
