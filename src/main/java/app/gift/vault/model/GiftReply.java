/*
 * Carries a gift id, its activation code and a reply text, mapped by Gson to the keys id,
 * code_activation and reply.
 */
package app.gift.vault.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class GiftReply {

    @Expose
    @SerializedName("code_activation")
    public String codeActivation;

    @Expose
    @SerializedName("id")
    public String id;

    /**
     * Plain string stored without length or content checks; null when reply is missing from the
     * JSON.
     */
    @Expose
    @SerializedName("reply")
    public String reply;

    public final String getCodeActivation() {
        return this.codeActivation;
    }

    public final String getId() {
        return this.id;
    }

    public final String getReply() {
        return this.reply;
    }

    public final void setCodeActivation(String codeActivation) {
        this.codeActivation = codeActivation;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setReply(String reply) {
        this.reply = reply;
    }
}
