/*
 * Picasso target for the default voucher banner. A loaded bitmap is saved by
 * BitmapUtils.saveBitmap under the name banner_voucher and handed to the activity with
 * setImageFile. Only after that is the activity marked able to create, a flag VoucherDetailsBinder
 * reads to choose between the change-image icon and the add-banner group. Picasso holds targets
 * weakly, so the caller must keep this object referenced.
 */
package app.zalsarel.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ui.activity.merchnatmenu.voucherlist.zalsarel.ZalsaRelActivity;
import com.squareup.picasso.Picasso;

import app.helper.BitmapUtils;
import com.squareup.picasso.Target;
import com.shashank.sony.fancytoastlib.FancyToast;

public final class BannerLoadTarget implements Target {
    public final ZalsaRelActivity activity;

    public BannerLoadTarget(ZalsaRelActivity zalsaRelActivity) {
        this.activity = zalsaRelActivity;
    }

    public void onBitmapFailed(Exception exc, Drawable drawable) {
        if (exc != null) {
            exc.printStackTrace();
        }
        // Failure shows a long error toast and leaves the create flag unchanged.
        FancyToast.makeText(this.activity,
                this.activity.getResources().getString(R.string.text_failed_to_get_the_default_voucher_banner),
                1, FancyToast.ERROR, false).show();
    }

    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom loadedFrom) {
        BitmapUtils newInstance = BitmapUtils.newInstance();
        // A null bitmap throws before anything is saved or flagged.
        if (bitmap == null) {
            throw new NullPointerException();
        }
        ZalsaRelActivity.setImageFile(this.activity, newInstance.saveBitmap(bitmap, this.activity, "banner_voucher"));
        ZalsaRelActivity.setCanCreate(this.activity, true);
    }

    /** Nothing is shown while the banner loads. */
    public void onPrepareLoad(Drawable drawable) {
    }
}
