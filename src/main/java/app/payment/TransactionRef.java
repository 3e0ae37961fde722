/*
 * Carries only a transaction id under the JSON key transaction_id, as a one-field Gson body with a
 * plain getter and setter.
 */
package app.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class TransactionRef {
    @Expose
    @SerializedName("transaction_id")
    public String transactionId;

    public final String getTransactionId() {
        return this.transactionId;
    }

    public final void setTransactionId(String str) {

        this.transactionId = str;
    }
}
