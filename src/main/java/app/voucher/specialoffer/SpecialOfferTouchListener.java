/*
 * Returns isLoading from onInterceptTouchEvent, so the RecyclerView's children receive no touch
 * events while loading. Returning true routes the gesture to onTouchEvent, which
 * SimpleOnItemTouchListener leaves empty, so those events are dropped.
 */
package app.voucher.specialoffer;

import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Blocks touches on the list while the fragment is loading.
 */
public final class SpecialOfferTouchListener extends RecyclerView.SimpleOnItemTouchListener {
    public final SpecialOfferFragment fragment;

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        // A null argument throws IllegalArgumentException naming the parameter.
        if (rv == null) {
            Intrinsics.checkParameterIsNotNull(null, "rv");
        }

        if (e == null) {
            Intrinsics.checkParameterIsNotNull(null, "e");
        }

        return SpecialOfferFragment.isLoading(this.fragment);
    }

    public SpecialOfferTouchListener(SpecialOfferFragment fragment) {
        this.fragment = fragment;
    }
}
