/*
 * RecyclerView adapter showing up to eight merchant categories, each as a logo in a floating
 * action button with its name beside it. Each bind reloads the logo with Picasso, skipping memory
 * and HTTP caches. It also attaches a MerchantItemClickListener to both the logo and the name,
 * passing the row position and this adapter. onItemClick starts null and holds whatever setOnclick
 * last assigned.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvarex.solvarex.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import app.model.data.Category;
import app.util.AppUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import unnamed.MerchantItemClickListener;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;

/**
 * The list is kept by reference, so changes the caller makes reach getItemCount but redraw only
 * after a notify call.
 */
public final class HomeMerchantAdapter extends
        RecyclerView.Adapter<HomeMerchantAdapter.MerchantViewHolder> {

    public final Context context;
    public final ArrayList<Category> merchants;
    /**
     * Null until setOnclick assigns it.
     */
    public Function1<? super Category, kotlin.Unit> onItemClick;

    public HomeMerchantAdapter(Context context, ArrayList<Category> merchants) {
        super();
        Intrinsics.checkParameterIsNotNull(context, "context");
        // "listMerchant" is only the label in the exception message if merchants is null.
        Intrinsics.checkParameterIsNotNull(merchants, "listMerchant");
        this.context = context;
        this.merchants = merchants;
    }

    @Override
    public void onBindViewHolder(final MerchantViewHolder holder, final int position) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        // Only a non-empty logo triggers invalidate with an empty string first; an empty logo
        // skips it, yet still goes through the load below, whose URL is then just "?" plus the
        // random number.
        if (!Intrinsics.areEqual(merchants.get(position).getLogo(), "")) {
            Picasso.get()
                    .invalidate("");
        }
        // The random query parameter bypasses cached copies of the logo
        Picasso.get()
                .load(merchants.get(position)
                        .getLogo() + "?" + Math.random())
                .memoryPolicy(MemoryPolicy.NO_CACHE, new MemoryPolicy[0])
                .networkPolicy(NetworkPolicy.NO_CACHE, new NetworkPolicy[0])
                .resize(200, 200)
                .centerCrop()
                .placeholder(R.drawable.ic_default_icon_merchant_new)
                .error(R.drawable.ic_default_icon_merchant_new)
                .into(holder.getImageViewCategory());
        // The name is read from the same Category as the logo, at the same position.
        holder.getTextViewCategoryName()
                .setText(merchants.get(position)
                        .getName());
        // The two listeners differ only in their first argument, 0 for the logo and 1 for the
        // name. Both capture the position at bind time, so an insert or removal needs a rebind
        // before a tap reports the right row.
        holder.getImageViewCategory()
                .setOnClickListener(new MerchantItemClickListener(0, position, this));
        holder.getTextViewCategoryName()
                .setOnClickListener(new MerchantItemClickListener(1, position, this));
    }

    @Override
    public MerchantViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        return new HomeMerchantAdapter.MerchantViewHolder(AppUtils
                .inflate(this.context, R.layout.list_quick_pakage_payment, parent, false, "LayoutInflater.from(cont…e_payment, parent, false)"));
    }

    public void setOnclick(Function1<? super Category, kotlin.Unit> c) {
        Intrinsics.checkParameterIsNotNull(c, "c");
        onItemClick = c;
    }

    @Override
    public int getItemCount() {
        // Caps the rows at eight: 12 merchants show 8, 5 show 5, an empty list shows none, and
        // items past the eighth are never bound.
        return Math.min(8, merchants.size());
    }

    public static final class MerchantViewHolder extends RecyclerView.ViewHolder {

        /**
         * Not final and backed by setters, so the getters return whatever view was last set, not
         * necessarily the one found in the layout.
         */
        public FloatingActionButton imageViewCategory;
        public TextView textViewCategoryName;

        public MerchantViewHolder(View view) {
            super(view);
            Intrinsics.checkParameterIsNotNull(view, "itemView");

            View found = view.findViewById(R.id.floatingActionButtonMerchant);
            // throwNpe throws, so the cast below never sees null; a layout lacking either id fails
            // when the holder is created, not later at bind.
            if (found == null) {
                Intrinsics.throwNpe();
            }
            this.imageViewCategory = (FloatingActionButton) found;
            found = view.findViewById(R.id.textViewQuickPakagePayment);
            if (found == null) {
                Intrinsics.throwNpe();
            }
            this.textViewCategoryName = (TextView) found;
        }

        public void setImageViewCategory(FloatingActionButton imageViewCategory) {
            // A null argument throws at once, with "<set-?>" as the parameter label in the
            // message.
            Intrinsics.checkParameterIsNotNull(imageViewCategory, "<set-?>");
            this.imageViewCategory = imageViewCategory;
        }

        public void setTextViewCategoryName(TextView textViewCategoryName) {
            Intrinsics.checkParameterIsNotNull(textViewCategoryName, "<set-?>");
            this.textViewCategoryName = textViewCategoryName;
        }

        public FloatingActionButton getImageViewCategory() {
            return this.imageViewCategory;
        }

        public TextView getTextViewCategoryName() {
            return this.textViewCategoryName;
        }
    }
}
