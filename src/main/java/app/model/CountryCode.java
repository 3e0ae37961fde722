/*
 * Holds a single country code string that Gson maps from the JSON key country_code. A missing key
 * leaves the field null, so getCountryCode returns null.
 */
package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class CountryCode {
    @Expose
    @SerializedName("country_code")
    public String countryCode;

    
    public final String getCountryCode() {
        return (countryCode);
    }

    
    public final void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }
}
