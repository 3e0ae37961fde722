/*
 * Holds a single message count that Gson reads from the count_message key. When the key is absent
 * the count is null, not zero.
 */
package app.message;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class MessageCount 
{
@SerializedName("count_message")
@Expose
public Integer countMessage;

public final Integer getCountMessage() {
    return this.countMessage;
}

public final void setCountMessage(Integer countMessage) {
    this.countMessage = countMessage;
   }
}
