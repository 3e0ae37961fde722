/*
 * Ties a saved search filter to a sub-category id, so Gson can send or receive the pair as one
 * JSON object with a nested "filter" object.
 */
package app.voucher.model;

import app.search.SearchFilter;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class SubCategoryFilter {
    @Expose
    @SerializedName("id")
    public String id;

    /**
     * The JSON key is "id_sub_category", while the accessors below are named SubCategoryID. The
     * wire format follows this annotation, not the method names.
     */
    @Expose
    @SerializedName("id_sub_category")
    public String idSubCategory;

    @Expose
    @SerializedName("filter")
    public SearchFilter filter;


    public final void setId(String id) {
        this.id = id;
    }

    public final void setSubCategoryID(String id) {
        this.idSubCategory = id;
    }

    public final void setFilter(SearchFilter searchFilter) {
        this.filter = searchFilter;
    }


    public final String getId() {
        return id;
    }

    public final String getSubCategoryID() {
        return idSubCategory;
    }

    public final SearchFilter getFilter() {
        return filter;
    }
}
