/*
 * Gson-mapped history entry for a SuperPoints top-up or transfer, each field filled by reflection
 * from the JSON key in its @SerializedName. Nested "agent" and "customer" objects map to the two
 * inner classes. Any absent key leaves its field null. Amounts and timestamps stay as the server's
 * strings, so display code parses or formats them itself.
 */
package app.topup.model;

import com.google.gson.annotations.SerializedName;

/** One SuperPoints top-up or transfer in the history: who, how many points, when, and its state. */
public final class TopUpTransaction {
    @SerializedName("id")
    private String id;
    /**
     * A string, not a number, so sums or comparisons need parsing first.
     */
    @SerializedName("sp_top_up")
    private String spTopUp;
    /**
     * Raw server timestamp text; its format is whatever the reply carries.
     */
    @SerializedName("created_at")
    private String createdAt;
    /**
     * Boxed, so null when the key is missing; unboxing it then throws NullPointerException.
     */
    @SerializedName("status")
    private Integer status;
    @SerializedName("status_message")
    private String statusMessage;
    @SerializedName("agent")
    private TopUpAgent agent;
    @SerializedName("customer")
    private TopUpCustomer customer;

    public final String getId() {
        return id;
    }

    public final String getSpTopUp() {
        return spTopUp;
    }

    public final String getCreatedAt() {
        return createdAt;
    }

    public final Integer getStatus() {
        return status;
    }

    public final String getStatusMessage() {
        return statusMessage;
    }

    public final TopUpAgent getAgent() {
        return agent;
    }

    public final TopUpCustomer getCustomer() {
        return customer;
    }

    /**
     * Holds names only, with no id or phone number, unlike TopUpCustomer.
     */
    public static final class TopUpAgent {
        @SerializedName("first_name")
        private String firstName;
        @SerializedName("last_name")
        private String lastName;

        public final String getFirstName() {
            return firstName;
        }

        public final String getLastName() {
            return lastName;
        }
    }

    public static final class TopUpCustomer {
        @SerializedName("id")
        private String id;
        @SerializedName("first_name")
        private String firstName;
        @SerializedName("last_name")
        private String lastName;
        @SerializedName("phone_number")
        private String phoneNumber;

        public final String getId() {
            return id;
        }

        public final String getFirstName() {
            return firstName;
        }

        public final String getLastName() {
            return lastName;
        }

        public final String getPhoneNumber() {
            return phoneNumber;
        }

        /**
         * The one mutator in this file, so code can overwrite the parsed number after Gson has
         * filled it.
         */
        public final void setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }
    }
}
