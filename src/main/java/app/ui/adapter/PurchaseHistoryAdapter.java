/*
 * Binds each transaction record to a history card. Each card shows a date in a layout chosen by
 * the stored language setting, a category and merchant name, a denomination with its unit, and a
 * colour-coded status. The record list given to the constructor is held by reference:
 * addTransactions appends to it and notifies only the new range, and getItemCount reads its size.
 * Each bind installs a PurchaseHistoryClickListener for that position, which shares lastClickTime
 * with this adapter and calls listener with the tapped record. onCreateViewHolder inflates the row
 * layout, and TransactionViewHolder caches its five views so that binding does no lookups.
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
import app.voucher.transaction.TransactionListResponse;

import app.util.AppUtils;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class PurchaseHistoryAdapter
        extends RecyclerView.Adapter<PurchaseHistoryAdapter.TransactionViewHolder> {
    /** Time of the last accepted item click, used to ignore repeated clicks. */
    public long lastClickTime;
    /**
     * Used to read the language setting, resolve colours and month names, and inflate rows.
     */
    public final Context context;
    /**
     * This is the same list object the caller passed in, so records added through addTransactions
     * are visible to the caller. Adapter positions index directly into it.
     */
    @NotNull
    public final ArrayList<TransactionListResponse.TransactionItem> transactions;
    /**
     * PurchaseHistoryClickListener calls this with the record at the tapped position.
     */
    @NotNull
    public final Function1<TransactionListResponse.TransactionItem, Unit> listener;

    /**
     * Each argument is checked in order, and a null one throws before any field is set. The
     * listener's wildcard type is cast to the exact function type stored in the field.
     */
    public PurchaseHistoryAdapter(@NotNull Context context,
                                     @NotNull ArrayList<TransactionListResponse.TransactionItem> listTransactionRecord,
                                     @NotNull Function1<? super TransactionListResponse.TransactionItem, Unit> listener) {
        super();
        if (context == null) {
            Intrinsics.checkParameterIsNotNull(null, "context");
            throw null;
        } else if (listTransactionRecord == null) {
            Intrinsics.checkParameterIsNotNull(null, "listTransactionRecord");
            throw null;
        } else if (listener == null) {
            Intrinsics.checkParameterIsNotNull(null, "listener");
            throw null;
        } else {
            this.context = context;
            this.transactions = listTransactionRecord;
            this.listener = (Function1<TransactionListResponse.TransactionItem, Unit>) listener;
        }
    }

    @Override
    public void onBindViewHolder(@NotNull TransactionViewHolder holder, int position) {
        if (holder == null) {
            Intrinsics.checkParameterIsNotNull(null, "holder");
            throw null;
        }
        // The value obtained here is compared with "in" and "en" below. Any other value, including
        // an empty string or null, selects the all-numeric layout.
        String lang = AppUtils.getPreferenceString(context, "Solvarex", 0,
            "context.getSharedPrefere…ME, Context.MODE_PRIVATE)", "Language","");

        // Dates are parsed in up to three stages: the full string with a zone offset, then a
        // rebuilt string with the same pattern, and finally, in the outer catch, the first 19
        // characters with no offset. Any exception from the first two stages or from formatting
        // lands in the outer catch.
        try {
            Date myDate;
            try {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.getDefault());
                String transactionDate = this.transactions.get(position).getTransactionDate();
                // A null date throws here and is caught by the retry. It throws again there and
                // once more in the outer fallback, so it ends the bind with a
                // NullPointerException.
                if (transactionDate == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                myDate = format.parse(transactionDate);
            } catch (Exception parseError) {
                // Retry with the first 19 characters (date and time) followed by the last 6 (zone offset)
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.getDefault());
                StringBuilder builder = new StringBuilder();
                String transactionDate = this.transactions.get(position).getTransactionDate();
                if (transactionDate == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                // A date string shorter than 19 characters makes this substring throw, which sends
                // control to the outer fallback.
                String dateTime = transactionDate.substring(0, 19);
                Intrinsics.checkExpressionValueIsNotNull(dateTime, "(this as java.lang.Strin…ing(startIndex, endIndex)");
                StringBuilder withDateTime = builder.append(dateTime);
                String mesFormal = this.transactions.get(position).getTransactionDate();
                if (mesFormal == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                String timeZone = this.transactions.get(position).getTransactionDate();
                if (timeZone == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                // Example: a 29-character string with ".123" between the seconds and a
                // six-character offset gives start = 23. The rebuilt string drops the fraction and
                // keeps 19 + 6 = 25 characters.
                int start = timeZone.length() - 6;
                timeZone = this.transactions.get(position).getTransactionDate();
                if (timeZone == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                timeZone = mesFormal.substring(start, timeZone.length());
                Intrinsics.checkExpressionValueIsNotNull(timeZone, "(this as java.lang.Strin…ing(startIndex, endIndex)");
                myDate = format.parse(withDateTime.append(timeZone).toString());
            }

            // The two-digit month, such as "03", is handed to DateNameFormatter for every
            // language. Only the "in" and "en" layouts use the name it returns.
            DateNameFormatter dateNameFormatter = DateNameFormatter.create();
            SimpleDateFormat sdf = new SimpleDateFormat("MM", Locale.getDefault());
            if (myDate == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            String mes = sdf.format(myDate);
            Intrinsics.checkExpressionValueIsNotNull(mes, "SimpleDateFormat(\"MM\", L…Default()).format(date!!)");
            String monthName = dateNameFormatter.getMonthName(mes, this.context);
            TextView dateView = holder.getTextViewTransactionDateValueHistory();
            String dateText;
            // "in" gives day, month name, then "yyyy, HH:mm:ss"; "en" gives the month name, then
            // "dd, yyyy HH:mm:ss". Every other value gives an all-numeric year/month/day layout,
            // and all three end with 24-hour time.
            if (lang != null && lang.equals("in")) {
                dateText = new SimpleDateFormat("dd", Locale.getDefault()).format(myDate) + ' ' + monthName + ' '
                        + new SimpleDateFormat("yyyy, HH:mm:ss", Locale.getDefault()).format(myDate);
            } else if (lang != null && lang.equals("en")) {
                dateText = monthName + " " + new SimpleDateFormat("dd, yyyy HH:mm:ss", Locale.getDefault()).format(myDate);
            } else {
                dateText = new SimpleDateFormat("yyyy/MM/dd, HH:mm:ss", Locale.getDefault()).format(myDate);
            }
            dateView.setText(dateText);
        } catch (Exception e) {
            // Fall back to the date and time without a zone offset
            e.printStackTrace();
            // This pattern has no zone, so the first 19 characters are read in the device's
            // default zone. The shown time can therefore differ from the first two stages when the
            // record's offset differs from the device zone.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
            String transactionDate = this.transactions.get(position).getTransactionDate();
            if (transactionDate == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            Date myDate = AppUtils.parseDate(transactionDate, 0, 19, "(this as java.lang.Strin…ing(startIndex, endIndex)",
                        format);
            DateNameFormatter dateNameFormatter = DateNameFormatter.create();
            SimpleDateFormat sdf = new SimpleDateFormat("MM", Locale.getDefault());
            // An exception thrown inside this catch is not caught again, so a date that also fails
            // here ends the bind.
            if (myDate == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            String mes = sdf.format(myDate);
            Intrinsics.checkExpressionValueIsNotNull(mes, "SimpleDateFormat(\"MM\", L…Default()).format(date!!)");
            String monthName = dateNameFormatter.getMonthName(mes, this.context);
            TextView dateView = holder.getTextViewTransactionDateValueHistory();
            String dateText;
            // Builds the same three layouts as the first path, appending the formatted year and
            // time to the day and month prefix through AppUtils.appendFormatted.
            if (lang != null && lang.equals("in")) {
                StringBuilder builder = new StringBuilder();
                builder.append(new SimpleDateFormat("dd", Locale.getDefault()).format(myDate));
                builder.append(' ');
                builder.append(monthName);
                builder.append(' ');
                dateText = AppUtils.appendFormatted(new SimpleDateFormat("yyyy, HH:mm:ss", Locale.getDefault()),
                        myDate, builder);
            } else if (lang != null && lang.equals("en")) {
                StringBuilder builder = new StringBuilder();
                builder.append(monthName);
                builder.append(' ');
                dateText = AppUtils.appendFormatted(new SimpleDateFormat("dd, yyyy HH:mm:ss", Locale.getDefault()),
                        myDate, builder);
            } else {
                dateText = new SimpleDateFormat("yyyy/MM/dd, HH:mm:ss", Locale.getDefault()).format(myDate);
            }
            dateView.setText(dateText);
        }

        // A null category or merchant name is concatenated as the text "null".
        String name = this.transactions.get(position).getCategoryName() + " - "
                + this.transactions.get(position).getMerchantName();
        holder.getTextViewNameVoucherHistory().setText(name);
        // Groups thousands and keeps up to three decimals, using the default locale's symbols.
        // With a comma as the grouping mark, 1500.5 shows as "1,500.5".
        DecimalFormat decimalFormat = new DecimalFormat("###,###,###,###.###");
        Double denom = this.transactions.get(position).getDenom();
        String textType;
        // The cast truncates, so any denomination above -1 and below 1, such as 0.5, shows "-"
        // instead of a number and unit. A missing denomination shows "-" too.
        if (denom == null || (int)denom.doubleValue() == 0) {
            textType = "-";
        } else {
            textType = decimalFormat.format(this.transactions.get(position).getDenom()) + " "
                    + this.transactions.get(position).getUnit();
        }
        holder.getTextViewTypeHistory().setText(textType);

        holder.getTextViewStatusHistory().setText(this.transactions.get(position).getStatusTransaction());
        // Views are recycled. A row bound with a status outside the listed codes therefore shows
        // whatever colour its view had from an earlier binding or from the layout.
        Integer status = this.transactions.get(position).getStatus();
        // 0: green, 1 and 3: orange, 2, 4, 5 and 6: red, anything else keeps its colour
        if (status != null && status == 0) {
            holder.getTextViewStatusHistory().setTextColor(ContextCompat.getColor(
                    this.context, R.color.colorGreen));
        } else if (status != null && (status == 1 || status == 3)) {
            holder.getTextViewStatusHistory().setTextColor(ContextCompat.getColor(
                    this.context, R.color.colorOrange));
        } else if (status != null && (status == 2 || status == 4 || status == 5 || status == 6)) {
            holder.getTextViewStatusHistory().setTextColor(ContextCompat.getColor(
                    this.context, R.color.colorRed));
        }

        // A new listener replaces the old one on each bind, so a recycled card reports its current
        // record. Because addTransactions only appends, the captured positions of bound rows stay
        // valid.
        holder.getConstraintHistory().setOnClickListener(new PurchaseHistoryClickListener(this, position));
    }

    @NotNull
    @Override
    public TransactionViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // The inflated layout must contain the five ids the holder looks up, or the holder's
        // constructor throws.
        if (parent == null) {
            Intrinsics.checkParameterIsNotNull(null, "parent");
            throw null;
        } else {
            View view = AppUtils.inflate(this.context, R.layout.list_history_transaction,
                    parent, false, "LayoutInflater.from(cont…ansaction, parent, false)");

            return new TransactionViewHolder(view);
        }
    }

    /**
     * Example: with 10 records held and 5 added, the adapter notifies an insertion of 5 items at
     * position 10, so existing rows are not rebound. An empty list notifies a range of zero.
     */
    public final void addTransactions(@NotNull ArrayList<TransactionListResponse.TransactionItem> listData) {
        if (listData == null) {
            Intrinsics.checkParameterIsNotNull(null, "listData");
            throw null;
        } else {
            int initialLastPos = this.transactions.size();
            this.transactions.addAll(listData);
            this.notifyItemRangeInserted(initialLastPos, listData.size());
        }
    }

    @Override
    public int getItemCount() {
        return this.transactions.size();
    }

    /**
     * Caches the card and its four text views, found once in the constructor. onBindViewHolder
     * reads them through the getters, and each setter rejects null.
     */
    public static final class TransactionViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public TextView typeView;
        @NotNull
        public CardView cardView;
        @NotNull
        public TextView dateView;
        @NotNull
        public TextView nameView;
        @NotNull
        public TextView statusView;

        @NotNull
        public final CardView getConstraintHistory() {
            return cardView;
        }

        public final void setConstraintHistory(@NotNull CardView cardView) {
            if (cardView == null) {
                Intrinsics.checkParameterIsNotNull(null, "<set-?>");
                throw null;
            }
            this.cardView = cardView;
        }

        @NotNull
        public final TextView getTextViewNameVoucherHistory() {
            return nameView;
        }

        public final void setTextViewNameVoucherHistory(@NotNull TextView nameView) {
            if (nameView == null) {
                Intrinsics.checkParameterIsNotNull(null, "<set-?>");
                throw null;
            }
            this.nameView = nameView;
        }

        @NotNull
        public final TextView getTextViewStatusHistory() {
            return statusView;
        }

        public final void setTextViewStatusHistory(@NotNull TextView statusView) {
            if (statusView == null) {
                Intrinsics.checkParameterIsNotNull(null, "<set-?>");
                throw null;
            }
            this.statusView = statusView;
        }

        @NotNull
        public final TextView getTextViewTransactionDateValueHistory() {
            return dateView;
        }

        public final void setTextViewTransactionDateValueHistory(@NotNull TextView dateView) {
            if (dateView == null) {
                Intrinsics.checkParameterIsNotNull(null, "<set-?>");
                throw null;
            }
            this.dateView = dateView;
        }

        @NotNull
        public final TextView getTextViewTypeHistory() {
            return typeView;
        }

        public final void setTextViewTypeHistory(@NotNull TextView typeView) {
            if (typeView == null) {
                Intrinsics.checkParameterIsNotNull(null, "<set-?>");
                throw null;
            }
            this.typeView = typeView;
        }

        /**
         * The parent constructor runs before itemView is checked. Each lookup must find a view or
         * a NullPointerException is thrown, and a view of the wrong type fails its cast with a
         * ClassCastException.
         */
        public TransactionViewHolder(@NotNull View itemView) {
            super(itemView);
            if (itemView == null) {
                Intrinsics.checkParameterIsNotNull(null, "itemView");
                throw null;
            } else {
                View findViewById = itemView.findViewById(R.id.textViewNameVoucherHistory);
                if (findViewById == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                this.nameView = (TextView)findViewById;
                findViewById = itemView.findViewById(R.id.textViewStatusHistory);
                if (findViewById == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }

                this.statusView = (TextView)findViewById;
                findViewById = itemView.findViewById(R.id.textViewTypeHistory);
                if (findViewById == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }

                this.typeView = (TextView)findViewById;
                findViewById = itemView.findViewById(R.id.textViewTransactionDateValueHistory);
                if (findViewById == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }

                this.dateView = (TextView)findViewById;
                findViewById = itemView.findViewById(R.id.constraintHistory);
                if (findViewById == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }

                this.cardView = (CardView)findViewById;
            }
        }
    }
}
