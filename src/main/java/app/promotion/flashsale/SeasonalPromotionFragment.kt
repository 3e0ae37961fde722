/*
 * Shows a paged grid of flash-sale vouchers. onViewCreated builds the first SearchRequest from
 * limit and offset and asks the presenter to fetch, and results come back through the
 * PromotionView methods showFlashSales, showError and setLoading. The first result builds the
 * adapter and grid and sets dataLoaded, later results are appended, and an empty later page is
 * recorded in lastListEmpty. The paging state is shared with this package's scroll, refresh,
 * dismiss and touch listeners through the companion's static accessors, and onDestroyView resets
 * it so a recreated view starts from the first page.
 */
package app.promotion.flashsale

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.Toast
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.data.flashsale.FlashSaleList.FlashSale
import app.di.component.DaggerAppComponent
import app.di.module.ApiModule
import app.helper.LanguageManager
import app.helper.NetworkChecker
import app.helper.TabletChecker
import app.search.SearchRequest
import app.ui.adapter.FlashSaleVoucherAdapter
import app.ui.ids.ViewIds
import app.voucher.dialog.VoucherDialog
import com.solvarex.solvarex.R
import com.shashank.sony.fancytoastlib.FancyToast
import app.util.AppUtils

class SeasonalPromotionFragment: Fragment(), PromotionView {
    /**
     * Flipped on every voucher tap and set back to false in onResume.
     */
    private var refreshing = false
    private lateinit var listener: PromotionListener
    private lateinit var voucherAdapter: FlashSaleVoucherAdapter
    /**
     * Built in onCreate from a new DaggerAppComponent, so each fragment instance gets its own
     * presenter.
     */
    lateinit var presenter: PromotionPresenter
    /**
     * Offset of the next page request; starts at 0 and is moved by the package listeners through
     * setOffset.
     */
    private var offset = 0
    /**
     * Page size is 5 on phones; onViewCreated raises both limit and defaultLimit to 10 on tablets.
     */
    private var limit = 5
    private var defaultLimit = 5
    /**
     * Stays false until the first showFlashSales builds the adapter. It decides whether a result
     * rebuilds the grid or is appended, and whether setLoading changes the status bar or the
     * load-more bar.
     */
    private var dataLoaded = false
    private var lastListEmpty = false
    /**
     * Kept so that onResume can remove the previous interceptor before adding a new one; otherwise
     * every resume would add one more to the RecyclerView.
     */
    private var touchInterceptor: RecyclerView.OnItemTouchListener? = null

    interface PromotionListener {
        fun onSelectionCleared()
        fun setOnFinishLoadData(count: Int)
        fun loadVouchers(request: SearchRequest, presenter: PromotionPresenter, limit: Int)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // The host activity must implement PromotionListener. If the cast fails, the exception
            // is only printed and listener stays unassigned, so any later read of it throws.
            listener = context as PromotionListener
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val appComponent = DaggerAppComponent.builder()
                .apiModule(ApiModule()).build()
        presenter = appComponent.promotionPresenter()
        // The presenter is attached and started before any view exists. onDestroy releases it, not
        // onDestroyView, so it outlives view recreation.
        presenter.attachView(this)
        presenter.start()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_seasonal_promotions, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.destroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The presenter survives but the view does not, so paging restarts: the next view rebuilds
        // the adapter and requests from offset 0.
        dataLoaded = false
        offset = 0
        lastListEmpty = false
    }

    override fun onResume() {
        super.onResume()
        refreshing = false
        val recyclerView = requireView().findViewById<RecyclerView>(ViewIds.recyclerViewVoucherSeasonalPromotions)
        touchInterceptor?.let { recyclerView.removeOnItemTouchListener(it) }
        val interceptor = PromotionTouchInterceptor(
                this
            )
        touchInterceptor = interceptor
        recyclerView.addOnItemTouchListener(interceptor)
    }

