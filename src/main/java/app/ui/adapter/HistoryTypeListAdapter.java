/*
 * RecyclerView adapter that shows a list of strings, one per row, using the
 * R.layout.list_language_two layout and a holder named LanguageViewHolder. Each bound row gets its
 * text set, hides the divider line only on the last row, and receives a
 * HistoryTypeItemClickListener. That listener reports the string and its position through the
 * listener field.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvarex.solvarex.R;

import java.util.ArrayList;

import app.util.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class HistoryTypeListAdapter extends RecyclerView.Adapter<HistoryTypeListAdapter.LanguageViewHolder> {

	public final Context context;
	/**
	 * Held by reference rather than copied. The click handler indexes into it at click time, so it
	 * must still match the rows shown.
	 */
	public final ArrayList<String> typeHistory;
	public final Function2<String, Integer, Unit> listener;

	public HistoryTypeListAdapter(Context context, ArrayList<String> listTypeHistory, Function2<? super String, ? super Integer, Unit> listener) {
		if(context == null) {
			Intrinsics.checkParameterIsNotNull(null, "context");
			throw null;
		}

		if(listTypeHistory == null) {
			Intrinsics.checkParameterIsNotNull(null, "listTypeHistory");
			throw null;
		}

		if(listener == null) {
			Intrinsics.checkParameterIsNotNull(null, "listener");
			throw null;
		}

		this.context = context;
		this.typeHistory = listTypeHistory;
		// The cast narrows the wildcard type. It is sound because a function that takes supertypes
		// of String and Integer accepts those types.
		this.listener = (Function2<String, Integer, Unit>) listener;
	}

	@Override
	public LanguageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		if(parent == null) {
			Intrinsics.checkParameterIsNotNull(null, "parent");
			throw null;
		}

		return new LanguageViewHolder(AppUtils.inflate(this.context, R.layout.list_language_two, parent, false, "LayoutInflater.from(cont…guage_two, parent, false)"));
	}

	@Override
	public void onBindViewHolder(LanguageViewHolder holder, int position) {
		if(holder == null) {
			Intrinsics.checkParameterIsNotNull(null, "holder");
			throw null;
		}

		// The divider separates rows, so only the final row omits it. With 4 types, position 3
		// gets GONE and positions 0 to 2 get VISIBLE. Both branches set visibility because
		// recycled holders keep the old value.
		if (position == this.typeHistory.size() - 1) {
			holder.getViewLineLanguage().setVisibility(View.GONE);
		} else {
			holder.getViewLineLanguage().setVisibility(View.VISIBLE);
		}

		holder.getTextViewLanguage().setText(this.typeHistory.get(position));
		holder.getTextViewLanguage().setOnClickListener(new HistoryTypeItemClickListener(this, position));
	}

	@Override
	public int getItemCount() {
		return this.typeHistory.size();
	}


	/**
	 * Caches the text view and divider line found by id. If either id is missing, the constructor
	 * throws through Intrinsics.throwNpe.
	 */
	public static final class LanguageViewHolder extends RecyclerView.ViewHolder {

		public final TextView languageView;
		public final View lineView;

		public LanguageViewHolder(View itemView) {
			super(itemView);
			if(itemView == null) {
				Intrinsics.checkParameterIsNotNull(null, "itemView");
				throw null;
			}

			View view = itemView.findViewById(R.id.textViewLanguageTwo);
			if (view == null) {
				Intrinsics.throwNpe();
				throw null;
			}

			this.languageView = (TextView) view;
			View view2 = itemView.findViewById(R.id.viewLineLanguageTwo);
			if (view2 == null) {
				Intrinsics.throwNpe();
				throw null;
			}
			this.lineView = view2;
		}

		public final TextView getTextViewLanguage() {
			return this.languageView;
		}

		public final View getViewLineLanguage() {
			return this.lineView;
		}
	}
}
