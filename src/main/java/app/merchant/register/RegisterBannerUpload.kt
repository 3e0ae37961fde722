/*
 * Prepares a cropped header banner for merchant registration without sending it: the image is
 * decoded, saved as a file and stored as multipart part "header-banner" in slot 1 of the
 * activity's banners, while the logo uses slot 0. It then sets the banner loading flag and, on the
 * main thread, shows the cropped image, reveals the change-image control, hides the add-image
 * group and refreshes the previews.
 */
package app.merchant.register

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.Group
import app.helper.BitmapUtils
import app.ui.ids.ViewIds
import com.solvarex.solvarex.ui.activity.merchnatmenu.merchantsetting.registermerchant.RegisterMerchantDataActivity
import com.theartofdev.edmodo.cropper.CropImageView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

fun RegisterBannerUpload(activity: RegisterMerchantDataActivity, result: CropImageView.CropResult){
    val bmpUtils = BitmapUtils.newInstance()
    val bitmapView = BitmapUtils.newInstance()

    // Returns early when decoding fails, leaving banners[1], the loading flag and the views
    // unchanged.
    val bitmap = bitmapView.loadBitmap(result.uri, activity) ?: return

    val bmpFile = bmpUtils.saveBitmap(bitmap, activity, "header_banner")

    val requestBody = RequestBody.create(MediaType.parse("image/*"), bmpFile)

    val multipart = MultipartBody.Part.createFormData("header-banner", bmpFile.name, requestBody)

    activity.banners[1] = multipart
    RegisterMerchantDataActivity.setBannerLoading(activity, true)

    // View updates must run on the main thread
    CoroutineScope(Dispatchers.Main).launch {

        activity.findViewById<ImageView>(ViewIds.imageViewImageBannerBlank).setImageURI(result.uri)
        activity.findViewById<ImageView>(ViewIds.imageViewChangeImageBannerBlank).visibility = View.VISIBLE
        activity.findViewById<Group>(ViewIds.groupAddImageBannerBlank).visibility = View.GONE

        RegisterMerchantDataActivity.updatePreviews(activity)
        activity.showProgress(false)
    }


}
