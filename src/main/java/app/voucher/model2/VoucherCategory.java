/*
 * Describes one voucher category as decoded by Gson: name, description, icon and id as strings,
 * plus lists under "list_merchant" and "list_vault_voucher_group". The merchant list is typed
 * ArrayList<Object>, so Gson fills it with generic values by default, objects becoming maps and
 * numbers becoming Double, and callers must cast each element. Accessor names follow the JSON keys
 * while the list fields use shorter names; the mapping rests only on @SerializedName.
 */
package app.voucher.model2;

import app.voucher.model.Stock;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class VoucherCategory {

    @Expose
    @SerializedName ("category_name")
    public String categoryName;

    @Expose
    @SerializedName ("description")
    public String description;

    @Expose
    @SerializedName ("icon")
    public String icon;

    @Expose
    @SerializedName ("id")
    public String id;

    @Expose
    @SerializedName ("list_merchant")
    public ArrayList<Object> merchants;

    /**
     * Elements are built as the Stock model; an absent key leaves the field null, not an empty
     * list.
     */
    @Expose
    @SerializedName ("list_vault_voucher_group")
    public ArrayList<Stock> vaultVoucherGroups;

    public VoucherCategory() {
    }

    public final String getCategoryName() {
        return categoryName;
    }

    public final void setCategoryName(String value) {
        categoryName = value;
    }

    public final String getDescription() {
        return description;
    }

    public final void setDescription(String value) {
        description = value;
    }

    public final String getIcon() {
        return icon;
    }

    public final void setIcon(String value) {
        icon = value;
    }

    public final String getId() {
        return id;
    }

    public final void setId(String value) {
        id = value;
    }

    public final ArrayList<Object> getListMerchant() {
        return merchants;
    }

    public final void setListMerchant(ArrayList<Object> value) {
        merchants = value;
    }

    // The value is not stored.
    public final void setBill(Boolean b) {
    }

    public final ArrayList<Stock> getListVaultVoucherGroup() {
        return vaultVoucherGroups;
    }

    public final void setListVaultVoucherGroup(ArrayList<Stock> value) {
        vaultVoucherGroups = value;
    }
}
