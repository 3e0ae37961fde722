// Stands in for the kotlin-android-extensions synthetic properties of layout fragment_sent.
package kotlinx.android.synthetic.main.fragment_sent

import android.widget.ProgressBar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Group
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.solvarex.solvarex.R

/**
 * Throws when the fragment has no view or the id is missing, unlike the plugin's synthetic
 * properties, which give null.
 */
val Fragment.cardViewSent: CardView get() = requireView().findViewById<CardView>(R.id.cardViewSent)!!
val Fragment.groupGiftEmpty: Group get() = requireView().findViewById<Group>(R.id.groupGiftEmpty)!!
val Fragment.nestedScrollViewSent: NestedScrollView get() = requireView().findViewById<NestedScrollView>(R.id.nestedScrollViewSent)!!
val Fragment.progressBarLoadHistory: ProgressBar get() = requireView().findViewById<ProgressBar>(R.id.progressBarLoadHistory)!!
val Fragment.recyclerViewSent: RecyclerView get() = requireView().findViewById<RecyclerView>(R.id.recyclerViewSent)!!
val Fragment.swipeRefreshLayoutSent: SwipeRefreshLayout get() = requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayoutSent)!!
