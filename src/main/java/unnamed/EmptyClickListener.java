/*
 * Supplies a click listener that ignores clicks in mode 0 and mode 1, with one shared instance for
 * each mode.
 */
package unnamed;

import android.view.View;

/** Click listener that does nothing; any mode other than 0 or 1 is invalid. */
public final class EmptyClickListener implements View.OnClickListener {
    public static final EmptyClickListener ZERO_INSTANCE = new EmptyClickListener(0);
    public static final EmptyClickListener ONE_INSTANCE = new EmptyClickListener(1);
    public final int mode;

    public EmptyClickListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                return;
            case 1:
                return;
            default:
                // throw null raises a NullPointerException, so a bad mode shows up at click time,
                // not when the listener is built.
                throw null;
        }
    }
}
