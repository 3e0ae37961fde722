/*
 * Shows a paged inbox backed by a MessagePresenter built and attached in onCreate and stopped in
 * onDestroy. onViewCreated sends the first page request when online, and the presenter answers
 * through showItems, showResult and showError. The first showItems builds the adapter and sets
 * loaded, after which later results are appended and setLoading drives the load-more spinner.
 * Tapping an unread message asks the presenter to mark it read, and showResult then opens the
 * detail screen; read messages open at once. Scroll, refresh and retry listeners reach the paging
 * state through the companion accessors.
 */
package app.message.presenter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.di.component.DaggerAppComponent
import app.di.module.ApiModule
import app.helper.LanguageManager
import app.helper.NetworkChecker
import app.helper.TabletChecker
import app.message.BroadcastMessage
import app.message.InboxMessage
import app.message.MessageId
import app.model.PinVerification
import app.search.SearchRequest
import app.ui.adapter.MessageAdapter
import app.util.AppUtils
import com.solvarex.solvarex.R
import com.solvarex.solvarex.ui.activity.seldeDex.SeldeDexActivity
import com.solvarex.solvarex.ui.activity.main.MainActivity
import kotlinx.android.synthetic.main.fragment_message.*
import com.shashank.sony.fancytoastlib.FancyToast

// message inbox UI: load pages of messages, open the message detail.
class MessageHistoryFragment : Fragment(), MessageView {

    /**
     * Both sizes start at 10 and become 20 on tablets; largePageSize is read only through
     * getLargePageSize.
     */
    private var largePageSize = 10
    private var pageSize = 10
    /**
     * Offset of the next page request, starting at 0 and changed only through setOffset.
     */
    private var offset = 0
    /**
     * Row and item of the last tapped unread message, kept so showResult can open it and mark that
     * row read.
     */
    private var selectedIndex = 0
    private var selectedMessage = InboxMessage()
    lateinit var presenter: MessagePresenter
    private lateinit var adapter: MessageAdapter
    /**
     * False until the first showItems builds the adapter; it picks the spinner in setLoading and
     * the build-or-append branch in showItems.
     */
    private var loaded = false
    private var hasMore = false
    /**
     * Cleared on every resume; set elsewhere only through setPaused.
     */
    private var paused = false

    /**
     * Created once on first use, so onResume removes and re-adds the very same instance.
     */
    private val touchListener by lazy { MessageTouchListener(this) }

    /**
     * Holds the first-page request when offline, for the package's listeners to read back through
     * getFilter.
     */
    private var filter = SearchRequest()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_message, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val component = DaggerAppComponent.builder().apiModule(ApiModule()).build()

        presenter = component.messagePresenter()
        // The view is attached before onStart, and this pairing is closed by onStop in onDestroy
        // rather than in onDestroyView.
        presenter.attachView(this)
        presenter.onStart()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // re-registers the recycler touch listener on every resume
    override fun onResume() {
        super.onResume()
        paused = false
        // Removing first stops repeated resumes from stacking the same listener on the recycler.
        recyclerViewMessageHistory.removeOnItemTouchListener(touchListener)
        recyclerViewMessageHistory.addOnItemTouchListener(touchListener)
    }


