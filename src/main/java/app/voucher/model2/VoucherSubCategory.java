/*
 * Ties an id and a sub-category id to a SearchFilter, all filled by Gson from the "id",
 * "id_sub_category" and "filter" keys. The filter is decoded as a nested object, and its getter
 * returns that same instance, so changes made through it stay on this object.
 */
package app.voucher.model2;

import app.search.SearchFilter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class VoucherSubCategory {

    @Expose
    @SerializedName ("filter")
    public SearchFilter filter;

    @Expose
    @SerializedName ("id")
    public String id;

    @Expose
    @SerializedName ("id_sub_category")
    public String idSubCategory;

    public VoucherSubCategory() {
    }

    public final SearchFilter getFilter() {
        return filter;
    }

    public final void setFilter(SearchFilter value) {
        filter = value;
    }

    public final String getId() {
        return id;
    }

    public final void setId(String value) {
        id = value;
    }

    public final String getIdSubCategory() {
        return idSubCategory;
    }

    public final void setIdSubCategory(String value) {
        idSubCategory = value;
    }
}
