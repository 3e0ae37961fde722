package app.home

import android.app.Activity
import android.content.Context
import app.ui.common.guide.GuideListener
import app.ui.common.guide.GuideTarget

/**
 * Records that the home guide has been seen, so it can be skipped later.
 */
class HomeGuideFlagWriterAlt(private val fragment: HomeFragment) : GuideListener.Callback {
    override fun markGuideSeen() {
        (fragment.context as Activity)
            .getSharedPreferences("Solvarex", Context.MODE_PRIVATE)!!.edit().apply {
                putBoolean("HomeGuide", true)
                apply()
            }
    }

    override fun onTargetReady(target: GuideTarget, refresh: Boolean) {

    }

    override fun onTargetReady(target: GuideTarget) {

    }
}
