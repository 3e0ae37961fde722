/*
 * Uploads a cropped header banner from the merchant settings screen: the crop URI is decoded,
 * saved under the name "header_banner", wrapped as multipart part "header-banner" and passed to
 * the presenter's uploadHeaderImage.
 */
package app.merchant.setting

import app.helper.BitmapUtils
import com.solvarex.solvarex.ui.activity.merchnatmenu.merchantsetting.MerchantSettingActivity
import com.theartofdev.edmodo.cropper.CropImageView
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

fun MerchantBannerUpload(activity: MerchantSettingActivity, result: CropImageView.CropResult){

    val bmpUtils = BitmapUtils.newInstance()
    val bitmapView = BitmapUtils.newInstance()

    // Stops without uploading or telling the user if the bitmap cannot be loaded.
    val bitmap = bitmapView.loadBitmap(result.uri, activity) ?: return

    val bmpFile = bmpUtils.saveBitmap(bitmap, activity, "header_banner")

    val requestBody = RequestBody.create(MediaType.parse("image/*"), bmpFile)

    val multipart = MultipartBody.Part.createFormData("header-banner", bmpFile.name, requestBody)

    (activity.presenter as MerchantSettingPresenterImpl).uploadHeaderImage(activity, multipart)

}
