/*
 * Opens the upload-proof-of-transfer screen for an existing bank transfer transaction, flagged as
 * history. It copies transaction fields into a Voucher and a VaPaymentResponse and serializes them
 * and the payment method to JSON with Gson. These go to the screen as intent extras, and the
 * dialog is dismissed after the screen starts.
 */
package app.voucher.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.solvarex.solvarex.ui.activity.transferbank.UploadProofTransferActivity;
import com.google.gson.Gson;

import app.payment.BankInfo;
import app.payment.VaPaymentResponse;
import app.voucher.model.Voucher;
import app.voucher.transaction.Transaction;
import kotlin.jvm.internal.Intrinsics;

public final class ProofUploadClickListener implements View.OnClickListener {

	public final Transaction transaction;
	public final Context context;
	public final Dialog dialog;

	public ProofUploadClickListener(Transaction transaction, Context context, Dialog dialog) {
		this.transaction = transaction;
		this.context = context;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View it) {
		Voucher vouchers = new Voucher();
		vouchers.setCurrency(transaction.getCurrency());
		vouchers.setMerchantName(transaction.getMerchantName());
		vouchers.setPrice(transaction.getPrice());
		VaPaymentResponse vaPaymentResponse = new VaPaymentResponse();
		vaPaymentResponse.setTransactionId(transaction.getId());
		BankInfo paymentMethod = transaction.getPaymentMethod();
		// Payment method and bank payment details are required: if either is null, the Kotlin
		// runtime throws before any screen is started.
		if (paymentMethod == null) {
			Intrinsics.throwNpe();
		}
		vaPaymentResponse.setAccountName(paymentMethod.getInfo2());
		paymentMethod = transaction.getPaymentMethod();
		if (paymentMethod == null) {
			Intrinsics.throwNpe();
		}
		vaPaymentResponse.setAccountNumber(paymentMethod.getInfo1());
		Transaction.BankPayment transactionBank = transaction.getTransactionBank();
		if (transactionBank == null) {
			Intrinsics.throwNpe();
		}
		vaPaymentResponse.setEndTime(transactionBank.getPaymentEndTime());
		Intent intent = new Intent(context, UploadProofTransferActivity.class);
		// The total is passed in its string form, while the voucher's price field carries the
		// transaction's price.
		intent.putExtra("Price", String.valueOf(transaction.getTotal()));
		intent.putExtra("Voucher", (new Gson().toJson(vouchers)));
		intent.putExtra("CreateTransactionResponse", (new Gson()).toJson(vaPaymentResponse));
		intent.putExtra("BankDetail", (new Gson()).toJson(transaction.getPaymentMethod()));
		Transaction.BankPayment transactionBank2 = transaction.getTransactionBank();
		if (transactionBank2 == null) {
			Intrinsics.throwNpe();
		}
		intent.putExtra("ImageProofTransfer", transactionBank2.getPaymentReceiptImages());
		intent.putExtra("isHistory", true);
		context.startActivity(intent);
		// The dialog is dismissed only after startActivity returns, so an exception above leaves
		// it open.
		dialog.dismiss();
	}
}
