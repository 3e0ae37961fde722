// Stands in for the kotlin-android-extensions synthetic properties of layout fragment_purchased.
package kotlinx.android.synthetic.main.fragment_purchased

import android.widget.ProgressBar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.solvarex.solvarex.R

/**
 * Throws when the fragment has no view or the id is missing, unlike the plugin's synthetic
 * properties, which give null and cache views.
 */
val Fragment.cardViewFilterMonth: CardView get() = requireView().findViewById<CardView>(R.id.cardViewFilterMonth)!!
val Fragment.constraintLayoutHistoryBuyVoucher: ConstraintLayout get() = requireView().findViewById<ConstraintLayout>(R.id.constraintLayoutHistoryBuyVoucher)!!
val Fragment.groupHistoryEmpty: Group get() = requireView().findViewById<Group>(R.id.groupHistoryEmpty)!!
val Fragment.nestedScrollViewPurchaseHistory: NestedScrollView get() = requireView().findViewById<NestedScrollView>(R.id.nestedScrollViewPurchaseHistory)!!
val Fragment.progressBarLoadHistory: ProgressBar get() = requireView().findViewById<ProgressBar>(R.id.progressBarLoadHistory)!!
val Fragment.progressBarOpenPopupHistory: ProgressBar get() = requireView().findViewById<ProgressBar>(R.id.progressBarOpenPopupHistory)!!
val Fragment.recyclerViewPurchaseHistory: RecyclerView get() = requireView().findViewById<RecyclerView>(R.id.recyclerViewPurchaseHistory)!!
val Fragment.swipeRefreshLayoutPurchased: SwipeRefreshLayout get() = requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayoutPurchased)!!
