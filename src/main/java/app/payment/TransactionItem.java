/*
 * Describes one item of a transaction, with its id, quantity, type and bank code, as Gson-mapped
 * fields with direct accessors.
 */
package app.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class TransactionItem {
    @Expose
    @SerializedName("id")
    public String id;
    /**
     * Boxed Integer, so a missing quantity stays null; nothing here rejects zero or negative
     * values.
     */
    @Expose
    @SerializedName("quantity")
    public Integer quantity;
    /**
     * transaction_type is free text; this class enforces no set of allowed values.
     */
    @Expose
    @SerializedName("transaction_type")
    public String transactionType;
    @Expose
    @SerializedName("bank_code")
    public String bankCode;

    public final String getBankCode() {
        return this.bankCode;
    }

    public final String getId() {
        return this.id;
    }

    public final Integer getQuantity() {
        return this.quantity;
    }

    public final String getTransactionType() {
        return this.transactionType;
    }

    public final void setBankCode(String str) {

        this.bankCode = str;
    }

    public final void setId(String str) {

        this.id = str;
    }

    public final void setQuantity(Integer num) {

        this.quantity = num;
    }

    public final void setTransactionType(String str) {

        this.transactionType = str;
    }
}
