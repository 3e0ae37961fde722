/*
 * Carries one broadcast message as plain fields that Gson maps to snake_case JSON keys, for
 * example type_message to typeMessage and broadcasted_at to broadcastedAt. Each getter returns its
 * field and each setter overwrites it without any check, so any field may be null when its key is
 * missing from the JSON. Every timestamp is kept as a raw string, and nothing here parses or
 * compares them.
 */
package app.message;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class BroadcastMessage 
{
    @Expose
	@SerializedName("id")
    public String id;
    /**
     * typeMessage and typeMessageName come from two separate keys and are stored independently.
     * Nothing here keeps them consistent with each other.
     */
    @Expose
	@SerializedName("type_message")
    public String typeMessage;
    @Expose
	@SerializedName("type_message_name")
    public String typeMessageName;
    /**
     * senderId and receiverId are plain strings, and no lookup or validation here ties them to
     * other records.
     */
    @Expose
	@SerializedName("sender_id")
    public String senderId;
    @Expose
	@SerializedName("receiver_id")
    public String receiverId;
    @Expose
	@SerializedName("title")
    public String title;
    @Expose
	@SerializedName("text")
    public String text;
    @Expose
	@SerializedName("image")
    public String image;
    /**
     * broadcastedAt is stored apart from createdAt and updatedAt, so the three may hold different
     * values.
     */
    @Expose
	@SerializedName("broadcasted_at")
    public String broadcastedAt;
    @Expose
	@SerializedName("created_by")
    public String createdBy;
    @Expose
	@SerializedName("updated_at")
    public String updatedAt;
    @Expose
	@SerializedName("updated_by")
    public String updatedBy;
    @Expose
	@SerializedName("created_at")
    public String createdAt;

    public final String getBroadcastedAt() {
		return this.broadcastedAt;
	}

    public final String getCreatedAt() {
		return this.createdAt;
	}

    public final String getCreatedBy() {
		return this.createdBy;
	}

    public final String getId() {
		return this.id;
	}

    /**
     * Returns the image string exactly as received; this class neither loads nor checks it.
     */
    public final String getImage() {
		return this.image;
	}

    public final String getReceiverId() {
		return this.receiverId;
	}

    public final String getSenderId() {
		return this.senderId;
	}

    public final String getText() {
		return this.text;
	}

    public final String getTitle() {
		return this.title;
	}

    public final String getTypeMessage() {
		return this.typeMessage;
	}

    public final String getTypeMessageName() {
		return this.typeMessageName;
	}

    public final String getUpdatedAt() {
		return this.updatedAt;
	}

    public final String getUpdatedBy() {
		return this.updatedBy;
	}

    public final void setBroadcastedAt(String paramString) {
		this.broadcastedAt = paramString;
	}
    
    public final void setCreatedAt(String paramString) {
		this.createdAt = paramString;
	}
   
    public final void setCreatedBy(String paramString) {
		this.createdBy = paramString;
	 }
    
    public final void setId(String paramString) {
		this.id = paramString;
	}
   
    public final void setImage(String paramString) {
		this.image = paramString;
	}
    
    // No-op: this model keeps no read flag.
    public final void setReaded(Boolean paramBoolean) {
	}
   
    public final void setReceiverId(String paramString) {
		this.receiverId = paramString;
	}
   
    public final void setSenderId(String paramString) {
		this.senderId = paramString;
	}
    
    public final void setText(String paramString) {
		this.text = paramString;
	}
    
    public final void setTitle(String paramString) {
		this.title = paramString;
	}
    
    public final void setTypeMessage(String paramString) {
		this.typeMessage = paramString;
	}
    
    public final void setTypeMessageName(String paramString) {
		this.typeMessageName = paramString;
	}
    
    public final void setUpdatedAt(String paramString) {
		this.updatedAt = paramString;
	}
    
    public final void setUpdatedBy(String paramString) {
		this.updatedBy = paramString;
	}
}
