/*
 * Wraps a single voucher id so Gson emits or reads a one-key JSON object of the form id_voucher.
 */
package app.voucher.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson's default setting omits null fields, so an unset id produces an empty JSON object.
 */
public final class VoucherId {
    @Expose
    @SerializedName("id_voucher")
    public String idVoucher;


    public final void setIdVoucher(String idVoucher) {
        this.idVoucher = idVoucher;
    }


    public final String getIdVoucher() {
        return idVoucher;
    }
}
