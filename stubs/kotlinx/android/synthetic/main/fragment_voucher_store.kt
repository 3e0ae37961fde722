// Stands in for the kotlin-android-extensions synthetic properties of layout fragment_voucher_store.
package kotlinx.android.synthetic.main.fragment_voucher_store

import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.solvarex.solvarex.R

/**
 * Throws when there is no view or the id is missing, unlike the plugin, which gives null.
 */
val Fragment.imageViewEmpty: ImageView get() = requireView().findViewById<ImageView>(R.id.imageViewEmpty)!!
val Fragment.nestedScrollView: NestedScrollView get() = requireView().findViewById<NestedScrollView>(R.id.nestedScrollView)!!
val Fragment.progressBarLoadMore: ProgressBar get() = requireView().findViewById<ProgressBar>(R.id.progressBarLoadMore)!!
val Fragment.recyclerViewListTicket: RecyclerView get() = requireView().findViewById<RecyclerView>(R.id.recyclerViewListTicket)!!
val Fragment.textViewEmpty: TextView get() = requireView().findViewById<TextView>(R.id.textViewEmpty)!!
