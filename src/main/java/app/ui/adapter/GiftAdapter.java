/*
 * Shows a list of sent gift vouchers in a RecyclerView, one list_gift2 row per SenderGift, with a
 * chat section that opens when a row is expanded. onCreateViewHolder inflates the row, and
 * GiftViewHolder looks up each child view once. onBindViewHolder then fills in the voucher name,
 * amount, messages and a send date whose layout depends on the language, all taken from the gift
 * at that position. The gifts list is shared state: addGifts, markSent, removeGift and the
 * onCLickExpand handlers change it in place and then notify the adapter so the affected rows are
 * rebound. Tapping the arrow or the from/to text leaves exactly the tapped row expanded, while
 * tapping the row area passes the gift to the constructor's listener.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.solvarex.solvarex.R;

import app.util.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.gift.vault.model.GiftList.SenderGift;
import app.helper.DateNameFormatter;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public final class GiftAdapter extends RecyclerView.Adapter<GiftAdapter.GiftViewHolder> {

    public long lastRefreshTime;

    /**
     * Holds the caller's list object itself, not a copy, so the add, remove and expand methods
     * below change the caller's data directly.
     */
    public final ArrayList<SenderGift> gifts;
    public final Context context;
    /**
     * Called only by the row-area click handler (index 2), with the tapped gift and the position
     * captured when that row was bound.
     */
    public final Function2<SenderGift, Integer, Unit> listener;

    /**
     * Caches the child views of one row so that binding does not repeat findViewById; every setter
     * rejects null through checkParameterIsNotNull.
     */
    public static final class GiftViewHolder extends RecyclerView.ViewHolder {

        public TextView nameVoucherText;

        public TextView amountVoucherText;

        public TextView phoneGift;

        public TextView messageGift;

        public TextView phoneGift2;

        public TextView messageGift2;

        public TextView phoneGift3;

        public TextView messageGift3;

        public TextView dateVoucherText;

        public ImageView arrowImage;

        public TextView fromToText;

        public ConstraintLayout constraintChat;

        public ConstraintLayout constraintClick;

        public ImageView badgeImage;

        public View giftView;

        public final TextView getTextViewNameVoucherGift() {
            return this.nameVoucherText;
        }

        public final void setTextViewNameVoucherGift(TextView textView) {
            Intrinsics.checkParameterIsNotNull(textView, "<set-?>");
            this.nameVoucherText = textView;
        }

        public final TextView getTextViewAmountVoucherGift() {
            return this.amountVoucherText;
        }

        public final void setTextViewAmountVoucherGift(TextView textView) {
            Intrinsics.checkParameterIsNotNull(textView, "<set-?>");
            this.amountVoucherText = textView;
        }

        public final TextView getTextViewPhoneGift() {
            return this.phoneGift;
        }

        public final void setTextViewPhoneGift(TextView textView) {
            Intrinsics.checkParameterIsNotNull(textView, "<set-?>");
            this.phoneGift = textView;
        }

        public final TextView getTextViewPhoneGift2() {
            return this.phoneGift2;
        }

        public final void setTextViewPhoneGift2(TextView textView) {
            Intrinsics.checkParameterIsNotNull(textView, "<set-?>");
            this.phoneGift2 = textView;
        }

        public final TextView getTextViewPhoneGift3() {
            return this.phoneGift3;
        }

        public final void setTextViewPhoneGift3(TextView textView) {
            Intrinsics.checkParameterIsNotNull(textView, "<set-?>");
            this.phoneGift3 = textView;
        }

        public final TextView getTextViewDateVoucherGift() {
            return this.dateVoucherText;
        }

        public final void setTextViewDateVoucherGift(TextView textView) {
            Intrinsics.checkParameterIsNotNull(textView, "<set-?>");
            this.dateVoucherText = textView;
        }

        public final TextView getTextViewMessageGift() {
            return this.messageGift;
        }

        public final void setTextViewMessageGift(TextView textView) {
            Intrinsics.checkParameterIsNotNull(textView, "<set-?>");
            this.messageGift = textView;
        }

        public final TextView getTextViewMessageGift2() {
            return this.messageGift2;
        }

        public final void setTextViewMessageGift2(TextView textView) {
            Intrinsics.checkParameterIsNotNull(textView, "<set-?>");
            this.messageGift2 = textView;
        }

        public final TextView getTextViewMessageGift3() {
            return this.messageGift3;
        }

        public final void setTextViewMessageGift3(TextView textView) {
            Intrinsics.checkParameterIsNotNull(textView, "<set-?>");
            this.messageGift3 = textView;
        }

        public final TextView getTextViewFromTo() {
            return this.fromToText;
        }

        public final void setTextViewFromTo(TextView textView) {
            Intrinsics.checkParameterIsNotNull(textView, "<set-?>");
            this.fromToText = textView;
        }

        public final ImageView getImageArrow() {
            return this.arrowImage;
        }

        public final void setImageArrow(ImageView imageView) {
            Intrinsics.checkParameterIsNotNull(imageView, "<set-?>");
            this.arrowImage = imageView;
        }

        public final ConstraintLayout getConstraintChat() {
            return this.constraintChat;
        }

        public final void setConstraintChat(ConstraintLayout layout) {
            Intrinsics.checkParameterIsNotNull(layout, "<set-?>");
            this.constraintChat = layout;
        }

        public final ConstraintLayout getConstraintClick() {
            return this.constraintClick;
        }

        public final void setConstraintClick(ConstraintLayout layout) {
            Intrinsics.checkParameterIsNotNull(layout, "<set-?>");
            this.constraintClick = layout;
        }

        public final ImageView getImageViewBadgeGift() {
            return this.badgeImage;
        }

        public final void setImageViewBadgeGift(ImageView imageView) {
            Intrinsics.checkParameterIsNotNull(imageView, "<set-?>");
            this.badgeImage = imageView;
        }

        public final View getViewGift() {
            return this.giftView;
        }

        public final void setViewGift(View view) {
            Intrinsics.checkParameterIsNotNull(view, "<set-?>");
            this.giftView = view;
        }

        /**
         * Each view is looked up by id, and a missing id throws a NullPointerException through
         * throwNpe, so the inflated layout must contain every one of these ids or creating the
         * holder fails.
         */
        public GiftViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkParameterIsNotNull(itemView, "itemView");
            View child = itemView.findViewById(R.id.textViewNameVoucherGift);
            if (child == null) {
                Intrinsics.throwNpe();
            }

            this.nameVoucherText = (TextView) child;
            child = itemView.findViewById(R.id.textViewAmountVoucherGift);
            if (child == null) {
                Intrinsics.throwNpe();
            }

            this.amountVoucherText = (TextView) child;
            child = itemView.findViewById(R.id.textViewPhoneGift);
            if (child == null) {
                Intrinsics.throwNpe();
            }

            this.phoneGift = (TextView) child;
            child = itemView.findViewById(R.id.textViewPhoneGift2);
            if (child == null) {
                Intrinsics.throwNpe();
            }

            this.phoneGift2 = (TextView) child;
            child = itemView.findViewById(R.id.textViewPhoneGift3);
            if (child == null) {
                Intrinsics.throwNpe();
            }

            this.phoneGift3 = (TextView) child;
            child = itemView.findViewById(R.id.textViewDateVoucherGift);
            if (child == null) {
                Intrinsics.throwNpe();
            }

            this.dateVoucherText = (TextView) child;
            child = itemView.findViewById(R.id.textViewMessageGift);
            if (child == null) {
                Intrinsics.throwNpe();
            }

            this.messageGift = (TextView) child;
            child = itemView.findViewById(R.id.textViewMessageGift2);
            if (child == null) {
                Intrinsics.throwNpe();
            }

            this.messageGift2 = (TextView) child;
            child = itemView.findViewById(R.id.textViewMessageGift3);
            if (child == null) {
                Intrinsics.throwNpe();
            }

            this.messageGift3 = (TextView) child;
            child = itemView.findViewById(R.id.constraintLayoutChat);
            if (child == null) {
                Intrinsics.throwNpe();
            }

            this.constraintChat = (ConstraintLayout) child;
            child = itemView.findViewById(R.id.textViewFromTo);
            if (child == null) {
                Intrinsics.throwNpe();
            }

            this.fromToText = (TextView) child;
            child = itemView.findViewById(R.id.imageArrow);
            if (child == null) {
                Intrinsics.throwNpe();
            }

            this.arrowImage = (ImageView) child;
            child = itemView.findViewById(R.id.imageViewBadgetGift);
            if (child == null) {
                Intrinsics.throwNpe();
            }

            this.badgeImage = (ImageView) child;
            child = itemView.findViewById(R.id.viewGift);
            if (child == null) {
                Intrinsics.throwNpe();
            }

            this.giftView = child;
            child = itemView.findViewById(R.id.constraintClick);
            if (child == null) {
                Intrinsics.throwNpe();
            }

            this.constraintClick = (ConstraintLayout) child;
        }
    }

    @Override
    public void onBindViewHolder(GiftViewHolder holder, final int position) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        // The second phone and message views are hidden on every bind and nothing in this adapter
        // shows them again, so they stay hidden.
        holder.getTextViewPhoneGift2().setVisibility(View.GONE);
        holder.getTextViewMessageGift2().setVisibility(View.GONE);

        // areEqual is false both for false and for a null sent flag, so in either case the badge
        // is shown and it is hidden only when the flag is exactly true.
        if (Intrinsics.areEqual(gifts.get(position).getSended(), true)) {
            holder.getImageViewBadgeGift().setVisibility(View.GONE);
        } else {
            holder.getImageViewBadgeGift().setVisibility(View.VISIBLE);
        }


        // The expanded flag lives on the gift rather than on the holder, so a recycled holder
        // takes its chat visibility and arrow angle from whichever gift it is bound to: 90 degrees
        // when open, 270 when closed.
        if (gifts.get(position).getExpanded()) {
            holder.getConstraintChat().setVisibility(View.VISIBLE);
            holder.getImageArrow().setRotation(90.0F);
        } else {
            holder.getConstraintChat().setVisibility(View.GONE);
            holder.getImageArrow().setRotation(270.0F);
        }


        // Both listeners take the position from this bind; an index of 0 or 1 selects the expand
        // behaviour in onCLickExpand.
        holder.getImageArrow().setOnClickListener(new GiftAdapter.onCLickExpand(0, position, this));
        holder.getTextViewFromTo().setOnClickListener(new GiftAdapter.onCLickExpand(1, position, this));

        // The divider view is hidden only on the last row, which is why addGifts refreshes the old
        // last row after appending.
        if (position == gifts.size() - 1) {
            holder.getViewGift().setVisibility(View.GONE);
        } else {
            holder.getViewGift().setVisibility(View.VISIBLE);
        }

        // The reply views are reset to hidden here and then decided again by the reply-message
        // check below, so they end up visible only when a reply exists.
        holder.getTextViewPhoneGift().setVisibility(View.GONE);
        holder.getTextViewMessageGift().setVisibility(View.GONE);
        // Builds the recipient line from the localized "to" string followed by the receiver's
        // first and last name, with single spaces between them.
        String receiverText = this.context.getResources().getString(R.string.text_to) + " " + gifts.get(position).getReceiverFirstName() + " " + gifts.get(position).getReceiverLastName();
        holder.getTextViewPhoneGift3().setText((CharSequence) receiverText);
        String voucherName;
        // An empty message hides the message view; any other value, including null, makes it
        // visible and sets it as the text.
        if (!Intrinsics.areEqual(gifts.get(position).getMessage(), "")) {
            holder.getTextViewMessageGift3().setVisibility(View.VISIBLE);
            holder.getTextViewMessageGift3().setText((CharSequence) gifts.get(position).getMessage());
        } else {
            holder.getTextViewMessageGift3().setVisibility(View.GONE);
        }

        // A non-empty reply shows a localized title in the first phone view and the reply text in
        // the first message view.
        if (!Intrinsics.areEqual(gifts.get(position).getReplyMessage(), "")) {
            holder.getTextViewPhoneGift().setVisibility(View.VISIBLE);
            holder.getTextViewMessageGift().setVisibility(View.VISIBLE);
            holder.getTextViewPhoneGift().setText((CharSequence) this.context.getResources().getString(R.string.text_reply_message_title));
            holder.getTextViewMessageGift().setText((CharSequence) gifts.get(position).getReplyMessage());
        } else {
            holder.getTextViewPhoneGift().setVisibility(View.GONE);
            holder.getTextViewMessageGift().setVisibility(View.GONE);
        }

        voucherName = gifts.get(position).getCategoryName() + " - " + gifts.get(position).getMerchantName();
        holder.getTextViewNameVoucherGift().setText((CharSequence) voucherName);
        // The pattern groups digits in threes and keeps up to three decimal places without
        // padding. In an English-style locale, 1500000.5 formats as "1,500,000.5", and the gift's
        // unit is appended after a space.
        String amountText = (new DecimalFormat("###,###,###,###.###")).format(gifts.get(position).getDenomination()) + " " + ((SenderGift) this.gifts.get(position)).getUnit();
        holder.getTextViewAmountVoucherGift().setText((CharSequence) amountText);
        // Reads the saved "Language" preference, which defaults to empty; it later selects one of
        // three date layouts.
        String language = AppUtils.getPreferenceString(this.context, "Solvarex", 0,
                "context.getSharedPrefere\u2026ME, Context.MODE_PRIVATE)", "Language", "");

        try {
            Date date;
            try {
                // The first attempt parses the whole send date as date and time to the second,
                // followed directly by a zone offset.
                SimpleDateFormat zonedFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.getDefault());
                String sendDate = gifts.get(position).getSendDate();
                if (sendDate == null) {
                    Intrinsics.throwNpe();
                }
                date = zonedFormat.parse(sendDate);
            } catch (Exception e) {
                // Retry with only the date-time up to the seconds followed by the trailing zone offset
                SimpleDateFormat zonedFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.getDefault());
                String sendDate = gifts.get(position).getSendDate();
                if (sendDate == null) {
                    Intrinsics.throwNpe();
                }
                // The first 19 characters cover the date through the seconds and the last 6 cover
                // an offset such as +07:00, so anything between them is dropped. A string shorter
                // than that throws here, and the outer catch handles it.
                date = zonedFormat.parse(sendDate.substring(0, 19) + sendDate.substring(sendDate.length() - 6, sendDate.length()));
            }
            DateNameFormatter dateNameFormatter = new DateNameFormatter();
            SimpleDateFormat monthFormat = new SimpleDateFormat("MM", Locale.getDefault());
            if (date == null) {
                Intrinsics.throwNpe();
            }

            String month = monthFormat.format(date);
            Intrinsics.checkExpressionValueIsNotNull(month, "SimpleDateFormat(\"MM\", L\u2026Default()).format(date!!)");
            // The two-digit month, such as "03", is turned into a month name by DateNameFormatter
            // using the context.
            String monthName = dateNameFormatter.getMonthName(month, this.context);
            TextView dateText = holder.getTextViewDateVoucherGift();
            String formattedDate;
            // For "in" the layout is day, month name, then year and time; for "en" it is month
            // name, then day, year and time; any other value, including an empty preference, gives
            // a numeric year/month/day form.
            if ("in".equals(language)) {
                formattedDate = new SimpleDateFormat("dd", Locale.getDefault()).format(date) + ' ' + monthName + ' '
                        + new SimpleDateFormat("yyyy, HH:mm:ss", Locale.getDefault()).format(date);
            } else if ("en".equals(language)) {
                formattedDate = monthName + " " + new SimpleDateFormat("dd, yyyy HH:mm:ss", Locale.getDefault()).format(date);
            } else {
                formattedDate = new SimpleDateFormat("yyyy/MM/dd, HH:mm:ss", Locale.getDefault()).format(date);
            }
            dateText.setText(formattedDate);
        } catch (Exception e) {
            e.printStackTrace();
            // Fall back to the date-time without any zone offset
            SimpleDateFormat plainFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
            String sendDate = gifts.get(position).getSendDate();
            if (sendDate == null) {
                Intrinsics.throwNpe();
            }

            // The helper receives the 0-to-19 character range and the offset-free pattern, so a
            // date without a zone offset can still be shown. If this path also fails, the
            // exception is not caught here and escapes onBindViewHolder.
            Date date = AppUtils.parseDate(sendDate, 0, 19, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)", plainFormat);
            DateNameFormatter dateNameFormatter = new DateNameFormatter();
            SimpleDateFormat monthFormat = new SimpleDateFormat("MM", Locale.getDefault());
            if (date == null) {
                Intrinsics.throwNpe();
            }

            String month = monthFormat.format(date);
            Intrinsics.checkExpressionValueIsNotNull(month, "SimpleDateFormat(\"MM\", L\u2026Default()).format(date!!)");
            String monthName = dateNameFormatter.getMonthName(month, this.context);
            TextView dateText = holder.getTextViewDateVoucherGift();
            String formattedDate;
            // The same three language-dependent layouts as above, built with a StringBuilder that
            // AppUtils.appendFormatted completes with the formatted date.
            StringBuilder builder;
            if ("in".equals(language)) {
                builder = new StringBuilder();
                builder.append(new SimpleDateFormat("dd", Locale.getDefault()).format(date));
                builder.append(' ');
                builder.append(monthName);
                builder.append(' ');
                formattedDate = AppUtils.appendFormatted(new SimpleDateFormat("yyyy, HH:mm:ss", Locale.getDefault()), date, builder);
            } else if ("en".equals(language)) {
                builder = new StringBuilder();
                builder.append(monthName);
                builder.append(' ');
                formattedDate = AppUtils.appendFormatted(new SimpleDateFormat("dd, yyyy HH:mm:ss", Locale.getDefault()), date, builder);
            } else {
                formattedDate = new SimpleDateFormat("yyyy/MM/dd, HH:mm:ss", Locale.getDefault()).format(date);
            }

            dateText.setText(formattedDate);
        }

        // Index 2 makes a tap on the row area go to the adapter's listener instead of changing
        // which row is expanded.
        holder.getConstraintClick().setOnClickListener((new GiftAdapter.onCLickExpand(2, position, this)));
        ImageView badgeImage;
        if (Intrinsics.areEqual(gifts.get(position).getSended(), true)) {
            badgeImage = holder.getImageViewBadgeGift();
            badgeImage.setVisibility(View.GONE);
        } else {
            badgeImage = holder.getImageViewBadgeGift();
            badgeImage.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public GiftViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        return new GiftViewHolder(AppUtils.inflate(context, R.layout.list_gift2, parent, false, "LayoutInflater.from(cont…ist_gift2, parent, false)"));
    }

    /**
     * Appends the new gifts after the existing ones. The old last row is marked changed so that
     * its divider, hidden while it was last, is rebound as visible. Only the range of new
     * positions is reported as inserted; for example, going from 5 to 8 items refreshes position 4
     * and inserts positions 5 to 7.
     */
    public final void addGifts(ArrayList<SenderGift> listData) {
        Intrinsics.checkParameterIsNotNull(listData, "listData");
        int sizeBefore = gifts.size();
        gifts.addAll(listData);
        int sizeAfter = gifts.size();
        this.notifyItemChanged(sizeBefore - 1);
        this.notifyItemRangeInserted(sizeBefore, sizeAfter - sizeBefore);
    }

    /**
     * Sets the sent flag so that the rebind of this row hides its badge.
     */
    public final void markSent(int position) {
        gifts.get(position).setSended(true);
        this.notifyItemChanged(position);
    }

    /**
     * After the removal, the rows from this position on are rebound because every click listener
     * holds the position captured at bind time; without that rebind, clicks on later rows would
     * act on the wrong gift.
     */
    public final void removeGift(int position) {
        gifts.remove(position);
        this.notifyItemRemoved(position);
        this.notifyItemRangeChanged(position, gifts.size());
    }

    @Override
    public int getItemCount() {
        return gifts.size();
    }

    /**
     * The listener is stored with a narrower generic type through an unchecked cast; it is only
     * ever invoked with a SenderGift and an Integer position.
     */
    @SuppressWarnings("unchecked")
    public GiftAdapter(Context context, ArrayList<SenderGift> listGiftVault,
            Function2<? super SenderGift, ? super Integer, Unit> listener) {
        this.context = context;
        this.gifts = listGiftVault;
        this.listener = (Function2<SenderGift, Integer, Unit>) listener;
    }

    /** Click handler for the arrow (0), the from/to text (1) and the whole item (2). */
    static final class onCLickExpand implements View.OnClickListener {

        private final int index;
        private final int position;
        private final GiftAdapter adapter;

        /**
         * For the expand indices, every gift is collapsed and then the tapped one is expanded, so
         * tapping a row that is already open keeps it open. notifyDataSetChanged then rebinds
         * every row so each arrow angle and chat section matches its flag.
         */
        @Override
        public void onClick(View view) {
            if (this.index == 2) {
                adapter.listener.invoke(adapter.gifts.get(this.position), this.position);
                return;
            }
            for (SenderGift aGift : adapter.gifts) {
                aGift.setExpanded(false);
            }
            adapter.gifts.get(this.position).setExpanded(true);
            adapter.notifyDataSetChanged();
        }

        onCLickExpand(int index, int position, GiftAdapter adapter) {
            this.index = index;
            this.position = position;
            this.adapter = adapter;
        }
    }
}
