/*
 * Builds a TapTarget on the guide's toolbar menu item from the ToolbarGuide's fields, then shows
 * it over the activity. Each of the five TapTargetView callbacks is passed on to the caller's
 * listener; only an outer-circle tap does anything first.
 */
package com.solvarex.solvarex.common.guide

import android.app.Activity
import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetView

/** Shows a ToolbarGuide with TapTargetView; the listener hears when the guide is dismissed. */
object GuideHelper {

    @JvmStatic
    fun show(activity: Activity, guide: ToolbarGuide, listener: TapTargetView.Listener) {
        // isHighlight drives both the shadow and the tint, so they are on or off together;
        // isCircle makes the target transparent.
        val target = TapTarget.forToolbarMenuItem(guide.toolbar, guide.menuItemId, guide.title, guide.description)
            .drawShadow(guide.isHighlight)
            .tintTarget(guide.isHighlight)
            .cancelable(guide.isCancelable)
            .transparentTarget(guide.isCircle)
        // A nonzero offset is taken as a dimension resource id and passed to titleTextDimen.
        if (guide.offset != 0) {
            target.titleTextDimen(guide.offset)
        }
        TapTargetView.showFor(activity, target, object : TapTargetView.Listener() {
            override fun onTargetClick(view: TapTargetView) {
                listener.onTargetClick(view)
            }

            override fun onTargetLongClick(view: TapTargetView) {
                listener.onTargetLongClick(view)
            }

            override fun onTargetCancel(view: TapTargetView) {
                listener.onTargetCancel(view)
            }

            override fun onOuterCircleClick(view: TapTargetView) {
                if (guide.isDismissOnTouch) {
                    // dismiss(false) closes the guide as not dismissed by a tap on the target; the
                    // caller's listener still hears the outer-circle click after this.
                    view.dismiss(false)
                }
                listener.onOuterCircleClick(view)
            }

            override fun onTargetDismissed(view: TapTargetView, userInitiated: Boolean) {
                listener.onTargetDismissed(view, userInitiated)
            }
        })
    }
}
