/*
 * Groups merchants under one category name, so Gson can map a JSON object holding a "category"
 * string and a "merchant" array. The nested Merchant class describes each array element. Callers
 * read the outer list, then each element's fields.
 */
package app.voucher.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public final class MerchantCategory {
    @Expose
    @SerializedName("category")
    public String category;

    /**
     * The list keeps the order of the JSON array. It is null, not empty, when the key is missing,
     * so iterate only after a null check.
     */
    @Expose
    @SerializedName("merchant")
    public List<Merchant> merchant;


    public final void setCategory(String category) {
        this.category = category;
    }

    /**
     * Stores the caller's list reference as given. Later changes to that list show up here and in
     * any later serialization.
     */
    public final void setMerchant(List<Merchant> merchants) {
        this.merchant = merchants;
    }


    public final String getCategory() {
        return category;
    }

    public final List<Merchant> getMerchant() {
        return merchant;
    }


    /**
     * Static nested class, so it can be created and deserialized without an enclosing
     * MerchantCategory instance.
     */
    public static final class Merchant {
        @Expose
        @SerializedName("merchant_id")
        public String merchantId;

        @Expose
        @SerializedName("merchant_name")
        public String merchantName;

        @Expose
        @SerializedName("merchant_logo")
        public String merchantLogo;

        /**
         * Integer rather than int: it stays null when "count" is absent, and unboxing it unchecked
         * throws.
         */
        @Expose
        @SerializedName("count")
        public Integer count;

        @Expose
        @SerializedName("sub_category_id")
        public String subCategoryId;


        public final void setMerchantId(String merchantId) {
            this.merchantId = merchantId;
        }

        public final void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        public final void setMerchantLogo(String merchantLogo) {
            this.merchantLogo = merchantLogo;
        }

        public final void setCount(Integer count) {
            this.count = count;
        }

        public final void setSubCategoryID(String subCategoryId) {
            this.subCategoryId = subCategoryId;
        }


        public final String getMerchantId() {
            return merchantId;
        }

        public final String getMerchantName() {
            return merchantName;
        }

        public final String getMerchantLogo() {
            return merchantLogo;
        }

        public final Integer getCount() {
            return count;
        }

        public final String getSubCategoryID() {
            return subCategoryId;
        }
    }
}
