package app.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.solvarex.solvarex.R;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import app.topup.model.TopUpTransaction;
import app.util.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Binds SuperPoints history records (top-ups and transfers) to history rows. type is the history
 * kind: 0 top-up by admin, 1 top-up by agent, 2 transfer; it picks who is named on the row. A tap
 * hands the record to the listener. The list is kept by reference, so added pages grow it.
 */
public final class SuperPointHistoryAdapter extends RecyclerView.Adapter<TransactionViewHolder> {
    public final Activity activity;
    public final ArrayList<TopUpTransaction> transactions;
    public final int type;
    public final Function1<? super TopUpTransaction, Unit> listener;

    public SuperPointHistoryAdapter(Activity activity, ArrayList<TopUpTransaction> transactions, int type,
                                      Function1<? super TopUpTransaction, Unit> listener) {
        this.activity = activity;
        this.transactions = transactions;
        this.type = type;
        this.listener = listener;
    }

    @Override
    public TransactionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = AppUtils.inflate(activity, R.layout.list_history_transaction, parent, false,
                "LayoutInflater.from(cont…ansaction, parent, false)");
        return new TransactionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TransactionViewHolder holder, int position) {
        TopUpTransaction item = transactions.get(position);
        String name;
        if (type == 0) {
            name = "Admin";
        } else if (type == 2 && item.getCustomer() != null) {
            name = item.getCustomer().getFirstName() + " " + item.getCustomer().getLastName();
        } else if (item.getAgent() != null) {
            name = item.getAgent().getFirstName() + " " + item.getAgent().getLastName();
        } else {
            name = "-";
        }
        holder.getTextViewNameVoucherHistory().setText(name);
        String spTopUp = item.getSpTopUp();
        holder.getTextViewTypeHistory().setText(spTopUp != null
                ? new DecimalFormat("###,###,###,###.###").format(Double.parseDouble(spTopUp)) + " SP" : "-");
        // The first 19 characters are the "yyyy-MM-ddTHH:mm:ss" part of createdAt.
        String createdAt = item.getCreatedAt();
        String dateText = createdAt;
        try {
            Date date = AppUtils.parseDate(createdAt, 0, 19, "createdAt",
                    new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()));
            dateText = new SimpleDateFormat("yyyy/MM/dd, HH:mm:ss", Locale.getDefault()).format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        holder.getTextViewTransactionDateValueHistory().setText(dateText);
        holder.getTextViewStatusHistory().setText(item.getStatusMessage());
        // Status 0 is a success and shows green; anything else shows red.
        Integer status = item.getStatus();
        holder.getTextViewStatusHistory().setTextColor(ContextCompat.getColor(activity,
                status != null && status == 0 ? R.color.colorGreen : R.color.colorRed));
        holder.getConstraintHistory().setOnClickListener(view -> listener.invoke(item));
    }

    @Override
    public int getItemCount() {
        return transactions.size();
    }

    /** Appends a page to the list and shows it. */
    public final void addItems(ArrayList<TopUpTransaction> items) {
        int start = transactions.size();
        transactions.addAll(items);
        notifyItemRangeInserted(start, items.size());
    }

    public final void addTransactions(ArrayList<TopUpTransaction> items) {
        addItems(items);
    }
}
