/*
 * Runnable that hides the progress indicator and makes the includeWeb panel visible on the
 * activity.
 */
package app.login;

import android.view.View;

import com.solvarex.solvarex.ui.activity.setting.loginweb.LoginWebActivity;

import app.ui.ids.ViewIds;
import kotlin.jvm.internal.Intrinsics;

public final class ShowWebViewRunnable implements Runnable {
    public final LoginWebActivity activity;

    public ShowWebViewRunnable(LoginWebActivity loginWebActivity) {
        this.activity = loginWebActivity;
    }

    @Override
    public final void run() {
        this.activity.showProgress(false);
        View includeWeb = this.activity.findCachedView(ViewIds.includeWeb);
        // The not-null check throws if the panel lookup returns null.
        Intrinsics.checkExpressionValueIsNotNull(includeWeb, "includeWeb");
        includeWeb.setVisibility(View.VISIBLE);
    }
}
