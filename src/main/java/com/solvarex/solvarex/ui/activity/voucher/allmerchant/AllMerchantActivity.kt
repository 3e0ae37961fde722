/*
 * Shows a paginated grid of merchants, a carousel of flash sales that are running now, and a
 * dialog for filtering merchants by voucher category. onCreate injects the presenter and attaches
 * this activity as its view. It decrypts the stored customer profile and sets the page size. If
 * the user is logged in it requests promotions, voucher categories and the first merchant page; if
 * not, it shows a dialog that leads to logging in again. The presenter answers through the
 * PaymentView callbacks. Paging, touch and filter state (offset, loadingMore, listEmpty,
 * touchBlocked, listVoucher, merchantData) is shared with the helper listener and handler classes
 * through the companion's static accessors.
 */
package com.solvarex.solvarex.ui.activity.voucher.allmerchant

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.view.View
import android.view.Window

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.solvarex.solvarex.R
import com.solvarex.solvarex.ui.activity.destination.detail.DetailStoreActivity
import com.solvarex.solvarex.ui.activity.voucher.detailvoucher.DetailVoucherActivity
import com.google.gson.Gson

import app.data.customer.CustomerProfile
import app.model.data.Category
import app.voucher.model2.CustomerInfo
import app.voucher.model2.VoucherCategory
import app.search.SearchRequest
import app.search.SearchFilter
import app.data.flashsale.FlashSaleList
import app.voucher.model.Voucher
import app.di.component.DaggerAppComponent
import app.di.module.AppModule
import app.helper.NetworkChecker
import app.helper.LanguageManager
import app.helper.TabletChecker
import app.helper.LoginStateChecker
import app.helper.CategoryRepository
import app.helper.crypto.CryptoUtil
import app.lanvolor.contract.MerchantCategoryHandler
import app.lanvolor.contract.MerchantListHandler
import app.lanvolor.contract.LogoutRequestHandler
import app.lanvolor.contract.ScrollLoadMoreListener
import app.lanvolor.contract.AllMerchantRefreshListener
import app.lanvolor.contract.LoadMerchantsClickListener
import app.lanvolor.contract.LoadingTouchInterceptor
import app.lanvolor.contract.ShowListRunnable
import app.lanvolor.contract.ScrollTouchInterceptor
import app.lanvolor.contract.CategorySelectedHandler
import app.lanvolor.contract.PaymentPresenter
import app.lanvolor.contract.PaymentView
import app.lanvolor.contract.NavigateToMainRunnable
import app.ui.adapter.MerchantAdapter
import app.ui.adapter.VoucherCategoryAdapter
import app.voucher.dialog.CategoryFilterCloseClickListener
import app.voucher.dialog.ResultForwarder
import app.banner.carousel.secondary.SecondaryBannerCarouselAdapter
import com.shashank.sony.fancytoastlib.FancyToast
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.ViewHolder
import kotlin.math.roundToInt
import kotlinx.android.synthetic.main.activity_all_merchant.*
import kotlinx.android.synthetic.main.dialog_confirmation_title.*
import kotlinx.android.synthetic.main.dialog_filter_merchant.*

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject

class AllMerchantActivity : AppCompatActivity(), View.OnClickListener, PaymentView {

    @Inject
    lateinit var presenter: PaymentPresenter

    /**
     * Filled only in onCreate, when the decrypted profile parses to a non-null value; the
     * logged-in path reads user.id, and getUser reads this field.
     */
    lateinit var user: CustomerProfile

    /**
     * Voucher categories for the filter dialog; onClick reads it, so it must be set through
     * setListVoucher before the filter card is tapped.
     */
    lateinit var listVoucher: ArrayList<VoucherCategory>

    /**
     * Paging cursor for merchant requests; it is 0 for the first request and is read and written
     * from outside through getOffset and setOffset.
     */
    var offset: Int = 0
    /**
     * False until the first merchant page is shown. From then on, showBillItems appends pages
     * instead of rebuilding the grid, and showLoading uses the small bottom progress bar.
     */
    var loadingMore = false
    /**
     * Set when a later page comes back with no merchants, and exposed through isListEmpty.
     */
    var listEmpty = false
    lateinit var adapter: MerchantAdapter
    lateinit var merchantData: Category
    /**
     * One adapter is reused for the whole screen; showPaymentDetail clears it and adds a single
     * carousel item each time.
     */
    var flashSaleAdapter: GroupAdapter<ViewHolder> = GroupAdapter<ViewHolder>()

