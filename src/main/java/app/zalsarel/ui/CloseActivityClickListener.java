/*
 * Click listener that finishes the ZalsaRelActivity given at construction, so a tap on whatever
 * view it is attached to closes that screen.
 */
package app.zalsarel.ui;

import android.view.View;

import com.solvarex.solvarex.ui.activity.merchnatmenu.voucherlist.zalsarel.ZalsaRelActivity;

public final class CloseActivityClickListener implements View.OnClickListener {
    public final ZalsaRelActivity activity;

    public CloseActivityClickListener(ZalsaRelActivity zalsaRelActivity) {
        this.activity = zalsaRelActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
