/*
 * Binds flash-sale items into voucher cards in a RecyclerView, with text and click handling picked
 * by the adapter-wide status string. onBindViewHolder parses each item's start and end times so
 * the card shows only inside its sale window, loads the banner through Picasso, and formats price
 * and value with a grouping DecimalFormat. The constructor keeps the caller's list reference and
 * appendItems grows that same list, so caller and adapter share one list. FlashSaleViewHolder
 * looks up its views once when created, and setLocked and setUnlocked switch the banner between
 * greyed and normal rendering depending on stock.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.solvarex.solvarex.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import app.data.flashsale.FlashSaleList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import unnamed.FlashSaleClickListener;

public final class FlashSaleVoucherAdapter extends RecyclerView.Adapter<FlashSaleVoucherAdapter.FlashSaleViewHolder> {

    /**
     * Backing list shared with the caller; appendItems adds to it and every bind reads it by
     * position.
     */
    public ArrayList<FlashSaleList.FlashSale> flashSaleList;
    public final Context context;
    public final Function1<FlashSaleList.FlashSale, Unit> listener;
    /**
     * Chooses the bind branch: "voucher" shows price, discount and stock handling, while "vault"
     * shows the redeem title under a type label. Any other value leaves those views as the layout
     * or an earlier bind left them. Because the field is final, every holder of one adapter takes
     * the same branch, so the vault branch never has to restore the views it hides.
     */
    public final String status;

    @SuppressWarnings("unchecked")
    public FlashSaleVoucherAdapter(
            Context context,
            ArrayList<FlashSaleList.FlashSale> listFlashSale,
            String status,
            Function1<? super FlashSaleList.FlashSale, Unit> listener) {
        super();
        this.context = context;
        this.flashSaleList = listFlashSale;
        this.status = status;
        // The unchecked cast narrows the wildcard; it holds because a function that accepts a
        // supertype of FlashSale accepts every FlashSale.
        this.listener = (Function1<FlashSaleList.FlashSale, Unit>) listener;
    }

    @Override
    public void onBindViewHolder(FlashSaleViewHolder holder, int position) {
        // Only type 1 shows the discount group; null or any other type hides it. Both cases set
        // the visibility, so a recycled holder drops an earlier item's state.
        Integer typeFlashSale = flashSaleList.get(position).getTypeFlashSale();
        if (typeFlashSale != null && typeFlashSale == 1) {
            holder.getGroupDiscount().setVisibility(View.VISIBLE);
        } else {
            holder.getGroupDiscount().setVisibility(View.GONE);
        }

        // One formatter serves the first two attempts; its pattern expects the seconds to be
        // followed directly by a zone offset.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.getDefault());

        // Try the full timestamp, then without fractional seconds, then without the zone offset
        Date dateStart;
        try {
            dateStart = sdf.parse(flashSaleList.get(position).getStartTime());
        } catch (Exception e1) {
            try {
                // Keeps the first 19 characters (date and time to the second) and the last 6 (an
                // offset such as +hh:mm). For a value shaped yyyy-MM-ddTHH:mm:ss.SSS+hh:mm, the
                // .SSS part is cut out before retrying.
                dateStart = sdf.parse(flashSaleList.get(position).getStartTime().substring(0, 19) + flashSaleList.get(position).getStartTime().substring(flashSaleList.get(position).getStartTime().length() - 6, flashSaleList.get(position).getStartTime().length()));
            } catch (Exception e2) {
                try {
                    // This attempt reads only the first 19 characters with no zone, so the time is
                    // taken in the device's default time zone.
                    dateStart = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).parse(flashSaleList.get(position).getStartTime().substring(
                            0,
                            19));
                } catch (ParseException e3) {
                    // A value that fails all three forms ends the bind with an unchecked
                    // exception.
                    throw new RuntimeException(e3);
                }
            }
        }

        Date dateEnd;
        try {
            // The end time goes through the same three attempts as the start time.
            dateEnd = sdf.parse(flashSaleList.get(position).getEndTime());
        } catch (Exception e1) {
            try {
                dateEnd = sdf.parse(flashSaleList.get(position).getEndTime().substring(0, 19) + flashSaleList.get(position).getEndTime().substring(flashSaleList.get(position).getEndTime().length() - 6, flashSaleList.get(position).getEndTime().length()));
            } catch (Exception e2) {
                try {
                    dateEnd = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).parse(flashSaleList.get(position).getEndTime().substring(
                            0,
                            19));
                } catch (ParseException e3) {
                    throw new RuntimeException(e3);
                }
            }
        }

        Date now = new Date();
        // Both comparisons are strict, so the card is hidden at the exact start or end instant and
        // at any time outside the window. The check runs only at bind time, so a card already on
        // screen does not change when the window opens or closes.
        if (now.after(dateStart) && now.before(dateEnd)) {
            holder.getCardViewVoucher().setVisibility(View.VISIBLE);
        } else {
            holder.getCardViewVoucher().setVisibility(View.GONE);
        }

        RequestCreator requestCreator;
        // A non-empty image URL loads with a placeholder and falls back to the error banner on
        // failure; an empty one loads the error banner directly.
        if (!"".equals(flashSaleList.get(position).getImage())) {
            requestCreator = Picasso.get()
                    .load(flashSaleList.get(position).getImage())
                    .placeholder(R.drawable.ic_default_image_banner_voucher)
                    .error(R.drawable.banner_voucher_default_error);
        } else {
            requestCreator = Picasso.get()
                    .load(R.drawable.banner_voucher_default_error)
                    .placeholder(R.drawable.ic_default_image_banner_voucher);
        }
        requestCreator.into(holder.getImageViewBanner());

        // Groups thousands and keeps at most three fraction digits, using the default locale's
        // symbols. In an English locale, "1500000" becomes 1,500,000 and "12.5" stays 12.5.
        DecimalFormat formatter = new DecimalFormat("###,###,###,###.###");

        if ("voucher".equals(status)) {
            holder.getTextViewTypeVoucher().setText(flashSaleList.get(position).getRedeemTitle());

            // The price is formatted before the stock check, so a non-numeric price throws here
            // even when the item is out of stock.
            String price = formatter.format(Double.parseDouble(flashSaleList.get(position).getPrice())) + " " + flashSaleList.get(position).getCurrency();
            String discount = flashSaleList.get(position).getDiscount() + "%";
            holder.getTextViewDiscount().setText(discount);

            // Stock at or below zero shows the out-of-stock text in red, greys the banner and
            // clears the click listener.
            if (flashSaleList.get(position).getStock() <= 0) {
                holder.getTextViewPriceLabel().setVisibility(View.GONE);
                holder.getTextViewPrice().setText(context.getResources().getText(R.string.text_out_of_stock));
                holder.getTextViewPrice().setTextColor(ContextCompat.getColor(context, R.color.red));
                // Both branches set label visibility, text colour, banner filter and click listener
                // because a recycled holder may still carry the other branch's state.
                setLocked(holder.getImageViewBanner());
                holder.getCardViewVoucher().setOnClickListener(null);
            } else {
                holder.getTextViewPriceLabel().setVisibility(View.VISIBLE);
                holder.getTextViewPrice().setText(price);
                holder.getTextViewPrice().setTextColor(ContextCompat.getColor(context, R.color.colorBlack));
                setUnlocked(holder.getImageViewBanner());
                // The listener captures the bind-time position. Because appendItems only adds at
                // the end, positions already bound stay valid.
                holder.getCardViewVoucher().setOnClickListener(new FlashSaleClickListener(0, position, this));
            }
        } else if ("vault".equals(status)) {
            // These three views are never shown again by this adapter, because status cannot
            // change after construction.
            holder.getTextViewTypeVoucher().setVisibility(View.GONE);
            holder.getTextViewTitleTypeVoucher().setVisibility(View.GONE);
            holder.getTextViewTypeSemicolonVoucher().setVisibility(View.GONE);

            holder.getTextViewPriceLabel().setText(context.getResources().getText(R.string.text_type));
            holder.getTextViewPrice().setText(flashSaleList.get(position).getRedeemTitle());
            holder.getTextViewPrice().setTextColor(ContextCompat.getColor(context, R.color.colorBlack));

            // Vault cards stay clickable with no stock check; the first argument is 1 where the
            // voucher branch passes 0.
            holder.getCardViewVoucher().setOnClickListener(new FlashSaleClickListener(1, position, this));
        }

        // Runs for every status. Denom must be a numeric string, or parseDouble throws and the
        // bind fails.
        String value = formatter.format(Double.parseDouble(flashSaleList.get(position).getDenom())) + " " + flashSaleList.get(position).getUnit();
        holder.getTextViewValue().setText(value);
    }

    @Override
    public FlashSaleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false, because RecyclerView attaches the item view itself.
        return new FlashSaleViewHolder(
                LayoutInflater.from(context).inflate(R.layout.list_voucher_flashsale, parent, false)
        );
    }

    /**
     * Records the old size before adding, so the notified range starts at the first new item. For
     * example, 10 existing items plus 5 new ones notify an insertion at 10 for 5 items.
     */
    public final void appendItems(ArrayList<FlashSaleList.FlashSale> listData) {
        int start = flashSaleList.size();
        flashSaleList.addAll(listData);
        notifyItemRangeInserted(start, listData.size());
    }

    public static final class FlashSaleViewHolder extends RecyclerView.ViewHolder {
        /**
         * Field initializers run after the constructor's super call has set itemView, so each
         * lookup searches the inflated layout. requireNonNull makes a missing id fail when the
         * holder is created rather than later during a bind.
         */
        public final CardView cardViewVoucher = Objects.requireNonNull(itemView.findViewById(R.id.cardViewVoucher));
        public final TextView textViewPrice = Objects.requireNonNull(itemView.findViewById(R.id.textViewPriceVoucher));
        public final ImageView imageViewBanner = Objects.requireNonNull(itemView.findViewById(R.id.imageViewBannerVault));
        public final TextView textViewValue = Objects.requireNonNull(itemView.findViewById(R.id.textViewValueVoucher));
        public final TextView textViewPriceLabel = Objects.requireNonNull(itemView.findViewById(R.id.textViewPriceVoucher2));
        public final TextView textViewTypeVoucher = Objects.requireNonNull(itemView.findViewById(R.id.textViewTypeVoucher));
        public final TextView textViewTitleTypeVoucher = Objects.requireNonNull(itemView.findViewById(R.id.textViewTitleTypeVoucher));
        public final TextView textViewTypeSemicolonVoucher = Objects.requireNonNull(itemView.findViewById(R.id.textViewTypeSemicolonVoucher));
        public final TextView textViewDiscount = Objects.requireNonNull(itemView.findViewById(R.id.textViewDicountFlashsale));
        public final Group groupDiscount = Objects.requireNonNull(itemView.findViewById(R.id.groupDiscount));

        public FlashSaleViewHolder(View itemView) {
            super(itemView);
        }

        public final CardView getCardViewVoucher() {
            return cardViewVoucher;
        }

        public final Group getGroupDiscount() {
            return groupDiscount;
        }

        public final ImageView getImageViewBanner() {
            return imageViewBanner;
        }

        public final TextView getTextViewDiscount() {
            return textViewDiscount;
        }

        public final TextView getTextViewPrice() {
            return textViewPrice;
        }

        public final TextView getTextViewPriceLabel() {
            return textViewPriceLabel;
        }

        public final TextView getTextViewTitleTypeVoucher() {
            return textViewTitleTypeVoucher;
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

    /**
     * Saturation 0 renders the banner in greyscale, and alpha 128 draws it at about half opacity,
     * marking an out-of-stock item.
     */
    private void setLocked(ImageView currentImage) {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0f);
        ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
        currentImage.setColorFilter(filter);
        currentImage.setImageAlpha(128);
    }

    /**
     * Clears both effects, so a holder reused from an out-of-stock item shows a normal banner.
     */
    private void setUnlocked(ImageView currentImage) {
        currentImage.setColorFilter(null);
        currentImage.setImageAlpha(255);
    }

    @Override
    public int getItemCount() {
        // Returns the list size, which gives 0 for an empty list.
        return flashSaleList.isEmpty() ? 0 : flashSaleList.size();
    }
}
