package app.agent.presenter;

import android.view.View;

import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ui.activity.topup.TopUpActivity;

import app.common.support.helper.AppUtils;
import app.ui.ids.ViewIds;
import app.widget.toast.styled.ToastUtil;

/**
 * Offline feedback when a history item is opened.
 */
public final class NoInternetStateRunnable implements Runnable {

    public final TopUpItemHandler owner;

    public NoInternetStateRunnable(TopUpItemHandler owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Page 2 makes a retry call loadDetailHistory with whatever page request the activity
        // already holds. The tapped item's request is not stored here.
        TopUpActivity.setCurrentPage(owner.activity, 2);

        ToastUtil.makeText(owner.activity, AppUtils.getString(
                owner.activity, R.string.text_no_internet_connection), 1, ToastUtil.type, false)
                .show();

        AppUtils.setVisibility(owner.activity, ViewIds.includeTopUp, "includeTopUp", View.VISIBLE);
    }
}
