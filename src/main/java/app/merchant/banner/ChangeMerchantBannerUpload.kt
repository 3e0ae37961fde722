/*
 * Sends a cropped image as a banner from the change-gallery screen: the crop URI is decoded to a
 * bitmap, written to a file, wrapped as multipart part "banner-image" and passed to the
 * presenter's addBanner.
 */
package app.merchant.banner

import app.helper.BitmapUtils
import com.solvarex.solvarex.ui.activity.merchnatmenu.merchantsetting.changedatamerchant.ChangeMerchantGalleryActivity
import com.theartofdev.edmodo.cropper.CropImageView
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

fun ChangeMerchantBannerUpload(activity: ChangeMerchantGalleryActivity, result: CropImageView.CropResult){
    val bmpUtils = BitmapUtils.newInstance()
    val bitmapView = BitmapUtils.newInstance()

    // A null bitmap ends the function quietly, so no upload starts and no message is shown.
    val bitmap = bitmapView.loadBitmap(result.uri, activity) ?: return

    val bmpFile = bmpUtils.saveBitmap(bitmap, activity, "banner_merchant")

    val requestBody = RequestBody.create(MediaType.parse("image/*"), bmpFile)

    val multipart = MultipartBody.Part.createFormData("banner-image", bmpFile.name, requestBody)

    (activity.presenter as MerchantPresenter).addBanner(activity, multipart)


}
