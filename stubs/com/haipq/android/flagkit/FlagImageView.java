// Stand-in for the Android-Flag-Kit library (com.haipq.android.flagkit), not served by the registry.
package com.haipq.android.flagkit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.util.Locale;

/** An ImageView for a country flag, drawn from the drawable "flag_" + the lower-case country code. */
public class FlagImageView extends ImageView {

    public FlagImageView(Context context) {
        super(context);
    }

    public FlagImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlagImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCountryCode(String countryCode) {
        int id = getResources().getIdentifier("flag_" + countryCode.toLowerCase(Locale.ROOT), "drawable",
                getContext().getPackageName());
        if (id != 0) {
            setImageResource(id);
        }
    }
}
