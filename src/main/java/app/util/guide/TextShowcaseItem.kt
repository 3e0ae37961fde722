package app.util.guide

import android.view.View
import com.getkeepsafe.taptargetview.TapTarget

/** A showcase step that explains the target view with a title and a text. */
class TextShowcaseItem(target: View, val title: String, val text: String) : ShowcaseItem(target) {
    override fun toTapTarget(id: Int): TapTarget =
        TapTarget.forView(target, title, text)
            .id(id)
            .transparentTarget(true)
            .cancelable(hideOnTouch)
            .targetRadius(highlightRadius())
}
