/*
 * A text span that, when tapped, collapses the TextView's selection to its start, redraws the view
 * and passes the tap to the click listener held as the pair's second element.
 */
package app.ui.link

import android.text.Selection
import android.text.Spannable
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

class ClickableLinkSpan(private val listenerPair: Pair<*, *>) : ClickableSpan() {
    override fun onClick(view: View) {
        Selection.setSelection((view as TextView).text as Spannable, 0)
        view.invalidate()

        (listenerPair.second as View.OnClickListener).onClick(view)
    }
}
