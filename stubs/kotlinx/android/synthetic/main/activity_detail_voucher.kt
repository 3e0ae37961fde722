// Stands in for the kotlin-android-extensions synthetic properties of layout activity_detail_voucher.
package kotlinx.android.synthetic.main.activity_detail_voucher

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.solvarex.solvarex.R

/**
 * Unlike the kotlin-android-extensions synthetic properties, which cache each view and return null
 * for an id absent from the content view, these look up on every read and throw
 * NullPointerException.
 */
val Activity.buttonBuyDetailVoucher: Button get() = findViewById<Button>(R.id.buttonBuyDetailVoucher)!!
val Activity.buttonCheckTheBillsDetailVoucher: Button get() = findViewById<Button>(R.id.buttonCheckTheBillsDetailVoucher)!!
val Activity.buttonRefreshConnection: Button get() = findViewById<Button>(R.id.buttonRefreshConnection)!!
val Activity.buttonUseDetailVoucher: Button get() = findViewById<Button>(R.id.buttonUseDetailVoucher)!!
val Activity.coordinatorLayoutRemainingTimeSnackbarSelectSeat: CoordinatorLayout get() = findViewById<CoordinatorLayout>(R.id.coordinatorLayoutRemainingTimeSnackbarSelectSeat)!!
val Activity.imageViewBannerVoucher: ImageView get() = findViewById<ImageView>(R.id.imageViewBannerVoucher)!!
val Activity.includeDetailVoucher: View get() = findViewById<View>(R.id.includeDetailVoucher)!!
val Activity.progressBarDetailVoucher: ProgressBar get() = findViewById<ProgressBar>(R.id.progressBarDetailVoucher)!!
val Activity.tabLayoutVoucherDetail: TabLayout get() = findViewById<TabLayout>(R.id.tabLayoutVoucherDetail)!!
val Activity.textViewDetailVoucher: TextView get() = findViewById<TextView>(R.id.textViewDetailVoucher)!!
val Activity.toolbarDetailVoucher: Toolbar get() = findViewById<Toolbar>(R.id.toolbarDetailVoucher)!!
val Activity.viewpagerVoucherDetail: ViewPager get() = findViewById<ViewPager>(R.id.viewpagerVoucherDetail)!!
