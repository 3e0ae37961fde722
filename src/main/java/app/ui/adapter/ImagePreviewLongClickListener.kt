/*
 * Shows a full-screen preview of a gallery item's image when it is long-pressed. The current
 * screen is drawn into a bitmap, shrunk to 30%, blurred with a RenderScript intrinsic and set as
 * the dialog window's background. The preview layout is then filled with a copy of the item's
 * drawable and shown in a themed dialog with an entry animation. A DialogTouchDismissListener
 * holding the dialog is then attached to the pressed image view.
 */
package app.ui.adapter

import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import app.ui.common.DialogTouchDismissListener
import com.solvarex.solvarex.R
import kotlin.math.roundToInt

class ImagePreviewLongClickListener(private val bannerGallery: GalleryDestinationsAdapter,
                                    private val holder: GalleryDestinationsAdapter.GalleryViewHolder
) : View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean {
        val context = bannerGallery.context
        val imageView = holder.imageViewBannerGalleryDestinations

        val dialogBuilder : Dialog

        // Snapshot of the whole screen, scaled down and blurred as the dialog background
        val rootView =
            imageView.rootView
        // The bitmap matches the root view's size, and ARGB_8888 stores four bytes per pixel,
        // which is the layout the Element.U8_4 blur expects.
        val bitmap = Bitmap.createBitmap(
            rootView.width,
            rootView.height,
            Bitmap.Config.ARGB_8888
        )
        val canvas =
            Canvas(
                bitmap
            )
        // The background is drawn first so the view hierarchy is painted over it.
        rootView.background.draw(canvas)
        rootView.draw(canvas)

        // Scaling to 30% shrinks a 1080x2400 root to 324x720, so the blur runs on about a tenth of
        // the pixels.
        val blurred = Bitmap.createScaledBitmap(
            bitmap,
            ((bitmap.width) * 0.3f).roundToInt(),
            ((bitmap.height) * 0.3f).roundToInt(),
            false
        )
        // A second bitmap of the same size receives the blur output, so input and output
        // allocations stay separate.
        val overlay = Bitmap.createBitmap(blurred)

        val rs =
            RenderScript.create(context)

        val blur =
            ScriptIntrinsicBlur.create(
                rs,
                Element.U8_4(rs)
            )
        val overlayAlloc = Allocation.createFromBitmap(rs, blurred)

        val outOverlayAlloc =
            Allocation.createFromBitmap(rs, overlay)

        // ScriptIntrinsicBlur accepts radii above 0 and up to 25.
        blur.setRadius(10f)
        blur.setInput(overlayAlloc)
        blur.forEach(outOverlayAlloc)

        // The result is copied back into the bitmap before the allocations and the RenderScript
        // context are destroyed.
        outOverlayAlloc.copyTo(overlay)
        overlayAlloc.destroy()
        outOverlayAlloc.destroy()
        blur.destroy()
        rs.destroy()

        val drawableBitmap =
            BitmapDrawable(
                context?.resources,
                overlay
            )

        val parentView =
            LayoutInflater.from(context).inflate(R.layout.view_image_previewer, null)

        val rootPreview =
            parentView.findViewById<View>(R.id.root) as FrameLayout

        val imageViewPreview =
            parentView.findViewById<View>(R.id.previewer_image) as ImageView

        // The preview gets its own drawable instance built from the shared constant state, so the
        // gallery item keeps its drawable.
        val copiedDrawable = imageView.drawable.constantState!!.newDrawable()

        imageViewPreview.setImageDrawable(copiedDrawable)

        dialogBuilder = Dialog(context!!, R.style.ImagePreviewerTheme)

        dialogBuilder.window!!.setBackgroundDrawable(drawableBitmap)
        dialogBuilder.setContentView(parentView)
        dialogBuilder.show()

        rootPreview.animation = AnimationUtils.loadAnimation(context, R.anim.btt2)

        // The listener goes on the pressed image view rather than the dialog.
        imageView.setOnTouchListener(
            DialogTouchDismissListener(
                dialogBuilder
            )
        )
        // Returning false leaves the long click unconsumed.
        return false
    }
}
