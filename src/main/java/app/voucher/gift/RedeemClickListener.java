/*
 * Runs when the redeem button in a PayVoucherBottomSheet dialog is pressed. It stores the
 * voucher's redeem method in shared preferences, drops clicks less than one second apart, and
 * checks connectivity. With a network, redeem method 99 on a voucher priced at most 50000, or not
 * in IDR, creates a point transaction directly. A method-99 IDR voucher over 50000, or any other
 * method, opens SelectBankActivity with the voucher as JSON and the chosen quantity. Without a
 * network a warning toast is posted instead. The voucher comes from the sheet's companion, and the
 * quantity from a text view in the dialog.
 */
package app.voucher.gift;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import com.solvarex.solvarex.ui.activity.selectbank.SelectBankActivity;
import com.google.gson.Gson;

import app.helper.NetworkChecker;
import app.helper.TransactionRepository;
import app.payment.TransactionItem;
import app.ui.ids.ViewIds;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class RedeemClickListener implements View.OnClickListener {
    /**
     * Dialog holding the quantity text view that every purchase path reads.
     */
    public final Dialog dialog;
    public final PayVoucherBottomSheet fragment;

    public RedeemClickListener(PayVoucherBottomSheet payVoucherBottomSheet, Dialog dialog) {
        this.fragment = payVoucherBottomSheet;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Intent intent;
        Context launchContext;
        Context context = this.fragment.getContext();
        if (context != null) {
            SharedPreferences.Editor edit = context.getSharedPreferences("Solvarex", Context.MODE_PRIVATE).edit();
            // A null redeem method ends in the NullPointerException near the bottom, before
            // anything has been stored.
            Integer redeemMethod = PayVoucherBottomSheet.Companion.getDataVoucher().getRedeemMethod();
            if (redeemMethod != null) {
                edit.putInt("LastRedeemMethodVoucherBought", redeemMethod.intValue());
                edit.apply();
                // ignore repeated clicks within one second
                if (SystemClock.elapsedRealtime() - this.fragment.getLastClickTime() < ((long) 1000)) {
                    return;
                }
                // The timestamp is taken only for accepted clicks, so a run of fast taps does not
                // keep pushing the window forward.
                this.fragment.setLastClickTime(SystemClock.elapsedRealtime());
                NetworkChecker networkChecker = NetworkChecker.create();
                Context context2 = this.fragment.getContext();
                if (context2 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                Intrinsics.checkExpressionValueIsNotNull(context2, "context!!");
                if (networkChecker.isConnected(context2)) {
                    Integer redeemMethod2 = PayVoucherBottomSheet.Companion.getDataVoucher().getRedeemMethod();
                    if (redeemMethod2 != null && redeemMethod2.intValue() == 99) {
                        String price = PayVoucherBottomSheet.Companion.getDataVoucher().getPrice();
                        if (price != null) {
                            // Example: price "60000" in IDR skips this branch and goes to bank
                            // selection, while "60000" in another currency, or "50000" in IDR,
                            // creates the transaction here. parseInt throws NumberFormatException
                            // on a non-integer price, and the currency comparison is
                            // case-sensitive.
                            if (Integer.parseInt(price) <= 50000 || !StringsKt.equals(PayVoucherBottomSheet.Companion.getDataVoucher().getCurrency(), "IDR", false)) {
                                TransactionItem transactionItem = new TransactionItem();
                                transactionItem.setId(PayVoucherBottomSheet.Companion.getDataVoucher().getIdStock());
                                TextView textView = (TextView) this.dialog.findViewById(ViewIds.textViewTotalVoucherPurchase);
                                Intrinsics.checkExpressionValueIsNotNull(textView, "dialog.textViewTotalVoucherPurchase");
                                // The quantity is parsed from the dialog's displayed total, so
                                // that view must hold a plain integer.
                                transactionItem.setQuantity(Integer.parseInt(textView.getText().toString()));
                                transactionItem.setTransactionType("A156D975-F7F3-4DFA-87FD-EB88F6F6BECD");
                                TransactionRepository create = TransactionRepository.create();
                                Context context3 = this.fragment.getContext();
                                if (context3 != null) {
                                    Intrinsics.checkExpressionValueIsNotNull(context3, "context!!");
                                    // The request result goes to PurchaseResponseHandler, which
                                    // receives this listener; no activity is started on this path.
                                    create.createTransactionPoint2(context3, transactionItem, new PurchaseResponseHandler(this));
                                    return;
                                }
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            Context context4 = this.fragment.getContext();
                            if (context4 == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            Intent intent2 = new Intent(this.fragment.getContext(), SelectBankActivity.class);
                            Intent putExtra = intent2.putExtra("dataVoucher", new Gson().toJson(PayVoucherBottomSheet.Companion.getDataVoucher()));
                            TextView textView2 = (TextView) this.dialog.findViewById(ViewIds.textViewTotalVoucherPurchase);
                            Intrinsics.checkExpressionValueIsNotNull(textView2, "dialog.textViewTotalVoucherPurchase");
                            // Only this method-99 route adds isSuperPointsVoucher set to true; the
                            // ordinary route below sends just dataVoucher and qty.
                            intent = putExtra.putExtra("qty", Integer.parseInt(textView2.getText().toString())).putExtra("isSuperPointsVoucher", true);
                            launchContext = context4;
                        } else {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                    } else {
                        Context context5 = this.fragment.getContext();
                        if (context5 == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        Intent intent3 = new Intent(this.fragment.getContext(), SelectBankActivity.class);
                        Intent putExtra2 = intent3.putExtra("dataVoucher", new Gson().toJson(PayVoucherBottomSheet.Companion.getDataVoucher()));
                        TextView textView3 = (TextView) this.dialog.findViewById(ViewIds.textViewTotalVoucherPurchase);
                        Intrinsics.checkExpressionValueIsNotNull(textView3, "dialog.textViewTotalVoucherPurchase");
                        // Any redeem method other than 99 lands here, with the same quantity
                        // parsing as above.
                        intent = putExtra2.putExtra("qty", Integer.parseInt(textView3.getText().toString()));
                        launchContext = context5;
                    }
                    // Both bank-selection branches meet here, each having set intent and
                    // launchContext.
                    launchContext.startActivity(intent);
                } else {
                    // Posting with zero delay runs the toast on a later pass of the current
                    // thread's looper rather than inside the click itself.
                    new Handler().postDelayed(new NoInternetToast(this), 0);
                }
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        } else {
            // With no fragment context nothing runs, not even the preference write.
            Intrinsics.throwNpe();
            throw null;
        }
    }
}