    /**
     * The stored "Language" code is applied to the locale before any text is loaded.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        var prefs = requireContext().getSharedPreferences(
            "Solvarex",
            0
        )
        var languageCode = prefs.getString("Language", "")
        LanguageManager.create().setAppLocale(requireContext(), languageCode!!)
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            requireActivity().window.apply {
                statusBarColor = ContextCompat.getColor(requireContext(), R.color.colorPrimaryDark)
            }
        }
        // dataLoaded is still false here, so this only switches the status bar to the progress
        // colour.
        setLoading(true)
        // Tablets fetch 10 items per page and, in showFlashSales, show two grid columns instead of
        // one.
        if(TabletChecker.create().isTablet(requireActivity())) {
            limit = 10
            defaultLimit = 10
        }
        val searchRequest = SearchRequest()
        searchRequest.filter = AppUtils.createFilter("ASC")
        searchRequest.filter?.limit = limit
        searchRequest.filter?.offset = offset
        if(NetworkChecker.create().isConnected(requireContext())) presenter.fetchPromotions(requireActivity(), searchRequest)
        else {
            // Offline nothing is loading, so the loading colour set above is taken back.
            setLoading(false)
            // The reload task is posted with no delay, so it runs on a later pass of this thread's
            // looper, after onViewCreated has returned and the listeners below are set.
            Handler().postDelayed(NoInternetReloadTask(this, searchRequest), 0L)
        }
        // Scrolling the outer NestedScrollView drives loading of further pages; pulling to refresh
        // is handled by RefreshListener.
        requireView().findViewById<androidx.core.widget.NestedScrollView>(ViewIds.nestedScrollViewPromotion).setOnScrollChangeListener(LoadMoreScrollListener(this))
        requireView().findViewById<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(ViewIds.swipeRefreshLayoutSeason).setOnRefreshListener(RefreshListener(this))
    }

    override fun showFlashSales(result: List<FlashSale>) {
        requireView().findViewById<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(ViewIds.swipeRefreshLayoutSeason).isRefreshing = false
        // The host is told that loading has finished whether or not the list is empty.
        listener.setOnFinishLoadData(1)
        // For example, on a phone the first page of 5 items builds a one-column grid. A later page
        // of 0 items sets lastListEmpty to true and appends nothing.
        if(!dataLoaded) {
            if(result.isEmpty()) {
                requireView().findViewById<Group>(ViewIds.groupFlashsaleEmpty2).visibility = View.VISIBLE
            } else requireView().findViewById<Group>(ViewIds.groupFlashsaleEmpty2).visibility = View.GONE
            requireView().findViewById<RecyclerView>(ViewIds.recyclerViewVoucherSeasonalPromotions).visibility = View.VISIBLE
            // The result must be an ArrayList at runtime, or this cast throws ClassCastException;
            // the same holds for the append below.
            voucherAdapter = FlashSaleVoucherAdapter(requireActivity(), result as ArrayList<FlashSale>, "voucher") { selectedItem: FlashSale ->
                listener.onSelectionCleared()
                refreshing = !refreshing
                VoucherDialog(requireActivity(), requireActivity(), selectedItem)
                // The dismiss listener is attached only when the shared static dialog is showing
                // after construction.
                if(VoucherDialog.dialog.isShowing) {
                    listener.setOnFinishLoadData(1)
                    VoucherDialog.dialog.setOnDismissListener(FilterDismissListener(this))
                }
            }
            var mSpanCount = 1
            if(TabletChecker.create().isTablet(requireActivity())) {
                mSpanCount = 2
            }
            // Nested scrolling is turned off so the enclosing NestedScrollView does the scrolling
            // and its scroll listener sees the movement.
            requireView().findViewById<RecyclerView>(ViewIds.recyclerViewVoucherSeasonalPromotions).isNestedScrollingEnabled = false
            requireView().findViewById<RecyclerView>(ViewIds.recyclerViewVoucherSeasonalPromotions).layoutManager = GridLayoutManager(requireActivity(), mSpanCount)
            requireView().findViewById<RecyclerView>(ViewIds.recyclerViewVoucherSeasonalPromotions).adapter = voucherAdapter
            voucherAdapter.notifyDataSetChanged()
            dataLoaded = true
        } else {
            lastListEmpty = result.isEmpty()
            if(!lastListEmpty) voucherAdapter.appendItems(result as ArrayList<FlashSale>)
        }
    }

    override fun showError(error: String) {
        // The view is looked up with a null check, so an error that arrives after the view is
        // destroyed does not throw at this line.
        view?.findViewById<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(ViewIds.swipeRefreshLayoutSeason)?.isRefreshing = false
        listener.setOnFinishLoadData(1)
        FancyToast.makeText(context, error, Toast.LENGTH_LONG, FancyToast.ERROR, false).show()
    }

    override fun setLoading(isLoading: Boolean) {
        // Before the first data arrives, loading is shown only by the status bar colour. After
        // that it is shown by the load-more progress bar under the list.
        if(isLoading) {
            if(!dataLoaded) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    requireActivity().window.apply {
                        statusBarColor = ContextCompat.getColor(requireContext(), R.color.colorBlackProgress)
                    }
                }
                return
            }
            requireView().findViewById<ProgressBar>(ViewIds.progressBarLoadMorePromotion).visibility = View.VISIBLE
        } else {
            if(!dataLoaded) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    requireActivity().window.apply {
                        statusBarColor = ContextCompat.getColor(requireContext(), R.color.colorPrimaryDark)
                    }
                }
                return
            }
            requireView().findViewById<ProgressBar>(ViewIds.progressBarLoadMorePromotion).visibility = View.GONE
        }

    }


    // Accessors used by the listeners of this package
    /** The view with this id in the fragment's layout, or null before the view exists. */
    fun findCachedViewById(id: Int): View? = view?.findViewById(id)

