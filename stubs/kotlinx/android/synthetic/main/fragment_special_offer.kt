// Stands in for the kotlin-android-extensions synthetic properties of layout fragment_special_offer.
package kotlinx.android.synthetic.main.fragment_special_offer

import android.widget.ProgressBar
import androidx.constraintlayout.widget.Group
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.solvarex.solvarex.R

/**
 * Throws when the fragment has no view or the id is missing, unlike the plugin's properties, which
 * give null.
 */
val Fragment.groupFlashsaleEmpty3: Group get() = requireView().findViewById<Group>(R.id.groupFlashsaleEmpty3)!!
val Fragment.nestedScrollViewSpecialOffer: NestedScrollView get() = requireView().findViewById<NestedScrollView>(R.id.nestedScrollViewSpecialOffer)!!
val Fragment.progressBarLoadMoreSpecialOffer: ProgressBar get() = requireView().findViewById<ProgressBar>(R.id.progressBarLoadMoreSpecialOffer)!!
val Fragment.recyclerViewVoucherSpecialOffer: RecyclerView get() = requireView().findViewById<RecyclerView>(R.id.recyclerViewVoucherSpecialOffer)!!
val Fragment.swipeRefreshLayoutSpecial: SwipeRefreshLayout get() = requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayoutSpecial)!!
