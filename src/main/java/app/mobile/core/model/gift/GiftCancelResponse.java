package app.mobile.core.model.gift;

/** The answer to declining a gift; its data is passed on untyped. */
public final class GiftCancelResponse {
}
