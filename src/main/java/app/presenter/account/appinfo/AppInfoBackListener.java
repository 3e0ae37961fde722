/*
 * Click handler for the app-info screen's back control: finishing the held activity removes it and
 * returns to the screen beneath it.
 */
package app.presenter.account.appinfo;

import android.view.View;

import com.solvarex.solvarex.ui.activity.setting.appinfo.AppInfoActivity;

public final class AppInfoBackListener implements View.OnClickListener {
    public final AppInfoActivity activity;

    public AppInfoBackListener(AppInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        this.activity.finish();
    }
}
