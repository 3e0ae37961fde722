/*
 * Carries one business record between JSON and the app through Gson. Each public field is bound to
 * a snake_case JSON key by @SerializedName, and @Expose keeps it in or out when the Gson instance
 * filters on that annotation. Getters return fields as stored, and setters assign without checks
 * or copies, so nulls and shared references pass straight through. Identifiers and timestamps stay
 * plain strings and are never parsed or validated here.
 */
package app.model.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class BusinessInfo
{
  /**
   * Stored as raw text; nothing in this class checks that it forms a usable URL before other code
   * reads it.
   */
  @Expose
  @SerializedName("api_url")
  public String apiUrl;
  @Expose
  @SerializedName("bank_account_name")
  public String bankAccountName;
  @Expose
  @SerializedName("bank_account_number")
  public String bankAccountNumber;
  @Expose
  @SerializedName("bank_branch_name")
  public String bankBranchName;
  @Expose
  @SerializedName("bank_name")
  public String bankName;
  /**
   * Unlike BannerImage, which reads banner_image as one string, this field expects a JSON array
   * under the same key. Gson rejects a plain string value when filling a List field, so the two
   * classes cannot read the same payload shape.
   */
  @Expose
  @SerializedName("banner_image")
  public List<String> bannerImage;
  @Expose
  @SerializedName("category_name")
  public String categoryName;
  @Expose
  @SerializedName("company_address")
  public String companyAddress;
  @Expose
  @SerializedName("company_email")
  public String companyEmail;
  @Expose
  @SerializedName("company_name")
  public String companyName;
  @Expose
  @SerializedName("company_number")
  public String companyNumber;
  @Expose
  @SerializedName("company_phone_number")
  public String companyPhoneNumber;
  @Expose
  @SerializedName("country")
  public String country;
  /**
   * Creation and update times and their authors are kept as the strings the JSON carries.
   * Comparing two of these strings orders them by time only if the server's format sorts that way.
   */
  @Expose
  @SerializedName("created_at")
  public String createdAt;
  @Expose
  @SerializedName("created_by")
  public String createdBy;
  @Expose
  @SerializedName("description")
  public String description;
  @Expose
  @SerializedName("header_banner")
  public String headerBanner;
  @Expose
  @SerializedName("icon")
  public String icon;
  /**
   * Identifiers are strings, so two ids compare by text: "7" and "07" count as different values.
   */
  @Expose
  @SerializedName("id")
  public String id;
  /**
   * This class reads the bank identifier from id_bank, while CompanyInfo reads its bank identifier
   * from bank_id. Changing either SerializedName name breaks that class's mapping but not the
   * other's.
   */
  @Expose
  @SerializedName("id_bank")
  public String idBank;
  /**
   * The key is id_category here, but category_id in CompanyInfo. Code copying values between the
   * two classes has to bridge that difference by hand.
   */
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
   * Paired with subCategoryName. Nothing ties the two together, so after a setter call they can
   * disagree.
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

  public final String getApiUrl()
  {
    return this.apiUrl;
  }

  public final String getBankAccountName()
  {
    return this.bankAccountName;
  }

  public final String getBankAccountNumber()
  {
    return this.bankAccountNumber;
  }

  public final String getBankBranchName()
  {
    return this.bankBranchName;
  }

  public final String getBankName()
  {
    return this.bankName;
  }

  /**
   * Returns the stored list itself, so a caller that adds or removes items changes this record.
   * The result is null when the JSON had no banner_image key, because the field has no default
   * value.
   */
  public final List<String> getBannerImage()
  {
    return this.bannerImage;
  }

  public final String getCategoryName()
  {
    return this.categoryName;
  }

  public final String getCompanyAddress()
  {
    return this.companyAddress;
  }

  public final String getCompanyEmail()
  {
    return this.companyEmail;
  }

  public final String getCompanyName()
  {
    return this.companyName;
  }

  public final String getCompanyNumber()
  {
    return this.companyNumber;
  }

  public final String getCompanyPhoneNumber()
  {
    return this.companyPhoneNumber;
  }

  public final String getCountry()
  {
    return this.country;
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

  public final String getHeaderBanner()
  {
    return this.headerBanner;
  }

  public final String getIcon()
  {
    return this.icon;
  }

  public final String getId()
  {
    return this.id;
  }

  public final String getIdBank()
  {
    return this.idBank;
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

  public final void setActive(Boolean paramBoolean)
  {
  }

  /**
   * Every setter below assigns its argument as-is, including null, which later serialization
   * writes out or skips according to the Gson instance's null handling.
   */
  public final void setApiUrl(String paramString)
  {
    this.apiUrl = paramString;
  }

  public final void setBankAccountName(String paramString)
  {
    this.bankAccountName = paramString;
  }

  public final void setBankAccountNumber(String paramString)
  {
    this.bankAccountNumber = paramString;
  }

  public final void setBankBranchName(String paramString)
  {
    this.bankBranchName = paramString;
  }

  public final void setBankName(String paramString)
  {
    this.bankName = paramString;
  }

  /**
   * Keeps the caller's list reference rather than a copy, so later edits to that list show up
   * through getBannerImage.
   */
  public final void setBannerImage(List<String> paramList)
  {
    this.bannerImage = paramList;
  }

  public final void setCategoryName(String paramString)
  {
    this.categoryName = paramString;
  }

  public final void setCompanyAddress(String paramString)
  {
    this.companyAddress = paramString;
  }

  public final void setCompanyEmail(String paramString)
  {
    this.companyEmail = paramString;
  }

  public final void setCompanyName(String paramString)
  {
    this.companyName = paramString;
  }

  public final void setCompanyNumber(String paramString)
  {
    this.companyNumber = paramString;
  }

  public final void setCompanyPhoneNumber(String paramString)
  {
    this.companyPhoneNumber = paramString;
  }

  public final void setCountry(String paramString)
  {
    this.country = paramString;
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

  public final void setHeaderBanner(String paramString)
  {
    this.headerBanner = paramString;
  }

  public final void setIcon(String paramString)
  {
    this.icon = paramString;
  }

  public final void setId(String paramString)
  {
    this.id = paramString;
  }

  public final void setIdBank(String paramString)
  {
    this.idBank = paramString;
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
