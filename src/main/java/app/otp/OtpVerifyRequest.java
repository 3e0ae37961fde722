/*
 * Holds four strings that Gson maps to the JSON keys id_otp, phone_number, code and otp_code. code
 * and otp_code are separate fields, so setting one leaves the other unchanged. Under Gson's
 * default settings, any field left null is left out of the serialized JSON.
 */
package app.otp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class OtpVerifyRequest {
	@Expose
	@SerializedName("id_otp")
	public String idOtp;
	@Expose
	@SerializedName("phone_number")
	public String phoneNumber;
	@Expose
	@SerializedName("code")
	public String code;
	@Expose
	@SerializedName("otp_code")
	public String otpCode;
	
	public final String getCode()
	{
		return this.code;
	}
	
	public final String getIdOtp()
	{
		return this.idOtp;
	}
	
	public final String getOtpCode()
	{
		return this.otpCode;
	}
	
	public final String getPhoneNumber()
	{
		return this.phoneNumber;
	}
	
	public final void setCode(String paramString) 
	{
		this.code = paramString;
	}
	
	public final void setIdOtp(String paramString)
	{
		this.idOtp = paramString;
	}
	
	public final void setOtpCode(String paramString)
	{
		this.otpCode = paramString;
	}
	
	public final void setPhoneNumber(String paramString)
	{
		this.phoneNumber = paramString;
	}
}
