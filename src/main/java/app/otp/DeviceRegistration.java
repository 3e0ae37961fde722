/*
 * Pairs a device id with a phone number, which Gson maps to the JSON keys id_device and
 * phone_number.
 */
package app.otp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class DeviceRegistration 
{
	@Expose
	@SerializedName("id_device")
	public String idDevice;
	
	/**
	 * Kept as a String, so any leading zeros or plus sign in the number survive unchanged.
	 */
	@Expose
	@SerializedName("phone_number")
	public String phoneNumber;

	
	public final String getIdDevice()
    {
    return this.idDevice;
    }
	
	public final String getPhoneNumber()
	{
	return this.phoneNumber;
	}
	
	public final void setIdDevice(String paramString)
	{
	this.idDevice = paramString;
	}
	
	public final void setPhoneNumber(String paramString)
	{
	this.phoneNumber = paramString;
	}
}
