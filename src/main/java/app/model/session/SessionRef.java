/*
 * Carries only a session string under the JSON key session. setSession stores its argument
 * directly.
 */
package app.model.session;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class SessionRef {
    @Expose
    @SerializedName("session")
    public String session;

    public final String getSession() {
        return (session);
    }

    public final void setSession(String jRef) {
        session = jRef;
    }
}
