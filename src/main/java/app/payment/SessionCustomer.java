/*
 * Links a session transaction id to a customer id and a transaction date, all kept as strings that
 * Gson fills from the snake_case keys in the annotations; the accessors read or write the fields
 * directly.
 */
package app.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class SessionCustomer {
    @Expose
    @SerializedName("id_session_transaction")
    public String idSessionTransaction;
    @Expose
    @SerializedName("id_customer")
    public String idCustomer;
    /**
     * The date is not parsed, so its format is whatever the JSON supplies.
     */
    @Expose
    @SerializedName("transaction_date")
    public String transactionDate;

    public final String getIdCustomer() {
        return this.idCustomer;
    }

    public final String getIdSessionTransaction() {
        return this.idSessionTransaction;
    }

    public final String getTransactionDate() {
        return this.transactionDate;
    }

    public final void setIdCustomer(String str) {

        this.idCustomer = str;
    }

    public final void setIdSessionTransaction(String str) {

        this.idSessionTransaction = str;
    }

    public final void setTransactionDate(String str) {

        this.transactionDate = str;
    }
}
