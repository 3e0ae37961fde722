/*
 * Shows the received gifts as a paged list and handles what to do with a single gift. onCreate
 * builds the presenter and attaches this fragment as its view. onViewCreated asks for the first
 * page, and every result comes back through showGiftAll, which builds the adapter for the first
 * page and appends later ones. Reaching the end of the scroll view requests the next page, and a
 * swipe refresh calls reload to start again from offset 0. The parent fragment must implement
 * LoadDataListener and is told through setOnFinishLoadData after each result or error.
 */
package app.gift.activation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.di.module.GiftPresenterProvider
import app.di.module.ApiModule
import app.gift.GiftPresenter
import app.gift.GiftPresenterImpl
import app.gift.GiftView
import app.gift.vault.model.GiftFilter
import app.gift.vault.model.GiftId
import app.gift.vault.model.GiftList
import app.gift.vault.model.GiftRecord
import app.helper.DataResultNotifier
import app.helper.LanguageManager
import app.helper.NetworkChecker
import app.helper.ShareErrorConsumer
import app.helper.TabletChecker
import app.helper.VoucherRepository
import app.search.SearchFilter
import app.ui.adapter.GiftVoucherAdapter
import app.voucher.dialog.ConfirmDialog
import com.solvarex.solvarex.R
import com.solvarex.solvarex.network.CustomAPI
import com.solvarex.solvarex.service.RetrofitService
import com.solvarex.solvarex.ui.activity.main.MainActivity
import com.solvarex.solvarex.ui.activity.vault.detailvault.DetailVaultActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.fragment_received.*

class ReceivedGiftFragment : Fragment(), GiftView {
    // Created in onCreate. It is cast to GiftPresenterImpl for every loadGifts call, so any other
    // implementation would make those casts throw.
    lateinit var presenter: GiftPresenter

    // True while a next page is loading. It blocks further scroll-triggered requests, and the
    // touch listener below swallows list touches. It is set back to false when a page arrives or
    // fails, and in onResume.
    private var resumed = false
    // Kept so onResume can remove the listener it added before, instead of stacking a new one on
    // each resume.
    private var touchListener: RecyclerView.OnItemTouchListener? = null
    // Start index of the last page requested. With limit 10 the requests go 0, 10, 20 and so on;
    // reload sets it back to 0.
    @JvmField var offset: Int = 0
    // False until the first page is shown. It decides whether showGiftAll builds a new adapter or
    // appends, and it gates the progress bar.
    @JvmField var loaded: Boolean = false
    // Set when a later page comes back empty, which stops scroll-triggered requests until reload
    // clears it.
    @JvmField var endReached: Boolean = false
    private lateinit var adapter: GiftVoucherAdapter
    lateinit var listener: LoadDataListener
    // Page size: 10, raised to 20 on tablets in onViewCreated before the first request is built.
    @JvmField var limit: Int = 10
    @JvmField var defaultLimit: Int = 10
    var language: String = ""

    // Implemented by the parent fragment, which onAttach casts to this type.
    interface LoadDataListener {
        fun setOnFinishLoadData(countApi: Int)
        fun loadGifts(
            tempFilter: GiftFilter,
            filter: GiftFilter,
            id: GiftId,
            giftPresenter: GiftPresenter,
            bookingPresenter: GiftPresenter,
            page: Int
        )

        fun resetLoadState()
        fun showLoading()
    }

    // Starts over from the first page using the same filter shape as onViewCreated, after showing
    // the parent's loading state.
    private fun reload() {
        listener.showLoading()

        // With loaded cleared, the next showGiftAll replaces the adapter instead of appending to
        // the old list.
        loaded = false
        endReached = false
        offset = 0

        val tempFilter = GiftFilter()
        tempFilter.giftType = 2

        val filter = SearchFilter()
        filter.limit = limit
        filter.offset = offset

        tempFilter.filter = filter

        (presenter as GiftPresenterImpl).loadGifts(
            activity!!,
            tempFilter
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws if there is no parent fragment or it does not implement LoadDataListener.
        listener = parentFragment as LoadDataListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = GiftPresenterProvider.provide(
            ApiModule())

        // Attached before any view exists, so the presenter has its view before onViewCreated
        // starts the first load.
        presenter.attachView(this)
        presenter.onStart()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_received, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the presenter when the fragment itself is destroyed, not just its view.
        presenter.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        // Clears a block that may have been left on, for example by a page that never came back.
        resumed = false
        // Swallow list touches while more items are being loaded
        touchListener?.let { recyclerViewReceived.removeOnItemTouchListener(it) }
        touchListener = object : RecyclerView.OnItemTouchListener {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                // While a page is loading this listener claims every gesture, and onTouchEvent
                // ignores it, so item taps are dropped.
                return resumed
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
            }

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
            }
        }
        recyclerViewReceived.addOnItemTouchListener(touchListener!!)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Applies the stored language to the app locale before anything else in this view runs.
        language = context!!.getSharedPreferences("Solvarex", Context.MODE_PRIVATE)
            .getString(
                "Language",
                ""
            )!!
        LanguageManager.create().setAppLocale(context!!, language)

