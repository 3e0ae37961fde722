// Stands in for the kotlin-android-extensions synthetic properties of layout fragment_home.
package kotlinx.android.synthetic.main.fragment_home

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.haipq.android.flagkit.FlagImageView
import com.solvarex.solvarex.R

/**
 * Each property throws when the fragment has no view (requireView) or the id is not found (!!).
 * The plugin's synthetic properties give null in both cases, typed as platform types, and they
 * cache each view they find. This stub searches the layout again on every access.
 */
val Fragment.buttonSeeMore: TextView get() = requireView().findViewById<TextView>(R.id.buttonSeeMore)!!
val Fragment.cardViewMerchantMenu: CardView get() = requireView().findViewById<CardView>(R.id.cardViewMerchantMenu)!!
val Fragment.cardViewPackagePaymentHome: CardView get() = requireView().findViewById<CardView>(R.id.cardViewPackagePaymentHome)!!
val Fragment.constraintLayoutNested: ConstraintLayout get() = requireView().findViewById<ConstraintLayout>(R.id.constraintLayoutNested)!!
val Fragment.flagView: FlagImageView get() = requireView().findViewById<FlagImageView>(R.id.flagView)!!
val Fragment.groupBannerPromo1: Group get() = requireView().findViewById<Group>(R.id.groupBannerPromo1)!!
val Fragment.groupBannerPromo2: Group get() = requireView().findViewById<Group>(R.id.groupBannerPromo2)!!
val Fragment.groupBannerPromo3: Group get() = requireView().findViewById<Group>(R.id.groupBannerPromo3)!!
val Fragment.groupBannerPromo5: Group get() = requireView().findViewById<Group>(R.id.groupBannerPromo5)!!
val Fragment.imageView8: ImageView get() = requireView().findViewById<ImageView>(R.id.imageView8)!!
val Fragment.imageViewMenuBuyVoucher: ImageView get() = requireView().findViewById<ImageView>(R.id.imageViewMenuBuyVoucher)!!
val Fragment.imageViewMenuHistory: ImageView get() = requireView().findViewById<ImageView>(R.id.imageViewMenuHistory)!!
val Fragment.imageViewMenuPaymentBills: ImageView get() = requireView().findViewById<ImageView>(R.id.imageViewMenuPaymentBills)!!
val Fragment.imageViewMenuVault: ImageView get() = requireView().findViewById<ImageView>(R.id.imageViewMenuVault)!!
val Fragment.progressHome: ProgressBar get() = requireView().findViewById<ProgressBar>(R.id.progressHome)!!
val Fragment.recyclerViewBlog: RecyclerView get() = requireView().findViewById<RecyclerView>(R.id.recyclerViewBlog)!!
val Fragment.recyclerViewPromoHome: RecyclerView? get() = view?.findViewById<RecyclerView>(R.id.recyclerViewPromoHome)
val Fragment.recyclerViewPromoHome2: RecyclerView? get() = view?.findViewById<RecyclerView>(R.id.recyclerViewPromoHome2)
val Fragment.recyclerViewPromoHome3: RecyclerView? get() = view?.findViewById<RecyclerView>(R.id.recyclerViewPromoHome3)
val Fragment.recyclerViewTitleQuickPakagePayment: RecyclerView get() = requireView().findViewById<RecyclerView>(R.id.recyclerViewTitleQuickPakagePayment)!!
val Fragment.scrollViewHome: NestedScrollView get() = requireView().findViewById<NestedScrollView>(R.id.scrollViewHome)!!
val Fragment.swipeRefreshLayoutHome: SwipeRefreshLayout get() = requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayoutHome)!!
val Fragment.textViewMenuBuyVoucher: TextView get() = requireView().findViewById<TextView>(R.id.textViewMenuBuyVoucher)!!
val Fragment.textViewMenuHistory: TextView get() = requireView().findViewById<TextView>(R.id.textViewMenuHistory)!!
val Fragment.textViewMenuPaymentBills: TextView get() = requireView().findViewById<TextView>(R.id.textViewMenuPaymentBills)!!
val Fragment.textViewMenuVault: TextView get() = requireView().findViewById<TextView>(R.id.textViewMenuVault)!!
val Fragment.textViewSearchVocuherHome: TextView get() = requireView().findViewById<TextView>(R.id.textViewSearchVocuherHome)!!
val Fragment.textViewShowAllPromoHome: TextView get() = requireView().findViewById<TextView>(R.id.textViewShowAllPromoHome)!!
val Fragment.textViewShowAllPromoHome2: TextView get() = requireView().findViewById<TextView>(R.id.textViewShowAllPromoHome2)!!
val Fragment.textViewShowAllPromoHome3: TextView get() = requireView().findViewById<TextView>(R.id.textViewShowAllPromoHome3)!!
val Fragment.textViewTitlePromoHome: TextView get() = requireView().findViewById<TextView>(R.id.textViewTitlePromoHome)!!
val Fragment.textViewTitlePromoHome2: TextView get() = requireView().findViewById<TextView>(R.id.textViewTitlePromoHome2)!!
val Fragment.textViewTitlePromoHome3: TextView get() = requireView().findViewById<TextView>(R.id.textViewTitlePromoHome3)!!
val Fragment.textViewTopUp: TextView get() = requireView().findViewById<TextView>(R.id.textViewTopUp)!!
val Fragment.textViewTotalPoint: TextView get() = requireView().findViewById<TextView>(R.id.textViewTotalPoint)!!
val Fragment.textViewUserNameHome: TextView get() = requireView().findViewById<TextView>(R.id.textViewUserNameHome)!!
val Fragment.toolbarHome: Toolbar get() = requireView().findViewById<Toolbar>(R.id.toolbarHome)!!
val Fragment.view3: View get() = requireView().findViewById<View>(R.id.view3)!!
val Fragment.viewButtonSuperPoints: View get() = requireView().findViewById<View>(R.id.viewButtonSuperPoints)!!
val Fragment.viewClickEDCList: View get() = requireView().findViewById<View>(R.id.viewClickEDCList)!!
val Fragment.viewClickFlashSale: View get() = requireView().findViewById<View>(R.id.viewClickFlashSale)!!
val Fragment.viewClickHistory: View get() = requireView().findViewById<View>(R.id.viewClickHistory)!!
val Fragment.viewClickHistorySell: View get() = requireView().findViewById<View>(R.id.viewClickHistorySell)!!
val Fragment.viewClickMerchantSetting: View get() = requireView().findViewById<View>(R.id.viewClickMerchantSetting)!!
val Fragment.viewClickVault: View get() = requireView().findViewById<View>(R.id.viewClickVault)!!
val Fragment.viewClickVoucher: View get() = requireView().findViewById<View>(R.id.viewClickVoucher)!!
val Fragment.viewClickVoucherList: View get() = requireView().findViewById<View>(R.id.viewClickVoucherList)!!
