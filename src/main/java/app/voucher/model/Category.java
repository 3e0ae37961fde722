/*
 * Carries one voucher category as Gson reads it from, or writes it to, snake_case JSON. Each field
 * has a matching getter and setter. The fields are public, so callers may also use them directly.
 */
package app.voucher.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class Category {
    @Expose
    @SerializedName("id")
    public String id;

    @Expose
    @SerializedName("category_name")
    public String categoryName;

    @Expose
    @SerializedName("description")
    public String description;

    /**
     * The icon is kept as an opaque string; nothing here loads or checks it.
     */
    @Expose
    @SerializedName("icon")
    public String icon;

    /**
     * Timestamps stay as raw strings. Any date parsing or comparison is left to callers, and a
     * missing key leaves the field null.
     */
    @Expose
    @SerializedName("created_at")
    public String createdAt;

    /**
     * The audit fields come in pairs: created_at with created_by, and updated_at with updated_by.
     * Each one is copied through unchanged.
     */
    @Expose
    @SerializedName("created_by")
    public String createdBy;

    @Expose
    @SerializedName("updated_at")
    public String updatedAt;

    @Expose
    @SerializedName("updated_by")
    public String updatedBy;


    /**
     * Setters and getters only assign and return fields, with no validation or copying. An object
     * filled through them serializes the same way as one filled by Gson.
     */
    public final void setId(String id) {
        this.id = id;
    }

    public final void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setIcon(String icon) {
        this.icon = icon;
    }

    public final void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public final void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public final void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public final void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }


    public final String getId() {
        return id;
    }

    public final String getCategoryName() {
        return categoryName;
    }

    public final String getDescription() {
        return description;
    }

    public final String getIcon() {
        return icon;
    }

    public final String getCreatedAt() {
        return createdAt;
    }

    public final String getCreatedBy() {
        return createdBy;
    }

    public final String getUpdatedAt() {
        return updatedAt;
    }

    public final String getUpdatedBy() {
        return updatedBy;
    }
}
