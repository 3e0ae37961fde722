/*
 * Turns layout passes into keyboard open and close events: each global layout re-checks the
 * keyboard state and passes it on only when it has changed.
 */
package app.ui.common;

import android.view.ViewTreeObserver;

import com.solvarex.solvarex.util.KeyboardEventListener;

public final class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public boolean keyboardShown;
    public final KeyboardEventListener listener;

    public KeyboardLayoutListener(KeyboardEventListener keyboardEventListener) {
        this.listener = keyboardEventListener;
        // The state is read once here, so the first layout pass does not report the current state
        // as a change.
        this.keyboardShown = keyboardEventListener.isKeyboardOpen(keyboardEventListener.activity);
    }

    @Override
    public void onGlobalLayout() {
        boolean isKeyboardOpen = this.listener.isKeyboardOpen(this.listener.activity);
        // Many layout passes happen while the state stays the same; comparing with the last state
        // keeps duplicate events from reaching the listener.
        if (isKeyboardOpen != this.keyboardShown) {
            this.listener.dispatchKeyboardState(isKeyboardOpen);
            this.keyboardShown = isKeyboardOpen;
        }
    }
}
