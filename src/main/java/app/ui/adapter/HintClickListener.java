/*
 * Forwards a click on one hint row to the owning adapter's listener, passing the hint string
 * stored at the position this listener was created with.
 */
package app.ui.adapter;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class HintClickListener implements View.OnClickListener {
    public final HintAdapter owner;
    public final int position;

    public HintClickListener(HintAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        Object hint = owner.hints.get(this.position);
        Intrinsics.checkExpressionValueIsNotNull(hint, "textHint[position]");
        owner.listener.onClick((String)hint);
    }
}
