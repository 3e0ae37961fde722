package app.topup.model;

import com.google.gson.annotations.SerializedName;

/** The body of a SuperPoints transfer: the receiver's phone number, the amount and the agent's PIN. */
public final class TopUpRequest {
    @SerializedName("phone_number")
    private String phoneNumber;
    @SerializedName("value")
    private Integer value;
    @SerializedName("pin")
    private String pin;

    public final String getPhoneNumber() {
        return phoneNumber;
    }

    public final void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public final Integer getValue() {
        return value;
    }

    public final void setValue(Integer value) {
        this.value = value;
    }

    public final String getPin() {
        return pin;
    }

    public final void setPin(String pin) {
        this.pin = pin;
    }
}
