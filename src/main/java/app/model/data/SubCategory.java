/*
 * Maps one subcategory entry from JSON through Gson: its own id, the parent category reference, a
 * display name, a logo and audit strings. The public fields are read and written directly by the
 * accessors without checks, and any field whose key is missing stays null. Links to Category or
 * BusinessInfo work only through exact string matches of the id fields.
 */
package app.model.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class SubCategory
{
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
   * This entry's own identifier, which other records refer to as sub_category_id.
   */
  @Expose
  @SerializedName("id")
  public String id;
  /**
   * Points at the parent category by the same id_category key that Category and BusinessInfo use,
   * so the three classes can be joined on it.
   */
  @Expose
  @SerializedName("id_category")
  public String idCategory;
  /**
   * Held as an unchecked string, like the other image fields in these models.
   */
  @Expose
  @SerializedName("logo")
  public String logo;
  @Expose
  @SerializedName("name")
  public String name;
  /**
   * The update time is text in whatever format the server sends; no date parsing takes place.
   */
  @Expose
  @SerializedName("updated_at")
  public String updatedAt;
  @Expose
  @SerializedName("updated_by")
  public String updatedBy;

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

  public final String getUpdatedAt()
  {
    return this.updatedAt;
  }

  public final String getUpdatedBy()
  {
    return this.updatedBy;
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

  /**
   * Replacing the parent id moves this subcategory under another category only in memory, until
   * the record is serialized again.
   */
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

  public final void setUpdatedAt(String paramString)
  {
    this.updatedAt = paramString;
  }

  public final void setUpdatedBy(String paramString)
  {
    this.updatedBy = paramString;
  }
}
