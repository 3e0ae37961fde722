/*
 * Shows the sender's gift list (gift type 1) in pages and reacts to a tap on a row. Pages are
 * requested from the presenter on first view, on swipe-to-refresh, on a drag of the list, and when
 * the scroll view reaches its bottom. The presenter answers through the GiftView callbacks
 * showGiftAll, showDetailGift and onError. Those callbacks share the flags isLoading,
 * adapterReady, listEmpty and pendingUpdate with the request paths. The parent fragment must
 * implement LoadDataListener, which hears about loading state, and the companion exposes the
 * private state to the listener classes of this package.
 */
package app.gift.list

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solvarex.solvarex.R
import com.solvarex.solvarex.ui.activity.main.MainActivity
import com.solvarex.solvarex.ui.activity.vault.detailvault.DetailVaultActivity
import app.di.component.DaggerAppComponent
import app.di.module.ApiModule
import app.di.module.GiftPresenterProvider
import app.gift.GiftPresenter
import app.gift.GiftPresenterImpl
import app.gift.GiftView
import app.gift.vault.model.GiftFilter
import app.gift.vault.model.GiftId
import app.gift.vault.model.GiftList
import app.gift.vault.model.GiftRecord
import app.helper.LanguageManager
import app.helper.NetworkChecker
import app.helper.TabletChecker
import app.search.SearchFilter
import app.ui.adapter.GiftAdapter
import app.voucher.dialog.CallbackDismissListener
import app.voucher.dialog.ConfirmShareListener
import app.voucher.dialog.CopyActivationCodeClickListener
import app.voucher.dialog.DeclineGiftListener
import app.voucher.dialog.DeclineShareListener
import app.voucher.dialog.DialogListener
import app.voucher.dialog.DialogTools
import app.voucher.dialog.GiftConfirmBackClickListener
import app.voucher.dialog.GiftCodeCloseClickListener
import app.gift.list.ResetListAction
import app.voucher.dialog.WhatsAppOrderListener
import kotlinx.android.synthetic.main.dialog_code_gift.*
import kotlinx.android.synthetic.main.dialog_confirmation.*
import kotlinx.android.synthetic.main.fragment_sent.*
import java.text.DecimalFormat
import java.util.Locale

/**
 * Implements GiftView, so the presenter attached in onCreate delivers its results to the callbacks
 * of this class.
 */
