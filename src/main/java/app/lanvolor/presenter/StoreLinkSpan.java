/*
 * Clickable text span that opens DetailStoreActivity with a "topUp" extra set to an empty string.
 */
package app.lanvolor.presenter;

import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.solvarex.solvarex.ui.activity.destination.detail.DetailStoreActivity;
import com.solvarex.solvarex.ui.activity.voucher.lanvolor.LanvoLorActivity;

public final class StoreLinkSpan extends ClickableSpan {
    public final LanvoLorActivity activity;

    @Override
    public void onClick(View textView) {
        activity.startActivity(new Intent(activity, DetailStoreActivity.class)
                .putExtra("topUp", ""));
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // super applies the default link colour and underline first; turning the underline off
        // afterwards keeps the colour but drops the line.
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
    }

    public StoreLinkSpan(LanvoLorActivity activity) {
        super();
        this.activity = activity;
    }
}
