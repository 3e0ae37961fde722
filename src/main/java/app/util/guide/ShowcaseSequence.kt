/*
 * Turns the added items into TapTargets, giving each its list index as id, and runs them through
 * TapTargetSequence. The id coming back in each step callback is how a finished step is mapped
 * back to its item. Listeners hear of the first item right after start, then, as each step ends,
 * of that item's dismissal and the next item's display.
 */
package app.util.guide

import android.app.Activity
import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetSequence

/**
 * Shows showcase steps one after another over the activity. Every step ends when the user
 * touches it (or, with hideOnTouch, anywhere), and the listeners hear of each step shown and
 * dismissed.
 */
class ShowcaseSequence(private val activity: Activity) {
    interface ShowcaseListener {
        fun onShowcaseDisplayed(item: ShowcaseItem)

        fun onShowcaseDismissed(item: ShowcaseItem)
    }

    private val items = ArrayList<ShowcaseItem>()
    private val listeners = ArrayList<ShowcaseListener>()

    fun addSequence(vararg sequence: ShowcaseItem): ShowcaseSequence {
        items.addAll(sequence)
        return this
    }

    fun addOnMaterialShowcaseListener(listener: ShowcaseListener): ShowcaseSequence {
        listeners.add(listener)
        return this
    }

    fun show() {
        // An empty sequence starts nothing and notifies no listener.
        if (items.isEmpty()) return
        TapTargetSequence(activity)
            .targets(items.mapIndexed { index, item -> item.toTapTarget(index) })
            .continueOnCancel(true)
            .listener(object : TapTargetSequence.Listener {
                override fun onSequenceFinish() {
                }

                override fun onSequenceStep(lastTarget: TapTarget, targetClicked: Boolean) {
                    stepEnded(lastTarget.id())
                }

                override fun onSequenceCanceled(lastTarget: TapTarget) {
                    stepEnded(lastTarget.id())
                }
            })
            .start()
        // The first display is announced here, since the sequence listener only reports steps
        // ending.
        listeners.forEach { it.onShowcaseDisplayed(items[0]) }
    }

    private fun stepEnded(index: Int) {
        listeners.forEach { it.onShowcaseDismissed(items[index]) }
        // After the last item only its dismissal is announced.
        if (index + 1 < items.size) {
            listeners.forEach { it.onShowcaseDisplayed(items[index + 1]) }
        }
    }
}
