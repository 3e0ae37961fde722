/*
 * Per-row click handler built by EdcListAdapter.onBindViewHolder. On click it passes the adapter's
 * merchant list, its stored position and the adapter's listener to AppUtils.invokeWithItem.
 */
package app.ui.adapter;

import android.view.View;

import app.data.merchant.Merchant;
import app.util.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EdcItemClickListener implements View.OnClickListener {
	public final EdcListAdapter adapter;
	public final int position;

	@Override
	public final void onClick(View view) {
		Function1<Merchant, Unit> listener = adapter.listener;
		AppUtils.invokeWithItem(adapter.edcList, this.position, "listEDC[position]", listener);
	}

	public EdcItemClickListener(EdcListAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}
}
