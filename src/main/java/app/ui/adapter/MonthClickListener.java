/*
 * On a click, stores this row's position as MonthAdapter's selection and redraws every row, so the
 * old highlight is cleared and the new one is drawn.
 */
package app.ui.adapter;

import android.view.View;

public final class MonthClickListener implements View.OnClickListener {
    public final MonthAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View view) {
        // This is stored directly as a zero-based index; only MonthAdapter's constructor subtracts
        // one.
        adapter.selectedPosition = position;
        adapter.notifyDataSetChanged();
    }

    public MonthClickListener(MonthAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
