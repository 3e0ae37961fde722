/*
 * Carries one inbox message as fields that Gson maps to snake_case JSON keys, including a read
 * flag under is_readed. Getters return single fields and setters overwrite them, with no checks
 * and no side effects.
 */
package app.message;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class InboxMessage 
{
    @Expose
	@SerializedName("id")
    public String id;
    @Expose
	@SerializedName("type_message")
    public String typeMessage;
    @Expose
	@SerializedName("type_message_name")
    public String typeMessageName;
    @Expose
	@SerializedName("title")
    public String title;
    @Expose
	@SerializedName("text")
    public String text;
    /**
     * This is a boxed Boolean, so it is null when is_readed is absent. All three states are kept:
     * null, true and false.
     */
    @Expose
	@SerializedName("is_readed")
    public Boolean readed;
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
     * createdAt and updatedAt are raw strings taken as they come from the JSON, with no parsing or
     * ordering enforced.
     */
    @Expose
	@SerializedName("created_at")
    public String createdAt;
    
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
    
    public final String getText()
	{
	return this.text;
	}
   
    public final String getTitle()
	{
	return this.title;
	}
    
    public final String getTypeMessage()
	{
	return this.typeMessage;
	}
    
    public final String getTypeMessageName()
	{
	return this.typeMessageName;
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
     * Returns the boxed flag as stored. Using it directly in an if or with ! unboxes it, which
     * throws NullPointerException when it is null.
     */
    public final Boolean isReaded()
    {
    return this.readed;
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
	 * Accepts null, which puts the flag back into the unknown state rather than setting it to
	 * false.
	 */
	public final void setReaded(Boolean paramBoolean)
	{
	this.readed = paramBoolean;
	}
    
    public final void setText(String paramString)
	{
	this.text = paramString;
	}
    
    public final void setTitle(String paramString)
	{
	this.title = paramString;
	}
    
    public final void setTypeMessage(String paramString)
	{
	this.typeMessage = paramString;
	}
    
    public final void setTypeMessageName(String paramString)
	{
	this.typeMessageName = paramString;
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
