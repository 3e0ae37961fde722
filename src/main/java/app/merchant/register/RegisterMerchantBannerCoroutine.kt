/*
 * Turns each selected banner image into a multipart part in the activity's banners list, then
 * hands the merchant data and that list to the presenter to create the merchant.
 */
package app.merchant.register

import app.helper.BitmapUtils
import app.model.data.CompanyInfo
import com.solvarex.solvarex.ui.activity.merchnatmenu.merchantsetting.registermerchant.RegisterMerchantDataActivity
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

internal fun RegisterMerchantDataActivity.registerMerchantBanner(merchantData: CompanyInfo) {
    // Incremented before the load, so a uri whose bitmap fails to load still uses up its number:
    // if the second of three fails, the parts are banner-image-1 and banner-image-3.
    var index = 0

    // Every selected banner is sent as its own numbered multipart part.
    imageUris.forEach { uri ->
        index++
        val bitmap = BitmapUtils.newInstance().loadBitmap(uri, this) ?: return@forEach
        val file = BitmapUtils.newInstance().saveBitmap(bitmap, this, "banner_merchant")
        val requestFile: RequestBody = RequestBody.create(MediaType.parse("image/*"), file)
        val body = MultipartBody.Part.createFormData("banner-image-$index", file.name, requestFile)

        banners.add(body)
    }

    (presenter as MerchantPresenter).createMerchant(this, merchantData, banners)
}
