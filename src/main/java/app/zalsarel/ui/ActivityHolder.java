package app.zalsarel.ui;

import com.solvarex.solvarex.ui.activity.merchnatmenu.voucherlist.zalsarel.ZalsaRelActivity;

import com.mynameismidori.currencypicker.CurrencyPickerListener;

/**
 * Keeps a reference to the create-voucher activity and adds no members of its own.
 */
public final class ActivityHolder implements CurrencyPickerListener {
    public final ZalsaRelActivity activity;

    public ActivityHolder(ZalsaRelActivity zalsaRelActivity) {
        this.activity = zalsaRelActivity;
    }
}
