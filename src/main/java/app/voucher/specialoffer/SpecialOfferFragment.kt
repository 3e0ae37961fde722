/*
 * Shows a paged grid of flash-sale vouchers that a presenter fetches and a FlashSaleVoucherAdapter
 * renders. onViewCreated builds a search request from the current offset and limit and passes it
 * to the presenter, or to a retry runnable when there is no network; results come back through
 * showFlashSaleList, showError and showLoading. The first result builds the adapter and sets
 * dataLoaded, and later results either append to it or set noMoreData. The companion accessors
 * make this private paging state available to code outside the class. The host activity must
 * implement Listener.
 */
package app.voucher.specialoffer

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.data.flashsale.FlashSaleList.FlashSale
import app.di.component.FragmentComponent
import app.di.module.ApiModule
import app.helper.LanguageManager
import app.helper.NetworkChecker
import app.helper.TabletChecker
import app.search.SearchFilter
import app.search.SearchRequest
import app.ui.adapter.FlashSaleVoucherAdapter
import app.voucher.dialog.VoucherDialog
import com.solvarex.solvarex.R
import com.shashank.sony.fancytoastlib.FancyToast
import kotlinx.android.synthetic.main.fragment_special_offer.*

class SpecialOfferFragment : Fragment(), SpecialOfferView {
    // Created only by the first showFlashSaleList call, so appending before that throws
    // UninitializedPropertyAccessException.
    private lateinit var adapter: FlashSaleVoucherAdapter
    lateinit var presenter: SpecialOfferPresenter

    private lateinit var listener: Listener
    // Flipped when a voucher dialog opens and flipped back when it is dismissed, so it stays true
    // while the dialog is showing; onResume resets it to false.
    private var loading: Boolean = false
    // Picks the branch both in showFlashSaleList and in showLoading: false means the first page,
    // true means later pages.
    private var dataLoaded: Boolean = false
    // Start index of the next page; with limit it forms the request window, for example offset 0
    // and limit 5 on a phone.
    private var offset = 0
    private var limit = 5

    private var largeLimit = 5
    // Set to true when a later page comes back empty.
    private var noMoreData: Boolean = false
    // Kept so that onResume can remove the previous listener before adding a new one; otherwise
    // another listener would be added on every resume.
    private var itemTouchListener: RecyclerView.OnItemTouchListener? = null

    // If the host is not a Listener, the failed cast is only printed, so listener stays unset and
    // any later use of it throws.
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            listener = context as Listener
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val appComponent = FragmentComponent.builder()
            .apiModule(ApiModule())
            .build()
        presenter = appComponent.presenter()
        presenter.attachView(this)
        presenter.detachView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.fragment_special_offer, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the presenter when the fragment itself is destroyed, not when only its view is
        // destroyed.
        presenter.destroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        loading = false

