/*
 * RecyclerView adapter that lists month labels, reusing the R.layout.list_fiter_category_voucher
 * row layout with its text and image views. Binding writes the label, hides the image and attaches
 * a MonthItemClickListener, which reads months and listener back from this adapter when tapped.
 * The months list is held by reference, and this adapter has no method that changes it.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvarex.solvarex.R;

import java.util.ArrayList;

import app.util.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class MonthListAdapter extends RecyclerView.Adapter<MonthListAdapter.MonthViewHolder> {

	public final Context context;
	/**
	 * The caller's list, not copied. Changes the caller makes to it need a RecyclerView notify
	 * call before they appear.
	 */
	public final ArrayList<String> months;
	public final Function2<String, Integer, Unit> listener;

	public MonthListAdapter(Context context, ArrayList<String> listMonth, Function2<? super String, ? super Integer, Unit> listener) {
		if(context == null) {
			Intrinsics.checkParameterIsNotNull(null, "context");
			throw null;
		}

		if(listMonth == null) {
			Intrinsics.checkParameterIsNotNull(null, "listMonth");
			throw null;
		}

		if(listener == null) {
			Intrinsics.checkParameterIsNotNull(null, "listener");
			throw null;
		}

		this.context = context;
		this.months = listMonth;
		this.listener = (Function2<String, Integer, Unit>) listener;
	}

	@Override
	public MonthViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		if(parent == null) {
			Intrinsics.checkParameterIsNotNull(null, "parent");
			throw null;
		}

		// Every row uses the same layout; viewType is not consulted.
		return new MonthViewHolder(AppUtils.inflate(this.context, R.layout.list_fiter_category_voucher, parent, false, "LayoutInflater.from(cont…y_voucher, parent, false)"));
	}

	@Override
	public void onBindViewHolder(MonthViewHolder holder, int position) {
		if(holder == null) {
			Intrinsics.checkParameterIsNotNull(null, "holder");
			throw null;
		}

		holder.getTextViewCategoryAllMerchant().setText(this.months.get(position));
		// The shared layout's image is never shown in this list. It is set GONE on every bind, so
		// recycled holders stay consistent.
		holder.getImageViewCategoryAllMerchant().setVisibility(View.GONE);
		// Only the text view gets a click listener. The position captured here is made 1-based on
		// click, so position 0 is reported as 1.
		holder.getTextViewCategoryAllMerchant().setOnClickListener(new MonthItemClickListener(this, position));
	}

	@Override
	public int getItemCount() {
		return this.months.size();
	}

	/**
	 * Finds the text and image views by id once per row. A missing id throws through
	 * Intrinsics.throwNpe, and the casts rely on the layout's actual view types.
	 */
	public static final class MonthViewHolder extends RecyclerView.ViewHolder {

		public TextView categoryText;
		public ImageView categoryImage;

		public MonthViewHolder(View itemView) {
			super(itemView);
			if(itemView == null) {
				Intrinsics.checkParameterIsNotNull(null, "itemView");
				throw null;
			}

			View view = itemView.findViewById(R.id.textViewCategoryAllMerchant);
			if (view == null) {
				Intrinsics.throwNpe();
				throw null;
			}

			this.categoryText = (TextView) view;
			View view2 = itemView.findViewById(R.id.imageViewCategoryAllMerchant);
			if (view2 == null) {
				Intrinsics.throwNpe();
				throw null;
			}

			this.categoryImage = (ImageView) view2;
		}

		public final TextView getTextViewCategoryAllMerchant() {
			return this.categoryText;
		}

		/**
		 * Setters reject null, matching the non-null state that the constructor establishes.
		 */
		public final void setTextViewCategoryAllMerchant(TextView textView) {
			if(textView == null) {
				Intrinsics.checkParameterIsNotNull(null, "<set-?>");
				throw null;
			}

			this.categoryText = textView;
		}

		public final ImageView getImageViewCategoryAllMerchant() {
			return this.categoryImage;
		}

		public final void setImageViewCategoryAllMerchant(ImageView imageViewCategoryAllMerchant) {
			if(imageViewCategoryAllMerchant == null) {
				Intrinsics.checkParameterIsNotNull(null, "<set-?>");
				throw null;
			}

			this.categoryImage = imageViewCategoryAllMerchant;
		}
	}
}
