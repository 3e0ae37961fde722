/*
 * Handles a tap on the remove icon of one TncAdapter row. It gives the row's position to the
 * adapter's listener, then tells the RecyclerView that the item is gone and rebinds all remaining
 * rows so their colours and positions shift down.
 */
package app.ui.adapter;

import android.view.View;

public final class TncRemoveClickListener implements View.OnClickListener {

    public final TncAdapter adapter;
    public final int position;

    public TncRemoveClickListener(TncAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.listener.invoke(this.position);
        // The notifications only match the data if the listener has already taken the entry out of
        // tncList by this point.
        this.adapter.notifyItemRemoved(this.position);
        this.adapter.notifyItemRangeChanged(0, this.adapter.tncList.size());
    }
}
