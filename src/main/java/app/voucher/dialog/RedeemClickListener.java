/*
 * Handles the redeem button of a flash sale item. It records the item's redeem method in shared
 * preferences. Depending on method, price and currency, it then either opens bank selection with
 * the item serialized as a Voucher, or creates a point transaction directly through
 * TransactionRepository, with ApiResponseHandler receiving the reply. In each path that does not
 * throw, the shared voucher dialog is dismissed at the end.
 */
package app.voucher.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.solvarex.solvarex.ui.activity.selectbank.SelectBankActivity;
import com.google.gson.Gson;

import app.data.flashsale.FlashSaleList;
import app.helper.TransactionRepository;
import app.payment.TransactionItem;
import app.voucher.model.Voucher;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class RedeemClickListener implements View.OnClickListener {

	public final Context context;
	public final FlashSaleList.FlashSale redeemItem;
	public final Activity activity;

	public RedeemClickListener(final Context context, FlashSaleList.FlashSale redeemItem, final Activity activity) {
		this.context = context;
		this.redeemItem = redeemItem;
		this.activity = activity;
	}

	@Override
	public final void onClick(final View view) {
		// The method is stored under a fixed key, so each click overwrites the value saved by the
		// previous purchase.
		SharedPreferences preferences = context.getSharedPreferences("Solvarex", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		Integer valueOf = redeemItem.getRedeemMethod();
		if (valueOf == null) {
			Intrinsics.throwNpe();
		}
		editor.putInt("LastRedeemMethodVoucherBought", valueOf);
		editor.apply();

		Integer redeemMethod = redeemItem.getRedeemMethod();
		// Redeem method 99 is paid with points
		if (redeemMethod != null && redeemMethod == 99) {
			String price = redeemItem.getPrice();
			if (price == null) {
				Intrinsics.throwNpe();
			}
			// The price is a string; a non-numeric value makes parseInt throw
			// NumberFormatException, and nothing after this runs, including dismissing the dialog.
			int parseInt = Integer.parseInt(price);
			// Example: method 99 with price "75000" in "IDR" goes to bank selection flagged as a
			// super-points voucher, while price "50000" or any other currency goes to the direct
			// point transaction. The currency comparison is case-sensitive, so "idr" does not
			// match.
			if (parseInt > 50000 && StringsKt.equals(redeemItem.getCurrency(), "IDR", false)) {
				Voucher voucher = new Voucher();
				voucher.setIdStock(redeemItem.getStockId());
				voucher.setCurrency(redeemItem.getCurrency());
				voucher.setAmount(redeemItem.getDenom());
				voucher.setPrice(redeemItem.getPrice());
				voucher.setIdMerchant(redeemItem.getMerchantId());
				voucher.setCategoryId(redeemItem.getCategoryId());
				voucher.setBalking(redeemItem.getBalking());
				voucher.setRedeemMethod(redeemItem.getRedeemMethod());
				voucher.setPointsPrice(redeemItem.getPointsPrice());

				context.startActivity((new Intent(context, SelectBankActivity.class)).putExtra("dataVoucher",
					(new Gson()).toJson(voucher)).putExtra("qty", 1)
					.putExtra("isFlashSale", true).putExtra("priceFlashSale", redeemItem.getPrice())
					.putExtra("pointsFlashSale", redeemItem.getPointsPrice())
					.putExtra("isSuperPointsVoucher", true));
			} else {
				TransactionItem transactionItem = new TransactionItem();
				transactionItem.setId(redeemItem.getStockId());
				transactionItem.setQuantity(1);
				transactionItem.setTransactionType("A156D975-F7F3-4DFA-87FD-EB88F6F6BECD");

				TransactionRepository.create().createTransactionPoint2(context, transactionItem,
					new ApiResponseHandler(this));
			}
		} else {
			// Methods other than 99 build the same Voucher and open bank selection without the
			// super-points extra.
			Voucher voucher = new Voucher();
			voucher.setIdStock(redeemItem.getStockId());
			voucher.setCurrency(redeemItem.getCurrency());
			voucher.setAmount(redeemItem.getDenom());
			voucher.setPrice(redeemItem.getPrice());
			voucher.setIdMerchant(redeemItem.getMerchantId());
			voucher.setCategoryId(redeemItem.getCategoryId());
			voucher.setBalking(redeemItem.getBalking());
			voucher.setRedeemMethod(redeemItem.getRedeemMethod());
			voucher.setPointsPrice(redeemItem.getPointsPrice());

			context.startActivity((new Intent(context, SelectBankActivity.class))
				.putExtra("dataVoucher", (new Gson().toJson(voucher))).putExtra("qty", 1)
				.putExtra("isFlashSale", true)
				.putExtra("priceFlashSale", redeemItem.getPrice())
				.putExtra("pointsFlashSale", redeemItem.getPointsPrice()));
		}

		// Dismissal goes through the companion's static dialog rather than a reference held by
		// this listener, so it closes whatever dialog getDialog returns.
		VoucherDialog.Companion.getDialog().dismiss();
	}
}
