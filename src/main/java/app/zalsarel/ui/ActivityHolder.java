package app.zalsarel.ui;

import android.widget.ImageView;
import android.widget.TextView;

import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ui.activity.merchnatmenu.voucherlist.zalsarel.ZalsaRelActivity;

import com.mynameismidori.currencypicker.CurrencyPickerListener;

import app.ui.ids.ViewIds;

/**
 * Keeps a reference to the create-voucher activity and takes the currency picked there.
 */
public final class ActivityHolder implements CurrencyPickerListener {
    public final ZalsaRelActivity activity;

    public ActivityHolder(ZalsaRelActivity zalsaRelActivity) {
        this.activity = zalsaRelActivity;
    }

    /**
     * Shows the picked currency code with its flag and closes the picker. As elsewhere on the
     * screen, only "IDR" gets the IDR flag and every other currency the MYR flag.
     */
    @Override
    public void onSelectCurrency(String name, String code, String symbol, int flagDrawableResID) {
        ((TextView) activity.findViewCached(ViewIds.textViewCountryCodeVoucherBlack)).setText(code);
        ((ImageView) activity.findViewCached(ViewIds.flagView)).setImageResource("IDR".equals(code) ? R.drawable.flag_idr : R.drawable.flag_myr);
        activity.currencyPicker.dismiss();
    }
}