    /**
     * Set to false in showError and onResume; other code sets it through setTouchBlocked.
     */
    var touchBlocked = false
    /**
     * Created lazily, once, with this activity; the same instance is always removed before it is
     * added, so the grid never holds it twice.
     */
    private val scrollTouchInterceptor by lazy { ScrollTouchInterceptor(this) }
    private val loadingTouchInterceptor by lazy { LoadingTouchInterceptor(this) }
    var preferences: SharedPreferences? = null

    var allCategory = VoucherCategory()
    /**
     * Page size for merchant requests: 32 on phones and 60 on tablets. With 4 and 6 grid columns,
     * each page fills 8 rows on a phone and 10 rows on a tablet.
     */
    var pageLimit = 32
    /**
     * Takes the same value as pageLimit in onCreate and is not changed anywhere else in this
     * class; it can be read through getDefaultPageLimit.
     */
    var defaultPageLimit = 32

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_all_merchant)
        // Injection must finish before the presenter is used, and attachView must run before start
        // and before any load call, so that results have a view to reach.
        DaggerAppComponent.builder()
                .appModule(AppModule(this))
                .build()
                .inject(this)
        presenter.attachView(this)
        presenter.start()
        val sharedPreferences = getSharedPreferences("Solvarex", Context.MODE_PRIVATE)

        val currentLanguage = sharedPreferences.getString("Language", "")!!
        LanguageManager().setAppLocale(this, currentLanguage)
        toolbarAllMerchant.setNavigationOnClickListener {
            onBackPressed()
        }
        progressBarAllMerchant.isEnabled = false

        preferences = getSharedPreferences("Solvarex", Context.MODE_PRIVATE)

        val dimension = resources.getDimension(R.dimen.size_90dp)
        // After a 2 second delay, slides the filter card right by size_90dp over 800 ms; the
        // offset is rounded to whole pixels.
        cardViewFilterAllMerchant.animate().translationX(dimension.roundToInt().toFloat())
                .setDuration(800)
                .setStartDelay(2000)
                .start()

        val gson = Gson()
        val dataUser = sharedPreferences.getString("DataUser", "")!!
        val deviceId = Settings.Secure.getString(this.contentResolver, Settings.Secure.ANDROID_ID)
        // The stored profile is encrypted, and this device's ANDROID_ID is used as the key to
        // decrypt it.
        val dataUserJson = CryptoUtil.decrypt(dataUser, deviceId)
        gson.fromJson<CustomerProfile>(dataUserJson, CustomerProfile::class.java)?.let { user = it }

        if (TabletChecker().isTablet(this)) {
            pageLimit = 60
            defaultPageLimit = 60
        }

        allCategory.id = ""
        allCategory.categoryName = "All"
        val loginState = LoginStateChecker()
        if (loginState.isLoggedIn(this)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                val window = this.window
                val drawable = ContextCompat.getColor(this, R.color.colorBlackProgress);
                window.statusBarColor = drawable
            }
            showLoading(true)
            // Requests the first 5 promotions in ascending order; the result arrives through
            // showPaymentDetail.
            presenter.loadAllPromotion(this, SearchRequest().apply {
                filter = SearchFilter().apply {
                    limit = 5
                    offset = 0
                    dir = "ASC"
                }
            })
            // The category list is fetched separately from the presenter, and MerchantListHandler
            // receives the result.
            CategoryRepository().fetchCategoryVouchers(this, CustomerInfo().apply { idCustomer = user.id }, MerchantListHandler(this) as (List<VoucherCategory>, Int) -> Unit)
            // Requests the first merchant page; the result arrives through showBillItems.
            presenter.loadMerchantNew(this, SearchRequest().apply {
                filter = SearchFilter().apply {
                    limit = this@AllMerchantActivity.pageLimit
                    // Inside the SearchFilter apply block, a bare offset or pageLimit would refer
                    // to the filter, so the qualified this@ form is needed to read the activity's
                    // values.
                    offset = this@AllMerchantActivity.offset
                    dir = "ASC"
                }
            })
        } else {
            // When the user is not logged in, no data is loaded. Instead a dialog asks the user to
            // log in again, and its buttons pass true or false to LogoutRequestHandler.
            val dialog = Dialog(this)
            val logoutHandler = LogoutRequestHandler(this)

            val title = resources.getString(R.string.text_connection_problem)
            val message = resources.getString(R.string.text_slow_internet_connection_check_your_internet_settings)
            dialog.apply {
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                setContentView(R.layout.dialog_confirmation_title)
                textViewDescConfirmation.text = message
                textViewDescConfirmationTitle.text = title
                // Dialog type "3" is the re-login prompt
                if("3"=="0")
                {
                    imageView4.setImageResource(R.drawable.ic_exclamation_mark)
                }
                if("3"=="2")
                {
                    bottomUpdateConfirmation.visibility = View.VISIBLE
                    bottomNoConfirmation.visibility = View.GONE
                    bottomYesConfirmation.visibility = View.GONE
                    imageView4.setImageResource(R.drawable.ic_exclamation_mark)

                    setCancelable(false)
                }
                if("3"=="3")
                {
                    // Relabels the update button as re-login, hides the yes and no buttons, and
                    // makes the dialog non-cancelable, so the user must tap the button to leave
                    // it.
                    bottomUpdateConfirmation.text = this@AllMerchantActivity.resources.getString(R.string.text_re_login)
                    bottomUpdateConfirmation.visibility = View.VISIBLE
                    bottomNoConfirmation.visibility = View.GONE
                    bottomYesConfirmation.visibility = View.GONE
                    imageView4.setImageResource(R.drawable.ic_exclamation_mark)

                    setCancelable(false)
                }
                show()
                // The update and yes buttons both pass true to the logout handler, and the no
                // button passes false; each button dismisses the dialog first.
                bottomUpdateConfirmation.setOnClickListener {
                    dismiss()
                    logoutHandler.invoke(true)
                }
                bottomNoConfirmation.setOnClickListener {
                    dismiss()
                    logoutHandler.invoke(false)
                }
                bottomYesConfirmation.setOnClickListener {
                    dismiss()
                    logoutHandler.invoke(true)
                }
            }

        }

        textViewSearchVoucherBuy.setOnClickListener {
        }

        // Scrolling the outer NestedScrollView drives loading of the next page, a pull-to-refresh
        // reloads the list, and the refresh-connection button loads merchants again.
        nestedScrollViewAllMerchant.setOnScrollChangeListener(ScrollLoadMoreListener(this))
        swipeRefreshLayoutMerchant.setOnRefreshListener(AllMerchantRefreshListener(this))
        buttonRefreshConnection.setOnClickListener(LoadMerchantsClickListener(this))

        cardViewFilterAllMerchant.setOnClickListener(this)
    }

    /**
     * The first call builds a new grid adapter and sets loadingMore, so every later call appends
     * its page to that adapter. The cast to ArrayList requires the presenter to pass an ArrayList.
     */
    override fun showBillItems(listMerchantNew: List<Category>) {
        swipeRefreshLayoutMerchant.isRefreshing = false
        if (loadingMore.not()) {

            if (listMerchantNew.isNotEmpty()) {
                groupAllMerchantEmpty.visibility = View.GONE
                recyclerViewAllMerchant.visibility = View.VISIBLE
            } else {
                groupAllMerchantEmpty.visibility = View.VISIBLE
                recyclerViewAllMerchant.visibility = View.GONE
            }

            // Tapping a merchant is handled by CategorySelectedHandler.
            adapter = MerchantAdapter(this, listMerchantNew as ArrayList<Category>)
            adapter.setOnclick(CategorySelectedHandler(this) as (Category) -> Unit)

            val columnCount = if (TabletChecker.create().isTablet(this)) 6 else 4

            recyclerViewAllMerchant.run {
                // Turns off the grid's own nested scrolling; paging depends on the scroll listener
                // set on nestedScrollViewAllMerchant.
                isNestedScrollingEnabled = false
                setPadding(35, 0, 35, 0)
                layoutManager = GridLayoutManager(this@AllMerchantActivity, columnCount)
                // Inside run, adapter is the RecyclerView's own property, so the activity's
                // adapter has to be qualified.
                adapter = this@AllMerchantActivity.adapter
                this@AllMerchantActivity.adapter.notifyDataSetChanged()
            }
            loadingMore = true
        } else {
            // An empty later page sets listEmpty and adds nothing, while a non-empty page resets
            // it to false.
            listEmpty = listMerchantNew.isEmpty()

            if (listEmpty.not())
                adapter.addMerchants(listMerchantNew as ArrayList<Category>)
        }

    }

    /**
     * Only the first voucher is read, so the list must not be empty. Redeem methods 18 and 19 open
     * DetailVoucherActivity with that voucher as JSON. Any other method opens DetailStoreActivity
     * with merchantData, which must already be set through setMerchant.
     */
    override fun showInquiryItems(listProductWithStock: List<Voucher>) {
        showLoading(false)
        loadingMore = true
        if (listProductWithStock[0].redeemMethod == 18 || listProductWithStock[0].redeemMethod == 19)
            startActivity(Intent(this, DetailVoucherActivity::class.java).putExtra("dataVoucher", Gson().toJson(listProductWithStock[0])))
        else
            startActivity(Intent(this, DetailStoreActivity::class.java).putExtra("merchantData", Gson().toJson(merchantData)))
    }

    /**
     * Keeps only the flash sales that are running now: the current time must be strictly after the
     * start and strictly before the end, so a sale is excluded at exactly its start or end. The
     * kept sales go into one carousel item, and that item is added even if no sale passes the
     * check.
     */
    override fun showPaymentDetail(flashSaleList: FlashSaleList) {
        if (flashSaleList.flashSaleList!!.isNotEmpty()) {
            recyclerViewPromoPaymentAndBills2.visibility = View.VISIBLE
            recyclerViewPromoPaymentAndBills2?.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = flashSaleAdapter
            }
            val list = ArrayList<FlashSaleList.FlashSale>()
            flashSaleList.flashSaleList!!.forEach {
                try {
                    val (start, end) = Locale.getDefault().run {
                        // First tries timestamps that end in a literal Z and reads them as UTC. A
                        // timestamp with fractional seconds before the Z fails this pattern and is
                        // handled by the catch block.
                        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", this)
                        sdf.timeZone = TimeZone.getTimeZone("UTC")
                        Pair(sdf.parse(it.startTime!!), sdf.parse(it.endTime!!))
                    }
                    if (Date().after(start) && Date().before(end))
                        list.add(it)
                } catch (e: Exception) {
                    // Fall back to the timestamp without the trailing zone designator
                    val (start, end) = Locale.getDefault().run {
                        // No time zone is set on this formatter, so the first 19 characters, up to
                        // the whole seconds, are read in the device's default time zone and not in
                        // UTC.
                        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", this)

                        val startTime = it.startTime!!
                        val start = sdf.parse(startTime.substring(0, 19))

                        val endTime = it.endTime!!
                        val end = sdf.parse(endTime.substring(0, 19))

                        Pair(start, end)
                    }
                    if (Date().after(start) && Date().before(end))
                        list.add(it)
                }
            }

            flashSaleAdapter.clear()
            flashSaleAdapter.add(SecondaryBannerCarouselAdapter(list, supportFragmentManager))
        } else {
            recyclerViewPromoPaymentAndBills2.visibility = View.GONE
        }

    }

    /**
     * Stops the refresh spinner and the progress bars, and shows a long error toast only when the
     * message has text.
     */
    override fun showError(error: String) {
        swipeRefreshLayoutMerchant.isRefreshing = false
        showLoading(false)
        if (error != "")
            FancyToast.makeText(this, error, FancyToast.LENGTH_LONG, FancyToast.ERROR, false).show()
        touchBlocked = false
        // Removes the scroll interceptor before adding it again, so repeated errors do not stack
        // duplicate listeners on the grid.
        recyclerViewAllMerchant.removeOnItemTouchListener(scrollTouchInterceptor)
        recyclerViewAllMerchant.addOnItemTouchListener(scrollTouchInterceptor)
    }

    /**
     * Picks one of four cases. During loading, the small bottom bar shows once the first page is
     * displayed; before that, the full bar shows and the status bar turns colorBlackProgress. When
     * loading ends, the matching bar is hidden, and in the full-bar case the status bar goes back
     * to colorPrimaryDark.
     */
    override fun showLoading(isLoading: Boolean) {
        if (isLoading) {
            if (loadingMore) progressBarLoadMoreAllMerchant.visibility = View.VISIBLE else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    val window = this.window
                    val drawable = ContextCompat.getColor(this, R.color.colorBlackProgress);
                    window.statusBarColor = drawable
                }
                progressBarAllMerchant.visibility = View.VISIBLE
            }

        } else if (loadingMore) {
            progressBarLoadMoreAllMerchant.visibility = View.GONE
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                val window = this.window
                val drawable = ContextCompat.getColor(this, R.color.colorPrimaryDark);
                window.statusBarColor = drawable
            }
            progressBarAllMerchant.visibility = View.GONE
        }
    }

    /**
     * If listVoucher was never set, reading it throws UninitializedPropertyAccessException. The
     * catch block below catches that, so no dialog opens.
     */
    override fun onClick(view: View?) {
        if (view == cardViewFilterAllMerchant)
            try {
                val categories = listVoucher
                val handler = MerchantCategoryHandler(this)
                // Opens a full-screen dialog. Choosing a category passes it, together with this
                // dialog, to ResultForwarder, which hands it to MerchantCategoryHandler.
                val dialog = Dialog(this@AllMerchantActivity, android.R.style.ThemeOverlay)
                dialog.let {
                    it.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    it.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    it.setContentView(R.layout.dialog_filter_merchant)
                    it.show()
                    val adapterVoucherCategory = VoucherCategoryAdapter(this@AllMerchantActivity, categories, ResultForwarder(handler, dialog) as (VoucherCategory) -> Unit)
                    it.imageViewCloseFilterMerchant.setOnClickListener(CategoryFilterCloseClickListener(dialog))

                    it.recyclerViewCategotyVoucher?.apply {
                        layoutManager = LinearLayoutManager(this@AllMerchantActivity, LinearLayoutManager.VERTICAL, false)
                        adapter = adapterVoucherCategory
                    }
                    adapterVoucherCategory.notifyDataSetChanged()

                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
    }

    override fun onBackPressed() {
        // With a network connection, back closes this screen. Without one, NavigateToMainRunnable
        // is posted and runs after the current message finishes.
        if (NetworkChecker.create().isConnected(this))
            finish()
        else {
            val handler = Handler()
            handler.postDelayed(NavigateToMainRunnable(this), 0)
        }
    }

    /** Cancels the requests still running, so their results do not reach this finished screen. */
    override fun onDestroy() {
        presenter.detachView()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        touchBlocked = false
        // Re-registers the loading interceptor on every resume, and removes it first so it is not
        // added twice.
        recyclerViewAllMerchant.removeOnItemTouchListener(loadingTouchInterceptor)
        recyclerViewAllMerchant.addOnItemTouchListener(loadingTouchInterceptor)
        // With a connection, includeAllMerchant is hidden. Without one, ShowListRunnable is posted
        // with zero delay, so it runs after onResume returns.
        if (NetworkChecker.create().isConnected(this))
            includeAllMerchant.visibility = View.GONE
        else {
            val handler = Handler()
            handler.postDelayed(ShowListRunnable(this), 0)
        }
    }

    /** The view with this id in the activity's layout. */
    fun findCachedView(id: Int): View? = findViewById(id)

    companion object {
        @JvmStatic
        fun getPreferences(activity: AllMerchantActivity): SharedPreferences? {
            return activity.preferences
        }

        @JvmStatic
        fun getUser(activity: AllMerchantActivity): CustomerProfile {
            return activity.user
        }

        @JvmStatic
        fun getAllCategory(activity: AllMerchantActivity): VoucherCategory {
            return activity.allCategory
        }

        @JvmStatic
        fun setAllCategory(activity: AllMerchantActivity, allCategory: VoucherCategory) {
            activity.allCategory = allCategory
        }

        @JvmStatic
        fun getOffset(activity: AllMerchantActivity): Int {
            return activity.offset
        }

        @JvmStatic
        fun setOffset(activity: AllMerchantActivity, offset: Int) {
            activity.offset = offset
        }

        @JvmStatic
        fun getPageLimit(activity: AllMerchantActivity): Int {
            return activity.pageLimit
        }

        @JvmStatic
        fun getDefaultPageLimit(activity: AllMerchantActivity): Int {
            return activity.defaultPageLimit
        }

        @JvmStatic
        fun getListVoucher(activity: AllMerchantActivity): ArrayList<VoucherCategory> {
            return activity.listVoucher
        }

        @JvmStatic
        fun setListVoucher(activity: AllMerchantActivity, listVoucher: ArrayList<VoucherCategory>) {
            activity.listVoucher = listVoucher
        }

        @JvmStatic
        fun isListEmpty(activity: AllMerchantActivity): Boolean {
            return activity.listEmpty
        }

        @JvmStatic
        fun setListEmpty(activity: AllMerchantActivity, listEmpty: Boolean) {
            activity.listEmpty = listEmpty
        }

        @JvmStatic
        fun setLoadingMore(activity: AllMerchantActivity, loadingMore: Boolean) {
            activity.loadingMore = loadingMore
        }

        @JvmStatic
        fun isTouchBlocked(activity: AllMerchantActivity): Boolean {
            return activity.touchBlocked
        }

        @JvmStatic
        fun setTouchBlocked(activity: AllMerchantActivity, touchBlocked: Boolean) {
            activity.touchBlocked = touchBlocked
        }

        @JvmStatic
        fun setMerchant(activity: AllMerchantActivity, merchantData: Category) {
            activity.merchantData = merchantData
        }
    }
}
