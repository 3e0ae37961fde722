/*
 * Sets the "HomeGuide" flag in the "Solvarex" preferences once the tap-target sequence finishes;
 * apply writes asynchronously, and the cast throws if the fragment's context is not an Activity.
 */
package app.home

import android.app.Activity
import android.content.Context
import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetSequence

class HomeGuideFlagWriterAlt(private val fragment: HomeFragment) : TapTargetSequence.Listener {
    override fun onSequenceFinish() {
        (fragment.context as Activity)
            .getSharedPreferences("Solvarex", Context.MODE_PRIVATE)!!.edit().apply {
                putBoolean("HomeGuide", true)
                apply()
            }
    }

    override fun onSequenceStep(target: TapTarget, refresh: Boolean) {

    }

    override fun onSequenceCanceled(target: TapTarget) {

    }
}
