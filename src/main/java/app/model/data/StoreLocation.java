/*
 * Describes one store location from JSON through Gson: an address, a name, a merchant reference
 * and coordinates. Latitude and longitude are boxed Double values that are null when their keys
 * are missing. Unboxing them, for example to build a map position, then throws a
 * NullPointerException. All other fields are plain strings, with direct getters and setters and no
 * validation.
 */
package app.model.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class StoreLocation
{
  @Expose
  @SerializedName("address")
  public String address;
  @Expose
  @SerializedName("created_at")
  public String createdAt;
  @Expose
  @SerializedName("created_by")
  public String createdBy;
  @Expose
  @SerializedName("id")
  public String id;
  /**
   * Stored as a boxed Double so that a missing key stays null rather than becoming 0.0. A null
   * value therefore means unknown, not a point on the equator.
   */
  @Expose
  @SerializedName("latitude")
  public Double latitude;
  /**
   * Handled like latitude: null when absent. Neither field is checked against a coordinate range,
   * so out-of-range numbers from the JSON are kept as given.
   */
  @Expose
  @SerializedName("longitude")
  public Double longitude;
  /**
   * Refers to the owning merchant by string id. Matching it against BusinessInfo or Category ids
   * is an exact text comparison.
   */
  @Expose
  @SerializedName("merchant_id")
  public String merchantId;
  @Expose
  @SerializedName("name")
  public String name;
  @Expose
  @SerializedName("updated_at")
  public String updatedAt;
  @Expose
  @SerializedName("updated_by")
  public String updatedBy;

  public final String getAddress()
  {
    return this.address;
  }

  public final String getCreatedAt()
  {
    return this.createdAt;
  }

  public final String getCreatedBy()
  {
    return this.createdBy;
  }

  public final String getId()
  {
    return this.id;
  }

  /**
   * Returns the boxed value. Assigning it to a primitive double when it is null throws a
   * NullPointerException.
   */
  public final Double getLatitude()
  {
    return this.latitude;
  }

  public final Double getLongitude()
  {
    return this.longitude;
  }

  public final String getMerchantId()
  {
    return this.merchantId;
  }

  public final String getName()
  {
    return this.name;
  }

  public final String getUpdatedAt()
  {
    return this.updatedAt;
  }

  public final String getUpdatedBy()
  {
    return this.updatedBy;
  }

  public final void setActive(Boolean paramBoolean)
  {
  }

  public final void setAddress(String paramString)
  {
    this.address = paramString;
  }

  public final void setCreatedAt(String paramString)
  {
    this.createdAt = paramString;
  }

  public final void setCreatedBy(String paramString)
  {
    this.createdBy = paramString;
  }

  public final void setId(String paramString)
  {
    this.id = paramString;
  }

  /**
   * Accepts null, which clears a known coordinate rather than being ignored.
   */
  public final void setLatitude(Double paramDouble)
  {
    this.latitude = paramDouble;
  }

  public final void setLongitude(Double paramDouble)
  {
    this.longitude = paramDouble;
  }

  public final void setMerchantId(String paramString)
  {
    this.merchantId = paramString;
  }

  public final void setName(String paramString)
  {
    this.name = paramString;
  }

  public final void setUpdatedAt(String paramString)
  {
    this.updatedAt = paramString;
  }

  public final void setUpdatedBy(String paramString)
  {
    this.updatedBy = paramString;
  }
}
