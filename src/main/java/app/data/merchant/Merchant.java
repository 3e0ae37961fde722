/*
 * Represents one merchant record as Gson reads it. JSON keys such as is_active, name, address,
 * longitude and latitude fill public boxed fields, and the accessors pass those values straight
 * through. The types are Boolean and Double rather than primitives, so any key the server omits
 * becomes null. Unboxing such a null in a condition or calculation throws.
 */
package app.data.merchant;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class Merchant {

    @SerializedName("is_active")
    @Expose
    public Boolean active;

    @SerializedName("model")
    @Expose
    public String model;

    @SerializedName("name")
    @Expose
    public String name;

    /**
     * id and merchant_id are separate keys, both kept as Strings; nothing here relates one to the
     * other.
     */
    @SerializedName("id")
    @Expose
    public String id;

    @SerializedName("address")
    @Expose
    public String address;

    /**
     * Coordinates are Doubles stored as received; no range check applies, so a latitude outside
     * -90 to 90 is kept as is.
     */
    @SerializedName("longitude")
    @Expose
    public Double longitude;

    @SerializedName("latitude")
    @Expose
    public Double latitude;

    @SerializedName("merchant_id")
    @Expose
    public String merchantId;


    /**
     * Audit timestamps and authors are raw strings from the JSON and are not parsed into dates.
     */
    @SerializedName("created_at")
    @Expose
    public String createdAt;

    @SerializedName("created_by")
    @Expose
    public String createdBy;

    @SerializedName("updated_at")
    @Expose
    public String updatedAt;

    @SerializedName("updated_by")
    @Expose
    public String updatedBy;

    public final Boolean getActive() {
        return active;
    }

    public final String getAddress() {
        return address;
    }

    public final String getCreatedAt() {
        return createdAt;
    }

    public final String getCreatedBy() {
        return createdBy;
    }

    public final String getId() {
        return id;
    }

    public final Double getLatitude() {
        return latitude;
    }

    public final Double getLongitude() {
        return longitude;
    }

    public final String getMerchantId() {
        return merchantId;
    }

    public final String getModel() {
        return model;
    }

    public final String getName() {
        return name;
    }

    public final String getUpdatedAt() {
        return updatedAt;
    }

    public final String getUpdatedBy() {
        return updatedBy;
    }

    public final void setActive(Boolean bool) {
        active = bool;
    }

    public final void setAddress(String str) {
        address = str;
    }

    public final void setCreatedAt(String str) {
        createdAt = str;
    }

    public final void setCreatedBy(String str) {
        createdBy = str;
    }

    public final void setId(String str) {
        id = str;
    }

    public final void setLatitude(Double num) {
        latitude = num;
    }

    public final void setLongitude(Double num) {
        longitude = num;
    }

    public final void setMerchantId(String str) {
        merchantId = str;
    }

    public final void setModel(String str) {
        model = str;
    }

    public final void setName(String str) {
        name = str;
    }

    public final void setUpdatedAt(String str) {
        updatedAt = str;
    }

    public final void setUpdatedBy(String str) {
        updatedBy = str;
    }

}
