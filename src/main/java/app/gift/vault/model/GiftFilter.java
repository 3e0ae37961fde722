/*
 * Holds a search filter and a gift type that Gson maps to and from the JSON keys filter and
 * gift_type; the public fields can be set directly, bypassing the accessors.
 */
package app.gift.vault.model;

import app.search.SearchFilter;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class GiftFilter {

    @Expose
    @SerializedName("filter")
    public SearchFilter filter;

    /**
     * Boxed, so a missing gift_type leaves null, and unboxing the getter's result into an int then
     * throws.
     */
    @Expose
    @SerializedName("gift_type")
    public Integer giftType;

    public final SearchFilter getFilter() {
        return this.filter;
    }

    public final Integer getGiftType() {
        return giftType;
    }

    public final void setFilter(SearchFilter filter) {
        this.filter = filter;
    }

    public final void setGiftType(Integer giftType) {
        this.giftType = giftType;
    }
}
