/*
 * Gson-mapped reply to a post-paid account lookup, filled by reflection from the JSON keys named
 * in each @SerializedName. There are no setters, so values change only by parsing again. Nested
 * "customer" and "merchant" objects map to the two inner classes, and any key absent from the
 * reply leaves its field null.
 */
package app.payment.model;

import com.google.gson.annotations.SerializedName;

/** A post-paid bill account as the server finds it: what is owed, by whom, to which merchant. */
public final class Payment {
    /**
     * Boxed, so a missing key gives null, and unboxing it into an int throws NullPointerException;
     * the same holds for status.
     */
    @SerializedName("id")
    private Integer id;
    @SerializedName("status")
    private Integer status;
    @SerializedName("message")
    private String message;
    /**
     * Kept as the server's string, as is total; callers must parse it before doing arithmetic.
     */
    @SerializedName("total_sp")
    private String totalSp;
    @SerializedName("total")
    private String total;
    @SerializedName("currency")
    private String currency;
    @SerializedName("customer")
    private Customer customer;
    @SerializedName("merchant")
    private Merchant merchant;
    @SerializedName("account_number")
    private String accountNumber;
    @SerializedName("account_name")
    private String accountName;

    public final Integer getId() {
        return id;
    }

    public final Integer getStatus() {
        return status;
    }

    public final String getMessage() {
        return message;
    }

    public final String getTotalSp() {
        return totalSp;
    }

    public final String getTotal() {
        return total;
    }

    public final String getCurrency() {
        return currency;
    }

    public final Customer getCustomer() {
        return customer;
    }

    public final Merchant getMerchant() {
        return merchant;
    }

    public final String getAccountNumber() {
        return accountNumber;
    }

    public final String getAccountName() {
        return accountName;
    }

    /**
     * Only credit_balance is mapped; Gson skips any other keys inside "customer".
     */
    public static final class Customer {
        @SerializedName("credit_balance")
        private String creditBalance;

        public final String getCreditBalance() {
            return creditBalance;
        }
    }

    /**
     * Only the merchant's name is mapped.
     */
    public static final class Merchant {
        @SerializedName("name")
        private String name;

        public final String getName() {
            return name;
        }
    }
}