        // Window.setStatusBarColor exists only from API 21.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity!!.window. statusBarColor=ContextCompat.getColor(context!!,R.color.colorPrimaryDark)
        }

        // Must run before the filter below is built, so the first request already uses the tablet
        // page size.
        if (TabletChecker.create().isTablet(context as Activity)) {
            limit = 20
            defaultLimit = 20
        }

        val filter = GiftFilter()
        filter.giftType = 2

        val listFilter = SearchFilter()
        listFilter.limit = limit
        listFilter.offset = offset

        filter.filter = listFilter

        if (NetworkChecker.create().isConnected(context!!)) {
            (presenter as GiftPresenterImpl).loadGifts(
                activity!!,
                filter
            )
        } else {
            // Offline, the same request is posted to the current thread's queue instead of running
            // at once.
            Handler().postDelayed({
                (presenter as GiftPresenterImpl).loadGifts(
                    activity!!,
                    filter
                )
            }, 0)
        }
        // Load the next page once the list is scrolled to its end
        nestedScrollViewReceived.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, _ ->
            if (v.getChildAt(v.childCount - 1) != null) {
                // Fires when the scroll reaches the bottom: with content 2000 px tall in an 800 px
                // view, scrollY 1200 or more qualifies.
                if (scrollY >= (v.getChildAt(v.childCount - 1).measuredHeight - v.measuredHeight) &&
                    !resumed
                ) {
                    if (!endReached) {
                        val tempFilter = GiftFilter()
                        tempFilter.giftType = 2

                        // Advances before the request, so with limit 20 the second page asks for
                        // offset 20.
                        offset += limit
                        // Set before the request so further scroll events do nothing until
                        // showGiftAll or onError clears it.
                        resumed = true

                        val pageFilter = SearchFilter()
                        pageFilter.limit = limit
                        pageFilter.offset = offset

                        tempFilter.filter = pageFilter

                        (presenter as GiftPresenterImpl).loadGifts(
                            activity!!,
                            tempFilter
                        )
                    }
                }
            }
        })
        swipeRefreshLayoutReceived.setOnRefreshListener { reload() }
    }

    // Enables the first five items of the shared navigation menu after each load result or error.
    private fun enableNavMenuItems() {
        MainActivity.navView.menu.getItem(0).isEnabled = true
        MainActivity.navView.menu.getItem(1).isEnabled = true
        MainActivity.navView.menu.getItem(2).isEnabled = true
        MainActivity.navView.menu.getItem(3).isEnabled = true
        MainActivity.navView.menu.getItem(4).isEnabled = true
    }

    override fun updateGiftBadge(giftAllResponse: GiftList) {

    }

    override fun showGiftAll(giftAllResponse: GiftList) {
        listener.setOnFinishLoadData(1)
        enableNavMenuItems()
        swipeRefreshLayoutReceived.isRefreshing = false
        // Unblocks paging and list touches now that the page has arrived.
        resumed = false

        if (!loaded) {
            // An empty first page shows the empty group instead of the list card; this crashes if
            // giftReceiverList is null.
            if (giftAllResponse.giftReceiverList!!.isNotEmpty()) {
                groupGiftEmpty.visibility = View.GONE
                cardViewReceived.visibility = View.VISIBLE
            } else {
                groupGiftEmpty.visibility = View.VISIBLE
                cardViewReceived.visibility = View.GONE
            }

            adapter = GiftVoucherAdapter(context!!, giftAllResponse.giftReceiverList as ArrayList<GiftList.ReceiverGift>, GiftItemClickListener(this) as (GiftList.ReceiverGift) -> Unit)

            // Lets the list scroll with the enclosing NestedScrollView, whose scroll listener
            // drives paging.
            recyclerViewReceived.isNestedScrollingEnabled = false
            recyclerViewReceived.layoutManager = LinearLayoutManager(context)
            recyclerViewReceived.adapter = adapter
            adapter.notifyDataSetChanged()
            loaded = true
        } else {
            // A later page marks the end unless it brings items, so one empty page stops further
            // paging.
            endReached = true
            if (giftAllResponse.giftReceiverList!!.isNotEmpty()) {
                adapter.appendVouchers(giftAllResponse.giftReceiverList as ArrayList<GiftList.ReceiverGift>)
                endReached = false
            }
        }
    }

    // Sent gifts open the detail screen. A received gift with a link fetches the shared voucher,
    // and one without a link asks the user to accept it.
    override fun showDetailGift(detailGiftResponse: GiftRecord) {
        listener.setOnFinishLoadData(1)

        if (detailGiftResponse.sended == true) {
            context!!.startActivity(Intent(
                context, DetailVaultActivity::class.java
            )
                .putExtra("idVoucher", detailGiftResponse.voucherId)
            )
        } else {
            if (detailGiftResponse.link != "") {
                // A link equal to "OPENED" does nothing here.
                if (detailGiftResponse.link != "OPENED") {
                    val voucherRepository = VoucherRepository.newInstance()
                    val currentContext = context!!
                    // Removes every occurrence of the server URL from the link, and the rest is
                    // passed to the request.
                    val url = detailGiftResponse.link!!.replace(com.solvarex.solvarex.BuildConfig.SERVER_URL, "")
                    val handler = ActivateGiftResponseHandler(
                        this, detailGiftResponse
                    )
                    // Runs on the io scheduler and delivers on the main thread, sending both the
                    // result and errors to ActivateGiftResponseHandler.
                    val disposable = RetrofitService.FACTORY.buildAppRetrofit().create(CustomAPI::class.java)
                        .getDetailShareVoucher(url)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(DataResultNotifier(handler as (Any, Int) -> Unit), ShareErrorConsumer<Any>(handler, currentContext))
                    // Kept in the repository's disposable set rather than in this fragment.
                    voucherRepository.disposables.add(disposable)
                }
            } else {
                // The message is the sender's first and last name followed by the localized text;
                // the handler gets the user's boolean choice.
                ConfirmDialog(context!!, "${detailGiftResponse.senderFirstName} ${detailGiftResponse.senderLastName} ${context!!.resources.getString(R.string.text_has_sent_you_a_voucher)}",
                    context!!.resources.getString(R.string.text_accept),
                    GiftActionHandler(
                        this, detailGiftResponse
                    ) as (Boolean) -> Unit
                )

                // ConfirmDialog.dialog is shared and static, and the dismiss listener is attached
                // only if the dialog is showing.
                if (ConfirmDialog.dialog.isShowing) {
                    ConfirmDialog.dialog.setOnDismissListener(
                        ToggleOnDismissListener(
                            this
                        )
                    )
                }
            }
        }
    }

    override fun onError(error: String) {
        listener.setOnFinishLoadData(1)
        // Lets the next scroll-to-end issue a new request; offset keeps the value it was advanced
        // to.
        resumed = false
        enableNavMenuItems()
    }

    // Does nothing until the first page is shown, so only later pages show this progress bar.
    override fun setProgressVisible(visible: Boolean) {
        if (visible) {
            if (!loaded) return
            progressBarLoadHistory.visibility = View.VISIBLE
        } else {
            if (!loaded) return
            progressBarLoadHistory.visibility = View.GONE
        }
    }

    /** The view with this id in the fragment's layout, for the listeners of this package. */
    fun findCachedView(id: Int): View? = view?.findViewById(id)

    // Accessors used by the listeners of this package
    companion object {
        @JvmStatic
        fun reload(fragment: ReceivedGiftFragment) {
            fragment.reload()
        }

        @JvmStatic
        fun isResumed(fragment: ReceivedGiftFragment): Boolean = fragment.resumed

        @JvmStatic
        fun setResumed(fragment: ReceivedGiftFragment, resumed: Boolean) {
            fragment.resumed = resumed
        }
    }
}
