/*
 * Per-row click handler from MonthListAdapter. On click it takes the month label at its stored
 * position, checks that it is non-null, and hands it to the adapter's listener, so row 0 reports
 * 1.
 */
package app.ui.adapter;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class MonthItemClickListener implements View.OnClickListener {
	public final MonthListAdapter adapter;
	public final int position;

	@Override
	public final void onClick(View it) {
		Function2<String, Integer, Unit> listener = adapter.listener;
		String month = adapter.months.get(this.position);
		Intrinsics.checkExpressionValueIsNotNull(month, "listMonth[position]");
		// months are passed 1-based
		listener.invoke(month, this.position + 1);
	}

	public MonthItemClickListener(MonthListAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}
}
