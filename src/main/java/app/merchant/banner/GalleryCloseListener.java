/*
 * Click listener that finishes the gallery activity it holds, whatever view was clicked.
 */
package app.merchant.banner;

import android.view.View;

import com.solvarex.solvarex.ui.activity.merchnatmenu.merchantsetting.changedatamerchant.ChangeMerchantGalleryActivity;

/**
 * Closes the gallery screen when clicked.
 */
public final class GalleryCloseListener implements View.OnClickListener {

  public final ChangeMerchantGalleryActivity activity;

  public GalleryCloseListener(ChangeMerchantGalleryActivity activity) {
    this.activity = activity;
  }

  @Override public final void onClick(View it) {
    // finish ends only this activity, not its task.
    this.activity.finish();
  }
}
