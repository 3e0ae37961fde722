/*
 * Hosts a paged list of flash-sale vouchers and a countdown to the sale's end time. onViewCreated
 * builds the first request and hands it to the presenter, or to a posted runnable when offline.
 * The presenter answers through showLoading, showFlashSaleList and showMessage. The first answer
 * builds the adapter, the grid and the countdown, and later answers append pages. The scroll,
 * refresh, touch, runnable and timer helpers share the paging and touch flags held here, reached
 * through the companion accessors.
 */
package app.flashsale.presenter

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.ids.ViewIds
import app.data.flashsale.FlashSaleList
import app.di.module.ApiModule
import app.di.component.FragmentComponent
import app.helper.LanguageManager
import app.helper.NetworkChecker
import app.helper.TabletChecker
import app.search.SearchRequest
import app.ui.adapter.FlashSaleVoucherAdapter
import com.solvarex.solvarex.R
import org.joda.time.DateTime
import org.joda.time.Period
import org.joda.time.PeriodType
import app.util.AppUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import com.shashank.sony.fancytoastlib.FancyToast

/**
 * Implements the presenter's view callbacks; the presenter is built in onCreate, so every callback
 * assumes onCreate has already run.
 */
class FlashSaleFragment : Fragment(), FlashSaleView {
    /**
     * Implemented by the host activity and bound in onAttach; showFlashSaleList and showMessage
     * both call setOnFinishLoadData with tab 1.
     */
    interface Listener {
        fun loadVouchers(searchRequest: SearchRequest,
                         genericVoucherPresenter: FlashSalePresenter,
                         listSize: Int)

        fun setOnFinishLoadData(tab: Int)
        fun onSelectionCleared()
    }

    lateinit var presenter: FlashSalePresenter
    private lateinit var adapter: FlashSaleVoucherAdapter
    lateinit var listener: Listener
    /**
     * Paging state: offset is the start of the next page and limit its size, and both seed the
     * first request's filter.
     */
    var offset = 0
    var limit = 5
    /**
     * Page size to return to; it is raised to 10 with limit on tablets.
     */
    var defaultLimit = 5
    private var countDownTimer: CountDownTimer? = null
    /**
     * False until the first list response is shown; it picks between the first-page and later-page
     * paths in showLoading and showFlashSaleList.
     */
    var initialLoaded = false
    /**
     * Set when a later page comes back empty, and cleared when one has items.
     */
    var emptyResult = false
    /**
     * Toggled by VoucherSelectionAction on each selection and reset to false on every resume.
     */
    var itemTouchBlocked: Boolean = false
    /**
     * Kept so the next onResume can remove it before adding a new one.
     */
    private var touchListener: RecyclerView.OnItemTouchListener? = null

    // presenter setup
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = FragmentComponent.builder().apiModule(ApiModule()).build().flashSalePresenter()
        presenter.attachView(this)
        presenter.detachView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_flash_sale, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // presenter destroy
        presenter.destroy()

        // The timer exists only after a non-empty first page, hence the null-safe cancel.
        try {
            countDownTimer?.cancel()
        } catch (exc: Exception) {
            exc.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        itemTouchBlocked = false
        // The listener of an earlier resume is removed first, so only one is ever added.
        val recyclerView = requireView().findViewById<RecyclerView>(ViewIds.recyclerViewVoucherFlashSale)
        touchListener?.let { recyclerView.removeOnItemTouchListener(it) }
        recyclerView.addOnItemTouchListener(FlashSaleTouchListener(this).also { touchListener = it })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The stored language code is applied before any text is shown; a missing key gives an
        // empty code.
        val pref = context!!.getSharedPreferences("Solvarex", Context.MODE_PRIVATE)
        val ID = pref.getString("Language", "")
        LanguageManager.create().setAppLocale(context!!, ID!!)
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            // lollipop or greater
            activity!!.window.statusBarColor = ContextCompat.getColor(context!!, R.color.colorPrimaryDark)
        }
        // After the default colour, so the loading colour is what shows until the first page.
        showLoading(true)
        val tabletCheker = TabletChecker.create()

        // Requires the host context to be an Activity, since the cast throws otherwise.
        if (tabletCheker.isTablet(context as Activity)) {
            limit = 10
            defaultLimit = 10
        }

