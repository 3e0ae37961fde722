/*
 * Saves a cropped image to a file on the activity, marks the voucher as creatable and then shows
 * the image on the main thread.
 */
package app.zalsarel.ui

import app.helper.BitmapUtils
import com.solvarex.solvarex.ui.activity.merchnatmenu.voucherlist.zalsarel.ZalsaRelActivity
import com.theartofdev.edmodo.cropper.CropImageView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal fun ZalsaRelActivity.zalsaRelCrop(result: CropImageView.CropResult) {
    // If the crop's bitmap cannot be loaded, this returns without touching imageFile or canCreate
    // and shows nothing.
    val bitmap = BitmapUtils.newInstance().loadBitmap(result.uri, this) ?: return
    imageFile = BitmapUtils.newInstance().saveBitmap(bitmap, this, "banner_voucher")
    canCreate = true

    // View updates have to run on the main thread.
    CoroutineScope(Dispatchers.Main).launch {
        showVoucherImage(result)
    }
}
