/*
 * Shows merchant categories as rows of a round logo button and a name, and loads each logo over
 * the network with caching off. Both the name and the button get a MerchantClickListener built
 * with this adapter and the row position; the two differ only in a first argument of 0 for the
 * name and 1 for the button. addMerchants grows the same list the caller passed in and tells
 * RecyclerView only about the new range.
 */
package app.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.data.Category;
import com.solvarex.solvarex.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import unnamed.MerchantClickListener;

import java.util.ArrayList;

public final class MerchantAdapter extends RecyclerView.Adapter<MerchantAdapter.MerchantViewHolder> {
    public final Context context;
    public final ArrayList<Category> merchants;
    public Function1<? super Category, Unit> onClickListener;

    @Override
    public MerchantViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.list_merchant, viewGroup, false);
        return new MerchantViewHolder(inflate);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onBindViewHolder(MerchantViewHolder merchantViewHolder, int i) {
        // Reset on every bind, so the button background is white whatever the recycled holder
        // showed before.
        merchantViewHolder.getFloatingActionButtonMerchant().setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FFFFFF")));
        CharSequence logo = this.merchants.get(i).getLogo();
        // A null logo falls through to the NullPointerException at the end of the method. An empty
        // logo gets the default icon instead of a network load.
        if (logo != null) {
            boolean hasLogo = true;
            if (logo.length() <= 0) {
                hasLogo = false;
            }
            // The logo is resized to 200 by 200 and center-cropped, with the default merchant icon
            // shown while loading and on error. Both memory and network caching are off for this
            // request.
            if (hasLogo) {
                Picasso.get().invalidate("");
                // The random query string keeps the logo from being served from a cache
                Picasso.get().load(this.merchants.get(i).getLogo() + "?" + Math.random())
                        .memoryPolicy(MemoryPolicy.NO_CACHE, new MemoryPolicy[0]).networkPolicy(NetworkPolicy.NO_CACHE, new NetworkPolicy[0]).resize(200, 200).centerCrop()
                        .placeholder(R.drawable.ic_default_icon_merchant_new).error(R.drawable.ic_default_icon_merchant_new)
                        .into(merchantViewHolder.getFloatingActionButtonMerchant());
            } else {
                // Cancelling first stops a load still running for this holder's previous row from
                // landing on the button after the default icon is set.
                Picasso.get().cancelRequest(merchantViewHolder.getFloatingActionButtonMerchant());
                merchantViewHolder.getFloatingActionButtonMerchant().setImageResource(R.drawable.ic_default_icon_merchant_new);
            }
            merchantViewHolder.getTextViewMerchant().setText(this.merchants.get(i).getName());
            // Both listeners capture position i at bind time.
            merchantViewHolder.getTextViewMerchant().setOnClickListener(new MerchantClickListener(0, i, this));
            merchantViewHolder.getFloatingActionButtonMerchant().setOnClickListener(new MerchantClickListener(1, i, this));
            return;
        }
        throw new NullPointerException();
    }

    @Override
    public int getItemCount() {
        return this.merchants.size();
    }

    public final void setOnclick(Function1<? super Category, Unit> listener) {
        this.onClickListener = listener;
    }

    public final void addMerchants(ArrayList<Category> listData) {
        // The old size, taken before addAll, is where the new rows start. With 10 rows and 5
        // added, rows 10 to 14 are announced as inserted, and existing rows are not rebound.
        int size = this.merchants.size();
        this.merchants.addAll(listData);
        notifyItemRangeInserted(size, listData.size());
    }

    public MerchantAdapter(Context context, ArrayList<Category> merchants) {
        this.context = context;
        // The list is stored as passed, so addMerchants also changes the caller's list.
        this.merchants = merchants;
    }

    public static final class MerchantViewHolder extends RecyclerView.ViewHolder {
        public FloatingActionButton floatingActionButtonMerchant;
        public TextView textViewMerchant;

        public MerchantViewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.floatingActionButtonMerchant);
            // Both lookups throw NullPointerException if list_merchant lacks either view id.
            if (findViewById == null) {
                throw new NullPointerException();
            }
            this.floatingActionButtonMerchant = (FloatingActionButton) findViewById;
            View findViewById2 = view.findViewById(R.id.textViewNameMerchant);
            if (findViewById2 == null) {
                throw new NullPointerException();
            }
            this.textViewMerchant = (TextView) findViewById2;
        }

        public final FloatingActionButton getFloatingActionButtonMerchant() {
            return this.floatingActionButtonMerchant;
        }

        public final TextView getTextViewMerchant() {
            return this.textViewMerchant;
        }

        public final void setFloatingActionButtonMerchant(FloatingActionButton floatingActionButton) {
            this.floatingActionButtonMerchant = floatingActionButton;
        }

        public final void setTextViewMerchant(TextView textView) {
            this.textViewMerchant = textView;
        }
    }
}
