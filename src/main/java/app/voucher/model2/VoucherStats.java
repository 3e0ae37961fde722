/*
 * Holds three counts from a stats response, each a boxed Integer that Gson leaves null when its
 * key is missing. The field availableBelroRo reads the "available_blank_voucher" key, so its field
 * name and JSON key differ.
 */
package app.voucher.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class VoucherStats {

    @Expose
    @SerializedName ("available_blank_voucher")
    public Integer availableBelroRo;

    @Expose
    @SerializedName ("available_voucher")
    public Integer availableVoucher;

    @Expose
    @SerializedName ("redemption_voucher_stats")
    public Integer redemptionVoucherStats;

    public VoucherStats() {
    }

    public final Integer getAvailableBelroRo() {
        return availableBelroRo;
    }

    public final void setAvailableBelroRo(Integer value) {
        availableBelroRo = value;
    }

    public final Integer getAvailableVoucher() {
        return availableVoucher;
    }

    public final void setAvailableVoucher(Integer value) {
        availableVoucher = value;
    }

    public final Integer getRedemptionVoucherStats() {
        return redemptionVoucherStats;
    }

    public final void setRedemptionVoucherStats(Integer value) {
        redemptionVoucherStats = value;
    }
}
