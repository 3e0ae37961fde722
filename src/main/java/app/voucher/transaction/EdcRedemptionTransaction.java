/*
 * Holds one redemption record exchanged as JSON through Gson. Each public field carries @Expose
 * and a @SerializedName that maps its snake_case key to a camelCase field, such as voucher_id to
 * voucherId. The objects under buyers_info and edc_info are read into the two static nested
 * classes. Gson creates instances through the no-argument constructors and fills the fields
 * directly. Other code can use the matching getters and setters, which read and write the same
 * fields with no checks or conversions. No field has a default, so any key missing from the JSON
 * leaves its field null.
 */
package app.voucher.transaction;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class EdcRedemptionTransaction {

    @Expose
    @SerializedName("id")
    public String id;

    @Expose
    @SerializedName("voucher_id")
    public String voucherId;

    @Expose
    @SerializedName("vault_id")
    public String vaultId;

    @Expose
    @SerializedName("edc_id")
    public String edcId;

    @Expose
    @SerializedName("merchant_id")
    public String merchantId;

    @Expose
    @SerializedName("transaction_date")
    public String transactionDate;

    /**
     * Kept as a String. Gson's string adapter also accepts a JSON number, so {"total_price":
     * 15000} yields "15000", and any arithmetic on it needs parsing by the caller.
     */
    @Expose
    @SerializedName("total_price")
    public String totalPrice;

    /**
     * String here, while EdcInfo holds the same keys as Double. A numeric JSON value fits either,
     * but a quoted value that isn't a number only fits this String field.
     */
    @Expose
    @SerializedName("longitude")
    public String longitude;

    @Expose
    @SerializedName("latitude")
    public String latitude;

    @Expose
    @SerializedName("branch_code")
    public String branchCode;

    @Expose
    @SerializedName("redemption_history_id")
    public String redemptionHistoryId;

    /**
     * Boxed, so an absent or null status stays null, and unboxing getStatus() into an int then
     * throws NullPointerException.
     */
    @Expose
    @SerializedName("status")
    public Integer status;

    @Expose
    @SerializedName("status_message")
    public String statusMessage;

    /**
     * Double, so a JSON 50 is read as 50.0. unit is a separate free-form string with no checks
     * here.
     */
    @Expose
    @SerializedName("value")
    public Double value;

    @Expose
    @SerializedName("unit")
    public String unit;

    @Expose
    @SerializedName("created_at")
    public String createdAt;

    @Expose
    @SerializedName("created_by")
    public String createdBy;

    @Expose
    @SerializedName("updated_at")
    public String updatedAt;

    @Expose
    @SerializedName("updated_by")
    public String updatedBy;

    /**
     * Stays null when buyers_info is missing or null, so callers must check it before calling
     * getBuyersInfo().getName().
     */
    @Expose
    @SerializedName("buyers_info")
    public BuyersInfo buyersInfo;

    /**
     * Same null rule as buyers_info: a missing edc_info key leaves this null rather than an empty
     * EdcInfo.
     */
    @Expose
    @SerializedName("edc_info")
    public EdcInfo edcInfo;

    /**
     * Gson uses this no-argument constructor, so every field starts null until Gson or a setter
     * fills it.
     */
    public EdcRedemptionTransaction() {
    }

    public final String getBranchCode() {
        return this.branchCode;
    }

    public final BuyersInfo getBuyersInfo() {
        return this.buyersInfo;
    }

    public final String getCreatedAt() {
        return this.createdAt;
    }

    public final String getCreatedBy() {
        return this.createdBy;
    }

    public final String getEdcId() {
        return this.edcId;
    }

    public final EdcInfo getEdcInfo() {
        return this.edcInfo;
    }

    public final String getId() {
        return this.id;
    }

    public final String getLatitude() {
        return this.latitude;
    }

    public final String getLongitude() {
        return this.longitude;
    }

    public final String getMerchantId() {
        return this.merchantId;
    }

    public final String getRedemptionHistoryId() {
        return this.redemptionHistoryId;
    }

    public final Integer getStatus() {
        return this.status;
    }

    public final String getStatusMessage() {
        return this.statusMessage;
    }

    public final String getTotalPrice() {
        return this.totalPrice;
    }

    public final String getTransactionDate() {
        return this.transactionDate;
    }

    public final String getUnit() {
        return this.unit;
    }

    public final String getUpdatedAt() {
        return this.updatedAt;
    }

    public final String getUpdatedBy() {
        return this.updatedBy;
    }

    public final Double getValue() {
        return this.value;
    }

    public final String getVaultId() {
        return this.vaultId;
    }

    public final String getVoucherId() {
        return this.voucherId;
    }

    public final void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public final void setBuyersInfo(BuyersInfo buyersInfo) {
        this.buyersInfo = buyersInfo;
    }

    public final void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public final void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public final void setEdcId(String edcId) {
        this.edcId = edcId;
    }

    public final void setEdcInfo(EdcInfo edcInfo) {
        this.edcInfo = edcInfo;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public final void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public final void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public final void setRedemptionHistoryId(String redemptionHistoryId) {
        this.redemptionHistoryId = redemptionHistoryId;
    }

    public final void setStatus(Integer status) {
        this.status = status;
    }

    public final void setStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
    }

    public final void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public final void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public final void setUnit(String unit) {
        this.unit = unit;
    }

    public final void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public final void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public final void setValue(Double value) {
        this.value = value;
    }

    public final void setVaultId(String vaultId) {
        this.vaultId = vaultId;
    }

    public final void setVoucherId(String voucherId) {
        this.voucherId = voucherId;
    }

    /**
     * Wraps the buyers_info object and maps only its name key. Gson skips any other keys in that
     * object on read.
     */
    public static final class BuyersInfo {
        @Expose
        @SerializedName("name")
        public String name;

        public final String getName() {
            return this.name;
        }

        public final void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Maps the edc_info object. Its id, merchant_id and timestamp keys reuse outer names but are
     * read only from inside edc_info, so they can differ from the outer fields of the same name.
     */
    public static final class EdcInfo {
        @Expose
        @SerializedName("id")
        public String id;
        @Expose
        @SerializedName("name")
        public String name;
        @Expose
        @SerializedName("merchant_id")
        public String merchantId;
        @Expose
        @SerializedName("address")
        public String address;
    
        /**
         * Double here, unlike the outer String coordinates. A numeric JSON value such as 106.8 is
         * stored as 106.8, but a value that cannot be parsed as a number makes Gson fail the whole
         * read.
         */
        @Expose
        @SerializedName("longitude")
        public Double longitude;
    
        @Expose
        @SerializedName("latitude")
        public Double latitude;
    
        @Expose
        @SerializedName("model")
        public String model;
    
        @Expose
        @SerializedName("created_at")
        public String createdAt;
    
        @Expose
        @SerializedName("created_by")
        public String createdBy;
    
        @Expose
        @SerializedName("updated_at")
        public String updatedAt;
    
        @Expose
        @SerializedName("updated_by")
        public String updatedBy;
    
        /**
         * Instantiated by Gson when edc_info is present, with every field null until its key is
         * read.
         */
        public EdcInfo() {
        }
    
        public final String getAddress() {
            return this.address;
        }
    
        public final String getCreatedAt() {
            return this.createdAt;
        }
    
        public final String getCreatedBy() {
            return this.createdBy;
        }
    
        public final String getId() {
            return this.id;
        }
    
        public final Double getLatitude() {
            return this.latitude;
        }
    
        public final Double getLongitude() {
            return this.longitude;
        }
    
        public final String getMerchantId() {
            return this.merchantId;
        }
    
        public final String getModel() {
            return this.model;
        }
    
        public final String getName() {
            return this.name;
        }
    
        public final String getUpdatedAt() {
            return this.updatedAt;
        }
    
        public final String getUpdatedBy() {
            return this.updatedBy;
        }
    
        public final void setActive(Boolean active) {
        }
    
        public final void setAddress(String address) {
            this.address = address;
        }
    
        public final void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }
    
        public final void setCreatedBy(String createdBy) {
            this.createdBy = createdBy;
        }
    
        public final void setId(String id) {
            this.id = id;
        }
    
        public final void setLatitude(Double latitude) {
            this.latitude = latitude;
        }
    
        public final void setLongitude(Double longitude) {
            this.longitude = longitude;
        }
    
        public final void setMerchantId(String merchantId) {
            this.merchantId = merchantId;
        }
    
        public final void setModel(String model) {
            this.model = model;
        }
    
        public final void setName(String name) {
            this.name = name;
        }
    
        public final void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }
    
        public final void setUpdatedBy(String updatedBy) {
            this.updatedBy = updatedBy;
        }
    }
}
