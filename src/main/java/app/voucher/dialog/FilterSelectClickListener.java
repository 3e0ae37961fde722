/*
 * Clears the month picker selection: calls the five-argument callback with two empty strings, the
 * localized "all" label and two zeros, then dismisses the MonthPickerDialog dialog.
 */
package app.voucher.dialog;

import android.content.Context;
import android.view.View;

import com.solvarex.solvarex.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;

public final class FilterSelectClickListener implements View.OnClickListener {

    public final Function5<? super String, ? super String, ? super String, ? super Integer, ? super Integer, Unit> listener;
    public final Context context;

    public FilterSelectClickListener(Function5<? super String, ? super String, ? super String, ? super Integer, ? super Integer, Unit> listener, Context context) {
        this.listener = listener;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        Function5<? super String, ? super String, ? super String, ? super Integer, ? super Integer, Unit> function5 = listener;
        // Looked up on each click, so the label follows the current resources.
        String string = context.getResources().getString(R.string.text_all);
        Intrinsics.checkExpressionValueIsNotNull(string, "context.resources.getString(R.string.text_all)");
        // Same argument order as ConfirmYearClickListener: three strings, then two integers.
        function5.invoke("", "", string, 0, 0);
        MonthPickerDialog.Companion.getDialog().dismiss();
    }
}
