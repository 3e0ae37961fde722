/*
 * Steps the purchase quantity in a voucher bottom-sheet dialog down or up, then rewrites the total
 * price line. The quantity exists only as text in the dialog's quantity view, and each step parses
 * that text, writes the new value back, then parses it again. The total is that quantity times the
 * voucher price, formatted by the fragment's price format and followed by the currency. Price and
 * stock come from the voucher data held by PayVoucherBottomSheet's companion. Reaching a limit
 * shows an error toast and changes nothing.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.shashank.sony.fancytoastlib.FancyToast;
import app.ui.ids.ViewIds;
import app.voucher.gift.PayVoucherBottomSheet;
import com.solvarex.solvarex.R;

import java.text.DecimalFormat;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseQuantityListener implements View.OnClickListener {
    /**
     * Any value other than 0 or 1 makes onClick reach throw null, which raises a
     * NullPointerException.
     */
    public final int operation;
    /**
     * Stored untyped and cast to PayVoucherBottomSheet on each click; it supplies the price
     * format, context and resources.
     */
    public final Object fragment;
    /**
     * Cast to Dialog on each click; the quantity and total price views are looked up in it by id
     * every time rather than cached.
     */
    public final Object dialog;

    // 0 lowers the quantity down to 1, 1 raises it up to the stock or at most 10; the total price follows
    @Override
    public final void onClick(View view) {
        StringBuilder localStringBuilder;
        DecimalFormat priceFormat;
        double amount;
        String price;
        switch ( operation ) {

            case 0:
                // The lower bound is a text comparison, so only a quantity reading exactly "1"
                // blocks the decrease; anything else is parsed and reduced by one.
                if (!Intrinsics.areEqual(((TextView) ((Dialog) this.dialog).findViewById(ViewIds.textViewTotalVoucherPurchase)).getText().toString(), "1")) {
                    TextView quantity = (TextView) ((Dialog) this.dialog).findViewById(ViewIds.textViewTotalVoucherPurchase);
                    Intrinsics.checkExpressionValueIsNotNull(quantity, "dialog.textViewTotalVoucherPurchase");
                    TextView quantity1 = (TextView) ((Dialog) this.dialog).findViewById(ViewIds.textViewTotalVoucherPurchase);
                    Intrinsics.checkExpressionValueIsNotNull(quantity1, "dialog.textViewTotalVoucherPurchase");
                    // parseInt throws NumberFormatException if the view holds non-numeric text.
                    quantity.setText(String.valueOf(Integer.parseInt(quantity1.getText()
                            .toString()) - 1));
                    localStringBuilder = new StringBuilder();
                    priceFormat = ((PayVoucherBottomSheet) this.fragment).getPriceFormat();
                    TextView textView = (TextView) ((Dialog) this.dialog).findViewById(ViewIds.textViewTotalVoucherPurchase);
                    Intrinsics.checkExpressionValueIsNotNull(textView, "dialog.textViewTotalVoucherPurchase");
                    // Reads back the value just written, so the total uses the new quantity; e.g.
                    // 3 becomes 2, and with price "5000" the product is 2 × 5000 = 10000.0 before
                    // formatting.
                    amount = Double.parseDouble(textView.getText().toString());
                    price = PayVoucherBottomSheet.Companion.getDataVoucher().getPrice();
                    // A missing price throws through throwNpe instead of leaving a stale total.
                    if (price == null) {

                        Intrinsics.throwNpe();
                    }
                    // Builds the formatted product, a single space, then the voucher's currency
                    // text.
                    String string = localStringBuilder.append(priceFormat.format(amount * Double.parseDouble(price)))
                            .append(' ')
                            .append(PayVoucherBottomSheet.Companion.getDataVoucher().getCurrency())
                            .toString();
                    TextView localTextView = (TextView) ((Dialog) this.dialog).findViewById(ViewIds.textViewTotalPrice);
                    Intrinsics.checkExpressionValueIsNotNull(localTextView, "dialog.textViewTotalPrice");
                    localTextView.setText(string);
                    break;
                }
                break;

            case 1:
                // The stock picks the cap: at 10 or below the stock itself is the limit, above 10
                // the limit is a fixed 10.
                Integer i = PayVoucherBottomSheet.Companion.getDataVoucher().getStock();
                if (i == null) {

                    Intrinsics.throwNpe();
                }
                String string;
                if(((Integer)i).intValue() <= 10) {
                    TextView quantity = (TextView) ((Dialog) this.dialog).findViewById(ViewIds.textViewTotalVoucherPurchase);
                    Intrinsics.checkExpressionValueIsNotNull(quantity, "dialog.textViewTotalVoucherPurchase");
                    int quantity1 = Integer.parseInt(quantity.getText().toString());
                    i = PayVoucherBottomSheet.Companion.getDataVoucher().getStock();
                    if (i == null) {

                        Intrinsics.throwNpe();
                    }
                    // Example: stock 4 and quantity 4 shows the maximum-reached toast and leaves
                    // both views unchanged, while quantity 3 becomes 4.
                    if(quantity1 >= ((Integer)i).intValue()) {
                        FancyToast.makeText(((PayVoucherBottomSheet) this.fragment).getContext(), ((PayVoucherBottomSheet) this.fragment).getResources()
                                .getText(R.string.text_the_maximum_number_of_orders_has_been_reached)
                                .toString(), 1, FancyToast.ERROR, false).show();
                        // Leaves the switch at once, skipping the increment and the price update.
                        break;
                    }
                    TextView textView2 = (TextView) ((Dialog) this.dialog).findViewById(ViewIds.textViewTotalVoucherPurchase);
                    Intrinsics.checkExpressionValueIsNotNull(textView2, "dialog.textViewTotalVoucherPurchase");
                    TextView textView3 = (TextView) ((Dialog) this.dialog).findViewById(ViewIds.textViewTotalVoucherPurchase);
                    Intrinsics.checkExpressionValueIsNotNull(textView3, "dialog.textViewTotalVoucherPurchase");
                    // Increments from the parsed text, written back to the same view.
                    textView2.setText(String.valueOf(Integer.parseInt(textView3.getText().toString())  + 1));
                    localStringBuilder = new StringBuilder();
                    priceFormat = ((PayVoucherBottomSheet) this.fragment).getPriceFormat();
                    TextView textView4 = (TextView) ((Dialog) this.dialog).findViewById(ViewIds.textViewTotalVoucherPurchase);
                    Intrinsics.checkExpressionValueIsNotNull(textView4, "dialog.textViewTotalVoucherPurchase");
                    amount = Double.parseDouble(textView4.getText().toString());
                    price = PayVoucherBottomSheet.Companion.getDataVoucher().getPrice();
                    if (price == null) {

                        Intrinsics.throwNpe();
                    }
                    // Same total formula as the decrease branch: new quantity times parsed price,
                    // then space and currency.
                    string = localStringBuilder.append(priceFormat.format(amount * Double.parseDouble(price)))
                            .append(' ')
                            .append(PayVoucherBottomSheet.Companion.getDataVoucher().getCurrency())
                            .toString();
                    TextView totalPriceText = (TextView) ((Dialog) this.dialog).findViewById(ViewIds.textViewTotalPrice);
                    Intrinsics.checkExpressionValueIsNotNull(totalPriceText, "dialog.textViewTotalPrice");
                    totalPriceText.setText(string);
                }
                else {
                    TextView quantity = (TextView) ((Dialog) this.dialog).findViewById(ViewIds.textViewTotalVoucherPurchase);
                    Intrinsics.checkExpressionValueIsNotNull(quantity, "dialog.textViewTotalVoucherPurchase");
                    // With stock above 10, e.g. 25, the quantity still stops at 10; at 10 the same
                    // toast appears and nothing is updated.
                    if (Integer.parseInt(quantity.getText().toString()) >= 10) {
                        FancyToast.makeText(((PayVoucherBottomSheet) this.fragment).getContext(), ((PayVoucherBottomSheet) this.fragment).getResources()
                                .getText(R.string.text_the_maximum_number_of_orders_has_been_reached)
                                .toString(), 1, FancyToast.ERROR, false).show();
                    }
                    else {
                        TextView textView5 = (TextView) ((Dialog) this.dialog).findViewById(ViewIds.textViewTotalVoucherPurchase);
                        Intrinsics.checkExpressionValueIsNotNull(textView5, "dialog.textViewTotalVoucherPurchase");
                        TextView textView6 = (TextView) ((Dialog) this.dialog).findViewById(ViewIds.textViewTotalVoucherPurchase);
                        Intrinsics.checkExpressionValueIsNotNull(textView6, "dialog.textViewTotalVoucherPurchase");
                        textView5.setText(String.valueOf(Integer.parseInt(textView6.getText()
                                .toString()) + 1));
                        localStringBuilder = new StringBuilder();
                        priceFormat = ((PayVoucherBottomSheet) this.fragment).getPriceFormat();
                        TextView textView7 = (TextView) ((Dialog) this.dialog).findViewById(ViewIds.textViewTotalVoucherPurchase);
                        Intrinsics.checkExpressionValueIsNotNull(textView7, "dialog.textViewTotalVoucherPurchase");
                        amount = Double.parseDouble(textView7.getText().toString());
                        price = PayVoucherBottomSheet.Companion.getDataVoucher().getPrice();
                        if (price == null) {
                            Intrinsics.throwNpe();
                        }
                        // Rebuilds the total for the new quantity, e.g. 9 becomes 10 and with
                        // price "2.5" the product is 25.0 before formatting.
                        string = localStringBuilder.append(priceFormat.format(amount * Double.parseDouble(price))).append(' ').append(PayVoucherBottomSheet.Companion.getDataVoucher().getCurrency()).toString();
                        TextView textView8 = (TextView) ((Dialog) this.dialog).findViewById(ViewIds.textViewTotalPrice);
                        Intrinsics.checkExpressionValueIsNotNull(textView8, "dialog.textViewTotalPrice");
                        textView8.setText(string);
                    }
                }

                break;
            default:
                // Reached only for an operation other than 0 or 1.
                throw null;
        }
    }

    /**
     * Arguments arrive as operation, fragment, dialog; the objects are kept untyped and cast only
     * on click, so a wrong type surfaces as ClassCastException when clicked.
     */
    public PurchaseQuantityListener(int p1, Object p2, Object p3) {
        operation = p1;
        fragment = p2;
        dialog = p3;
    }
}
