/*
 * Binds inbox messages into a list whose rows show a title, a type name and a creation time, with
 * a text color that depends on the read flag. The creation time string is parsed in up to three
 * attempts and formatted by the stored language code. A click goes through MessageClickListener to
 * the listener given at construction, which receives the message and its position. appendMessages
 * and markRead change the shared list and tell the RecyclerView which rows to rebind.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;
import app.message.InboxMessage;
import app.helper.DateNameFormatter;

import com.solvarex.solvarex.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.MessageViewHolder> {

    public final Context context;
    /**
     * The caller's list is stored, not copied, so changes made here and by the caller affect the
     * same list; MessageClickListener reads this field directly.
     */
    public final ArrayList<InboxMessage> messages;
    /**
     * Receives the tapped message and its position when MessageClickListener fires.
     */
    public final Function2<InboxMessage, Integer, Unit> listener;

    /**
     * All three arguments must be non-null; a null one throws with the parameter's name.
     */
    public MessageAdapter(Context context, ArrayList<InboxMessage> listMessage, Function2<? super InboxMessage, ? super Integer, Unit> listener) {
        if (context == null) {
            Intrinsics.checkParameterIsNotNull(null, "context");
            throw null;
        }
        if (listMessage == null) {
            Intrinsics.checkParameterIsNotNull(null, "listMessage");
            throw null;
        }
        if (listener == null) {
            Intrinsics.checkParameterIsNotNull(null, "listener");
            throw null;
        }
        this.context = context;
        this.messages = listMessage;
        this.listener = (Function2<InboxMessage, Integer, Unit>) listener;
    }

    @Override
    public MessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (parent == null) {
            Intrinsics.checkParameterIsNotNull(null, "parent");
            throw null;
        }

        // The layout is inflated with the parent for its layout params but not attached, since
        // RecyclerView attaches rows itself.
        return new MessageViewHolder(AppUtils.inflate(context, R.layout.list_message, parent, false, "LayoutInflater.from(cont…t_message, parent, false)"));
    }


    @Override
    public void onBindViewHolder(MessageViewHolder holder, int position) {

        if (holder == null) {
            Intrinsics.checkParameterIsNotNull(null, "holder");
            throw null;
        }

        // The read flag is nullable; a message with no flag throws here instead of taking the
        // unread style.
        Boolean isReaded = messages.get(position).isReaded();
        if (isReaded == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        // Both branches set all three colors because holders are reused, and a row left untouched
        // would keep the color of the message it showed before.
        if (isReaded) {
            holder.getTextViewName().setTextColor(Color.parseColor("#B4B4B4"));
            holder.getTextViewTypeMessage().setTextColor(Color.parseColor("#B4B4B4"));
            holder.getTextViewTransactionDateValueMessage().setTextColor(Color.parseColor("#B4B4B4"));
        } else {
            holder.getTextViewName().setTextColor(Color.parseColor("#333333"));
            holder.getTextViewTypeMessage().setTextColor(Color.parseColor("#333333"));
            holder.getTextViewTransactionDateValueMessage().setTextColor(Color.parseColor("#333333"));
        }

        holder.getTextViewName().setText(messages.get(position).getTitle());

        holder.getTextViewTypeMessage().setText(messages.get(position).getTypeMessageName());

        // Read on every bind; it picks the date layout below, and an empty or unrecognised code
        // leads to the numeric fallback.
        String lang = AppUtils.getPreferenceString(context, "Solvarex", 0, "context.getSharedPrefere…ME, Context.MODE_PRIVATE)", "Language", "");
        try
        {
            Date parseDate;
            try
            {
                // The first attempt parses the whole string with the zone pattern; if that throws,
                // the retry below trims the string.
                SimpleDateFormat dtf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.getDefault());
                parseDate = dtf.parse(messages.get(position).getCreatedAt());
            }
            catch(Exception exception)
            {
                // Retry with only the first 19 characters and the trailing zone offset, dropping anything in between
                SimpleDateFormat dtf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.getDefault());
                // For a 29-character value with three fraction digits, this keeps indices 0 to 18
                // (through the seconds) and 23 to 28 (the six-character offset), so the dot and
                // fraction are dropped.
                parseDate = dtf.parse(new StringBuilder().append(messages.get(position).getCreatedAt().substring(0, 19))
                        .append(messages.get(position).getCreatedAt().substring(messages.get(position).getCreatedAt().length() - 6, messages.get(position).getCreatedAt().length()))
                        .toString());
            }

            // getMonthName is given the two-digit month text of the parsed date together with the
            // context.
            DateNameFormatter dateNameFormatter = DateNameFormatter.create();
            String str = new SimpleDateFormat("MM", Locale.getDefault()).format(parseDate);
            Intrinsics.checkExpressionValueIsNotNull(str, "SimpleDateFormat(\"MM\", L…Default()).format(date!!)");
            String monthName = dateNameFormatter.getMonthName(str, context);

            String dateText = null;
            if (lang != null) {
                // 3241 is "en".hashCode(), 3365 is "in".hashCode()
                int hashCode = lang.hashCode();
                // For "in" the result is day, month name, then year and time; for "en" it is month
                // name, then day, year and time. Any other code, including empty, leaves dateText
                // null.
                if(hashCode != 3241) {
                    if(hashCode == 3365 && lang.equals("in")) {
                        StringBuilder etrx = new StringBuilder();
                        etrx.append(new SimpleDateFormat("dd", Locale.getDefault()).format(parseDate));
                        etrx.append(' ');
                        etrx.append(monthName);
                        etrx.append(' ');
                        etrx.append(new SimpleDateFormat("yyyy, HH:mm:ss", Locale.getDefault()).format(parseDate));
                        dateText = etrx.toString();
                    }
                }
                else if(lang.equals("en")) {
                    dateText = monthName + " " + new SimpleDateFormat("dd, yyyy HH:mm:ss", Locale.getDefault()).format(parseDate);
                }
            }
            // The fallback for every other language is a fully numeric year/month/day with time,
            // which needs no month name.
            if (dateText == null) {
                dateText = new SimpleDateFormat("yyyy/MM/dd, HH:mm:ss", Locale.getDefault()).format(parseDate);
            }
            holder.getTextViewTransactionDateValueMessage().setText(dateText);
        }
        catch(Exception exception2)
        {
            // Reached when both parse attempts fail or any formatting step above throws; the value
            // is parsed again without a zone, so it is read in the default time zone.
            exception2.printStackTrace();
            // Last resort: parse the first 19 characters without any zone
            SimpleDateFormat dtf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
            Date parseDate = AppUtils.parseDate(messages.get(position).getCreatedAt(), 0, 19, "(this as java.lang.Strin…ing(startIndex, endIndex)", dtf);

            DateNameFormatter dateNameFormatter = DateNameFormatter.create();
            String str = new SimpleDateFormat("MM", Locale.getDefault()).format(parseDate);
            Intrinsics.checkExpressionValueIsNotNull(str, "SimpleDateFormat(\"MM\", L…Default()).format(date!!)");
            String monthName = dateNameFormatter.getMonthName(str, context);

            // This repeats the language choice above; appendFormatted receives the builder that
            // already holds the day or month prefix and the pattern for the rest.
            String dateText = null;
            if (lang != null) {
                int hashCode = lang.hashCode();
                if(hashCode != 3241) {
                    if(hashCode == 3365 && lang.equals("in")) {
                        StringBuilder etrx = new StringBuilder();
                        etrx.append(new SimpleDateFormat("dd", Locale.getDefault()).format(parseDate));
                        etrx.append(' ');
                        etrx.append(monthName);
                        etrx.append(' ');
                        dateText = AppUtils.appendFormatted(new SimpleDateFormat("yyyy, HH:mm:ss", Locale.getDefault()), parseDate, etrx);
                    }
                }
                else if(lang.equals("en")) {
                    StringBuilder etrx = new StringBuilder();
                    etrx.append(monthName);
                    etrx.append(' ');
                    dateText = AppUtils.appendFormatted(new SimpleDateFormat("dd, yyyy HH:mm:ss", Locale.getDefault()), parseDate, etrx);
                }
            }
            if (dateText == null) {
                dateText = new SimpleDateFormat("yyyy/MM/dd, HH:mm:ss", Locale.getDefault()).format(parseDate);
            }
            holder.getTextViewTransactionDateValueMessage().setText(dateText);
        }

        // The click listener is recreated on every bind so that it carries the position this
        // holder now shows.
        holder.getConstraintMessage().setOnClickListener(new MessageClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    /**
     * Holds one row's four views, which are looked up once when the holder is created so that
     * binding does not search the view tree again.
     */
    public static final class MessageViewHolder extends RecyclerView.ViewHolder {

        public TextView textViewName;
        public TextView textViewTypeMessage;
        public TextView textViewTransactionDateValueMessage;
        public ConstraintLayout constraintMessage;

        public MessageViewHolder(View itemView) {

            super(itemView);

            if (itemView == null) {
                Intrinsics.checkParameterIsNotNull(null, "itemView");
                throw null;
            }

            // Each lookup throws when its id is absent from the inflated layout, so a layout
            // missing a view fails at holder creation rather than at bind.
            View findViewById = itemView.findViewById(R.id.textViewMerchantAndPurchaseMessage);
            if (findViewById == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            this.textViewName = (TextView) findViewById;

            View findViewById2 = itemView.findViewById(R.id.textViewTypeMessage);
            if (findViewById2 == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            this.textViewTypeMessage = (TextView) findViewById2;

            View findViewById3 = itemView.findViewById(R.id.textViewTransactionDateValueMessage);
            if (findViewById3 == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            this.textViewTransactionDateValueMessage = (TextView) findViewById3;

            View findViewById4 = itemView.findViewById(R.id.constraintMessage);
            if (findViewById4 == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            this.constraintMessage = (ConstraintLayout) findViewById4;

        }

        public final ConstraintLayout getConstraintMessage() {
            return this.constraintMessage;

        }

        public final TextView getTextViewName() {
            return this.textViewName;

        }

        public final TextView getTextViewTransactionDateValueMessage() {
            return this.textViewTransactionDateValueMessage;

        }

        public final TextView getTextViewTypeMessage() {
            return this.textViewTypeMessage;

        }

        /**
         * The setters reject null, which keeps the getters used by onBindViewHolder non-null.
         */
        public final void setConstraintMessage(ConstraintLayout constraintLayout) {
            if (constraintLayout == null) {
                Intrinsics.checkParameterIsNotNull(null, "<set-?>");
                throw null;
            }
            this.constraintMessage = constraintLayout;
        }

        public final void setTextViewName(TextView textView) {
            if (textView == null) {
                Intrinsics.checkParameterIsNotNull(null, "<set-?>");
                throw null;
            }
            this.textViewName = textView;
        }

        public final void setTextViewTransactionDateValueMessage(TextView textView) {
            if (textView == null) {
                Intrinsics.checkParameterIsNotNull(null, "<set-?>");
                throw null;
            }
            this.textViewTransactionDateValueMessage = textView;
        }

        public final void setTextViewTypeMessage(TextView textView) {
            if (textView == null) {
                Intrinsics.checkParameterIsNotNull(null, "<set-?>");
                throw null;
            }
            this.textViewTypeMessage = textView;
        }
    }

    public final void appendMessages(ArrayList<InboxMessage> listData) {
        if (listData == null) {
            Intrinsics.checkParameterIsNotNull(null, "listData");
            throw null;
        }

        // The size is taken before addAll so that the notified range covers only the new rows.
        // With 10 messages and 5 appended, rows 10 to 14 are reported; an empty listData reports a
        // range of zero.
        int startIndex = messages.size();
        messages.addAll(listData);
        notifyItemRangeInserted(startIndex, listData.size());

    }

    /**
     * position must be a valid index or get throws; only this row is rebound, which switches it to
     * the read colors.
     */
    public final void markRead(int position) {

        messages.get(position).setReaded(true);
        notifyItemChanged(position);
    }
}
