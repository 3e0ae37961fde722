/*
 * Moves the year shown in a month picker dialog by one and recomputes everything that depends on
 * it. The dialog comes from MonthPickerDialog's companion. The month name, month index and two
 * date strings sit in Kotlin Ref holders shared with the code that built this listener, so writing
 * their element fields hands the new range back to it. Each click rewrites the year text, the
 * title as "<name>, <year>", and start and end timestamps covering the whole selected month in the
 * chosen year.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import app.ui.ids.ViewIds;
import app.voucher.dialog.MonthPickerDialog;

import java.util.Calendar;
import java.util.GregorianCalendar;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class YearStepClickListener implements View.OnClickListener {
    public final int direction;
    /**
     * Ref.ObjectRef whose String element is placed before the year in the title; it is read here,
     * never written.
     */
    public final Object titleHolder;
    /**
     * Ref.IntRef holding the month as a zero-based Calendar index; it is read, not changed, by
     * either step.
     */
    public final Object monthHolder;
    /**
     * Ref.ObjectRef that receives the month's first moment as a string.
     */
    public final Object startDateHolder;
    /**
     * Ref.ObjectRef that receives the month's last second as a string.
     */
    public final Object endDateHolder;

    // 0 steps the shown year back, 1 steps it forward; the selected month's first and last moment are stored afterwards
    @Override
    public final void onClick(View view) {
        switch (direction) {

            case 0: {
                Calendar localCalendar;
                // The new year comes from the displayed text, so the view itself is the year's
                // only store; the text is parsed, decremented and written back.
                String str1 = String.valueOf(Integer.parseInt(((TextView) MonthPickerDialog.Companion.getDialog().findViewById(ViewIds.text_year)).getText().toString()) - 1);
                ((TextView) MonthPickerDialog.Companion.getDialog().findViewById(ViewIds.text_year)).setText(str1);
                // The title is rebuilt from the holder's text plus the new year, so it stays in
                // step with the year view.
                String str2 = ((String) ((Ref.ObjectRef) this.titleHolder).element) + ", " + str1;
                TextView localTextView = (TextView) MonthPickerDialog.Companion.getDialog().findViewById(ViewIds.title);
                Intrinsics.checkExpressionValueIsNotNull(localTextView, "dialog.title");
                localTextView.setText(str2);
                // Pads the one-based month to two digits: element 2 gives "03", element 10 gives
                // "11".
                str1 = String.valueOf(((Ref.IntRef) this.monthHolder).element + 1).length() == 1 ? "0" + (((Ref.IntRef) this.monthHolder).element + 1) : String.valueOf(((Ref.IntRef) this.monthHolder).element + 1);
                // Built from the year text just written, so the day count below reflects the new
                // year.
                localCalendar = (Calendar) new GregorianCalendar(Integer.parseInt(((TextView) MonthPickerDialog.Companion.getDialog().findViewById(ViewIds.text_year)).getText().toString()), ((Ref.IntRef) this.monthHolder).element, 1);
                // Field 5 is Calendar.DAY_OF_MONTH, so i is the length of that month: 31 for
                // element 0, and 28 or 29 for element 1 depending on the year.
                int i = localCalendar.getActualMaximum(5);
                Ref.ObjectRef localObjectRef = (Ref.ObjectRef) this.startDateHolder;
                StringBuilder localStringBuilder = new StringBuilder();
                // Start is day 01 at 00:00:00 with a Z suffix, using the year text and the padded
                // month.
                localObjectRef.element = localStringBuilder.append(((TextView) MonthPickerDialog.Companion.getDialog().findViewById(ViewIds.text_year)).getText()).append('-').append(str1).append("-01T00:00:00Z").toString();
                localObjectRef = (Ref.ObjectRef) this.endDateHolder;
                localStringBuilder = new StringBuilder();
                // End uses the last day without padding; the value is at least 28, so it is always
                // two digits, followed by 23:59:59 and Z.
                localObjectRef.element = localStringBuilder.append(((TextView) MonthPickerDialog.Companion.getDialog().findViewById(ViewIds.text_year)).getText()).append('-').append(str1).append('-').append(i).append("T23:59:59Z").toString();
                break;
            }
            case 1: {
                // Same sequence as the decrease branch, with the year incremented instead.
                String str1 = String.valueOf(Integer.parseInt(((TextView) MonthPickerDialog.Companion.getDialog().findViewById(ViewIds.text_year)).getText().toString()) + 1);
                ((TextView) MonthPickerDialog.Companion.getDialog().findViewById(ViewIds.text_year)).setText(str1);
                String str2 = ((String) ((Ref.ObjectRef) this.titleHolder).element) + ", " + str1;
                TextView localTextView = (TextView) MonthPickerDialog.Companion.getDialog().findViewById(ViewIds.title);
                Intrinsics.checkExpressionValueIsNotNull(localTextView, "dialog.title");
                localTextView.setText(str2);
                str1 = String.valueOf(((Ref.IntRef) this.monthHolder).element + 1).length() == 1 ? "0" + (((Ref.IntRef) this.monthHolder).element + 1) : String.valueOf(((Ref.IntRef) this.monthHolder).element + 1);
                Calendar localCalendar;
                localCalendar = (Calendar) new GregorianCalendar(Integer.parseInt(((TextView) MonthPickerDialog.Companion.getDialog().findViewById(ViewIds.text_year)).getText().toString()), ((Ref.IntRef) this.monthHolder).element, 1);
                // Recomputed for the new year, so stepping across leap and non-leap years changes
                // the end day for element 1.
                int i = localCalendar.getActualMaximum(5);
                Ref.ObjectRef localObjectRef = (Ref.ObjectRef) this.startDateHolder;
                StringBuilder localStringBuilder = new StringBuilder();
                localObjectRef.element = localStringBuilder.append(((TextView) MonthPickerDialog.Companion.getDialog().findViewById(ViewIds.text_year)).getText()).append('-').append(str1).append("-01T00:00:00Z").toString();
                localObjectRef = (Ref.ObjectRef) this.endDateHolder;
                localStringBuilder = new StringBuilder();
                // Both holders are overwritten on every click, so the caller always sees the range
                // for the latest shown year.
                localObjectRef.element = localStringBuilder.append(((TextView) MonthPickerDialog.Companion.getDialog().findViewById(ViewIds.text_year)).getText()).append('-').append(str1).append('-').append(i).append("T23:59:59Z").toString();
                break;
            }

            default:
                // Reached only for a direction other than 0 or 1, and throws a
                // NullPointerException.
                throw null;
        }
    }

    /**
     * Arguments arrive as direction, title holder, month holder, start holder, end holder; each
     * object is cast only on click.
     */
    public YearStepClickListener(int p1, Object p2, Object p3, Object p4, Object p5) {
        direction = p1;
        titleHolder = p2;
        monthHolder = p3;
        startDateHolder = p4;
        endDateHolder = p5;
    }
}
