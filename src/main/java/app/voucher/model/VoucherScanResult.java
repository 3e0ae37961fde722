/*
 * Holds the outcome of scanning a voucher: the raw QR and barcode strings, a nested
 * VoucherSummary, several validity flags and a message, all mapped from JSON by Gson. Callers read
 * the flags to decide how to treat the scan.
 */
package app.voucher.model;

import app.voucher.model2.VoucherSummary;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class VoucherScanResult {
    @Expose
    @SerializedName("qr_code")
    public String qrCode;

    /**
     * Both the QR text and the barcode text are kept. Either one can be null when the JSON omits
     * it.
     */
    @Expose
    @SerializedName("barcode")
    public String barcode;

    /**
     * Nested object deserialized by Gson into VoucherSummary. It is null when "voucher_data" is
     * absent.
     */
    @Expose
    @SerializedName("voucher_data")
    public VoucherSummary voucherData;

    /**
     * Each flag is a boxed Boolean and has three states: true, false, or null when the key is
     * missing. Use Boolean.TRUE.equals rather than unboxing, or a missing flag throws
     * NullPointerException.
     */
    @Expose
    @SerializedName("is_valid_voucher")
    public Boolean validVoucher;

    @Expose
    @SerializedName("is_valid_merchant")
    public Boolean validMerchant;

    @Expose
    @SerializedName("is_valid_cashier")
    public Boolean validCashier;

    /**
     * "is_scanned" and "is_same_cashier" are separate from the validity flags. A scan can report a
     * valid voucher and still carry scanned=true, so callers must check each flag on its own.
     */
    @Expose
    @SerializedName("is_scanned")
    public Boolean scanned;

    @Expose
    @SerializedName("is_same_cashier")
    public Boolean sameCashier;

    /**
     * The server's message text is carried unchanged for display or logging.
     */
    @Expose
    @SerializedName("message")
    public String message;


    public final void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public final void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public final void setVoucherData(VoucherSummary voucherData) {
        this.voucherData = voucherData;
    }

    public final void setValidVoucher(Boolean valid) {
        this.validVoucher = valid;
    }

    public final void setValidMerchant(Boolean valid) {
        this.validMerchant = valid;
    }

    public final void setValidCashier(Boolean valid) {
        this.validCashier = valid;
    }

    public final void setScanned(Boolean scanned) {
        this.scanned = scanned;
    }

    public final void setSameCashier(Boolean same) {
        this.sameCashier = same;
    }

    public final void setMessage(String message) {
        this.message = message;
    }


    public final String getQrCode() {
        return qrCode;
    }

    public final String getBarcode() {
        return barcode;
    }

    public final VoucherSummary getVoucherData() {
        return voucherData;
    }

    public final Boolean getValidVoucher() {
        return validVoucher;
    }

    public final Boolean getValidMerchant() {
        return validMerchant;
    }

    public final Boolean getValidCashier() {
        return validCashier;
    }

    public final Boolean getScanned() {
        return scanned;
    }

    public final Boolean getSameCashier() {
        return sameCashier;
    }

    public final String getMessage() {
        return message;
    }
}
