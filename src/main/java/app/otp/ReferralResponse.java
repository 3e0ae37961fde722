/*
 * Holds a success flag, a phone number and a referral_rewards value, each of which Gson maps to
 * its snake_case JSON key.
 */
package app.otp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class ReferralResponse 
{
	@Expose
	@SerializedName("success")
	public Boolean success;
	
	@Expose
	@SerializedName("phone_number")
	public String phoneNumber;
	
	/**
	 * Kept as a String; nothing here parses it as a number.
	 */
	@Expose
	@SerializedName("referral_rewards")
	public String referralRewards;
	
	
	public final String getPhoneNumber()
	{
		return this.phoneNumber;
	}
	
	public final String getReferralRewards()
	{
		return this.referralRewards;
	}
	
	/**
	 * Returns the boxed flag, which is null when success is absent. Unboxing it in that case
	 * throws NullPointerException.
	 */
	public final Boolean getSuccess()
	{
		return this.success;
	}
	
	public final void setPhoneNumber(String paramString)
	{
		this.phoneNumber = paramString;
	}
	
	public final void setReferralRewards(String paramString)
	{
		this.referralRewards = paramString;
	}
	
	public final void setSuccess(Boolean paramBoolean)
	{
		this.success = paramBoolean;
	}
}
