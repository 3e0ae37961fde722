/*
 * Wraps one string that Gson maps to the JSON key id_otp; a missing key leaves it null.
 */
package app.otp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class OtpId 
{
	@Expose
	@SerializedName("id_otp")
	public String idOtp;

	public final String getIdOtp()
	{
		return this.idOtp;
	}
	
	public final void setIdOtp(String paramString)
	{
		this.idOtp = paramString;
	}
}
