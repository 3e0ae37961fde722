/*
 * Collects the ids of customer, vault, voucher, merchant and the terminal named by idEdc, plus a
 * transaction date and coordinates, into one JSON request body for Gson. It matches the redeem
 * request field for field, with transaction_date added. Callers fill it through setters before
 * serializing, and any field left unset is dropped under Gson's default null handling.
 */
package app.voucher.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class VoucherTransactionRequest {
    @Expose
    @SerializedName("id_customer")
    public String idCustomer;

    @Expose
    @SerializedName("id_vault")
    public String idVault;

    @Expose
    @SerializedName("id_voucher")
    public String idVoucher;

    @Expose
    @SerializedName("id_edc")
    public String idEdc;

    @Expose
    @SerializedName("id_merchant")
    public String idMerchant;

    /**
     * The transaction date is a plain string. Its format is whatever the caller supplies, because
     * nothing here formats or parses dates.
     */
    @Expose
    @SerializedName("transaction_date")
    public String transactionDate;

    /**
     * Coordinates are strings, sent exactly as supplied with no format or range check.
     */
    @Expose
    @SerializedName("latitude")
    public String latitude;

    @Expose
    @SerializedName("longitude")
    public String longitude;


    public final void setIdCustomer(String id) {
        this.idCustomer = id;
    }

    public final void setIdVault(String id) {
        this.idVault = id;
    }

    public final void setIdVoucher(String id) {
        this.idVoucher = id;
    }

    public final void setIdMerchant(String id) {
        this.idMerchant = id;
    }

    public final void setIdEdc(String id) {
        this.idEdc = id;
    }

    /**
     * Stores the given string as is. Callers are responsible for producing the format the
     * receiving side expects.
     */
    public final void setTransactionDate(String date) {
        this.transactionDate = date;
    }

    public final void setLatitude(String lat) {
        this.latitude = lat;
    }

    public final void setLongitude(String lon) {
        this.longitude = lon;
    }


    public final String getIdCustomer() {
        return idCustomer;
    }

    public final String getIdVault() {
        return idVault;
    }

    public final String getIdVoucher() {
        return idVoucher;
    }

    public final String getIdMerchant() {
        return idMerchant;
    }

    public final String getIdEdc() {
        return idEdc;
    }

    public final String getTransactionDate() {
        return transactionDate;
    }

    public final String getLatitude() {
        return latitude;
    }

    public final String getLongitude() {
        return longitude;
    }
}
