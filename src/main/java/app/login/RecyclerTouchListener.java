package app.login;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.solvarex.solvarex.ui.activity.setting.loginweb.LoginWebActivity;

public final class RecyclerTouchListener extends RecyclerView.p {
    public final LoginWebActivity activity;

    public RecyclerTouchListener(LoginWebActivity loginWebActivity) {
        this.activity = loginWebActivity;
    }

    @Override
    public boolean b(RecyclerView rv, MotionEvent e) {
        if (rv == null) {
            i.d.b.h_2.a("rv");
            throw null;
        } else if (e != null) {
            // Only the activity's scan-pending flag decides the result. The event's contents are
            // not read beyond the null checks.
            return LoginWebActivity.isScanPending(this.activity);
        } else {
            i.d.b.h_2.a("e");
            throw null;
        }
    }
}
