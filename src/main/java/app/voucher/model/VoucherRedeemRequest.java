/*
 * Collects the ids of customer, vault, voucher, merchant and the terminal named by idEdc, plus the
 * caller's coordinates, into one JSON body for a redeem call. Callers fill it through setters and
 * hand it to Gson. Fields never set are left out of the output under Gson's default null handling.
 */
package app.voucher.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class VoucherRedeemRequest {
    @Expose
    @SerializedName("id_customer")
    public String idCustomer;

    @Expose
    @SerializedName("id_vault")
    public String idVault;

    /**
     * Latitude and longitude are strings, sent exactly as supplied with no format or range check.
     */
    @Expose
    @SerializedName("latitude")
    public String latitude;

    @Expose
    @SerializedName("longitude")
    public String longitude;

    @Expose
    @SerializedName("id_voucher")
    public String idVoucher;

    /**
     * The "id_edc" value is an opaque string passed through unchanged.
     */
    @Expose
    @SerializedName("id_edc")
    public String idEdc;

    @Expose
    @SerializedName("id_merchant")
    public String idMerchant;


    /**
     * The setter order does not match the field order. Field order has no effect on meaning,
     * because Gson matches fields by key.
     */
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

    public final String getLatitude() {
        return latitude;
    }

    public final String getLongitude() {
        return longitude;
    }
}
