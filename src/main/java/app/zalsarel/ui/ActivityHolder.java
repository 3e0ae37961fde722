package app.zalsarel.ui;

import com.solvarex.solvarex.ui.activity.merchnatmenu.voucherlist.zalsarel.ZalsaRelActivity;

import d.n.a.e_2;

/**
 * Keeps a reference to the create-voucher activity and adds no members of its own.
 */
public final class ActivityHolder implements e_2 {
    public final ZalsaRelActivity activity;

    public ActivityHolder(ZalsaRelActivity zalsaRelActivity) {
        this.activity = zalsaRelActivity;
    }
}
