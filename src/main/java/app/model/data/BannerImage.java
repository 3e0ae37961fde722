/*
 * Holds the value of a JSON banner_image key as a single string, which Gson fills through the
 * annotated public field.
 */
package app.model.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class BannerImage
{
  @Expose
  @SerializedName("banner_image")
  public String bannerImage;

  public final String getBannerImage()
  {
    return this.bannerImage;
  }

  public final void setBannerImage(String paramString)
  {
    this.bannerImage = paramString;
  }
}
