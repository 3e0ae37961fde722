/*
 * Handles a click on a banner slot of the gallery screen, given an index and an action code
 * through invoke. Action 0 on the slot just past the last banner opens the image cropper at a
 * fixed 8:3 rectangle. Any non-zero action deletes the banner at that index through the activity's
 * presenter, but only while banners holds more than one entry and the device is connected. The
 * activity, banners and bannerData are held by reference and read on every click.
 */
package app.merchant.banner;

import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.core.content.ContextCompat;

import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ui.activity.merchnatmenu.merchantsetting.changedatamerchant.ChangeMerchantGalleryActivity;
import com.theartofdev.edmodo.cropper.CropImageView;

import app.ui.ids.ViewIds;
import app.helper.NetworkChecker;
import app.model.data.BannerImage;
import app.model.data.BusinessInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.shashank.sony.fancytoastlib.FancyToast;

/**
 * Handles a click on a banner image: action 0 on the slot after the last banner opens the cropper,
 * any other action deletes the banner while more than one is left.
 */
public final class BannerSelectLambda extends Lambda<Unit> implements Function2<Number, Number, Unit> {

  public final ChangeMerchantGalleryActivity activity;
  public final ArrayList banners;
  public final BusinessInfo bannerData;

  /**
   * index is a slot position, and action 0 does something only when index equals banners.size().
   * Example: with 3 banners, (3, 0) opens the cropper and (1, 0) is ignored.
   */
  public final void onImageClick(int index, int action) {
    if (action == 0) {
      if (this.banners.size() == index) {
        CropImage.ActivityBuilder cropBuilder = CropImage.activity();
        cropBuilder.setFixAspectRatio(true);
        // A fixed 8:3 ratio means a crop 800 pixels wide is 300 pixels high.
        cropBuilder.setAspectRatio(8, 3);
        CropImageView.CropShape cropShape = CropImageView.CropShape.RECTANGLE;
        cropBuilder.setCropShape(cropShape);
        int primaryColor = ContextCompat.getColor(this.activity, R.color.colorPrimary);
        cropBuilder.setBorderLineColor(primaryColor);
        int whiteColor = ContextCompat.getColor(this.activity, R.color.colorWhite);
        cropBuilder.setGuidelinesColor(whiteColor);
        int secondWhiteColor = ContextCompat.getColor(this.activity, R.color.colorWhite);
        cropBuilder.setBorderCornerColor(secondWhiteColor);
        cropBuilder.setBorderLineThickness(0.0F);
        cropBuilder.start(this.activity);
      }
    } else if (banners.size() > 1) {
      BannerImage deleteBannerMerchantRequestBody =
        new BannerImage();
      // The banner to delete is read from bannerData's list, while the count guard uses banners,
      // so index has to point at the same entry in both.
      deleteBannerMerchantRequestBody.setBannerImage(this.bannerData.getBannerImage()
                .get(index));
      if (NetworkChecker.create().isConnected(this.activity)) {
        this.activity.showLoading(true);
        Window window = this.activity.getWindow();
        window.setStatusBarColor(ContextCompat.getColor(this.activity,
                    R.color.colorBlackProgress));
        // Loading is shown and the request sent only when both connectivity checks pass, and the
        // return skips the offline handling below.
        if (NetworkChecker.create()
                    .isConnected(this.activity)) {
          this.activity.showLoading(true);
          ChangeMerchantPresenter presenter = this.activity.getPresenter();
          ((MerchantPresenter) presenter).deleteBanner(this.activity,
                                deleteBannerMerchantRequestBody);
          return;
        }
      }
      // Reached only when a check failed: the loader is hidden, a warning toast is shown and the
      // banner include is made visible.
      this.activity.showLoading(false);
      FancyToast.makeText(this.activity,
          this.activity.getResources().getString(R.string.text_no_internet_connection),
          1, FancyToast.WARNING, false)
          .show();
      View bannerView = this.activity._$_findCachedViewById(ViewIds.includeBannerMerchant);
      bannerView.setVisibility(View.VISIBLE);
    } else {
      FancyToast.makeText(this.activity,
              this.activity.getResources()
                .getString(R.string.text_minumum_banner),
          1, FancyToast.WARNING, false)
              .show();
    }
  }

  @Override
  public Unit invoke(Number index, Number action) {
    // intValue narrows the Number arguments, so a Long index is truncated to int.
    this.onImageClick(index.intValue(), action.intValue());
    return Unit.INSTANCE;
  }

  public BannerSelectLambda(ChangeMerchantGalleryActivity activity,
      ArrayList banners, BusinessInfo bannerData) {
    super(2);
    this.activity = activity;
    this.banners = banners;
    this.bannerData = bannerData;
  }
}
