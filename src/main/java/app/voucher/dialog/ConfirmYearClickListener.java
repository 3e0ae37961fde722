/*
 * Confirms the month picker. It reads three strings from shared refs at click time, adds one to
 * the int ref and parses the year text from MonthPickerDialog's dialog. It passes all five values
 * to the callback in that order and then dismisses that dialog.
 */
package app.voucher.dialog;

import android.view.View;
import android.widget.TextView;

import app.ui.ids.ViewIds;
import kotlin.Unit;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ConfirmYearClickListener implements View.OnClickListener {

    public final Function5<? super String, ? super String, ? super String, ? super Integer, ? super Integer, Unit> listener;
    public final Ref.ObjectRef firstRef;
    public final Ref.ObjectRef secondRef;
    public final Ref.ObjectRef thirdRef;
    public final Ref.IntRef numberRef;

    public ConfirmYearClickListener(Function5<? super String, ? super String, ? super String, ? super Integer, ? super Integer, Unit> listener, Ref.ObjectRef objectRef, Ref.ObjectRef objectRef2, Ref.ObjectRef objectRef3, Ref.IntRef intRef) {
        this.listener = listener;
        this.firstRef = objectRef;
        this.secondRef = objectRef2;
        this.thirdRef = objectRef3;
        this.numberRef = intRef;
    }

    @Override
    public final void onClick(View view) {
        Function5<? super String, ? super String, ? super String, ? super Integer, ? super Integer, Unit> function5 = listener;
        String str = (String) firstRef.element;
        String str2 = (String) secondRef.element;
        String str3 = (String) thirdRef.element;
        // The int ref is passed one higher than stored, so 0 is passed as 1.
        Integer valueOf = numberRef.element + 1;
        TextView textView = (TextView) MonthPickerDialog.Companion.getDialog().findViewById(ViewIds.text_year);
        Intrinsics.checkExpressionValueIsNotNull(textView, "dialog.text_year");
        // Integer.parseInt throws NumberFormatException when the year text is not a whole number,
        // and the dialog then stays open.
        function5.invoke(str, str2, str3, valueOf, Integer.valueOf(Integer.parseInt(textView.getText().toString())));
        MonthPickerDialog.Companion.getDialog().dismiss();
    }
}
