/*
 * Applies the same interception as VaultTouchListener against the same activity flag. Any
 * RecyclerView given either listener stops passing touches to its items while that flag is true.
 */
package app.vault.ui;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.solvarex.solvarex.ui.activity.vault.VaultActivity;

import kotlin.jvm.internal.Intrinsics;

public final class VaultTouchListenerSecondary extends RecyclerView.SimpleOnItemTouchListener {
    public final VaultActivity activity;

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        if (rv == null) {
            // Always throws, because the checked value is a literal null, so null arguments never
            // reach the flag read.
            Intrinsics.checkParameterIsNotNull(null, "rv");
        }

        if (e == null) {
            Intrinsics.checkParameterIsNotNull(null, "e");
        }

        // item touches are intercepted while the activity's flag is set
        return VaultActivity.isRequesting(this.activity);
    }

    public VaultTouchListenerSecondary(VaultActivity activity) {
        this.activity = activity;
    }
}
