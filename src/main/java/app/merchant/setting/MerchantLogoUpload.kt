/*
 * Uploads a cropped logo from the merchant settings screen: the image is decoded, cut to an oval,
 * saved as a file, wrapped as multipart part "logo-image" and sent through the presenter's
 * uploadLogo.
 */
package app.merchant.setting

import app.helper.BitmapUtils
import com.solvarex.solvarex.ui.activity.merchnatmenu.merchantsetting.MerchantSettingActivity
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

fun MerchantLogoUpload(activity: MerchantSettingActivity, result: CropImageView.CropResult){

    val bmpUtils = BitmapUtils.newInstance()
    val bitmapView = BitmapUtils.newInstance()

    // If decoding yields null the function returns before the oval step, so nothing is saved or
    // sent.
    val bitmap = CropImage.toOvalBitmap(bitmapView.loadBitmap(result.uri, activity) ?: return)

    val bmpFile = bmpUtils.saveBitmap(bitmap, activity, "logo_merchant")

    val requestBody = RequestBody.create(MediaType.parse("image/*"), bmpFile)

    val multipart = MultipartBody.Part.createFormData("logo-image", bmpFile.name, requestBody)

    (activity.presenter as MerchantSettingPresenterImpl).uploadLogo(activity, multipart)

}
