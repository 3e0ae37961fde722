/*
 * Binds redemption records to rows of a RecyclerView list. Each row shows a localized creation
 * date, the category and merchant names, a grouped amount with its unit, and a status text colored
 * by the record's state. The adapter holds the caller's list by reference and creates a new click
 * listener on each bind. All listeners share one lastClickTime, so taps on every row are throttled
 * together. addTransactions appends later pages and notifies only the inserted range.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solvarex.solvarex.R;

import app.helper.DateNameFormatter;
import app.voucher.transaction.RedemptionListResponse.RedemptionItem;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import androidx.core.content.ContextCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RedemptionHistoryAdapter extends RecyclerView.Adapter<TransactionViewHolder> {

    /**
     * Uptime in milliseconds of the last accepted row tap, shared by every click listener this
     * adapter creates, so the one-second throttle spans all rows.
     */
    public long lastClickTime = 0;

    public final Context context;
    /**
     * The caller's own list, not a copy: items added to it outside addTransactions need a matching
     * notify call on this adapter.
     */
    public final ArrayList<RedemptionItem> transactions;
    public final Function1<RedemptionItem, Unit> listener;

    @SuppressWarnings("unchecked")
    public RedemptionHistoryAdapter(Context context, ArrayList<RedemptionItem> listTransactionRecord, Function1<? super RedemptionItem, Unit> listener) {
        this.context = context;
        this.transactions = listTransactionRecord;
        this.listener = (Function1<RedemptionItem, Unit>) listener;
    }

    @Override
    public void onBindViewHolder(final TransactionViewHolder holder, final int position) {
        // The stored language code picks the date layout below; a missing value gives an empty
        // string, which takes the numeric layout.
        String language = this.context.getSharedPreferences("Solvarex", Context.MODE_PRIVATE).getString("Language", "");

        try {
            Date date;
            try {
                SimpleDateFormat formatterTest = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.getDefault());
                date = formatterTest.parse(this.transactions.get(position).getCreatedAt());
            } catch (Exception parseError) {
                // Retry with the first 19 characters plus the trailing zone offset, dropping anything in between
                SimpleDateFormat formatterTest = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.getDefault());
                StringBuilder dateBuilder = new StringBuilder();
                String createdAt = this.transactions.get(position).getCreatedAt();
                // A createdAt shorter than 19 characters throws here, and the same substring in
                // the outer fallback then throws out of onBindViewHolder.
                String dateTimePart = createdAt.substring(0, 19);
                dateBuilder.append(dateTimePart);
                String createdAtForZone = this.transactions.get(position).getCreatedAt();
                // Keeping the last six characters assumes an offset written as +HH:MM, e.g.
                // 2021-05-03T10:15:30.123+07:00 is rebuilt as 2021-05-03T10:15:30+07:00.
                int zoneStart = this.transactions.get(position).getCreatedAt().length() - 6;
                int zoneEnd = this.transactions.get(position).getCreatedAt().length();
                String zonePart = createdAtForZone.substring(zoneStart, zoneEnd);
                date = formatterTest.parse(dateBuilder.append(zonePart).toString());
            }

            DateNameFormatter dateNameFormatter = DateNameFormatter.create();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM", Locale.getDefault());

            String monthName = dateNameFormatter.getMonthName(simpleDateFormat.format(date), this.context);
            // Traced for day 03, month 05, year 2021 at 10:15:30: language in gives 03 <month>
            // 2021, 10:15:30, en gives <month> 03, 2021 10:15:30, and any other value gives
            // 2021/05/03, 10:15:30.
            holder.getTextViewTransactionDateValueHistory().setText("in".equals(language) ? new StringBuilder().append(new SimpleDateFormat("dd", Locale.getDefault()).format(date)).append(' ').append(monthName).append(' ').append(new SimpleDateFormat("yyyy, HH:mm:ss", Locale.getDefault()).format(date)).toString() : ("en".equals(language) ? new StringBuilder().append(monthName).append(' ').append(new SimpleDateFormat("dd, yyyy HH:mm:ss", Locale.getDefault()).format(date)).toString() : new SimpleDateFormat("yyyy/MM/dd, HH:mm:ss", Locale.getDefault()).format(date)));
        } catch (Exception e) {
            // Any failure above lands here and reparses without a zone, whether it came from
            // parsing, the month lookup or setText.
            e.printStackTrace();
            // Fall back to the date and time without any zone offset
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
            String createdAt = this.transactions.get(position).getCreatedAt();

            Date date;
            try {
                // Only the first 19 characters are read, so the offset is dropped and the time is
                // taken in the device's default zone.
                date = formatter.parse(createdAt.substring(0, 19));
            } catch (ParseException parseError) {
                // A value that still cannot be parsed escapes onBindViewHolder as a
                // RuntimeException.
                throw new RuntimeException(parseError);
            }
            DateNameFormatter dateNameFormatter = DateNameFormatter.create();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM", Locale.getDefault());

            String monthName = dateNameFormatter.getMonthName(simpleDateFormat.format(date), this.context);
            holder.getTextViewTransactionDateValueHistory().setText("in".equals(language) ? new StringBuilder().append(new SimpleDateFormat("dd", Locale.getDefault()).format(date)).append(' ').append(monthName).append(' ').append(new SimpleDateFormat("yyyy, HH:mm:ss", Locale.getDefault()).format(date)).toString() : ("en".equals(language) ? new StringBuilder().append(monthName).append(' ').append(new SimpleDateFormat("dd, yyyy HH:mm:ss", Locale.getDefault()).format(date)).toString() : new SimpleDateFormat("yyyy/MM/dd, HH:mm:ss", Locale.getDefault()).format(date)));
        }

        holder.getTextViewNameVoucherHistory().setText(this.transactions.get(position).getCategoryName() + " - " + this.transactions.get(position).getMerchantName());
        // Groups thousands and keeps at most three fraction digits with the default locale's
        // symbols, so 1234567.5 with unit X shows as 1,234,567.5 X in an English locale.
        holder.getTextViewTypeHistory().setText(new DecimalFormat("###,###,###,###.###").format(this.transactions.get(position).getAmount()) + ' ' + this.transactions.get(position).getUnit());
        holder.getTextViewStatusHistory().setText(this.transactions.get(position).getStatusTransaction());
        // State 0 turns the status orange, 1 green and 2 red. Null or any other value leaves the
        // color unchanged, including one set when this recycled row showed another item.
        Integer state = this.transactions.get(position).getState();
        if (state == null || state != 0) {
            if (state != null && state == 1) {
                holder.getTextViewStatusHistory().setTextColor(ContextCompat.getColor(this.context, R.color.colorGreen));
            } else if (state != null && state == 2) {
                holder.getTextViewStatusHistory().setTextColor(ContextCompat.getColor(this.context, R.color.colorRed));
            }
        } else {
            holder.getTextViewStatusHistory().setTextColor(ContextCompat.getColor(this.context, R.color.colorOrange));
        }

        holder.getConstraintHistory().setOnClickListener(new RedemptionHistoryClickListener(this, position));
    }

    @Override
    public TransactionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(this.context);
        int layoutResource = R.layout.list_history_transaction;
        ViewGroup root = parent;
        boolean attachToRoot = false;
        return new TransactionViewHolder(inflater.inflate(layoutResource, root, attachToRoot));
    }

    public final void addTransactions(ArrayList<RedemptionItem> listData) {
        // The old size is the first inserted index: with 20 items and 10 new ones, rows 20 to 29
        // are announced as inserted.
        int sizeBefore = this.transactions.size();
        this.transactions.addAll(listData);
        this.notifyItemRangeInserted(sizeBefore, listData.size());
    }

    @Override
    public int getItemCount() {
        return this.transactions.size();
    }
}
