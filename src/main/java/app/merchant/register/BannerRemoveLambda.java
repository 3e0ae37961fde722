/*
 * Handles clicks on the register screen's banner list, working on the activity's image items and
 * adapter through its static accessors. Action 0 sets the picker state to 2 and, on the trailing
 * add slot, opens the 8:3 cropper. Any other action removes the item at index while more than one
 * remains, and otherwise shows a minimum-banner warning toast.
 */
package app.merchant.register;

import androidx.core.content.ContextCompat;

import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ui.activity.merchnatmenu.merchantsetting.registermerchant.RegisterMerchantDataActivity;
import com.theartofdev.edmodo.cropper.CropImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.shashank.sony.fancytoastlib.FancyToast;

/**
 * Handles a click on a banner image: action 0 on the slot after the last image opens the cropper,
 * any other action removes the image while more than one is left.
 */
public final class BannerRemoveLambda extends Lambda<Unit> implements Function2<Number, Number, Unit> {

  public final RegisterMerchantDataActivity activity;

  public final void onBannerItemClick(int index, int action) {
    if (action == 0) {
        // The picker state is set on every action-0 click, even when the slot is not the add slot
        // and no cropper opens.
        RegisterMerchantDataActivity.setPickerState(this.activity, 2);
        // Example: with 2 images, index 2 is the add slot and opens the cropper, while index 0 or
        // 1 opens nothing.
        if (RegisterMerchantDataActivity.getImageItems(this.activity).size() == index) {
        CropImage.ActivityBuilder cropBuilder = CropImage.activity();
        cropBuilder.setFixAspectRatio(true);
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
    } else if (RegisterMerchantDataActivity.getImageItems(this.activity).size() > 1) {
        // After the removal, notifyDataSetChanged redraws the whole list. With 3 images, removing
        // index 1 leaves 2.
        RegisterMerchantDataActivity.getImageItems(this.activity).remove(index);
        RegisterMerchantDataActivity.getAdapter(this.activity).notifyDataSetChanged();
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
      this.onBannerItemClick(index.intValue(), action.intValue());
      return Unit.INSTANCE;
  }

  public BannerRemoveLambda(RegisterMerchantDataActivity activity) {
    super(2);
    this.activity = activity;
  }
}
