/*
 * Item-touch listener for the device list that captures touch events while the activity's
 * scan-pending flag is set. LogoutRequestLambda flips that flag before showing its dialog.
 */
package app.login;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.solvarex.solvarex.ui.activity.setting.loginweb.LoginWebActivity;
import kotlin.jvm.internal.Intrinsics;

public final class RecyclerTouchListener extends RecyclerView.SimpleOnItemTouchListener {
    public final LoginWebActivity activity;

    public RecyclerTouchListener(LoginWebActivity loginWebActivity) {
        this.activity = loginWebActivity;
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        if (rv == null) {
            Intrinsics.checkParameterIsNotNull(null, "rv");
            throw null;
        } else if (e != null) {
            // Returning true makes RecyclerView route the gesture to this listener instead of its
            // children, so list items get no taps; false lets touches through.
            return LoginWebActivity.isScanPending(this.activity);
        } else {
            Intrinsics.checkParameterIsNotNull(null, "e");
            throw null;
        }
    }
}
