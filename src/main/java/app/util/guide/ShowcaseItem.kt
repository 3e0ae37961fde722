package app.util.guide

import android.view.View
import com.getkeepsafe.taptargetview.TapTarget

/**
 * One step of a ShowcaseSequence: the view it highlights and how the step is drawn.
 * highlightPadding is a dimension resource added around the view and highlightMargin further
 * pixels beyond it; hideOnTouch lets a touch outside the highlight end the step. The text is
 * placed and animated by TapTargetView and a step always ends on a touch, so putOnTop, fadeIn and
 * removeNextButton only record what the caller asked for.
 */
abstract class ShowcaseItem(val target: View) {
    var putOnTop = false
    var fadeIn = true
    var highlightPadding = 0
    var highlightMargin = 0
    var removeNextButton = false
    var hideOnTouch = false

    /** The TapTargetView step for this item; id is its place in the sequence. */
    abstract fun toTapTarget(id: Int): TapTarget

    /** The highlight radius in dp: half the larger side of the view plus padding and margin. */
    protected fun highlightRadius(): Int {
        val resources = target.resources
        val padding = if (highlightPadding != 0) resources.getDimensionPixelSize(highlightPadding) else 0
        val radius = maxOf(target.width, target.height) / 2 + padding + highlightMargin
        return (radius / resources.displayMetrics.density).toInt()
    }
}
