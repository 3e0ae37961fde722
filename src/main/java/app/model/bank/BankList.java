/*
 * Models a JSON object whose banks key holds an array of bank records. Gson uses the List<Bank>
 * type argument to build each array element as a nested Bank. Every Bank field is a string, ids
 * and timestamps included, and the accessors pass values through without conversion. A missing
 * banks key leaves the list null, while an empty array gives an empty list, so code that iterates
 * over it must handle both cases.
 */
package app.model.bank;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class BankList {
    /**
     * Because the class is static, it needs no enclosing BankList instance to be created. Each
     * instance maps one element of the banks array.
     */
    public static final class Bank {
        @Expose
        @SerializedName("bank_name")
        public String bankName;

        @Expose
        @SerializedName("created_at")
        public String createdAt;

        @Expose
        @SerializedName("created_by")
        public String createdBy;

        @Expose
        @SerializedName("id")
        public String id;

        @Expose
        @SerializedName("updated_at")
        public String updatedAt;

        @Expose
        @SerializedName("updated_by")
        public String updatedBy;

        
        public final String getBankName() {
            return (bankName);
        }

        
        public final String getCreatedAt() {
            return (createdAt);
        }

        
        public final String getCreatedBy() {
            return (createdBy);
        }

        
        public final String getId() {
            return (id);
        }

        
        public final String getUpdatedAt() {
            return (updatedAt);
        }

        
        public final String getUpdatedBy() {
            return (updatedBy);
        }

        
        public final void setBankName(String jBankName) {
            bankName = jBankName;
        }

        
        public final void setCreatedAt(String jCreatedAt) {
            createdAt = jCreatedAt;
        }

        
        public final void setCreatedBy(String jCreatedBy) {
            createdBy = jCreatedBy;
        }

        
        public final void setId(String jId) {
            id = jId;
        }

        
        public final void setUpdatedAt(String jUpdatedAt) {
            updatedAt = jUpdatedAt;
        }

        
        public final void setUpdatedBy(String jUpdatedBy) {
            updatedBy = jUpdatedBy;
        }
    }

    @Expose
    @SerializedName("banks")
    public List<Bank> banks;


    
    /**
     * Returns the list object that Gson created, not a copy, so changes made through it show up in
     * this BankList.
     */
    public final List<Bank> getBanks() {
        return (banks);
    }

    
    public final void setBanks(List<Bank> jBanks) {
        banks = jBanks;
    }
}
