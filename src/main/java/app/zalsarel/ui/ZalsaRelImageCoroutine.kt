/*
 * Shows the cropped voucher image, swaps the add-image group for the change-image icon, then
 * rechecks the form and clears the loading state.
 */
package app.zalsarel.ui

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.Group
import app.ui.ids.ViewIds
import com.solvarex.solvarex.ui.activity.merchnatmenu.voucherlist.zalsarel.ZalsaRelActivity
import com.theartofdev.edmodo.cropper.CropImageView

internal fun ZalsaRelActivity.showVoucherImage(result: CropImageView.CropResult) {
    val imageView = findViewById<ImageView>(ViewIds.imageViewImageVoucherBlankCreateVoucher)
    imageView.setImageURI(result.uri)

    val addImageBannerGroup = findViewById<Group>(ViewIds.groupAddImageBanner)
    addImageBannerGroup.visibility = View.GONE

    val changeImageIcon = findViewById<ImageView>(ViewIds.imageViewChangeImage)
    changeImageIcon.visibility = View.VISIBLE

    // When reached from zalsaRelCrop, imageFile and canCreate are already set before this check
    // runs.
    validateForm()
    setLoading(false)
}
