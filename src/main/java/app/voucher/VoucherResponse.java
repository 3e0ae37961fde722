/*
 * Carries a reply's Integer status, its message, and two voucher number strings under
 * voucher_number and voucher_number_1, mapped by Gson with direct accessors.
 */
package app.voucher;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class VoucherResponse {
    /**
     * Boxed Integer, so a missing status is null, not 0.
     */
    @Expose
    @SerializedName("status")
    public Integer status;
    @Expose
    @SerializedName("message")
    public String message;
    @Expose
    @SerializedName("voucher_number")
    public String voucherNumber;
    /**
     * A second, separate key; either voucher field can be null on its own when its key is absent.
     */
    @Expose
    @SerializedName("voucher_number_1")
    public String voucherNumber1;

    public final String getMessage() {
        return this.message;
    }

    public final Integer getStatus() {
        return this.status;
    }

    public final String getVoucherNumber() {
        return this.voucherNumber;
    }

    public final String getVoucherNumber1() {
        return this.voucherNumber1;
    }

    public final void setMessage(String str) {

        this.message = str;
    }

    public final void setStatus(Integer num) {

        this.status = num;
    }

    public final void setVoucherNumber(String str) {

        this.voucherNumber = str;
    }

    public final void setVoucherNumber1(String str) {

        this.voucherNumber1 = str;
    }
}
