package app.login.checkphone;

import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ui.activity.login.LoginActivity;

import helper.AppUtils;
import toast.ToastUtil;

public final class ConnectionErrorRunnable implements Runnable {
    public ConnectionErrorRunnable(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    public final LoginActivity activity;

    /**
     * Turns the progress indicator off first, then shows the no-internet error toast through
     * ToastUtil.
     */
    public final void run() {
        ((LoginActivity) this.activity).showProgress(false);
        ToastUtil.makeText(this.activity, AppUtils.getString(this.activity, R.string.text_no_internet_connection), 1, ToastUtil.TYPE_ERROR, false).show();
    }
}
