package app.mobile.core.model.voucher;

/** One way a voucher can be redeemed; the list is read raw, so no field is read. */
public final class RedeemMethod {
}