    /**
     * These static accessors let the package's listener classes read and change the fragment's
     * private paging state; each takes the fragment it acts on.
     */
    companion object {
        @JvmStatic
        fun getDefaultLimit(promotionFragment: SeasonalPromotionFragment): Int {
            // Unlike getLimit, this returns the size the page was set to at start: 5, or 10 on a
            // tablet.
            return promotionFragment.defaultLimit
        }

        @JvmStatic
        fun setOffset(promotionFragment: SeasonalPromotionFragment, offset: Int) {
            promotionFragment.offset = offset
        }

        @JvmStatic
        fun setDataLoaded(promotionFragment: SeasonalPromotionFragment, dataLoaded: Boolean) {
            promotionFragment.dataLoaded = dataLoaded
        }

        @JvmStatic
        fun getLimit(promotionFragment: SeasonalPromotionFragment): Int {
            return promotionFragment.limit
        }

        @JvmStatic
        fun setListEmpty(promotionFragment: SeasonalPromotionFragment, listEmpty: Boolean) {
            promotionFragment.lastListEmpty = listEmpty
        }

        @JvmStatic
        fun getListener(promotionFragment: SeasonalPromotionFragment): PromotionListener {
            return promotionFragment.listener
        }

        @JvmStatic
        fun setRefreshing(promotionFragment: SeasonalPromotionFragment, refreshing: Boolean) {
            promotionFragment.refreshing = refreshing
        }

        @JvmStatic
        fun getOffset(promotionFragment: SeasonalPromotionFragment): Int {
            return promotionFragment.offset
        }

        @JvmStatic
        fun getRefreshing(promotionFragment: SeasonalPromotionFragment): Boolean {
            return promotionFragment.refreshing
        }

        @JvmStatic
        fun getListEmpty(promotionFragment: SeasonalPromotionFragment): Boolean {
            return promotionFragment.lastListEmpty
        }
    }
}
