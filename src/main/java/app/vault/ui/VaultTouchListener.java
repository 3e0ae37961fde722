/*
 * Blocks touches to the items of the RecyclerView it is attached to while the VaultActivity
 * requesting flag is true. VaultItemClickHandler flips that flag on each item click. Returning
 * true from onInterceptTouchEvent keeps further taps from reaching items until the activity resets
 * the flag.
 */
package app.vault.ui;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.solvarex.solvarex.ui.activity.vault.VaultActivity;

import kotlin.jvm.internal.Intrinsics;

public final class VaultTouchListener extends RecyclerView.SimpleOnItemTouchListener {
    public final VaultActivity activity;

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        if (rv == null) {
            // Always throws, because the checked value is a literal null, so interception runs
            // only with real arguments.
            Intrinsics.checkParameterIsNotNull(null, "rv");
        }

        if (e == null) {
            Intrinsics.checkParameterIsNotNull(null, "e");
        }

        // item touches are intercepted while the activity's flag is set
        return VaultActivity.isRequesting(this.activity);
    }

    public VaultTouchListener(VaultActivity activity) {
        this.activity = activity;
    }
}
