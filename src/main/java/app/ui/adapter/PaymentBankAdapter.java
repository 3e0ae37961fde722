/*
 * Lists payment banks, each row with an icon, name, fee line and selection mark, and reports a tap
 * through a callback. onBindViewHolder sets the mark from selectedPosition, loads the icon with
 * Picasso, and writes either a manual-transfer label or a formatted admin fee. Each row's tap area
 * gets a PaymentBankClickListener holding this adapter and the row position. That listener passes
 * the position and the bank as JSON to the callback, then rebinds every row, so the marks are
 * redrawn from selectedPosition.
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

import java.text.DecimalFormat;
import java.util.ArrayList;

import app.payment.BankInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentBankAdapter extends RecyclerView.Adapter<PaymentBankAdapter.BankViewHolder> {
   /**
    * Groups the integer part in threes and keeps at most three fraction digits, using the default
    * locale's symbols. For example, fee "2500.5" shows as 2,500.5 under an English locale.
    */
   public final DecimalFormat formatter;
   /**
    * Index of the row that shows the mark. It is public and mutable, so the mark follows whatever
    * value it holds at bind time. A value outside 0..size-1 marks no row.
    */
   public int selectedPosition;
   public final Context context;
   public final ArrayList<BankInfo> banks;
   public final Function2<Integer, String, Unit> listener;

   @Override
   public void onBindViewHolder(BankViewHolder holder, int position) {
      int hasIcon;
      // 0 = View.VISIBLE, 8 = View.GONE
      if (this.selectedPosition == position) {
         holder.getImageVieSelectBank().setVisibility(View.VISIBLE);
      } else {
         holder.getImageVieSelectBank().setVisibility(View.GONE);
      }

      // A null icon throws NullPointerException. An empty icon falls through to the default
      // drawable.
      CharSequence icon = this.banks.get(position).getIcon();
      if (icon == null) {
         Intrinsics.throwNpe();
      }

      if (icon.length() > 0) {
         hasIcon = 1;
      } else {
         hasIcon = 0;
      }

      if (hasIcon != 0) {
         // The icon is scaled to 200x200 and center-cropped, with the default merchant icon shown
         // while loading and on failure.
         Picasso.get().load(this.banks.get(position).getIcon()).resize(200, 200).centerCrop().placeholder(R.drawable.ic_default_icon_merchant_new).error(R.drawable.ic_default_icon_merchant_new).into(holder.getImageVieIconBank());
      } else {
         // Cancelling first stops a request started for this recycled view's earlier bank from
         // overwriting the default icon later.
         Picasso.get().cancelRequest(holder.getImageVieIconBank());
         holder.getImageVieIconBank().setImageResource(R.drawable.ic_default_icon_merchant_new);
      }

      holder.getTextViewNameBank().setText(this.banks.get(position).getBankName());
      // When info3 equals "manual" the row shows a fixed label, so the fee is never read or
      // parsed.
      if (Intrinsics.areEqual(this.banks.get(position).getInfo3(), "manual")) {
         holder.getTextViewFeeBank().setText(this.context.getResources().getString(R.string.text_manual_transfer));
      } else {
         TextView feeView = holder.getTextViewFeeBank();
         StringBuilder builder = new StringBuilder().append(this.context.getResources().getString(R.string.text_admin_fee)).append(" : ");
         // The fee must be a numeric string. A null fee throws NullPointerException, and text that
         // Double.parseDouble cannot read throws NumberFormatException during binding.
         String fee = this.banks.get(position).getFee();
         if (fee == null) {
            Intrinsics.throwNpe();
         }

         feeView.setText(builder.append(formatter.format(Double.parseDouble(fee))).append(" IDR").toString());
      }

      // A new listener is made on each bind so it captures the position this holder now shows.
      holder.getViewClickBank().setOnClickListener(new PaymentBankClickListener(this, position));
   }

   @Override
   public BankViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(this.context).inflate(R.layout.list_bank, parent, false);
      return new BankViewHolder(view);
   }

   @Override
   public int getItemCount() {
      return this.banks.size();
   }

   @SuppressWarnings("unchecked")
   public PaymentBankAdapter(Context context, ArrayList<BankInfo> banks, int selectedPosition, Function2<? super Integer, ? super String, Unit> listener) {
      super();
      this.context = context;
      this.banks = banks;
      this.listener = (Function2<Integer, String, Unit>) listener;
      this.selectedPosition = selectedPosition;
      this.formatter = new DecimalFormat("###,###,###,###.###");
   }

   public static final class BankViewHolder extends RecyclerView.ViewHolder {
      public final TextView textViewNameBank;
      public final TextView textViewFeeBank;
      public final ImageView imageVieIconBank;
      public final ImageView imageVieSelectBank;
      public final View clickBank;

      public final TextView getTextViewNameBank() {
         return this.textViewNameBank;
      }

      public final TextView getTextViewFeeBank() {
         return this.textViewFeeBank;
      }

      public final ImageView getImageVieIconBank() {
         return this.imageVieIconBank;
      }

      public final ImageView getImageVieSelectBank() {
         return this.imageVieSelectBank;
      }

      public final View getViewClickBank() {
         return this.clickBank;
      }

      public BankViewHolder(View itemView) {
         super(itemView);
         View view = itemView.findViewById(R.id.textViewNameBank);
         if (view == null) {
            Intrinsics.throwNpe();
         }

         this.textViewNameBank = (TextView)view;
         view = itemView.findViewById(R.id.textViewFeeBank);
         if (view == null) {
            Intrinsics.throwNpe();
         }

         this.textViewFeeBank = (TextView)view;
         view = itemView.findViewById(R.id.imageVieIconBank);
         if (view == null) {
            Intrinsics.throwNpe();
         }

         this.imageVieIconBank = (ImageView)view;
         view = itemView.findViewById(R.id.imageVieSelectBank);
         if (view == null) {
            Intrinsics.throwNpe();
         }

         this.imageVieSelectBank = (ImageView)view;
         view = itemView.findViewById(R.id.clickBank);
         if (view == null) {
            Intrinsics.throwNpe();
         }

         this.clickBank = view;
      }
   }
}
