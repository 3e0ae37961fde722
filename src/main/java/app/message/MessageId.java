/*
 * Wraps one string id that Gson maps to and from the JSON key id; a missing key leaves it null.
 */
package app.message;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class MessageId 
{
@SerializedName("id")
@Expose
public String id;

public final String getId() {
	return this.id;
}

public final void setId(String paramString) {
	this.id = paramString;
}

}
