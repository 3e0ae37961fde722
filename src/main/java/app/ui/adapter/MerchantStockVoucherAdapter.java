/*
 * Shows merchant voucher stock entries as RecyclerView cards. Each card has a banner fetched fresh
 * on every bind, a title carrying the stock quantity, a price or a dash, and a formatted value.
 * The constructor keeps the caller's list, which appendItems grows in place while notifying only
 * the inserted range. Every bind sets a click listener built from this adapter and the position,
 * and VoucherViewHolder resolves its views once when created. The hidePrice flag is fixed for the
 * adapter's life, so either all cards hide their price or all show it.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.solvarex.solvarex.R;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Objects;

import app.voucher.model2.StockListResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MerchantStockVoucherAdapter extends RecyclerView.Adapter<MerchantStockVoucherAdapter.VoucherViewHolder> {

    public final ArrayList<StockListResponse.VoucherStock> voucherList;
    public final Context context;
    public final boolean hidePrice;
    public final Function1<StockListResponse.VoucherStock, Unit> listener;

    @SuppressWarnings("unchecked")
    public MerchantStockVoucherAdapter(
            Context context,
            ArrayList<StockListResponse.VoucherStock> listVoucher,
            boolean hidePrice,
            Function1<? super StockListResponse.VoucherStock, Unit> listener) {
        super();
        this.context = context;
        this.voucherList = listVoucher;
        this.hidePrice = hidePrice;
        // The unchecked cast holds because a function accepting a supertype of VoucherStock
        // accepts every VoucherStock.
        this.listener = (Function1<StockListResponse.VoucherStock, Unit>) listener;
    }

    @Override
    public void onBindViewHolder(VoucherViewHolder holder, int position) {
        // The semicolon view is removed from the layout, while the type text goes INVISIBLE and
        // keeps its space. This adapter never shows either view again.
        holder.getTextViewTypeSemicolonVoucher().setVisibility(View.GONE);
        holder.getTextViewTypeVoucher().setVisibility(View.INVISIBLE);

        RequestCreator requestCreator;
        if (!"".equals(voucherList.get(position).getImageVoucher())) {
            Picasso.get().invalidate("");
            // Random query parameter forces a fresh download of the banner
            requestCreator = Picasso.get()
                    .load(voucherList.get(position).getImageVoucher() + "?" + Math.random())
                    .memoryPolicy(MemoryPolicy.NO_CACHE)
                    .networkPolicy(NetworkPolicy.NO_CACHE)
                    .placeholder(R.drawable.ic_default_image_banner_voucher)
                    .error(R.drawable.banner_voucher_default_error);
        } else {
            // An empty URL loads the error banner directly.
            requestCreator = Picasso.get()
                    .load(R.drawable.banner_voucher_default_error)
                    .placeholder(R.drawable.ic_default_image_banner_voucher);
        }
        requestCreator.into(holder.getImageViewBanner());

        DecimalFormat formatter = new DecimalFormat("###,###,###,###.###");

        // Joins the product title and stock count, so a title X with stock 3 reads "X (Qty : 3)".
        String title = voucherList.get(position).getProductTitle() + " (Qty : " + voucherList.get(position).getStock() + ")";
        holder.getTextViewTitle().setText(title);
        if (hidePrice) {
            holder.getTextViewPrice().setText("-");
        } else {
            // The price must parse as a number; in an English locale "25000" shows as 25,000
            // followed by the currency.
            String price = formatter.format(Double.parseDouble(voucherList.get(position).getPrice())) + " " + voucherList.get(position).getCurrency();
            holder.getTextViewPrice().setText(price);
        }

        // Runs whether or not the price is hidden, so a non-numeric amount throws here.
        String value = formatter.format(Double.parseDouble(voucherList.get(position).getAmount())) + " " + voucherList.get(position).getUnit();
        holder.getTextViewValue().setText(value);

        // The listener captures the bind-time position, and appendItems adds only at the end, so
        // positions already bound remain correct.
        holder.getCardViewVoucher().setOnClickListener(new VoucherClickListener(this, position));
    }

    @Override
    public VoucherViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VoucherViewHolder(
                LayoutInflater.from(context).inflate(R.layout.list_voucher, parent, false)
        );
    }

    /**
     * Takes the old size first, so the notified range begins at the first appended item; 4 items
     * plus 2 new ones notify insertion at 4 for 2.
     */
    public final void appendItems(ArrayList<StockListResponse.VoucherStock> listData) {
        int start = voucherList.size();
        voucherList.addAll(listData);
        notifyItemRangeInserted(start, listData.size());
    }

    public static final class VoucherViewHolder extends RecyclerView.ViewHolder {
        /**
         * Initializers run after super has set itemView; requireNonNull makes a missing id fail
         * when the holder is created.
         */
        public final CardView cardViewVoucher = Objects.requireNonNull(itemView.findViewById(R.id.cardViewVoucher));
        public final TextView textViewPrice = Objects.requireNonNull(itemView.findViewById(R.id.textViewPriceVoucher));
        public final ImageView imageViewBanner = Objects.requireNonNull(itemView.findViewById(R.id.imageViewBannerVault));
        public final TextView textViewValue = Objects.requireNonNull(itemView.findViewById(R.id.textViewValueVoucher));
        public final TextView textViewTypeVoucher = Objects.requireNonNull(itemView.findViewById(R.id.textViewTypeVoucher));
        public final TextView textViewTitle = Objects.requireNonNull(itemView.findViewById(R.id.textViewTitleTypeVoucher));
        public final TextView textViewTypeSemicolonVoucher = Objects.requireNonNull(itemView.findViewById(R.id.textViewTypeSemicolonVoucher));

        public VoucherViewHolder(View itemView) {
            super(itemView);
        }

        public final CardView getCardViewVoucher() {
            return cardViewVoucher;
        }

        public final ImageView getImageViewBanner() {
            return imageViewBanner;
        }

        public final TextView getTextViewPrice() {
            return textViewPrice;
        }

        public final TextView getTextViewTitle() {
            return textViewTitle;
        }

        public final TextView getTextViewTypeSemicolonVoucher() {
            return textViewTypeSemicolonVoucher;
        }

        public final TextView getTextViewTypeVoucher() {
            return textViewTypeVoucher;
        }

        public final TextView getTextViewValue() {
            return textViewValue;
        }
    }

    @Override
    public int getItemCount() {
        // The item count always follows the shared list, including items added through
        // appendItems.
        return voucherList.size();
    }
}
