/*
 * Lists redeem methods as tappable text rows and passes the tapped VoucherDetail to a callback.
 * onCreateViewHolder inflates the shared filter-row layout, whose icon view is hidden on every
 * bind. onBindViewHolder sets the title and attaches a RedeemMethodClickListener for that
 * position. The listener reads this adapter's list and callback fields at tap time, so the list
 * must match what RecyclerView was last notified of.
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

import java.util.ArrayList;

import app.voucher.model2.VoucherDetail;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RedeemMethodAdapter extends RecyclerView.Adapter<RedeemMethodAdapter.RedeemMethodViewHolder> {
   public final Context context;
   public final ArrayList<VoucherDetail> redeemMethods;
   public final Function1<VoucherDetail, Unit> listener;

   @Override
   public void onBindViewHolder(RedeemMethodViewHolder holder, int position) {
      holder.getTextViewCategoryAllMerchant().setText(this.redeemMethods.get(position).getTitle());
      // 8 = View.GONE: redeem methods are shown without an icon
      holder.getImageViewCategoryAllMerchant().setVisibility(View.GONE);
      // Only the title text is clickable, not the whole row. The listener captures this position
      // and looks the item up again when tapped.
      holder.getTextViewCategoryAllMerchant().setOnClickListener(new RedeemMethodClickListener(this, position));
   }

   @Override
   public RedeemMethodViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(this.context).inflate(R.layout.list_fiter_category_voucher, parent, false);
      return new RedeemMethodViewHolder(view);
   }

   @Override
   public int getItemCount() {
      return this.redeemMethods.size();
   }

   @SuppressWarnings("unchecked")
   public RedeemMethodAdapter(Context context, ArrayList<VoucherDetail> redeemMethods, Function1<? super VoucherDetail, Unit> listener) {
      super();
      this.context = context;
      this.redeemMethods = redeemMethods;
      // The cast only narrows the callback's wildcard type, and the same function object is kept.
      this.listener = (Function1<VoucherDetail, Unit>) listener;
   }

   public static final class RedeemMethodViewHolder extends RecyclerView.ViewHolder {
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

      public RedeemMethodViewHolder(View itemView) {
         super(itemView);
         // A view missing from the inflated layout throws NullPointerException when the holder is
         // created.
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
