/*
 * Pairs a device id with its Firebase notification token for Gson serialisation under device_id
 * and firebase_notification_token.
 */
package app.referral.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class DeviceToken {

    @SerializedName(value = "device_id")
    @Expose
    public String deviceId;

    @SerializedName(value = "firebase_notification_token")
    @Expose
    public String firebaseNotificationToken;

    /**
     * Gson writes null fields only when serializeNulls is enabled, so a token left unset is
     * normally just omitted from the JSON.
     */
    public DeviceToken() {
    }

    public final String getDeviceId() {
        return this.deviceId;
    }

    public final void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public final String getFirebaseNotificationToken() {
        return this.firebaseNotificationToken;
    }

    public final void setFirebaseNotificationToken(String firebaseNotificationToken) {
        this.firebaseNotificationToken = firebaseNotificationToken;
    }
}
