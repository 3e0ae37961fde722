// Stands in for the kotlin-android-extensions synthetic properties of layout fragment_message.
package kotlinx.android.synthetic.main.fragment_message

import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import androidx.constraintlayout.widget.Group
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.cooltechworks.views.shimmer.ShimmerRecyclerView
import com.solvarex.solvarex.R

/**
 * Throws when the fragment has no view or the id is missing, unlike the plugin's synthetic
 * properties, which give null and cache found views.
 */
val Fragment.buttonRefreshConnection: Button get() = requireView().findViewById<Button>(R.id.buttonRefreshConnection)!!
val Fragment.groupMessageEmpty: Group get() = requireView().findViewById<Group>(R.id.groupMessageEmpty)!!
val Fragment.includeMessage: View get() = requireView().findViewById<View>(R.id.includeMessage)!!
val Fragment.nestedScrollViewMessages: NestedScrollView get() = requireView().findViewById<NestedScrollView>(R.id.nestedScrollViewMessages)!!
val Fragment.progressBarLoadMoreMessage: ProgressBar get() = requireView().findViewById<ProgressBar>(R.id.progressBarLoadMoreMessage)!!
val Fragment.progressBarMessage: ProgressBar get() = requireView().findViewById<ProgressBar>(R.id.progressBarMessage)!!
val Fragment.recyclerViewMessageHistory: RecyclerView get() = requireView().findViewById<RecyclerView>(R.id.recyclerViewMessageHistory)!!
val Fragment.recyclerViewMessageHistoryShadow: ShimmerRecyclerView get() = requireView().findViewById<ShimmerRecyclerView>(R.id.recyclerViewMessageHistoryShadow)!!
val Fragment.swipeRefreshLayoutMessage: SwipeRefreshLayout get() = requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayoutMessage)!!
