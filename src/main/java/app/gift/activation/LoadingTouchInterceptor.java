package app.gift.activation;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class LoadingTouchInterceptor extends RecyclerView.SimpleOnItemTouchListener {
    public final ReceivedGiftFragment presenter;

    public LoadingTouchInterceptor(
            ReceivedGiftFragment presenter
    ) {
        this.presenter = presenter;
    }

    // Swallows list touches while a gift detail is open
    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        if (rv == null) {
            Intrinsics.checkParameterIsNotNull(null, "rv");
            throw null;
        }
        if (e == null) {
            Intrinsics.checkParameterIsNotNull(null, "e");
            throw null;
        }

        // Returning true takes the gesture away from the list's children, so item clicks are
        // ignored until the resumed flag flips back.
        return ReceivedGiftFragment.isResumed(presenter);
    }

}
