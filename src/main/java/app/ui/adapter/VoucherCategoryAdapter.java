/*
 * Lists voucher categories as icon-and-text rows and passes the tapped VoucherCategory to a
 * callback. onBindViewHolder sets the name and chooses the icon source. The category whose name
 * matches the localized "all" string gets a fixed drawable, other categories with an icon URL get
 * a Picasso download, and an empty URL gets the default drawable. Taps on the name go through
 * VoucherCategoryClickListener, which reads this adapter's list and callback when clicked.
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

import app.voucher.model2.VoucherCategory;
import com.squareup.picasso.RequestCreator;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class VoucherCategoryAdapter extends RecyclerView.Adapter<VoucherCategoryAdapter.VoucherCategoryViewHolder> {
   public final Context context;
   public final ArrayList<VoucherCategory> vouchers;
   public final Function1<VoucherCategory, Unit> listener;

   @Override
   public void onBindViewHolder(VoucherCategoryViewHolder holder, int position) {
      holder.getTextViewCategoryAllMerchant().setText(this.vouchers.get(position).getCategoryName());
      CharSequence icon = this.vouchers.get(position).getIcon();
      // hasIcon is null only when the icon is null, and that case throws NullPointerException
      // below. An empty string gives false.
      Boolean hasIcon;
      if (icon != null) {
         hasIcon = icon.length() > 0;
      } else {
         hasIcon = null;
      }

      if (hasIcon == null) {
         Intrinsics.throwNpe();
      }

      RequestCreator request;
      if (hasIcon) {
         // The name is compared with the text_all string in the current locale, so the fixed icon
         // is chosen by name, not by position. areEqual also accepts a null name.
         if (Intrinsics.areEqual(this.vouchers.get(position).getCategoryName(), this.context.getResources().getString(R.string.text_all))) {
            // Cancelling any pending download for this recycled view stops it from replacing the
            // fixed icon after it is set.
            Picasso.get().cancelRequest(holder.getImageViewCategoryAllMerchant());
            holder.getImageViewCategoryAllMerchant().setImageResource(R.drawable.ic_merchant_all);
         } else {
            String iconUrl = this.vouchers.get(position).getIcon();
            if (iconUrl == null) {
               Intrinsics.throwNpe();
            }

            // The default merchant drawable shows while the URL loads and if the load fails.
            request = Picasso.get().load(iconUrl).placeholder(R.drawable.ic_default_icon_merchant_new).error(R.drawable.ic_default_icon_merchant_new);
            request.into(holder.getImageViewCategoryAllMerchant());
         }
      } else {
         // An empty icon still goes through Picasso, which loads the drawable resource instead of
         // setting it directly.
         request = Picasso.get().load(R.drawable.ic_default_icon_merchant_new);
         request.into(holder.getImageViewCategoryAllMerchant());
      }

      // Only the name text receives the listener, and it captures the bound position.
      holder.getTextViewCategoryAllMerchant().setOnClickListener(new VoucherCategoryClickListener(this, position));
   }

   @Override
   public VoucherCategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(this.context).inflate(R.layout.list_fiter_category_voucher, parent, false);
      return new VoucherCategoryViewHolder(view);
   }

   @Override
   public int getItemCount() {
      return this.vouchers.size();
   }

   @SuppressWarnings("unchecked")
   public VoucherCategoryAdapter(Context context, ArrayList<VoucherCategory> vouchers, Function1<? super VoucherCategory, Unit> listener) {
      super();
      this.context = context;
      this.vouchers = vouchers;
      this.listener = (Function1<VoucherCategory, Unit>) listener;
   }

   public static final class VoucherCategoryViewHolder extends RecyclerView.ViewHolder {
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

      public VoucherCategoryViewHolder(View itemView) {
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
