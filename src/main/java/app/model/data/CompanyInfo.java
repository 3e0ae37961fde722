/*
 * Carries company details between JSON and the app through Gson, as bank, category, contact and
 * address fields with no id or timestamps. The JSON keys bank_id and category_id differ from the
 * id_bank and id_category keys used by BusinessInfo. Code moving data between the two classes must
 * therefore map those fields by hand. Getters and setters are direct field reads and writes
 * without checks, so null passes through.
 */
package app.model.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class CompanyInfo
{
  @Expose
  @SerializedName("bank_account_name")
  public String bankAccountName;
  @Expose
  @SerializedName("bank_account_number")
  public String bankAccountNumber;
  @Expose
  @SerializedName("bank_branch_name")
  public String bankBranchName;
  /**
   * Serialized under bank_id. The accessors for this field are named getBankID and setBankID, so a
   * search for getBankId finds nothing.
   */
  @Expose
  @SerializedName("bank_id")
  public String bankId;
  /**
   * Serialized under category_id and reached through getCategoryID and setCategoryID, whose
   * capitalization differs from the field name.
   */
  @Expose
  @SerializedName("category_id")
  public String categoryId;
  @Expose
  @SerializedName("company_address")
  public String companyAddress;
  @Expose
  @SerializedName("company_email")
  public String companyEmail;
  @Expose
  @SerializedName("company_name")
  public String companyName;
  /**
   * Kept as text, so any leading zeros or separators in the company number survive a round trip
   * through JSON.
   */
  @Expose
  @SerializedName("company_number")
  public String companyNumber;
  /**
   * The phone number is a string as well, with no format check or normalization here.
   */
  @Expose
  @SerializedName("company_phone_number")
  public String companyPhoneNumber;
  @Expose
  @SerializedName("country")
  public String country;
  @Expose
  @SerializedName("description")
  public String description;
  @Expose
  @SerializedName("name")
  public String name;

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

  /**
   * Returns bankId unchanged, which may be null if the JSON omitted bank_id.
   */
  public final String getBankID()
  {
    return this.bankId;
  }

  public final String getCategoryID()
  {
    return this.categoryId;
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

  public final String getDescription()
  {
    return this.description;
  }

  public final String getName()
  {
    return this.name;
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

  /**
   * Assigns bankId directly. What Gson writes out on the next serialization depends only on this
   * field's current value.
   */
  public final void setBankID(String paramString)
  {
    this.bankId = paramString;
  }

  public final void setCategoryID(String paramString)
  {
    this.categoryId = paramString;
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

  public final void setDescription(String paramString)
  {
    this.description = paramString;
  }

  public final void setName(String paramString)
  {
    this.name = paramString;
  }
}
