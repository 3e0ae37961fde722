/*
 * Holds five search options (search, dir, alphabet, limit and offset), each of which Gson maps to
 * a JSON key of the same name. Under Gson's default settings, fields left null are omitted when
 * serializing, so only the options that were set reach the JSON.
 */
package app.search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class SearchFilter {
	@Expose
	@SerializedName("search")
	public String search;
	
	@Expose
	@SerializedName("dir")
	public String dir;
	
	@Expose
	@SerializedName("alphabet")
	public String alphabet;
	
	/**
	 * limit and offset are boxed Integers, so null means unset. No range is enforced on them here.
	 */
	@Expose
	@SerializedName("limit")
	public Integer limit;
	
	@Expose
	@SerializedName("offset")
	public Integer offset;
	
	public final String getAlphabet()
	{
		return this.alphabet;
	}
	
	public final String getDir()
	{
		return this.dir;
	}
	
	public final Integer getLimit()
	{
		return this.limit;
	}
	
	public final Integer getOffset()
	{
		return this.offset;
	}
	
	public final String getSearch()
	{
		return this.search;
	}
	
	public final void setAlphabet(String paramString)
	{
		this.alphabet = paramString;
	}
	
	public final void setDir(String paramString)
	{
		this.dir = paramString;
	}
	
	public final void setLimit(Integer paramInteger)
	{
		this.limit = paramInteger;
	}
	
	public final void setOffset(Integer paramInteger)
	{
		this.offset = paramInteger;
	}
	
	public final void setSearch(String paramString)
	{
		this.search = paramString;
	}
}