    @SuppressLint("HardwareIds")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Clears FLAG_SECURE on the host activity's window, so screen capture is allowed while
        // this screen shows.
        activity!!.window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)

        val savedLanguage = context!!.getSharedPreferences("Solvarex", Context.MODE_PRIVATE).getString("Language", "")

        // Reapplies the locale saved under "Language" before the content loads.
        LanguageManager.create().setAppLocale(context!!, savedLanguage!!)

        context!!.getSharedPreferences("Solvarex", Context.MODE_PRIVATE)

        activity!!.window.statusBarColor = ContextCompat.getColor(context!!, R.color.colorPrimaryDark)

        // With loaded false, as on a first view, this shows progressBarMessage rather than the
        // load-more spinner.
        setLoading(true)

        // Example: on a tablet both sizes become 20, so the first request asks for 20 messages
        // from offset 0.
        if (TabletChecker.create().isTablet(context as Activity)) {
            pageSize = 20
            largePageSize = 20
        }

        val request = SearchRequest()

        val sortFilter = AppUtils.createFilter("DESC")
        sortFilter.limit = pageSize
        sortFilter.offset = offset
        request.filter = sortFilter

        // Online: hide the no-connection include and load the page; offline: keep the request in
        // filter, show the include and stop the spinner.
        if (NetworkChecker.create().isConnected(context!!)) {
            includeMessage.visibility = View.GONE
            (presenter as MessagePresenterImpl).loadAllMessages(activity!!, request)
        } else {
            // A delay of 0 still defers the offline UI change to a later pass of the main looper,
            // after onViewCreated returns.
            val handler = Handler()
            handler.postDelayed({
                filter = request
                includeMessage.visibility = View.VISIBLE
                setLoading(false)
            }, 0)
        }

        // Each listener gets this fragment and works through the companion accessors.
        nestedScrollViewMessages.setOnScrollChangeListener(
            ScrollLoadMoreListener(this)
        )

        swipeRefreshLayoutMessage.setOnRefreshListener(
            RefreshListener(this)
        )

        buttonRefreshConnection.setOnClickListener(
            RetryClickListener(this)
        )
    }


    /**
     * Before the first page it toggles progressBarMessage; once loaded is true it toggles
     * progressBarLoadMoreMessage.
     */
    override fun setLoading(show: Boolean) {
        if (show) {
            if (loaded) {
                progressBarLoadMoreMessage.visibility = View.VISIBLE
            } else {
                progressBarMessage.visibility = View.VISIBLE
            }
        } else {
            if (loaded) {
                progressBarLoadMoreMessage.visibility = View.GONE
            } else {
                progressBarMessage.visibility = View.GONE
            }
        }
    }

    /**
     * Opens the detail screen for the message stored by the tap handler and marks its stored row
     * read in the adapter.
     */
    override fun showResult(result: PinVerification) {
        startActivity(Intent(context as Activity, SeldeDexActivity::class.java)
            .putExtra("idMessages", selectedMessage.id))

        adapter.markRead(selectedIndex)

        progressBarMessage.visibility = View.GONE
    }

    /**
     * Navigation items and the refresh indicator are reset on every result, whether first page or
     * not.
     */
    override fun showItems(result: List<InboxMessage>) {
        enableNavigation()

        swipeRefreshLayoutMessage.isRefreshing = false

        // First page: toggles the empty-state group, drops the shimmer placeholder and builds the
        // adapter on this list.
        if (!loaded) {
            if (result.isEmpty()) {
                groupMessageEmpty.visibility = View.VISIBLE
            } else {
                groupMessageEmpty.visibility = View.GONE
            }

            recyclerViewMessageHistoryShadow.hideShimmerAdapter()

            // The cast needs the presenter to deliver an ArrayList; any other List type throws
            // ClassCastException.
            adapter = MessageAdapter(context!!, result as ArrayList<InboxMessage>) { item, position ->
                selectedIndex = position
                selectedMessage = item

                // Unread items go through markAsRead and open later in showResult; read ones open
                // the detail screen at once with item.id.
                if (!selectedMessage.isReaded) {
                    setLoading(true)
                    (presenter as MessagePresenterImpl).markAsRead(activity!!, MessageId().apply { id = selectedMessage.id })
                } else {
                    startActivity(Intent(context as Activity, SeldeDexActivity::class.java)
                        .putExtra("idMessages", item.id))
                }
            }

            recyclerViewMessageHistory.layoutManager = LinearLayoutManager(context)
            recyclerViewMessageHistory.adapter = adapter
            adapter.notifyDataSetChanged()

            // Set last, so every later call takes the append branch below.
            loaded = true
        } else {
            // Later pages: an empty result sets hasMore true, while a non-empty one is appended
            // and sets hasMore false.
            if (result.isEmpty()) {
                hasMore = true
            } else {
                adapter.appendMessages(result as ArrayList<InboxMessage>)
                hasMore = false
            }
        }
    }

    override fun showMessages(result: BroadcastMessage) {
        // stub
    }

    /**
     * An empty error string skips the toast but still re-enables navigation and stops the refresh
     * indicator; any exception from these calls is printed and swallowed.
     */
    override fun showError(error: String) {
        progressBarMessage.visibility = View.GONE

        try {
            if (error != "") {
                FancyToast.makeText(context, error, FancyToast.LENGTH_LONG, FancyToast.ERROR, false).show()
            }

            enableNavigation()

            swipeRefreshLayoutMessage.isRefreshing = false
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Re-enables the first five items of MainActivity's shared navView menu; getItem throws if
     * that menu has fewer than five.
     */
    fun enableNavigation() {
        MainActivity.navView.menu.getItem(0).setEnabled(true)
        MainActivity.navView.menu.getItem(1).setEnabled(true)
        MainActivity.navView.menu.getItem(2).setEnabled(true)
        MainActivity.navView.menu.getItem(3).setEnabled(true)
        MainActivity.navView.menu.getItem(4).setEnabled(true)
    }


    /** The view with this id in the fragment's layout, for the listeners of this package. */
    fun getCachedView(id: Int): View? = view?.findViewById(id)

    /**
     * Static accessors let listener classes in this package read and change the private paging and
     * selection state.
     */
    companion object {
        @JvmStatic
        fun newInstance() = MessageHistoryFragment()

        // Accessors used by the listeners of this package
        @JvmStatic
        fun getFilter(fragment: MessageHistoryFragment): SearchRequest = fragment.filter

        @JvmStatic
        fun setFilter(fragment: MessageHistoryFragment, filter: SearchRequest) {
            fragment.filter = filter
        }

        @JvmStatic
        fun getLargePageSize(fragment: MessageHistoryFragment): Int = fragment.largePageSize

        @JvmStatic
        fun getPageSize(fragment: MessageHistoryFragment): Int = fragment.pageSize

        @JvmStatic
        fun getOffset(fragment: MessageHistoryFragment): Int = fragment.offset

        @JvmStatic
        fun setOffset(fragment: MessageHistoryFragment, offset: Int) {
            fragment.offset = offset
        }

        @JvmStatic
        fun isHasMore(fragment: MessageHistoryFragment): Boolean = fragment.hasMore

        @JvmStatic
        fun setHasMore(fragment: MessageHistoryFragment, hasMore: Boolean) {
            fragment.hasMore = hasMore
        }

        @JvmStatic
        fun setLoaded(fragment: MessageHistoryFragment, loaded: Boolean) {
            fragment.loaded = loaded
        }

        @JvmStatic
        fun isPaused(fragment: MessageHistoryFragment): Boolean = fragment.paused

        @JvmStatic
        fun setPaused(fragment: MessageHistoryFragment, paused: Boolean) {
            fragment.paused = paused
        }

        @JvmStatic
        fun setSelectedIndex(fragment: MessageHistoryFragment, index: Int) {
            fragment.selectedIndex = index
        }

        @JvmStatic
        fun setSelectedMessage(fragment: MessageHistoryFragment, message: InboxMessage) {
            fragment.selectedMessage = message
        }
    }
}
