package app.gift.activation;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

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
            i.d.b.h_2.a("rv");
            throw null;
        }
        if (e == null) {
            i.d.b.h_2.a("e");
            throw null;
        }

        // Returning true takes the gesture away from the list's children, so item clicks are
        // ignored until isDetailOpen flips back.
        return presenter.isDetailOpen;
    }

}
