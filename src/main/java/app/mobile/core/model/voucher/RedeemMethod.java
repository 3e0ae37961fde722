package app.mobile.core.model.voucher;

import com.google.gson.annotations.SerializedName;

/** One way a voucher can be redeemed (cashier QR, key, scratch or code). */
public final class RedeemMethod {
    @SerializedName("id")
    public Integer id;
    @SerializedName("name")
    public String name;
}