        val searchRequest = SearchRequest()

        // The first request starts at offset 0 with 5 items on phones and 10 on tablets, sorted
        // with "ASC".
        searchRequest.filter = AppUtils.createFilter("ASC").apply {
            this.limit = this@FlashSaleFragment.limit
            this.offset = this@FlashSaleFragment.offset
        }

        val networkChecker = NetworkChecker.create()

        if (networkChecker.isConnected(context!!)) {
            // presenter load data
            (presenter as FlashSalePresenterImpl).loadFlashSale(activity!!, searchRequest)
        } else {
            // Offline nothing is loading, so the loading colour is taken back.
            showLoading(false)
            // With a delay of 0 the runnable still runs later, after onViewCreated returns, on
            // this thread's looper.
            Handler().postDelayed(FlashSaleFirstLoadNoInternetRunnable(this, searchRequest), 0)
        }

        // scroll listener
        requireView().findViewById<NestedScrollView>(ViewIds.nestedScrollViewFlashSale).setOnScrollChangeListener(FlashSaleScrollListener(this))
        requireView().findViewById<SwipeRefreshLayout>(ViewIds.swipeRefreshLayoutFlashSale).setOnRefreshListener(FlashSaleRefreshListener(this))
    }

    /**
     * Before the first page, loading is shown by turning the status bar to the progress colour and
     * ended by restoring the primary dark colour; after it, the load-more bar at the bottom is
     * shown or hidden instead.
     */
    override fun showLoading(loading: Boolean) {
        if (loading) {
            if (initialLoaded == false) {
                if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                    // lollipop or greater
                    activity!!.window.statusBarColor = ContextCompat.getColor(context!!, R.color.colorBlackProgress)
                }
            } else {
                requireView().findViewById<ProgressBar>(ViewIds.progressBarLoadMoreFlashSale).visibility = View.VISIBLE
            }
        } else {
            if (initialLoaded == false) {
                if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                    // lollipop or greater
                    activity!!.window.statusBarColor = ContextCompat.getColor(context!!, R.color.colorPrimaryDark)
                }
            } else {
                requireView().findViewById<ProgressBar>(ViewIds.progressBarLoadMoreFlashSale).visibility = View.GONE
            }
        }
    }

    override fun showFlashSaleList(list: MutableList<FlashSaleList.FlashSale>) {
        // Every list response ends a pull-to-refresh spinner, whether or not it has items.
        requireView().findViewById<SwipeRefreshLayout>(ViewIds.swipeRefreshLayoutFlashSale).isRefreshing = false

        listener.setOnFinishLoadData(1)

        // Any page with items shows the time group. Only an empty first page hides it, since an
        // empty later page leaves the list shown.
        if (list.isNotEmpty()) {
            requireView().findViewById<Group>(ViewIds.groupFlashsaleTime).visibility = View.VISIBLE
        } else if (initialLoaded == false) {
            requireView().findViewById<Group>(ViewIds.groupFlashsaleTime).visibility = View.GONE
        }

        // The first response builds the list; later responses only append.
        if (initialLoaded == false) {
            if (list.isEmpty()) {
                requireView().findViewById<Group>(ViewIds.groupFlashsaleEmpty1).visibility = View.VISIBLE
            } else {
                requireView().findViewById<Group>(ViewIds.groupFlashsaleEmpty1).visibility = View.GONE

                // The countdown is taken from the first item's end time, which must not be null.
                val endTime = list[0].endTime!!

                // time left until the end time; retried with a trimmed offset and then without any offset
                val seconds: Int = try {
                    Period(DateTime(SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.getDefault()).format(Date())), DateTime(
                            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.getDefault()).parse(endTime)), PeriodType.millis()).getValue(0)
                } catch (exc: Exception) {
                    try {
                        Period(DateTime(SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.getDefault()).format(Date())), DateTime(
                                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.getDefault()).parse(
                                        endTime.substring(0, 19) + endTime.substring(endTime.length - 6, endTime.length))), PeriodType.millis()).getValue(0)
                    } catch (exc: Exception) {
                        Period(DateTime(SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).format(Date())), DateTime(
                                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).parse(endTime.substring(0, 19))), PeriodType.millis()).getValue(0)
                    }
                }
                val time = seconds.toLong()
                // The timer is kept so onDestroy can cancel it.
                countDownTimer = FlashSaleCountDownTimer(this, time, time, 1000).start()

            }

            requireView().findViewById<RecyclerView>(ViewIds.recyclerViewVoucherFlashSale).visibility = View.VISIBLE
            // The cast needs the presenter to hand over an ArrayList; any other MutableList throws
            // here.
            adapter = FlashSaleVoucherAdapter(context as Activity, list as ArrayList<FlashSaleList.FlashSale>, "voucher", VoucherSelectionAction(this))
            // Two columns on tablets, one on phones.
            val gridView: Int = if (TabletChecker.create().isTablet(context as Activity)) {
                2
            } else {
                1
            }

            // Nested scrolling is off because the outer NestedScrollView does the scrolling and
            // its scroll listener drives paging.
            requireView().findViewById<RecyclerView>(ViewIds.recyclerViewVoucherFlashSale).isNestedScrollingEnabled = false
            requireView().findViewById<RecyclerView>(ViewIds.recyclerViewVoucherFlashSale).layoutManager = GridLayoutManager(context as Activity, gridView)
            requireView().findViewById<RecyclerView>(ViewIds.recyclerViewVoucherFlashSale).adapter = adapter
            adapter.notifyDataSetChanged()
            // Set last, so an exception above leaves the next response on the first-page path.
            initialLoaded = true
        } else {
            if (list.isEmpty()) {
                // An empty later page leaves the list as it is and only raises the flag.
                emptyResult = true
            } else {
                adapter.appendItems(list as ArrayList<FlashSaleList.FlashSale>)
                emptyResult = false
            }
        }
    }

    override fun showMessage(message: String) {
        // A failed load ends a pull-to-refresh too, since no list response will stop the spinner.
        view?.findViewById<SwipeRefreshLayout>(ViewIds.swipeRefreshLayoutFlashSale)?.isRefreshing = false
        listener.setOnFinishLoadData(1)
        val toast = FancyToast.makeText(context, message, FancyToast.LENGTH_LONG, FancyToast.ERROR, false)
        toast.show()
        // The empty-state group is shown on any error, even when items are already listed.
        requireView().findViewById<Group>(ViewIds.groupFlashsaleEmpty1).visibility = View.VISIBLE
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // If the host is not a Listener, the failed cast is only printed and listener stays
            // unset, so its first use throws.
            listener = context as Listener
        } catch (exc: Exception) {
            exc.printStackTrace()
        }
    }

    /** The view with this id in the fragment's layout, or null before the view exists. */
    fun findCachedView(id: Int): View? = view?.findViewById(id)

    /**
     * Static, Java-callable getters and setters for the fragment's paging, empty-result and
     * touch-block state.
     */
    companion object {
        @JvmStatic
        fun getListener(fragment: FlashSaleFragment): Listener {
            return fragment.listener
        }

        @JvmStatic
        fun getOffset(fragment: FlashSaleFragment): Int {
            return fragment.offset
        }

        @JvmStatic
        fun setOffset(fragment: FlashSaleFragment, offset: Int) {
            fragment.offset = offset
        }

        @JvmStatic
        fun getLimit(fragment: FlashSaleFragment): Int {
            return fragment.limit
        }

        @JvmStatic
        fun getDefaultLimit(fragment: FlashSaleFragment): Int {
            return fragment.defaultLimit
        }

        @JvmStatic
        fun isEmptyResult(fragment: FlashSaleFragment): Boolean {
            return fragment.emptyResult
        }

        @JvmStatic
        fun setEmptyResult(fragment: FlashSaleFragment, emptyResult: Boolean) {
            fragment.emptyResult = emptyResult
        }

        @JvmStatic
        fun setInitialLoaded(fragment: FlashSaleFragment, initialLoaded: Boolean) {
            fragment.initialLoaded = initialLoaded
        }

        @JvmStatic
        fun isItemTouchBlocked(fragment: FlashSaleFragment): Boolean {
            return fragment.itemTouchBlocked
        }

        @JvmStatic
        fun setItemTouchBlocked(fragment: FlashSaleFragment, itemTouchBlocked: Boolean) {
            fragment.itemTouchBlocked = itemTouchBlocked
        }
    }
}
