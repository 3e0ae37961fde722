/*
 * RecyclerView adapter that shows Merchant records as rows of R.layout.list_edc. onBindViewHolder
 * fills in name, model and address, and styles an activate or deactivate button from each
 * merchant's active flag. The list is the caller's own, held by reference, so addItems appends to
 * it and notifies only the new range. Button taps go through an EdcItemClickListener, which reads
 * edcList and listener back from this adapter at click time.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.solvarex.solvarex.R;

import java.util.ArrayList;

import app.data.merchant.Merchant;
import app.util.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class EdcListAdapter extends RecyclerView.Adapter<EdcListAdapter.EdcViewHolder> {

	public final Context context;
	/**
	 * Not copied: addItems mutates this list, and click handlers index into it when tapped.
	 */
	public final ArrayList<Merchant> edcList;
	/**
	 * The cast drops the wildcard. This is sound because a function that accepts any Merchant
	 * supertype also accepts a Merchant.
	 */
	public final Function1<Merchant, Unit> listener;

	public EdcListAdapter(Context context, ArrayList<Merchant> listEDC, Function1<? super Merchant, Unit> listener) {
		// Intrinsics.checkParameterIsNotNull throws for the null argument and names the parameter,
		// so the throw null after it is not reached in that case.
		if(context == null) {
			Intrinsics.checkParameterIsNotNull(null, "context");
			throw null;
		}

		if(listEDC == null) {
			Intrinsics.checkParameterIsNotNull(null, "listEDC");
			throw null;
		}

		if(listener == null) {
			Intrinsics.checkParameterIsNotNull(null, "listener");
			throw null;
		}

		this.context = context;
		this.edcList = listEDC;
		this.listener = (Function1<Merchant, Unit>) listener;
	}

	@Override
	public EdcViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		if(parent == null) {
			Intrinsics.checkParameterIsNotNull(null, "parent");
			throw null;
		}

		return new EdcViewHolder(AppUtils.inflate(this.context, R.layout.list_edc, parent, false, "LayoutInflater.from(cont….list_edc, parent, false)"));
	}

	@Override
	public void onBindViewHolder(EdcViewHolder holder, int position) {
		if(holder == null) {
			Intrinsics.checkParameterIsNotNull(null, "holder");
			throw null;
		}

		holder.getTextViewNameEDC().setText(this.edcList.get(position).getName());
		holder.getTextViewDeviceEDC().setText(this.edcList.get(position).getModel());
		holder.getTextViewAddressEDC().setText(this.edcList.get(position).getAddress());

		// A merchant with a null active flag makes binding throw rather than fall back to either
		// button state.
		Boolean active = this.edcList.get(position).getActive();
		if (active == null) {
			Intrinsics.throwNpe();
			throw null;
		}

		// Active merchants get a red deactivate button and inactive ones a green activate button.
		// Both branches set text and background so that a recycled holder never keeps the other
		// state's look.
		if (active) {
			holder.getTextViewUpdateEDC().setText(this.context.getResources().getString(R.string.text_deactivate));
			holder.getTextViewUpdateEDC().setBackground(ContextCompat.getDrawable(this.context, R.drawable.bg_red_full_rad100));
		} else {
			holder.getTextViewUpdateEDC().setText(this.context.getResources().getString(R.string.text_activate));
			holder.getTextViewUpdateEDC().setBackground(ContextCompat.getDrawable(this.context, R.drawable.bg_green_full_rad100));
		}

		// A fresh listener on each bind replaces the recycled view's old one and fixes the
		// position at bind time.
		holder.getTextViewUpdateEDC().setOnClickListener(new EdcItemClickListener(this, position));
	}

	@Override
	public int getItemCount() {
		return this.edcList.size();
	}

	public final void addItems(ArrayList<Merchant> listData) {
		if(listData == null) {
			Intrinsics.checkParameterIsNotNull(null, "listData");
			throw null;
		}

		// The size before appending is the index of the first new row. For example, 5 existing
		// items plus 3 added gives notifyItemRangeInserted(5, 3), and an empty listData notifies a
		// zero-length range.
		int lastItem = this.edcList.size();
		this.edcList.addAll(listData);
		notifyItemRangeInserted(lastItem, listData.size());
	}

	/**
	 * Finds the four TextViews by id once per inflated row. Any missing id throws via
	 * Intrinsics.throwNpe.
	 */
	public static final class EdcViewHolder extends RecyclerView.ViewHolder {

		public TextView textViewNameEDC;
		public TextView textViewDeviceEDC;
		public TextView textViewAddressEDC;
		public TextView textViewUpdateEDC;

		public EdcViewHolder(View itemView) {
			super(itemView);
			if(itemView == null) {
				Intrinsics.checkParameterIsNotNull(null, "itemView");
				throw null;
			}

			View view = itemView.findViewById(R.id.textViewNameEDC);
			if (view == null) {
				Intrinsics.throwNpe();
				throw null;
			}

			this.textViewNameEDC = (TextView) view;

			View view2 = itemView.findViewById(R.id.textViewDeviceEDC);
			if (view2 == null) {
				Intrinsics.throwNpe();
				throw null;
			}

			this.textViewDeviceEDC = (TextView) view2;

			View view3 = itemView.findViewById(R.id.textViewAddressEDC);
			if (view3 == null) {
				Intrinsics.throwNpe();
				throw null;
			}

			this.textViewAddressEDC = (TextView) view3;

			View view4 = itemView.findViewById(R.id.textViewUpdateEDC);
			if (view4 == null) {
				Intrinsics.throwNpe();
				throw null;
			}

			this.textViewUpdateEDC = (TextView) view4;
		}

		public final TextView getTextViewNameEDC() {
			return this.textViewNameEDC;
		}

		/**
		 * Setters reject null, keeping the non-null state that the constructor set up.
		 */
		public final void setTextViewNameEDC(TextView textView) {
			if(textView == null) {
				Intrinsics.checkParameterIsNotNull(null, "<set-?>");
				throw null;
			}

			this.textViewNameEDC = textView;
		}

		public final TextView getTextViewDeviceEDC() {
			return this.textViewDeviceEDC;
		}

		public final void setTextViewDeviceEDC(TextView textView) {
			if(textView == null) {
				Intrinsics.checkParameterIsNotNull(null, "<set-?>");
				throw null;
			}

			this.textViewDeviceEDC = textView;
		}

		public final TextView getTextViewAddressEDC() {
			return this.textViewAddressEDC;
		}

		public final void setTextViewAddressEDC(TextView textView) {
			if(textView == null) {
				Intrinsics.checkParameterIsNotNull(null, "<set-?>");
				throw null;
			}

			this.textViewAddressEDC = textView;
		}

		public final TextView getTextViewUpdateEDC() {
			return this.textViewUpdateEDC;
		}

		public final void setTextViewUpdateEDC(TextView textView) {
			if(textView == null) {
				Intrinsics.checkParameterIsNotNull(null, "<set-?>");
				throw null;
			}

			this.textViewUpdateEDC = textView;
		}
	}
}
