/*
 * Maps the two JSON string keys data and ip onto public fields. The getters and setters only
 * mirror direct field access, and Gson leaves either field null when its key is missing.
 */
package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class IpLookup {

    @Expose
    @SerializedName("data")
    public String data;

    @Expose
    @SerializedName("ip")
    public String ip;

    
    public final String getData() {
        return (data);
    }

    
    public final String getIp() {
        return (ip);
    }

    
    public final void setData(String jData) {
        data = jData;
    }

    
    public final void setIp(String jIp) {
        ip = jIp;
    }
}
