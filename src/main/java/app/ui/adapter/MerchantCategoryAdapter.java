/*
 * Shows merchant categories as a vertical list in which each row holds a title and its own nested
 * RecyclerView, filled by MerchantSquareAdapter as a grid. onCreateViewHolder inflates the row,
 * and the view holder looks up both views once. onBindViewHolder then fills those views for a
 * position. The constructor supplies the context and category list, and they are only read here,
 * so the row count and content follow that list whenever RecyclerView asks.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvarex.solvarex.R;

import java.util.ArrayList;
import java.util.List;

import app.helper.TabletChecker;
import app.voucher.model.MerchantCategory;
import kotlin.jvm.internal.Intrinsics;

public final class MerchantCategoryAdapter extends RecyclerView.Adapter<MerchantCategoryAdapter.MerchantCategoryViewHolder> {
   public final Context context;
   public final ArrayList<MerchantCategory> merchantCategories;

   @Override
   public void onBindViewHolder(MerchantCategoryViewHolder holder, int position) {
      // Each bind looks the category up by position twice, once for the title and once for its
      // merchants, so the list must not change between the two lookups.
      holder.getTextViewCategoryName().setText(this.merchantCategories.get(position).getCategory());
      // tablets show three merchants per row, phones two
      int spanCount = TabletChecker.create().isTablet(this.context) ? 3 : 2;
      // A null merchant list throws NullPointerException here. An empty list gives an empty grid.
      List<MerchantCategory.Merchant> merchants = this.merchantCategories.get(position).getMerchant();
      if (merchants == null) {
         Intrinsics.throwNpe();
      }

      // Every bind attaches a new inner adapter and GridLayoutManager, so a recycled row drops the
      // previous category's merchants and takes the current span count.
      MerchantSquareAdapter merchantAdapter = new MerchantSquareAdapter(this.context, merchants);
      RecyclerView recyclerView = holder.getRecyclerViewCompany();
      recyclerView.setLayoutManager(new GridLayoutManager(this.context, spanCount));
      holder.getRecyclerViewCompany().setAdapter(merchantAdapter);
      merchantAdapter.notifyDataSetChanged();
   }

   @Override
   public MerchantCategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // attachToRoot is false because RecyclerView adds the row itself. The parent is passed only
      // so the row's layout params are resolved.
      View view = LayoutInflater.from(this.context).inflate(R.layout.list_category_vault, parent, false);
      return new MerchantCategoryViewHolder(view);
   }

   @Override
   public int getItemCount() {
      return this.merchantCategories.size();
   }

   public MerchantCategoryAdapter(Context context, ArrayList<MerchantCategory> merchantCategories) {
      super();
      this.context = context;
      this.merchantCategories = merchantCategories;
   }

   public static final class MerchantCategoryViewHolder extends RecyclerView.ViewHolder {
      public TextView textViewCategoryName;
      public RecyclerView recyclerViewCompany;

      public final TextView getTextViewCategoryName() {
         return this.textViewCategoryName;
      }

      public final void setTextViewCategoryName(TextView textView) {
         this.textViewCategoryName = textView;
      }

      public final RecyclerView getRecyclerViewCompany() {
         return this.recyclerViewCompany;
      }

      public final void setRecyclerViewCompany(RecyclerView recyclerView) {
         this.recyclerViewCompany = recyclerView;
      }

      public MerchantCategoryViewHolder(View itemView) {
         super(itemView);
         // Both views must exist in the inflated row. A missing id throws NullPointerException
         // when the holder is built.
         View view = itemView.findViewById(R.id.textViewTitleVoucherList);
         if (view == null) {
            Intrinsics.throwNpe();
         }

         this.textViewCategoryName = (TextView)view;
         view = itemView.findViewById(R.id.recyclerViewVaultByCategoty);
         if (view == null) {
            Intrinsics.throwNpe();
         }

         this.recyclerViewCompany = (RecyclerView)view;
      }
   }
}
