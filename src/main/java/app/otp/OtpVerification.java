/*
 * Pairs a success flag with an id_otp string, which Gson maps to the JSON keys success and id_otp.
 */
package app.otp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class OtpVerification 
{
	@Expose
	@SerializedName("success")
	public Boolean success;
	
	@Expose
	@SerializedName("id_otp")
	public String idOtp;

	
	public final String getIdOtp()
    {
    return this.idOtp;
    }
	
	/**
	 * Returns the boxed flag. Unboxing it when success was absent throws NullPointerException.
	 */
	public final Boolean getSuccess()
	{
	return this.success;
	}
	
	public final void setIdOtp(String paramString)
	{
	this.idOtp = paramString;
	}
	
	public final void setSuccess(Boolean paramBoolean)
	{
	this.success = paramBoolean;
	}
    
}
