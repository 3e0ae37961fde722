// Stands in for the kotlin-android-extensions synthetic properties of layout activity_all_merchant.
package kotlinx.android.synthetic.main.activity_all_merchant

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Group
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.solvarex.solvarex.R

/**
 * Each property here calls findViewById on every read and throws NullPointerException through !!
 * when the view is not in the content view; the kotlin-android-extensions synthetic property
 * caches views and yields null instead.
 */
val Activity.buttonRefreshConnection: Button get() = findViewById<Button>(R.id.buttonRefreshConnection)!!
val Activity.cardViewFilterAllMerchant: CardView get() = findViewById<CardView>(R.id.cardViewFilterAllMerchant)!!
val Activity.groupAllMerchantEmpty: Group get() = findViewById<Group>(R.id.groupAllMerchantEmpty)!!
val Activity.includeAllMerchant: View get() = findViewById<View>(R.id.includeAllMerchant)!!
val Activity.nestedScrollViewAllMerchant: NestedScrollView get() = findViewById<NestedScrollView>(R.id.nestedScrollViewAllMerchant)!!
val Activity.progressBarAllMerchant: ProgressBar get() = findViewById<ProgressBar>(R.id.progressBarAllMerchant)!!
val Activity.progressBarLoadMoreAllMerchant: ProgressBar get() = findViewById<ProgressBar>(R.id.progressBarLoadMoreAllMerchant)!!
val Activity.recyclerViewAllMerchant: RecyclerView get() = findViewById<RecyclerView>(R.id.recyclerViewAllMerchant)!!
val Activity.recyclerViewPromoPaymentAndBills2: RecyclerView get() = findViewById<RecyclerView>(R.id.recyclerViewPromoPaymentAndBills2)!!
val Activity.swipeRefreshLayoutMerchant: SwipeRefreshLayout get() = findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayoutMerchant)!!
val Activity.textViewSearchVoucherBuy: TextView get() = findViewById<TextView>(R.id.textViewSearchVoucherBuy)!!
val Activity.toolbarAllMerchant: Toolbar get() = findViewById<Toolbar>(R.id.toolbarAllMerchant)!!
