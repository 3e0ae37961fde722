/*
 * Shows redemption transactions in a RecyclerView, one card per entry, with the merchant name, the
 * amount plus unit, a formatted date and a status message coloured green or red. The adapter keeps
 * the list it was given and grows it in place through addItems. onCreateViewHolder inflates a row,
 * and HistoryViewHolder looks up the row's five views once. onBindViewHolder then fills those
 * views from the entry at the given position. A tap on a card goes through
 * RedeemItemClickListener, which reads this adapter's list and listener.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.solvarex.solvarex.R;

import app.helper.DateNameFormatter;
import app.voucher.transaction.EdcRedemptionTransaction;
import app.util.AppUtils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import java.text.DecimalFormat;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public final class HistoryRedeemAdapter extends RecyclerView.Adapter<HistoryRedeemAdapter.HistoryViewHolder> {
    public final Context context;
    /**
     * This is the same list object passed to the constructor, not a copy, so appends made by
     * addItems are visible to whoever else holds it. RedeemItemClickListener reads it directly.
     */
    public final ArrayList<EdcRedemptionTransaction> historyList;
    /**
     * Receives the tapped entry. RedeemItemClickListener reads this field directly.
     */
    public final Function1<EdcRedemptionTransaction, Unit> listener;

    /**
     * A null argument makes checkParameterIsNotNull throw before any field is set. The cast
     * narrows the wildcard, because a function that accepts any supertype of
     * EdcRedemptionTransaction can be called with one.
     */
    public HistoryRedeemAdapter(Context context, ArrayList<EdcRedemptionTransaction> listHistory, Function1<? super EdcRedemptionTransaction, Unit> listener) {
        super();
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(listHistory, "listHistory");
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        this.context = context;
        this.historyList = listHistory;
        this.listener = (Function1<EdcRedemptionTransaction, Unit>) listener;
    }

    @Override
    public void onBindViewHolder(HistoryViewHolder holder, int position) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        TextView textViewNameHistoryRedeemMerchant = holder.getTextViewNameHistoryRedeemMerchant();
        EdcRedemptionTransaction.EdcInfo edcInfo = this.historyList.get(position).getEdcInfo();
        // When an entry has no EdcInfo, the name view gets null text.
        textViewNameHistoryRedeemMerchant.setText(edcInfo != null ? edcInfo.getName() : null);
        // Uses default-locale symbols with up to three fraction digits. For example, 1234.5678
        // becomes "1,234.568" where the comma is the grouping mark.
        DecimalFormat decimalFormat = new DecimalFormat("###,###,###,###.###");
        StringBuilder sb = new StringBuilder();
        Double value = this.historyList.get(position).getValue();
        // A null value throws NullPointerException, so binding requires every entry to carry a
        // value.
        if (value == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        sb.append(decimalFormat.format(value.doubleValue()));
        sb.append(' ');
        // The unit is appended as is, so a null unit shows as the text "null".
        sb.append(this.historyList.get(position).getUnit());
        String amountText = sb.toString();
        holder.getTextViewAmountHistoryRedeemMerchant().setText(amountText);
        Intrinsics.checkParameterIsNotNull(this.context, "context");
        // Only the values "in" and "en" get their own date layout below. Any other value,
        // including "", falls back to the numeric layout.
        String language = AppUtils.getPreferenceString(this.context, "Solvarex", Context.MODE_PRIVATE, "context.getSharedPrefere\u2026ME, Context.MODE_PRIVATE)", "Language", "");
        // The outer try covers both parse attempts and the formatting. Any exception here,
        // including one from the retry, sends control to the zone-less parse in the catch below.
        try {
            Date date;
            try {
                Locale locale = Locale.getDefault();
                // The pattern expects seconds to be followed directly by the zone offset. A string
                // with fractional seconds in between fails here and goes to the retry.
                SimpleDateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", locale);
                String createdAt = this.historyList.get(position).getCreatedAt();
                if (createdAt == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                date = isoFormat.parse(createdAt);
            } catch (Exception e) {
                // Retry with only the first 19 characters followed by the last 6 (the zone offset)
                Locale locale = Locale.getDefault();
                SimpleDateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", locale);
                StringBuilder builder = new StringBuilder();
                String createdAt = this.historyList.get(position).getCreatedAt();
                if (createdAt == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                // Consider a 29-character value made of 19 characters, then ".1234", then a
                // 6-character offset. The retry keeps characters 0–18 and 23–28, which removes the
                // fraction. A value shorter than 19 characters throws here instead.
                String datePart = createdAt.substring(0, 19);
                Intrinsics.checkExpressionValueIsNotNull(datePart, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                builder.append(datePart);
                String createdAt1 = this.historyList.get(position).getCreatedAt();
                if (createdAt1 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                String createdAt2 = this.historyList.get(position).getCreatedAt();
                if (createdAt2 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                // Assumes the offset is the final six characters, such as "+07:00". A string
                // shorter than six characters gives a negative start index, and substring then
                // throws.
                int zoneStart = createdAt2.length() - 6;
                String createdAt3 = this.historyList.get(position).getCreatedAt();
                if (createdAt3 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                String zonePart = createdAt1.substring(zoneStart, createdAt3.length());
                Intrinsics.checkExpressionValueIsNotNull(zonePart, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                date = isoFormat.parse(builder.append(zonePart).toString());
            }
            // Month names come from the two-digit month number "01"–"12" passed to
            // DateNameFormatter with the context.
            DateNameFormatter formatter = DateNameFormatter.create();
            Locale locale = Locale.getDefault();
            SimpleDateFormat monthFormat = new SimpleDateFormat("MM", locale);
            if (date == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            String month = monthFormat.format(date);
            Intrinsics.checkExpressionValueIsNotNull(month, "SimpleDateFormat(\"MM\", L\u2026Default()).format(date!!)");
            String monthName = formatter.getMonthName(month, this.context);
            TextView textViewDateHistoryRedeemMerchant = holder.getTextViewDateHistoryRedeemMerchant();
            String dateText;
            // For day 05 and year Y, "in" shows "05 <month name> Y", "en" shows "<month name> 05,
            // Y", and any other language shows "Y/MM/05".
            if ("in".equals(language)) {
                String day = new SimpleDateFormat("dd", Locale.getDefault()).format(date);
                dateText = day + " " + monthName + " " + new SimpleDateFormat("yyyy", Locale.getDefault()).format(date);
            } else if ("en".equals(language)) {
                dateText = monthName + " " + new SimpleDateFormat("dd, yyyy", Locale.getDefault()).format(date);
            } else {
                dateText = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(date);
            }
            textViewDateHistoryRedeemMerchant.setText(dateText);
        } catch (Exception e) {
            // Last resort: parse without the zone offset
            e.printStackTrace();
            Locale locale = Locale.getDefault();
            SimpleDateFormat localFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", locale);
            String createdAt = this.historyList.get(position).getCreatedAt();
            if (createdAt == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // With a ParsePosition, parse returns null on failure instead of throwing. That null,
            // or a string shorter than 19 characters, raises an exception that leaves
            // onBindViewHolder, because no handler wraps this catch.
            Date date = localFormat.parse(createdAt.substring(0, 19), new ParsePosition(0));
            DateNameFormatter formatter = DateNameFormatter.create();
            Locale locale1 = Locale.getDefault();
            SimpleDateFormat monthFormat = new SimpleDateFormat("MM", locale1);
            if (date == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            String month = monthFormat.format(date);
            Intrinsics.checkExpressionValueIsNotNull(month, "SimpleDateFormat(\"MM\", L\u2026Default()).format(date!!)");
            String monthName = formatter.getMonthName(month, this.context);
            TextView textViewDateHistoryRedeemMerchant = holder.getTextViewDateHistoryRedeemMerchant();
            String dateText;
            if ("in".equals(language)) {
                StringBuilder builder = new StringBuilder();
                builder.append(new SimpleDateFormat("dd", Locale.getDefault()).format(date));
                builder.append(' ');
                builder.append(monthName);
                builder.append(' ');
                // Builds the same day, month-name, year layout as the try branch, with the year
                // appended through AppUtils.appendFormatted.
                dateText = AppUtils.appendFormatted(new SimpleDateFormat("yyyy", Locale.getDefault()), date, builder);
            } else if ("en".equals(language)) {
                StringBuilder builder = new StringBuilder();
                builder.append(monthName);
                builder.append(' ');
                dateText = AppUtils.appendFormatted(new SimpleDateFormat("dd, yyyy", Locale.getDefault()), date, builder);
            } else {
                dateText = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(date);
            }
            textViewDateHistoryRedeemMerchant.setText(dateText);
        }
        holder.getTextViewStatusHistoryRedeemMerchant().setText(this.historyList.get(position).getStatusMessage());
        Integer status = this.historyList.get(position).getStatus();
        // Only a status of exactly 0 is shown in green. A null or any other value is shown in red.
        if (status == null || status.intValue() != 0) {
            holder.getTextViewStatusHistoryRedeemMerchant().setTextColor(ContextCompat.getColor(this.context, R.color.colorRed));
        } else {
            holder.getTextViewStatusHistoryRedeemMerchant().setTextColor(ContextCompat.getColor(this.context, R.color.colorGreen));
        }
        // A new listener is created on every bind and captures this position. addItems only
        // appends, so positions captured for rows already bound keep pointing at the same entries.
        holder.getCardViewHistory().setOnClickListener(new RedeemItemClickListener(this, position));
    }

    @Override
    public HistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        return new HistoryViewHolder(AppUtils.inflate(this.context, R.layout.list_history_redeem, parent, false, "LayoutInflater.from(cont\u2026ry_redeem, parent, false)"));
    }

    public final void addItems(ArrayList<EdcRedemptionTransaction> listData) {
        Intrinsics.checkParameterIsNotNull(listData, "listData");
        // With 10 existing entries and 5 new ones, rows 10 through 14 are reported as inserted. An
        // empty listData reports a count of 0.
        int oldSize = this.historyList.size();
        this.historyList.addAll(listData);
        notifyItemRangeInserted(oldSize, listData.size());
    }

    @Override
    public int getItemCount() {
        return this.historyList.size();
    }

    /**
     * Caches the row's views so onBindViewHolder does not search the layout on each bind.
     */
    public static final class HistoryViewHolder extends RecyclerView.ViewHolder {
        public TextView textViewNameHistoryRedeemMerchant;
        public TextView textViewStatusHistoryRedeemMerchant;
        public TextView textViewAmountHistoryRedeemMerchant;
        public TextView textViewDateHistoryRedeemMerchant;
        public CardView cardViewHistory;

        public HistoryViewHolder(View itemView) {
            super(itemView);
            // The lookups run in a fixed order, and the first id missing from the layout throws
            // NullPointerException. Every id must therefore exist in list_history_redeem.
            View findViewById = itemView.findViewById(R.id.textViewNameHistoryRedeemMerchant);
            if (findViewById != null) {
                this.textViewNameHistoryRedeemMerchant = (TextView) findViewById;
                View findViewById2 = itemView.findViewById(R.id.textViewStatusHistoryRedeemMerchant);
                if (findViewById2 != null) {
                    this.textViewStatusHistoryRedeemMerchant = (TextView) findViewById2;
                    View findViewById3 = itemView.findViewById(R.id.textViewAmountHistoryRedeemMerchant);
                    if (findViewById3 != null) {
                        this.textViewAmountHistoryRedeemMerchant = (TextView) findViewById3;
                        View findViewById4 = itemView.findViewById(R.id.textViewDateHistoryRedeemMerchant);
                        if (findViewById4 != null) {
                            this.textViewDateHistoryRedeemMerchant = (TextView) findViewById4;
                            View findViewById5 = itemView.findViewById(R.id.cardViewHistory);
                            if (findViewById5 != null) {
                                this.cardViewHistory = (CardView) findViewById5;
                            } else {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                        } else {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                    } else {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }

        public final TextView getTextViewNameHistoryRedeemMerchant() {
            return this.textViewNameHistoryRedeemMerchant;
        }

        /**
         * Each setter rejects null through checkParameterIsNotNull, so a view field set through a
         * setter is never null.
         */
        public final void setTextViewNameHistoryRedeemMerchant(TextView textView) {
            Intrinsics.checkParameterIsNotNull(textView, "<set-?>");
            this.textViewNameHistoryRedeemMerchant = textView;
        }

        public final TextView getTextViewStatusHistoryRedeemMerchant() {
            return this.textViewStatusHistoryRedeemMerchant;
        }

        public final void setTextViewStatusHistoryRedeemMerchant(TextView textView) {
            Intrinsics.checkParameterIsNotNull(textView, "<set-?>");
            this.textViewStatusHistoryRedeemMerchant = textView;
        }

        public final TextView getTextViewAmountHistoryRedeemMerchant() {
            return this.textViewAmountHistoryRedeemMerchant;
        }

        public final void setTextViewAmountHistoryRedeemMerchant(TextView textView) {
            Intrinsics.checkParameterIsNotNull(textView, "<set-?>");
            this.textViewAmountHistoryRedeemMerchant = textView;
        }

        public final TextView getTextViewDateHistoryRedeemMerchant() {
            return this.textViewDateHistoryRedeemMerchant;
        }

        public final void setTextViewDateHistoryRedeemMerchant(TextView textView) {
            Intrinsics.checkParameterIsNotNull(textView, "<set-?>");
            this.textViewDateHistoryRedeemMerchant = textView;
        }

        public final CardView getCardViewHistory() {
            return this.cardViewHistory;
        }

        public final void setCardViewHistory(CardView cardView) {
            Intrinsics.checkParameterIsNotNull(cardView, "<set-?>");
            this.cardViewHistory = cardView;
        }
    }
}
