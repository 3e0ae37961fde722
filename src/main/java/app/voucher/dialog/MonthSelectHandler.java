/*
 * Grid-tap callback for MonthPickerDialog: invoke unboxes a zero-based month index and its label,
 * and updateMonth writes them into the holders the picker shares with its other buttons. It reads
 * the year from the newest picker's text_year view and sets the title to "label, year". It then
 * stores a UTC range covering the whole month as text in fromDate and toDate.
 */
package app.voucher.dialog;

import android.widget.TextView;

import java.util.Calendar;
import java.util.GregorianCalendar;

import app.ui.ids.ViewIds;
import app.util.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class MonthSelectHandler extends Lambda implements Function2 {
    public MonthSelectHandler(IntRef monthIndex, ObjectRef titleText, ObjectRef fromDate, ObjectRef toDate) {
        super(2);
        this.monthIndex = monthIndex;
        this.titleText = titleText;
        this.fromDate = fromDate;
        this.toDate = toDate;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Expects a Number and a String; arguments of other types throw ClassCastException.
        this.updateMonth(((Number)p1).intValue(), (String)p2);
        return Unit.INSTANCE;
    }

    public final void updateMonth(int p, String text) {
        String currentFilterMonthYear;
        if (text == null) {
            Intrinsics.checkParameterIsNotNull(null, "text");
        }

        // The holders are updated before any dialog lookup, so they change even if a later step
        // throws.
        this.monthIndex.element = p;
        this.titleText.element = text;
        StringBuilder builder = AppUtils.newBuilder(text, ", ");
        MonthPickerDialog.Companion companion = MonthPickerDialog.Companion;
        TextView yearView = (TextView)companion.getDialog().findViewById(ViewIds.text_year);
        Intrinsics.checkExpressionValueIsNotNull(yearView, "dialog.text_year");
        currentFilterMonthYear = builder.append(yearView.getText()).toString();
        TextView titleView = (TextView)companion.getDialog().findViewById(ViewIds.title);
        Intrinsics.checkExpressionValueIsNotNull(titleView, "dialog.title");
        titleView.setText(currentFilterMonthYear);
        String tmpMonth;
        // Two-digit month number
        if (String.valueOf(p + 1).length() == 1) {
            tmpMonth = "0" + (p + 1);
        } else {
            tmpMonth = String.valueOf(p + 1);
        }

        yearView = (TextView)companion.getDialog().findViewById(ViewIds.text_year);
        Intrinsics.checkExpressionValueIsNotNull(yearView, "dialog.text_year");
        int year = Integer.parseInt(yearView.getText().toString());
        // GregorianCalendar months are zero-based, so p is passed unchanged. Field 5 is
        // Calendar.DAY_OF_MONTH, whose actual maximum is the month's length: 31 for index 0, and
        // 29 for index 1 in a leap year.
        Calendar cal = new GregorianCalendar(year, p, 1);
        int lastDay = cal.getActualMaximum(5);
        // Range from the first to the last moment of the selected month
        yearView = (TextView)companion.getDialog().findViewById(ViewIds.text_year);
        Intrinsics.checkExpressionValueIsNotNull(yearView, "dialog.text_year");
        // With year text YYYY and index 1 in a non-leap year, fromDate becomes
        // YYYY-02-01T00:00:00Z.
        this.fromDate.element = (new StringBuilder()).append(yearView.getText()).append('-').append(tmpMonth).append("-01T00:00:00Z").toString();
        yearView = (TextView)companion.getDialog().findViewById(ViewIds.text_year);
        Intrinsics.checkExpressionValueIsNotNull(yearView, "dialog.text_year");
        // toDate then becomes YYYY-02-28T23:59:59Z; lastDay needs no padding because it is always
        // 28 to 31.
        this.toDate.element = (new StringBuilder()).append(yearView.getText()).append('-').append(tmpMonth).append('-').append(lastDay).append("T23:59:59Z").toString();
    }

    public final IntRef monthIndex;
    public final ObjectRef titleText;
    public final ObjectRef fromDate;
    public final ObjectRef toDate;
}
