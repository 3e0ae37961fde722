/*
 * A clickable text span that, on each click, moves the TextView's selection to position zero,
 * redraws, then calls the listener in the pair's second element; the view's text must be
 * Spannable.
 */
package app.pinchange

import android.text.Selection
import android.text.Spannable
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

class ClickSelectionSpan(private val pair: Pair<*, View.OnClickListener>) : ClickableSpan() {
    override fun onClick(view: View) {
        // Clear the click highlight before handing the click on
        ((view as TextView).text as Spannable).apply {
            Selection.setSelection(this, 0)
            view.invalidate()
        }
        pair.second.onClick(view)
    }
}
