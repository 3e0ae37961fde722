/*
 * Per-row click handler from HistoryTypeListAdapter. On click it reads the string at its stored
 * position from the adapter's list, checks that it is non-null, and passes it with that 0-based
 * position to the adapter's listener.
 */
package app.ui.adapter;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class HistoryTypeItemClickListener implements View.OnClickListener {
	public final HistoryTypeListAdapter adapter;
	public final int position;

	@Override
	public final void onClick(View view) {
		Function2<String, Integer, Unit> listener = adapter.listener;
		String item = adapter.typeHistory.get(this.position);
		Intrinsics.checkExpressionValueIsNotNull(item, "listTypeHistory[position]");
		listener.invoke(item, this.position);
	}

	public HistoryTypeItemClickListener(HistoryTypeListAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}
}
