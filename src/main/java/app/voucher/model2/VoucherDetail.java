/*
 * Holds one voucher's detail record as decoded by Gson, with two Integer redemption codes and text
 * fields for title, description, links, audit data and the remaining keys. Fields are public and
 * the accessors read or replace them directly, so both paths see the same values.
 */
package app.voucher.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class VoucherDetail {

    /**
     * Boxed Integer: a missing "redeem_code" leaves null, and unboxing that in an int context
     * throws NullPointerException; a non-whole number such as 1.5 makes Gson fail the whole parse.
     */
    @Expose
    @SerializedName ("redeem_code")
    public Integer redeemCode;

    @Expose
    @SerializedName ("redeem_type")
    public Integer redeemType;

    /**
     * Links arrive as plain strings; nothing here checks that they form a valid URI.
     */
    @Expose
    @SerializedName ("api_docs")
    public String apiDocs;

    @Expose
    @SerializedName ("blog_link")
    public String blogLink;

    /**
     * Audit stamps are raw strings, not parsed dates, so comparing two of them compares text.
     */
    @Expose
    @SerializedName ("created_at")
    public String createdAt;

    @Expose
    @SerializedName ("created_by")
    public String createdBy;

    @Expose
    @SerializedName ("description")
    public String description;

    @Expose
    @SerializedName ("solvarex_merchant")
    public String solvarexMerchant;

    @Expose
    @SerializedName ("id")
    public String id;

    /**
     * Read as a string; if the JSON holds an object or array under "other" instead, Gson rejects
     * the parse.
     */
    @Expose
    @SerializedName ("other")
    public String other;

    @Expose
    @SerializedName ("title")
    public String title;

    @Expose
    @SerializedName ("updated_at")
    public String updatedAt;

    @Expose
    @SerializedName ("updated_by")
    public String updatedBy;

    public VoucherDetail() {
    }

    public final String getApiDocs() {
        return apiDocs;
    }

    public final void setApiDocs(String value) {
        apiDocs = value;
    }

    public final String getBlogLink() {
        return blogLink;
    }

    public final void setBlogLink(String value) {
        blogLink = value;
    }

    public final String getCreatedAt() {
        return createdAt;
    }

    public final void setCreatedAt(String value) {
        createdAt = value;
    }

    public final String getCreatedBy() {
        return createdBy;
    }

    public final void setCreatedBy(String value) {
        createdBy = value;
    }

    public final String getDescription() {
        return description;
    }

    public final void setDescription(String value) {
        description = value;
    }

    public final String getSolvarexMerchant() {
        return solvarexMerchant;
    }

    public final void setSolvarexMerchant(String value) {
        solvarexMerchant = value;
    }

    public final String getId() {
        return id;
    }

    public final void setId(String value) {
        id = value;
    }

    public final String getOther() {
        return other;
    }

    public final void setOther(String value) {
        other = value;
    }

    public final Integer getRedeemCode() {
        return redeemCode;
    }

    public final void setRedeemCode(Integer value) {
        redeemCode = value;
    }

    public final Integer getRedeemType() {
        return redeemType;
    }

    public final void setRedeemType(Integer value) {
        redeemType = value;
    }

    public final String getTitle() {
        return title;
    }

    public final void setTitle(String value) {
        title = value;
    }

    public final String getUpdatedAt() {
        return updatedAt;
    }

    public final void setUpdatedAt(String value) {
        updatedAt = value;
    }

    public final String getUpdatedBy() {
        return updatedBy;
    }

    public final void setUpdatedBy(String value) {
        updatedBy = value;
    }
}
