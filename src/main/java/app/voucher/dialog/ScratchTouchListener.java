/*
 * Hides the scratch-me hint in the given dialog when that hint or the scratch view is touched.
 */
package app.voucher.dialog;

import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.cooltechworks.views.ScratchTextView;

import app.ui.ids.ViewIds;
import kotlin.jvm.internal.Intrinsics;

public final class ScratchTouchListener implements View.OnTouchListener {

    public final Dialog dialog;

    public ScratchTouchListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Views are matched against the dialog's own hint and scratch view; touches on any other
        // view change nothing.
        if (Intrinsics.areEqual(view, (TextView) dialog.findViewById(ViewIds.textViewScratchMe)) || Intrinsics.areEqual(view, (ScratchTextView) dialog.findViewById(ViewIds.scratchTextViewVoucher))) {
            TextView textView = (TextView) dialog.findViewById(ViewIds.textViewScratchMe);
            Intrinsics.checkExpressionValueIsNotNull(textView, "dialog.textViewScratchMe");
            textView.setVisibility(View.GONE);
        }
        // Every event is reported as consumed, whatever view it came from.
        return true;
    }
}
