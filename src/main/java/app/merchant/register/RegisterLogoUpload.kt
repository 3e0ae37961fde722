/*
 * Prepares a cropped merchant logo for registration like the banner path, but stores it as part
 * "icon" in slot 0 of the activity's banners. The image is cut to an oval before saving, so the
 * uploaded file and the on-screen preview have the same shape. Nothing is sent here; the code only
 * fills the slot, sets the logo loading flag and updates the logo views on the main thread.
 */
package app.merchant.register

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.Group
import app.helper.BitmapUtils
import app.ui.ids.ViewIds
import com.solvarex.solvarex.ui.activity.merchnatmenu.merchantsetting.registermerchant.RegisterMerchantDataActivity
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import de.hdodenhof.circleimageview.CircleImageView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

fun RegisterLogoUpload(activity: RegisterMerchantDataActivity, result: CropImageView.CropResult){

    val bitmapView = BitmapUtils.newInstance()
    // The early return inside the call means a failed decode skips the oval crop and leaves slot 0
    // untouched.
    val bitmap = CropImage.toOvalBitmap(bitmapView.loadBitmap(result.uri, activity) ?: return)

    val bmpUtils = BitmapUtils.newInstance()
    val bmpFile = bmpUtils.saveBitmap(bitmap, activity, "logo_merchant")

    val requestBody = RequestBody.create(MediaType.parse("image/*"), bmpFile)

    val multipart = MultipartBody.Part.createFormData("icon", bmpFile.name, requestBody)

    activity.banners[0] = multipart
    RegisterMerchantDataActivity.setLogoLoading(activity, true)

    // View updates must run on the main thread
    CoroutineScope(Dispatchers.Main).launch {

        activity.findViewById<CircleImageView>(ViewIds.imageViewImageLogoMerchantBlank).setImageBitmap(bitmap)
        activity.findViewById<ImageView>(ViewIds.ImageViewReuploadLogoMerchant).visibility = View.VISIBLE
        activity.findViewById<Group>(ViewIds.groupAddImageBanner).visibility = View.GONE

        RegisterMerchantDataActivity.updatePreviews(activity)
        activity.showProgress(false)
    }


}
