/*
 * Describes one transaction's session id, amount, status, category, merchant name and logo,
 * currency and denomination, as filled by Gson from the annotated keys. Only denomination is
 * numeric; the rest, amount included, remain strings, and each accessor reads or writes one field.
 */
package app.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class TransactionDetail {
    @Expose
    @SerializedName("id_session")
    public String idSession;
    /**
     * amount is text while denomination is a Float, so the two cannot be compared without parsing
     * the string first.
     */
    @Expose
    @SerializedName("amount")
    public String amount;
    /**
     * status here is a String, whereas other replies in this program use an Integer status, so
     * checks against it need string comparison.
     */
    @Expose
    @SerializedName("status")
    public String status;
    @Expose
    @SerializedName("category_name")
    public String categoryName;
    @Expose
    @SerializedName("merchant_name")
    public String merchantName;
    /**
     * Float is binary floating point, so a value such as 0.1 is stored only approximately and
     * exact comparisons on it can fail; a missing key leaves null.
     */
    @Expose
    @SerializedName("denomination")
    public Float denomination;
    @Expose
    @SerializedName("currency")
    public String currency;
    @Expose
    @SerializedName("merchant_logo")
    public String merchantLogo;

    public final String getAmount() {
        return this.amount;
    }

    public final String getCategoryName() {
        return this.categoryName;
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final Float getDenomination() {
        return this.denomination;
    }

    public final String getIdSession() {
        return this.idSession;
    }

    public final String getMerchantLogo() {
        return this.merchantLogo;
    }

    public final String getMerchantName() {
        return this.merchantName;
    }

    public final String getStatus() {
        return this.status;
    }

    public final void setAmount(String str) {

        this.amount = str;
    }

    public final void setCategoryName(String str) {

        this.categoryName = str;
    }

    public final void setCurrency(String str) {

        this.currency = str;
    }

    public final void setDenomination(Float f) {

        this.denomination = f;
    }

    public final void setIdSession(String str) {

        this.idSession = str;
    }

    public final void setMerchantLogo(String str) {

        this.merchantLogo = str;
    }

    public final void setMerchantName(String str) {

        this.merchantName = str;
    }

    public final void setStatus(String str) {

        this.status = str;
    }
}
