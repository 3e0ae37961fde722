/*
 * Maps one category entry from JSON through Gson, using @SerializedName keys that largely match
 * those in BusinessInfo. Both subcategory fields and banner images sit on the same object, so one
 * record can describe a category together with a subcategory. Accessors read and write the public
 * fields directly with no checks, and any field is null when its key is missing.
 */
package app.model.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class Category
{
  /**
   * Expects a JSON array of strings under banner_image, as BusinessInfo does, not the single
   * string that BannerImage holds.
   */
  @Expose
  @SerializedName("banner_image")
  public List<String> bannerImage;
  @Expose
  @SerializedName("category_name")
  public String categoryName;
  @Expose
  @SerializedName("created_at")
  public String createdAt;
  @Expose
  @SerializedName("created_by")
  public String createdBy;
  @Expose
  @SerializedName("description")
  public String description;
  /**
   * Both id and id_category are kept. The first identifies this entry and the second refers to a
   * category, so they may hold different values for the same record.
   */
  @Expose
  @SerializedName("id")
  public String id;
  @Expose
  @SerializedName("id_category")
  public String idCategory;
  @Expose
  @SerializedName("logo")
  public String logo;
  @Expose
  @SerializedName("name")
  public String name;
  /**
   * Holds the subcategory reference as text. SubCategory objects carry their own id, and matching
   * one to this field means comparing the strings exactly.
   */
  @Expose
  @SerializedName("sub_category_id")
  public String subCategoryId;
  @Expose
  @SerializedName("sub_category_name")
  public String subCategoryName;
  @Expose
  @SerializedName("updated_at")
  public String updatedAt;
  @Expose
  @SerializedName("updated_by")
  public String updatedBy;

  /**
   * Hands back the internal list reference, so edits made by the caller alter this object. The
   * value is null if the payload had no banner_image.
   */
  public final List<String> getBannerImage()
  {
    return this.bannerImage;
  }

  public final String getCategoryName()
  {
    return this.categoryName;
  }

  public final String getCreatedAt()
  {
    return this.createdAt;
  }

  public final String getCreatedBy()
  {
    return this.createdBy;
  }

  public final String getDescription()
  {
    return this.description;
  }

  public final String getId()
  {
    return this.id;
  }

  public final String getIdCategory()
  {
    return this.idCategory;
  }

  public final String getLogo()
  {
    return this.logo;
  }

  public final String getName()
  {
    return this.name;
  }

  public final String getSubCategoryId()
  {
    return this.subCategoryId;
  }

  public final String getSubCategoryName()
  {
    return this.subCategoryName;
  }

  public final String getUpdatedAt()
  {
    return this.updatedAt;
  }

  public final String getUpdatedBy()
  {
    return this.updatedBy;
  }

  /**
   * Stores the given list without copying it; the same list may be shared with whoever built it.
   */
  public final void setBannerImage(List<String> paramList)
  {
    this.bannerImage = paramList;
  }

  public final void setBill(Boolean paramBoolean)
  {
  }

  public final void setCategoryName(String paramString)
  {
    this.categoryName = paramString;
  }

  public final void setCreatedAt(String paramString)
  {
    this.createdAt = paramString;
  }

  public final void setCreatedBy(String paramString)
  {
    this.createdBy = paramString;
  }

  public final void setDescription(String paramString)
  {
    this.description = paramString;
  }

  public final void setId(String paramString)
  {
    this.id = paramString;
  }

  public final void setIdCategory(String paramString)
  {
    this.idCategory = paramString;
  }

  public final void setLogo(String paramString)
  {
    this.logo = paramString;
  }

  public final void setName(String paramString)
  {
    this.name = paramString;
  }

  public final void setSubCategoryId(String paramString)
  {
    this.subCategoryId = paramString;
  }

  public final void setSubCategoryName(String paramString)
  {
    this.subCategoryName = paramString;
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