        // Keeps the parent from taking over move gestures on the list
        itemTouchListener?.let { recyclerViewVoucherSpecialOffer.removeOnItemTouchListener(it) }
        recyclerViewVoucherSpecialOffer.addOnItemTouchListener(
            object : RecyclerView.OnItemTouchListener {
                // On a move, asks the parent not to intercept so drags stay with the list;
                // returning false means the RecyclerView still handles the event itself.
                override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                    val action = e.action
                    when (action) {
                        MotionEvent.ACTION_MOVE -> rv.parent.requestDisallowInterceptTouchEvent(true)
                    }
                    return false
                }

                override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {

                }

                override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
                }
            }.also { itemTouchListener = it }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Applies the saved language to the locale before any content is requested.
        val sharedPref = context!!.getSharedPreferences("Solvarex", Context.MODE_PRIVATE)
        val language = sharedPref.getString("Language", "")
        LanguageManager.create().setAppLocale(context!!, language!!)

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity!!.window.apply {
                statusBarColor = ContextCompat.getColor(this@SpecialOfferFragment.context!!, R.color.colorPrimaryDark)
            }
        }

        // On a new instance dataLoaded is false, so this switches the status-bar colour rather
        // than showing the bottom progress bar.
        showLoading(true)

        // A tablet requests pages of 10 instead of 5.
        if (TabletChecker.create().isTablet(context as Activity)) {
            limit = 10
            largeLimit = 10
        }

        // Asks for one ascending page from the current offset, for example offset 0 and limit 5 on
        // a phone.
        val request = SearchRequest()
        val filter = SearchFilter()
        filter.dir = "ASC"
        filter.limit = limit
        filter.offset = offset
        request.filter = filter

        if (NetworkChecker.create().isConnected(context!!)) {
            presenter.loadSpecialOffers(activity!!, request)

        } else {
            // Offline nothing is loading, so the loading colour set above is taken back.
            showLoading(false)
            // With a delay of 0, the runnable runs on a later pass of the main loop, after
            // onViewCreated has returned and the listeners below are in place.
            Handler().postDelayed(
                NoInternetRetryRunnable(
                    this,
                    request
                ), 0
            )
        }

        nestedScrollViewSpecialOffer.setOnScrollChangeListener(LoadMoreScrollListener(this))
        swipeRefreshLayoutSpecial.setOnRefreshListener(RefreshListener(this))


    }

    // Both the first page and later pages stop the refresh spinner and report state 1 to the host.
    override fun showFlashSaleList(vouchers: List<FlashSale>) {
        swipeRefreshLayoutSpecial.isRefreshing = false
        listener.setOnFinishLoadData(1)
        if (!dataLoaded) {
            if (vouchers.isEmpty()) {
                groupFlashsaleEmpty3.visibility = View.VISIBLE
            } else {
                groupFlashsaleEmpty3.visibility = View.GONE
            }

            recyclerViewVoucherSpecialOffer.visibility = View.VISIBLE
            // The cast requires the list to be an ArrayList at runtime. The click handler clears
            // the host's selection and opens a VoucherDialog for the clicked item.
            adapter = FlashSaleVoucherAdapter(
                (context as Activity),
                vouchers as ArrayList<FlashSale>,
                "voucher",
                {
                    listener.onSelectionCleared()
                    loading = !loading
                    VoucherDialog(
                        (context as Activity),
                        this.activity!!,
                        it
                    )
                    // The dismiss hook is added only if the dialog is showing; if it isn't,
                    // loading stays flipped.
                    if (VoucherDialog.dialog.isShowing) {
                        listener.setOnFinishLoadData(1)
                        VoucherDialog.dialog.setOnDismissListener {
                            loading = !loading
                        }
                    }
                }
            )

            // A tablet shows 2 columns and a phone shows 1.
            val spanCount = if (TabletChecker.create().isTablet(context as Activity)) 2 else 1
            // Turns off the list's own nested scrolling so that nestedScrollViewSpecialOffer
            // handles the scrolling.
            recyclerViewVoucherSpecialOffer.isNestedScrollingEnabled = false
            recyclerViewVoucherSpecialOffer.layoutManager =
                GridLayoutManager(context as Activity, spanCount)
            recyclerViewVoucherSpecialOffer.adapter = adapter
            adapter.notifyDataSetChanged()

            dataLoaded = true
        } else {
            // An empty later page marks the end of the data; a non-empty page is appended and
            // clears that mark.
            if (vouchers.isEmpty()) {
                noMoreData = true
            } else {
                adapter.appendItems(vouchers as ArrayList<FlashSale>)
                noMoreData = false
            }
        }

    }


    // Stops the spinner and reports state 1 just as a successful load does, so the host sees that
    // loading has finished either way.
    override fun showError(error: String) {
        swipeRefreshLayoutSpecial.isRefreshing = false
        listener.setOnFinishLoadData(1)
        FancyToast.makeText(context, error, FancyToast.LENGTH_LONG, FancyToast.ERROR, false).show()
    }


    // Before the first page, loading is shown by tinting the status bar (colorBlackProgress, then
    // colorPrimaryDark again); after it, by the progress bar below the list.
    override fun showLoading(visible: Boolean) {
        when {
            visible -> {
                if (!dataLoaded) {
                    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        activity!!.window.apply {
                            statusBarColor = ContextCompat.getColor(this@SpecialOfferFragment.context!!, R.color.colorBlackProgress)
                        }
                    }
                } else {
                    progressBarLoadMoreSpecialOffer.visibility = View.VISIBLE
                }
            }
            else -> {
                if (!dataLoaded) {
                    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        activity!!.window.apply {
                            statusBarColor = ContextCompat.getColor(this@SpecialOfferFragment.context!!, R.color.colorPrimaryDark)
                        }
                    }
                } else {
                    progressBarLoadMoreSpecialOffer.visibility = View.GONE
                }
            }
        }

    }

    // Must be implemented by the host activity; onAttach casts the context to this type.
    interface Listener {
        fun onSelectionCleared()
        fun loadVouchers(
            request: SearchRequest,
            presenter: SpecialOfferPresenter,
            scrollY: Int
        )

        fun setOnFinishLoadData(state: Int)
    }

    /** The view with this id in the fragment's layout, or null before the view exists. */
    fun getViewById(id: Int): View? = view?.findViewById(id)

    // Static read and write access to the private paging and loading flags, for callers that hold
    // only a fragment reference.
    companion object {
        @JvmStatic
        fun getListener(fragment: SpecialOfferFragment): Listener {
            return fragment.listener
        }

        @JvmStatic
        fun getOffset(fragment: SpecialOfferFragment): Int {
            return fragment.offset
        }

        @JvmStatic
        fun setOffset(fragment: SpecialOfferFragment, offset: Int) {
            fragment.offset = offset
        }

        @JvmStatic
        fun getLimit(fragment: SpecialOfferFragment): Int {
            return fragment.limit
        }

        @JvmStatic
        fun getLargeLimit(fragment: SpecialOfferFragment): Int {
            return fragment.largeLimit
        }

        @JvmStatic
        fun isLoading(fragment: SpecialOfferFragment): Boolean {
            return fragment.loading
        }

        @JvmStatic
        fun setLoading(fragment: SpecialOfferFragment, loading: Boolean) {
            fragment.loading = loading
        }

        @JvmStatic
        fun isNoMoreData(fragment: SpecialOfferFragment): Boolean {
            return fragment.noMoreData
        }

        @JvmStatic
        fun setNoMoreData(fragment: SpecialOfferFragment, noMoreData: Boolean) {
            fragment.noMoreData = noMoreData
        }

        // Setting this to false makes the next showFlashSaleList build a new adapter instead of
        // appending.
        @JvmStatic
        fun setDataLoaded(fragment: SpecialOfferFragment, dataLoaded: Boolean) {
            fragment.dataLoaded = dataLoaded
        }
    }
}
