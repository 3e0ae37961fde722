/*
 * Receives a month-year text and a year and stores both on InputFieldActivity through its static
 * updaters. It then shows the text in the select-date view.
 */
package app.solvarex.vault.inputfield.callbacks;

import android.widget.TextView;

import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ui.activity.inputfield.InputFieldActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class DateSelectedHandler extends Lambda<Unit> implements Function2<String, Integer, Unit> {

    public final InputFieldActivity activity;

    public DateSelectedHandler(InputFieldActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public Unit invoke(String p1, Integer p2) {
        // p2 is unboxed for the int parameter, so a null year throws before any update.
        showSelectedDate(p1, p2);
        return Unit.INSTANCE;
    }

    public final void showSelectedDate(String monthYear, int selectedYear) {
        InputFieldActivity.updatePeriod(this.activity, selectedYear);

        InputFieldActivity.updateMonthYear(this.activity, monthYear);

        // The cached view is cast straight to TextView, so this id must resolve to a TextView.
        TextView textViewSelectDate = (TextView) activity.findCachedViewById(R.id.textViewSelectDate);
        textViewSelectDate.setText(monthYear);
    }
}
