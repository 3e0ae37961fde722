package app.payment.model;

import com.google.gson.annotations.SerializedName;

/** The post-paid account to look up: the voucher's stock id, the customer's account number and, for some bills, the period. */
public final class PaymentAccount {
    @SerializedName("id")
    private String id;
    @SerializedName("account_number")
    private String accountNumber;
    @SerializedName("period")
    private Integer period;

    public final void setId(String id) {
        this.id = id;
    }

    public final void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public final void setPeriod(Integer period) {
        this.period = period;
    }
}
