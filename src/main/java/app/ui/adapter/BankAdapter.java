/*
 * Shows a list of banks as tappable name rows in a RecyclerView and reports the tapped bank to a
 * function the caller supplies. Each bind attaches a BankClickListener that holds this adapter and
 * the row position. On a tap, that listener reads banks and listener back from the adapter, which
 * is why both fields are public.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.bank.BankList.Bank;
import com.solvarex.solvarex.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

public final class BankAdapter extends RecyclerView.Adapter<BankAdapter.BankViewHolder> {
    /**
     * Stored as the caller's own list, not a copy. Nothing here notifies RecyclerView of changes,
     * so a caller that edits the list must notify the adapter itself.
     */
    public final ArrayList<Bank> banks;
    public final Context context;
    public final Function1<Bank, Unit> listener;

    @Override
    public BankViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with attachToRoot false so that RecyclerView attaches the row itself.
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.list_fiter_category_voucher, viewGroup, false);
        return new BankViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(BankViewHolder bankViewHolder, int i) {
        bankViewHolder.getTextViewCategoryAllMerchant().setText(this.banks.get(i).getBankName());
        // The row layout's image is hidden on every bind, so each row shows only the bank name.
        bankViewHolder.getImageViewCategoryAllMerchant().setVisibility(View.GONE);
        // A new listener is made on each bind and captures position i. Only the text view, not the
        // whole row, takes the tap.
        bankViewHolder.getTextViewCategoryAllMerchant().setOnClickListener(new BankClickListener(this, i));
    }

    @Override
    public int getItemCount() {
        return this.banks.size();
    }

    public BankAdapter(Context context, ArrayList<Bank> banks, Function1<? super Bank, Unit> listener) {
        this.context = context;
        this.banks = banks;
        // The cast only narrows the declared type: a function that takes a supertype of Bank can
        // still be invoked with a Bank.
        this.listener = (Function1<Bank, Unit>) listener;
    }

    public static final class BankViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageViewCategoryAllMerchant;
        public TextView textViewCategoryAllMerchant;

        public BankViewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.textViewCategoryAllMerchant);
            // Both lookups throw NullPointerException when the inflated layout lacks the id, so
            // the row layout must contain both views.
            if (findViewById == null) {
                throw new NullPointerException();
            }
            this.textViewCategoryAllMerchant = (TextView) findViewById;
            View findViewById2 = view.findViewById(R.id.imageViewCategoryAllMerchant);
            if (findViewById2 == null) {
                throw new NullPointerException();
            }
            this.imageViewCategoryAllMerchant = (ImageView) findViewById2;
        }

        public final ImageView getImageViewCategoryAllMerchant() {
            return this.imageViewCategoryAllMerchant;
        }

        public final TextView getTextViewCategoryAllMerchant() {
            return this.textViewCategoryAllMerchant;
        }

        public final void setImageViewCategoryAllMerchant(ImageView imageView) {
            this.imageViewCategoryAllMerchant = imageView;
        }

        public final void setTextViewCategoryAllMerchant(TextView textView) {
            this.textViewCategoryAllMerchant = textView;
        }
    }
}
