/*
 * Ties a saved search filter to a category id, so Gson can send or receive the pair as one JSON
 * object with a nested "filter" object.
 */
package app.voucher.model;

import app.search.SearchFilter;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class CategoryFilter {
    @Expose
    @SerializedName("id")
    public String id;

    @Expose
    @SerializedName("id_category")
    public String idCategory;

    /**
     * Gson serializes the SearchFilter as a nested object under "filter". By Gson's default it is
     * left out of the output when it is null.
     */
    @Expose
    @SerializedName("filter")
    public SearchFilter filter;


    public final void setId(String id) {
        this.id = id;
    }

    public final void setIdCategory(String idCategory) {
        this.idCategory = idCategory;
    }

    public final void setFilter(SearchFilter searchFilter) {
        this.filter = searchFilter;
    }


    public final String getId() {
        return id;
    }

    public final String getIdCategory() {
        return idCategory;
    }

    public final SearchFilter getFilter() {
        return filter;
    }
}
