/*
 * Lists Category items as icon-and-text rows and reports the tapped Category through a callback.
 * onBindViewHolder sets the name and picks the icon with two checks in order. It first checks
 * whether the icon string differs from "", then whether the row is at position 0. Taps on the name
 * go through VoucherListClickListener, which reads this adapter's list and callback when clicked.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvarex.solvarex.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import app.voucher.model.Category;
import com.squareup.picasso.RequestCreator;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class VoucherListAdapter extends RecyclerView.Adapter<VoucherListAdapter.VoucherListViewHolder> {
   public final Context context;
   public final ArrayList<Category> vouchers;
   public final Function1<Category, Unit> listener;

   @Override
   public void onBindViewHolder(VoucherListViewHolder holder, int position) {
      holder.getTextViewCategoryAllMerchant().setText(this.vouchers.get(position).getCategoryName());
      RequestCreator request;
      // A null icon is not equal to "", so it takes this branch. An empty icon goes to the default
      // drawable even at position 0, because this check comes before the position check.
      if (!Intrinsics.areEqual(this.vouchers.get(position).getIcon(), "")) {
         // the first entry always shows the "all merchants" icon
         if (position == 0) {
            // Cancelling stops an earlier download for this recycled view from replacing the fixed
            // icon.
            Picasso.get().cancelRequest(holder.getImageViewCategoryAllMerchant());
            holder.getImageViewCategoryAllMerchant().setImageResource(R.drawable.ic_merchant_all);
         } else {
            String icon = this.vouchers.get(position).getIcon();
            // A null icon at any position other than 0 throws NullPointerException here.
            if (icon == null) {
               Intrinsics.throwNpe();
            }

            // The default merchant drawable is shown while loading and if the download fails.
            request = Picasso.get().load(icon).placeholder(R.drawable.ic_default_icon_merchant_new).error(R.drawable.ic_default_icon_merchant_new);
            request.into(holder.getImageViewCategoryAllMerchant());
         }
      } else {
         request = Picasso.get().load(R.drawable.ic_default_icon_merchant_new);
         request.into(holder.getImageViewCategoryAllMerchant());
      }

      // Only the name text is clickable, and the listener holds the position bound here.
      holder.getTextViewCategoryAllMerchant().setOnClickListener(new VoucherListClickListener(this, position));
   }

   @Override
   public VoucherListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(this.context).inflate(R.layout.list_fiter_category_voucher, parent, false);
      return new VoucherListViewHolder(view);
   }

   @Override
   public int getItemCount() {
      return this.vouchers.size();
   }

   @SuppressWarnings("unchecked")
   public VoucherListAdapter(Context context, ArrayList<Category> vouchers, Function1<? super Category, Unit> listener) {
      super();
      this.context = context;
      this.vouchers = vouchers;
      // The cast only narrows the callback's wildcard type.
      this.listener = (Function1<Category, Unit>) listener;
   }

   public static final class VoucherListViewHolder extends RecyclerView.ViewHolder {
      public TextView textViewCategoryAllMerchant;
      public ImageView imageViewCategoryAllMerchant;

      public final TextView getTextViewCategoryAllMerchant() {
         return this.textViewCategoryAllMerchant;
      }

      public final void setTextViewCategoryAllMerchant(TextView textView) {
         this.textViewCategoryAllMerchant = textView;
      }

      public final ImageView getImageViewCategoryAllMerchant() {
         return this.imageViewCategoryAllMerchant;
      }

      public final void setImageViewCategoryAllMerchant(ImageView imageView) {
         this.imageViewCategoryAllMerchant = imageView;
      }

      public VoucherListViewHolder(View itemView) {
         super(itemView);
         View view = itemView.findViewById(R.id.textViewCategoryAllMerchant);
         if (view == null) {
            Intrinsics.throwNpe();
         }

         this.textViewCategoryAllMerchant = (TextView)view;
         view = itemView.findViewById(R.id.imageViewCategoryAllMerchant);
         if (view == null) {
            Intrinsics.throwNpe();
         }

         this.imageViewCategoryAllMerchant = (ImageView)view;
      }
   }
}
