/*
 * Holds ids, a latitude and longitude pair, and a nested SearchFilter, which Gson maps to JSON
 * keys such as id_category and id_sub_category. The filter is written as a nested JSON object
 * under filter, using SearchFilter's own key mapping. Setters store values without checks, and a
 * SearchFilter passed in is held by reference, not copied.
 */
package app.search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class SearchRequest {
	@Expose
	@SerializedName("id")
	public String id;
	@Expose
	@SerializedName("id_category")
	public String idCategory;
	@Expose
	@SerializedName("id_sub_category")
	public String idSubCategory;
	/**
	 * These are boxed Doubles. Under Gson's default settings, a null coordinate is left out of the
	 * JSON rather than sent as 0.
	 */
	@Expose
	@SerializedName("latitude")
	public Double latitude;
	@Expose
	@SerializedName("longitude")
	public Double longitude;
	@Expose
	@SerializedName("filter")
	public SearchFilter filter;
	
	public final SearchFilter getFilter() {
		return this.filter;
	}
	
	public final String getId() {
		return this.id;
	}
	
	public final String getIdCategory() {
		return this.idCategory;
	}
	
	public final String getIdSubCategory() {
		return this.idSubCategory;
	}
	
	public final Double getLatitude() {
		return this.latitude;
	}
	
	public final Double getLongitude() {
		return this.longitude;
	}
	
	public final void setFilter(SearchFilter paramSearchFilter) {
		this.filter = paramSearchFilter;
	}
	
	public final void setId(String paramString) {
		this.id = paramString;
	}
	
	public final void setIdCategory(String paramString) {
		this.idCategory = paramString;
	}
	
	public final void setIdSubCategory(String paramString) {
		this.idSubCategory = paramString;
	}
	
	public final void setLatitude(Double paramDouble) {
		this.latitude = paramDouble;
	}
	
	public final void setLongitude(Double paramDouble) {
		this.longitude = paramDouble;
	}
}
