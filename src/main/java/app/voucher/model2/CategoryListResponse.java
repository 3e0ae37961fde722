/*
 * Wraps the category list that Gson decodes from the "list_category" key; the getter and setter
 * use the public field, so they hand out and replace the same list reference.
 */
package app.voucher.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class CategoryListResponse {

    @Expose
    @SerializedName ("list_category")
    public List<VoucherCategory> listCategory;

    public CategoryListResponse() {
    }

    public final List<VoucherCategory> getListCategory() {
        return listCategory;
    }

    public final void setListCategory(List<VoucherCategory> value) {
        listCategory = value;
    }
}
