/*
 * Holds one article in eleven String fields that Gson maps from snake_case JSON keys, so sub_title
 * goes into subTitle and created_at into createdAt. Every value stays a String, including the id
 * and the timestamps, so the class does no parsing or validation. Any date handling or numeric use
 * of the id is left to callers. The getters and setters pass values straight through to the public
 * fields, so either route reads or writes the same state.
 */
package app.model.article;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class Article {

    /**
     * Because the field is a String, Gson also accepts a JSON number here and stores its text, so
     * 42 becomes "42".
     */
    @Expose
    @SerializedName("id")
    public String id;

    @Expose
    @SerializedName("author")
    public String author;

    /**
     * The timestamp is stored exactly as the server sends it and no format is enforced. Comparing
     * two of these values as strings orders them correctly only if their format sorts lexically.
     */
    @Expose
    @SerializedName("created_at")
    public String createdAt;

    @Expose
    @SerializedName("created_by")
    public String createdBy;

    @Expose
    @SerializedName("content")
    public String content;

    @Expose
    @SerializedName("image")
    public String image;

    @Expose
    @SerializedName("slug")
    public String slug;

    @Expose
    @SerializedName("sub_title")
    public String subTitle;

    @Expose
    @SerializedName("title")
    public String title;

    @Expose
    @SerializedName("updated_at")
    public String updatedAt;

    @Expose
    @SerializedName("updated_by")
    public String updatedBy;

    
    /**
     * The getters return the raw field, so a key absent from the JSON gives null here, not an
     * empty string.
     */
    public final String getAuthor() {
        return (author);
    }

    
    public final String getContent() {
        return (content);
    }

    
    public final String getCreatedAt() {
        return (createdAt);
    }

    
    public final String getCreatedBy() {
        return (createdBy);
    }

    
    public final String getId() {
        return (id);
    }

    
    public final String getImage() {
        return (image);
    }

    
    public final String getSlug() {
        return (slug);
    }

    
    public final String getSubTitle() {
        return (subTitle);
    }

    
    public final String getTitle() {
        return (title);
    }

    
    public final String getUpdatedAt() {
        return (updatedAt);
    }

    
    public final String getUpdatedBy() {
        return (updatedBy);
    }

    
    public final void setAuthor(String jAuthor) {
        author = jAuthor;
    }

    
    public final void setContent(String jContent) {
        content = jContent;
    }

    
    public final void setCreatedAt(String jCreatedAt) {
        createdAt = jCreatedAt;
    }

    
    public final void setCreatedBy(String jCreatedBy) {
        createdBy = jCreatedBy;
    }

    
    public final void setId(String jId) {
        id = jId;
    }

    
    public final void setImage(String jImage) {
        image = jImage;
    }

    
    public final void setSlug(String jSlug) {
        slug = jSlug;
    }

    
    public final void setSubTitle(String jSubTitle) {
        subTitle = jSubTitle;
    }

    
    public final void setTitle(String jTitle) {
        title = jTitle;
    }

    
    public final void setUpdatedAt(String jUpdatedAt) {
        updatedAt = jUpdatedAt;
    }

    
    public final void setUpdatedBy(String jUpdatedBy) {
        updatedBy = jUpdatedBy;
    }
}