class SentGiftFragment : Fragment(), GiftView {
    /**
     * Blocks a second page request while one is in flight; onResume, onError and the companion's
     * setLoading set it back.
     */
    private var isLoading = false
    /**
     * Offset of the next page sent in each SearchFilter; inside this class it is only reset to 0,
     * and the companion's setOffset is the only other writer.
     */
    private var offset = 0
    /**
     * Adapter row of the last tapped gift; showDetailGift and onError use it to mark or remove
     * that row.
     */
    private var position = 0
    /**
     * Page size for every request this fragment builds: 10 on phones, raised to 20 on tablets in
     * onViewCreated.
     */
    private var pageLimit = 10
    private var selectedId = ""
    /**
     * When true, the next showDetailGift or onError updates the row at position instead of running
     * the tap flow; within this class it is only ever set to true through setPendingUpdate.
     */
    private var pendingUpdate = false
    /**
     * Set when an appended page comes back empty; while true, neither the drag trigger nor the
     * scroll trigger requests more.
     */
    private var listEmpty = false
    private lateinit var language: String
    /**
     * Follows pageLimit's device-dependent value and is read only through getDefaultLimit.
     */
    private var defaultLimit = 10
    /**
     * False means the next showGiftAll builds a new adapter from the response, and true means it
     * appends to the existing one.
     */
    private var adapterReady = false
    private lateinit var listener: LoadDataListener
    lateinit var presenter: GiftPresenter
    private lateinit var adapter: GiftAdapter
    private var touchListener: RecyclerView.OnItemTouchListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The hosting parent fragment must implement LoadDataListener; any other parent, or none,
        // fails this cast when the fragment attaches.
        listener = parentFragment as LoadDataListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each fragment instance builds its own component and presenter from a fresh ApiModule,
        // and attaches itself before onStart so that results reach this view.
        val builder = DaggerAppComponent.builder()
        builder.apiModule = ApiModule()
        presenter = GiftPresenterProvider.provide((builder.build() as DaggerAppComponent).apiModule)
        presenter.attachView(this)
        presenter.onStart()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_sent, container, false)

    override fun onDestroy() {
        super.onDestroy()
        // Matches the attach in onCreate, so the presenter is released only when the fragment
        // itself is destroyed, not when its view is.
        presenter.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        isLoading = false
        // Removes the listener from the previous resume first; without this, each resume would
        // stack another listener and a single drag would fire several page requests.
        touchListener?.let { recyclerViewSent.removeOnItemTouchListener(it) }
        touchListener = object: RecyclerView.OnItemTouchListener{
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                // A drag on the list asks for the next page unless the list is exhausted or a
                // request is already running.
                if (!listEmpty) {
                    if (rv.scrollState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        if (!isLoading) {
                            isLoading = true
                            listener.showLoading()
                            val giftFilter = GiftFilter()
                            giftFilter.giftType = 1
                            val filter = SearchFilter()
                            filter.limit = pageLimit
                            filter.offset = offset
                            giftFilter.filter = filter
                            (presenter as GiftPresenterImpl).loadGifts(activity!!, giftFilter)
                        } else {
                            isLoading = true
                        }
                    }
                }
                // Returning false never claims the gesture, so the RecyclerView still scrolls and
                // taps still reach its rows.
                return false
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {

            }

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {

            }

        }
        recyclerViewSent.addOnItemTouchListener(touchListener!!)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val pref = context!!.getSharedPreferences("Solvarex", Context.MODE_PRIVATE)
        // The language falls back to an empty string when none is stored; the same value also
        // picks the word order of the activation message in showDetailGift.
        language = pref.getString("Language","")!!
        LanguageManager.create().setAppLocale(context!!, language)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity!!.window.statusBarColor = ContextCompat.getColor(context!!, R.color.colorPrimaryDark)
        }

        // Casting the context to Activity works only while the fragment's context is its hosting
        // activity.
        val isTablet = TabletChecker.create().isTablet(context as Activity)

        // Example: on a tablet, the first request is limit 20 at offset 0, and every later request
        // in this class also uses 20.
        if (isTablet) {
            pageLimit = 20
            defaultLimit = 20
        }

        val giftFilter = GiftFilter()
        giftFilter.giftType = 1
        val filter = SearchFilter()
        filter.limit = pageLimit
        filter.offset = offset
        giftFilter.filter = filter
        val network = NetworkChecker.create()
        // When offline, no request is made; the error dialog is posted with zero delay, so it runs
        // on a later pass of the main thread's message loop, after onViewCreated has returned.
        if (network.isConnected(context!!)) {
            (presenter as GiftPresenterImpl).loadGifts(activity!!, giftFilter)
        } else {
            Handler().postDelayed({
                DialogTools.create()
                    .showDialogCancel(
                        context!!,
                        context!!.resources.getText(R.string.text_internet_connection_error),
                        activity!!,
                        R.id.navigation_share_home,
                        "Sent Fragment"
                    ).show()
            },0)
        }

        nestedScrollViewSent.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, oldScrollY ->
            var loadMore = false
            // The difference is in pixels between the bottom of the scroll view's last child and
            // the bottom of the visible area. Example: child bottom 2000, height 800 and scrollY
            // 1200 give a difference of 0, which counts as the end.
            val view_ = v.getChildAt(v.childCount - 1) as View
            val diff = view_.bottom - (v.height + v.scrollY)
            // Only a downward scroll that lands exactly at the end loads more, so scrolling back
            // up never triggers a request.
            val scrolled = scrollY > oldScrollY
            if (diff == 0 && scrolled) {
                loadMore = true
            }
            if (loadMore && !listEmpty) {
                if(!isLoading) {
                    isLoading = true
                    listener.showLoading()
                    val filter1 = GiftFilter()
                    filter1.giftType = 1
                    val search1 = SearchFilter()
                    search1.limit = pageLimit
                    search1.offset = offset
                    filter1.filter = search1
                    (presenter as GiftPresenterImpl).loadGifts(activity!!, filter1)
                } else {
                    isLoading = true
                }
            }
        })

        // A pull to refresh restarts the list from offset 0 through reloadGifts.
        swipeRefreshLayoutSent.setOnRefreshListener {
            reloadGifts()
        }
    }

    /**
     * The contract the parent fragment fulfils: it shows or hides loading and receives the finish
     * status; its loadGifts variant is invoked when the code dialog is dismissed.
     */
    interface LoadDataListener {
        fun showLoading()
        fun setOnFinishLoadData(status: Int)
        fun loadGifts(
            giftFilter: GiftFilter, filter: GiftFilter, giftId: GiftId, presenter_: GiftPresenter,
            presenterNotification: GiftPresenter, limit: Int
        )
        fun resetLoadState()
    }

    override fun updateGiftBadge(response: GiftList) {
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun showGiftAll(response: GiftList) {
        // Status 1 is reported on success here, on a detail result and on error alike.
        listener.setOnFinishLoadData(1)
        // Re-enables the navigation items whenever a load finishes, whether it succeeded or
        // failed.
        updateNavMenu()
        swipeRefreshLayoutSent.isRefreshing = false
        // On a first or reset load, the empty state or the list card is chosen from whether this
        // page has any gifts.
        if (!adapterReady) {
            if (response.giftSenderList!!.isNotEmpty()) {
                groupGiftEmpty.visibility = View.GONE
                cardViewSent.visibility = View.VISIBLE
            } else {
                groupGiftEmpty.visibility = View.VISIBLE
                cardViewSent.visibility = View.GONE
            }
            // The tap callback records the tapped row and asks the presenter for that gift's
            // detail, which then arrives in showDetailGift.
            adapter = GiftAdapter(context!!, response.giftSenderList as ArrayList<GiftList.SenderGift>,
                object : Function2<GiftList.SenderGift, Int, Unit> {
                    override fun invoke(
                        gift: GiftList.SenderGift,
                        position_: Int
                    ) {
                        val id = gift.id!!
                        // The id and row are kept so showDetailGift and onError can act on
                        // the row that was tapped.
                        selectedId = id
                        position = position_
                        val giftId = GiftId()
                        giftId.id = id
                        (presenter as GiftPresenterImpl).loadGiftDetail(activity!!, giftId)
                        listener.resetLoadState()
                    }
                })
            // Nested scrolling is turned off so the surrounding NestedScrollView does the
            // scrolling and its listener drives the paging.
            recyclerViewSent.isNestedScrollingEnabled = false
            recyclerViewSent.layoutManager = LinearLayoutManager(context)
            recyclerViewSent.adapter = adapter
            // A full refresh is used because the adapter and its data are new here.
            adapter.notifyDataSetChanged()
            adapterReady = true
        } else {
            // Later pages are appended to the adapter; an empty page marks the end of the list for
            // both load triggers.
            if (response.giftSenderList!!.isNotEmpty()) {
                adapter.addGifts(response.giftSenderList as ArrayList<GiftList.SenderGift>)
                listEmpty = false
            } else {
                listEmpty = true
            }
        }
    }

    /**
     * Three outcomes: a sent gift opens its voucher detail; an unsent gift with a link opens a
     * confirmation; an unsent gift with an empty link shows its activation code.
     */
    override fun showDetailGift(response: GiftRecord) {
        listener.setOnFinishLoadData(1)
        if (pendingUpdate) {
            // A null sended counts as not sent, as in the branch below.
            if (response.sended == true) {
                adapter.markSent(position)
            }
            pendingUpdate = false
        } else {
            if (response.sended == true) {
                // The voucherId is passed under the "idVoucher" extra for DetailVaultActivity to
                // read.
                context!!.startActivity(
                    Intent(context, DetailVaultActivity::class.java).putExtra(
                        "idVoucher", response.voucherId
                    )
                )
            } else {
                // A link other than "OPENED" leads to the cancel-gift confirmation, and "OPENED"
                // leads to the share confirmation; both pass the sender id and gift id on to the
                // dialog listeners.
                if (response.link != "") {
                    if (response.link != "OPENED") {
                        showConfirmationDialog(
                            context!!,
                            activity!!,
                            response.customerSenderId!!,
                            response.id!!,
                            "Do you want to cancel your gift?",
                            "YES",
                            object : () -> Unit {
                                override fun invoke() {
                                    listener.resetLoadState()
                                    // This sets adapterReady to false, so the next showGiftAll
                                    // rebuilds the list from offset 0 instead of appending.
                                    adapterReady = false
                                    // The paging state is cleared so the reload that follows
                                    // starts again at offset 0 with the current pageLimit.
                                    listEmpty = false
                                    offset = 0
                                    selectedId = ""
                                    val giftFilter = GiftFilter()
                                    giftFilter.giftType = 1
                                    val filter = SearchFilter()
                                    filter.limit = pageLimit
                                    filter.offset = offset
                                    giftFilter.filter = filter
                                    (presenter as GiftPresenterImpl).loadGifts(
                                        activity!!,
                                        giftFilter
                                    )
                                }
                            })
                    }  else {
                        showConfirmationDialog(
                            context!!,
                            activity!!,
                            response.customerSenderId!!,
                            response.id!!,
                            "Your friend has activate the voucher. Are you sure to confirm share voucher?",
                            "ACCEPT",
                            object : () -> Unit {
                                override fun invoke() {
                                    reloadGifts()
                                }
                            })
                    }
                } else {
                    // Groups the denomination with the default locale's separators and keeps up to
                    // three decimals; for example, 1500000.0 gives "1,500,000" under an English
                    // locale.
                    val format = DecimalFormat("###,###,###,###.###")
                    // Both branches build the same message. When language is "in", the voucher
                    // word comes before the merchant name and amount instead of after them, and
                    // the activation code is wrapped in asterisks in both.
                    val descActivationCode = if(language != "in") {
                        context!!.resources.getString(R.string.text_hello) + " " + response.receiverFirstName + ", *" + response.codeActivation + "* " + context!!.resources.getString(
                            R.string.text_is_the_activation_code_for
                        )+ " " + response.merchantName + " " + format.format(response.denomination) + " " + response.unit + " " + context!!.resources.getString(
                            R.string.text_voucher
                        ).lowercase(Locale.getDefault()) + ". " + context!!.resources.getString(
                            R.string.text_enter_the_activation_code_in_the_solvaRex_application_to_claim_the_voucher
                        ) + "."
                    } else {
                        context!!.resources.getString(R.string.text_hello) + " " + response.receiverFirstName + ", *" + response.codeActivation + "* " + context!!.resources.getString(
                            R.string.text_is_the_activation_code_for
                        ) + " " + context!!.resources.getString(
                            R.string.text_voucher
                        ).lowercase(Locale.getDefault()) + " " + response.merchantName + " " + format.format(response.denomination) + " " + response.unit + ". " + context!!.resources.getString(
                            R.string.text_enter_the_activation_code_in_the_solvaRex_application_to_claim_the_voucher
                        ) + "."
                    }
                    val descActivationCode2 = descActivationCode
                    showCodeGiftDialog(
                        context!!,
                        response,
                        object : DialogListener {
                            // onDismiss is a property getter, so reading it runs the reload;
                            // CallbackDismissListener reads it when the dialog closes.
                            override val onDismiss: Unit
                                get() {
                                    // The parent loads with empty filters and a fixed limit of 10,
                                    // whatever this fragment's pageLimit is.
                                    listener.loadGifts(
                                        GiftFilter(),
                                        GiftFilter(),
                                        GiftId(),
                                        presenter,
                                        presenter,
                                        limit = 10
                                    )
                                }
                        },
                        descActivationCode2
                    )
                }
            }
        }
    }

    /**
     * Every error clears the refresh spinner and the loading flag, so the next scroll or drag can
     * request again.
     */
    override fun onError(error_: String) {
        listener.setOnFinishLoadData(1)
        updateNavMenu()
        swipeRefreshLayoutSent.isRefreshing = false
        isLoading = false
        // A pending row update that fails removes the row at position from the adapter.
        if (pendingUpdate) {
            adapter.removeGift(position)
            pendingUpdate = false
        }
    }

    /**
     * The progress bar is left alone until the first page has built the adapter; before that, both
     * calls return without changing it.
     */
    override fun setProgressVisible(visibility: Boolean) {
        if (visibility) {
            if (!adapterReady) {
                return
            }
            progressBarLoadHistory.visibility = View.VISIBLE
        } else {
            if (!adapterReady) {
                return
            }
            progressBarLoadHistory.visibility = View.GONE
        }
    }

    // Shows the yes/no confirmation dialog; "YES" gets a back button, any other label a cancel button
    private fun showConfirmationDialog(
        context: Context,
        activity: FragmentActivity,
        customerSenderId: String,
        id: String,
        message: String,
        yesText: String,
        resetAction: () -> Unit
    ) {
        // The dialog has no title and a transparent window background, so only the confirmation
        // layout is drawn.
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.dialog_confirmation)
        dialog.show()
        dialog.textViewDescConfirmation.text = message
        dialog.bottomYesConfirmation.text = yesText
        // The label picks the flow: "YES" is the cancel-gift flow with a plain back button.
        // Otherwise the negative button also acts, through DeclineShareListener, instead of only
        // dismissing.
        if (yesText == "YES") {
            // In the "YES" flow the negative button only goes back, and the positive button
            // declines the gift and then runs resetAction.
            dialog.bottomNoConfirmation.text = context.resources.getText(R.string.text_back)
            dialog.bottomNoConfirmation.setOnClickListener(GiftConfirmBackClickListener(dialog))
            dialog.bottomYesConfirmation.setOnClickListener(
                DeclineGiftListener(id, context, activity, resetAction, dialog)
            )
        } else {
            // In the other flow both buttons receive resetAction, so cancelling and accepting both
            // refresh the list afterwards.
            dialog.bottomNoConfirmation.text = context.resources.getText(R.string.text_cancel)
            dialog.bottomNoConfirmation.setOnClickListener(
                DeclineShareListener(id, context, activity, resetAction, dialog)
            )
            dialog.bottomYesConfirmation.setOnClickListener(
                ConfirmShareListener(id, customerSenderId, context, activity, resetAction, dialog)
            )
        }
    }

    /**
     * Shows the activation code for an unsent gift with an empty link; the code can be copied by
     * tapping it or sent with the prepared message.
     */
    private fun showCodeGiftDialog(
        context: Context,
        response: GiftRecord,
        dialogListener: DialogListener,
        message: String
    ) {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.dialog_code_gift)
        dialog.show()
        dialog.textViewCode.text = response.codeActivation
        dialog.textViewCode.setOnClickListener(CopyActivationCodeClickListener(context, response))
        dialog.textViewSendWA.setOnClickListener(WhatsAppOrderListener(context, response, message, dialog))
        // The dismiss listener reads dialogListener.onDismiss, whose getter makes the parent
        // reload, so any way of closing the dialog triggers that load.
        dialog.setOnDismissListener(CallbackDismissListener { dialogListener.onDismiss })
        dialog.textViewClose.setOnClickListener(GiftCodeCloseClickListener(dialog))
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun reloadGifts() {
        isLoading = !isLoading
        // Clearing adapterReady, listEmpty and offset makes the coming showGiftAll replace the
        // list with the first page instead of appending to it.
        adapterReady = false
        listEmpty = false
        offset = 0
        val giftFilter = GiftFilter()
        giftFilter.giftType = 1
        val filter = SearchFilter()
        filter.limit = pageLimit
        filter.offset = offset
        giftFilter.filter = filter
        (presenter as GiftPresenterImpl).loadGifts(activity!!, giftFilter)
    }

    /**
     * Enables items 0 to 4 of the shared bottom navigation, so that menu must hold at least five
     * items.
     */
    private fun updateNavMenu() {
        MainActivity.navView.menu.getItem(0).isEnabled = true
        MainActivity.navView.menu.getItem(1).isEnabled = true
        MainActivity.navView.menu.getItem(2).isEnabled = true
        MainActivity.navView.menu.getItem(3).isEnabled = true
        MainActivity.navView.menu.getItem(4).isEnabled = true
    }

    /** The view with this id in the fragment's layout, for the listeners of this package. */
    fun `_$_findCachedViewById`(id: Int): View? = view?.findViewById(id)

    // Accessors used by the listeners of this package
    companion object {
        // Static accessors let the listener classes of this package read and change the fragment's
        // private paging and selection state.
        @JvmStatic
        fun getListener(fragment: SentGiftFragment): LoadDataListener = fragment.listener

        @JvmStatic
        fun reloadGifts(fragment: SentGiftFragment) {
            fragment.reloadGifts()
        }

        @JvmStatic
        fun setLoading(fragment: SentGiftFragment, loading: Boolean) {
            fragment.isLoading = loading
        }

        // Together with setOffset, this is how code outside the class advances paging, since the
        // class itself only resets offset to 0.
        @JvmStatic
        fun getOffset(fragment: SentGiftFragment): Int = fragment.offset

        @JvmStatic
        fun setOffset(fragment: SentGiftFragment, offset: Int) {
            fragment.offset = offset
        }

        @JvmStatic
        fun getPageLimit(fragment: SentGiftFragment): Int = fragment.pageLimit

        @JvmStatic
        fun getDefaultLimit(fragment: SentGiftFragment): Int = fragment.defaultLimit

        @JvmStatic
        fun setPosition(fragment: SentGiftFragment, position: Int) {
            fragment.position = position
        }

        @JvmStatic
        fun getSelectedId(fragment: SentGiftFragment): String = fragment.selectedId

        @JvmStatic
        fun setSelectedId(fragment: SentGiftFragment, selectedId: String) {
            fragment.selectedId = selectedId
        }

        // This is the only path that turns pendingUpdate on, which switches the next detail or
        // error callback into updating the row at position.
        @JvmStatic
        fun setPendingUpdate(fragment: SentGiftFragment, pendingUpdate: Boolean) {
            fragment.pendingUpdate = pendingUpdate
        }

        @JvmStatic
        fun isListEmpty(fragment: SentGiftFragment): Boolean = fragment.listEmpty

        @JvmStatic
        fun setListEmpty(fragment: SentGiftFragment, listEmpty: Boolean) {
            fragment.listEmpty = listEmpty
        }

        @JvmStatic
        fun isAdapterReady(fragment: SentGiftFragment): Boolean = fragment.adapterReady

        // Setting this to false from outside has the same effect as a reset: the next showGiftAll
        // rebuilds the adapter.
        @JvmStatic
        fun setAdapterReady(fragment: SentGiftFragment, adapterReady: Boolean) {
            fragment.adapterReady = adapterReady
        }
    }
}
