/*
 * Shows redemption history as a paged list and reports back to a host through
 * RedeemHistoryListener, using an injected HistoryPresenter that answers through the HistoryView
 * callbacks. onCreate injects and starts the presenter. onViewCreated requests the first page, or
 * posts HistoryRetryTask when offline, and wires the scroll, swipe-refresh and month-filter
 * listeners. showRedemptions builds the adapter from the first response and appends later pages,
 * while showRecords opens a detail dialog for one voucher transaction. Paging and filter state
 * lives in private fields that the package's listener classes read and write through the companion
 * accessors.
 */
package app.history.purchase

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.solvarex.solvarex.R
import com.squareup.picasso.Picasso
import com.shashank.sony.fancytoastlib.FancyToast
import app.ui.ids.ViewIds
import app.di.component.FragmentComponent
import app.di.component.DaggerFragmentComponent
import app.di.module.ApiModule
import app.helper.DateNameFormatter
import app.helper.LanguageManager
import app.helper.NetworkChecker
import app.helper.TabletChecker
import app.search.SearchFilter
import app.voucher.transaction.RecordId
import app.voucher.transaction.RedemptionListResponse
import app.voucher.transaction.ReportQuery
import app.voucher.transaction.Transaction
import app.voucher.transaction.TransactionListResponse
import app.voucher.transaction.VoucherTransaction
import app.ui.adapter.RedemptionHistoryAdapter
import app.voucher.dialog.CloseDialogClickListener
import app.voucher.dialog.MonthPickerDialog
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

class RedeemHistoryFragment : Fragment(), HistoryView, View.OnClickListener {
    /**
     * Filled by appComponent.inject in onCreate, so it must not be read before onCreate runs.
     */
    @Inject
    lateinit var presenter: HistoryPresenter
    /**
     * Both start at 0 and are handed to MonthPickerDialog as the current selection; only
     * setSelectedYear and setSelectedMonth change them.
     */
    private var selectedYear: Int = 0
    private var selectedMonth: Int = 0
    /**
     * False until the first showRedemptions call builds the adapter. While it is false, a response
     * replaces the list and showLoading tints the status bar. Once it is true, responses are
     * appended and showLoading toggles the bottom progress bar.
     */
    private var dataLoaded = false
    /**
     * Set only for follow-up pages: true when a page after the first came back with no items.
     */
    private var listEmpty = false
    private lateinit var adapter: RedemptionHistoryAdapter
    private lateinit var listener: RedeemHistoryListener

    /**
     * Neither is read in this class; they are kept here for the package's listeners through the
     * companion getters and setters.
     */
    private var filterTitle = ""
    private var monthLabel = ""
    /**
     * Page size sent in the SearchFilter: 10 on phones, raised to 20 in onViewCreated when
     * TabletChecker reports a tablet.
     */
    private var pageLimit = 10

    /**
     * Paging offset for the next request; 0 for the first page and reset to 0 in onDestroyView.
     */
    private var offset = 0
    private var initialLimit = 10

    /**
     * Contract the host activity must implement. This class itself calls only setOnFinishLoadData;
     * the other methods are reached by the package's listeners through getListener.
     */
    interface RedeemHistoryListener {
        fun setOnFinishLoadData(viewPagerPage: Int)
        fun onLoadRequested()
        fun onFilterSelected(query: ReportQuery?, previousQuery: ReportQuery?,recordId: RecordId?, presenter: HistoryPresenter?, presenter2: HistoryPresenter?, updatePosition: Int)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // If the host does not implement the interface, the exception is only printed and
            // listener stays unset, so the first later call to listener throws.
            listener = context as RedeemHistoryListener
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A new component is built per fragment instance, so each fragment gets its own injected
        // presenter.
        val appComponent: FragmentComponent = DaggerFragmentComponent
                .builder()
                .apiModule(ApiModule())
                .build()
        appComponent.inject(this)
        // attachView must precede start so the presenter has a view to call back into; onDestroy
        // calls presenter.stop to end the pairing.
        presenter.attachView(this)
        presenter.start()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_redeemed, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.stop()
    }

    /**
     * Resets paging so a recreated view starts again at offset 0 and its first response builds a
     * fresh adapter. The selected month, year and labels are left as they were.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        dataLoaded = false
        listEmpty = false
        offset = 0
    }

    @SuppressLint("HardwareIds")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The empty default makes the language check unlikely to fail on a missing key; the locale
        // is applied before any view text is filled in.
        val sharedPreferences = requireContext().getSharedPreferences("Solvarex", Context.MODE_PRIVATE)
        val language = sharedPreferences.getString("Language", "")!!

        LanguageManager.create().setAppLocale(requireContext(), language)
        // dataLoaded is still false here, so this only darkens the status bar; the next line sets
        // the same color directly.
        showLoading(true)

        requireActivity().window.statusBarColor = ContextCompat.getColor(requireContext(), R.color.colorBlackProgress)

        // The context must be an Activity for this cast. Tablets use 20 for both the page size and
        // the initial limit.
        val tablet = TabletChecker.create().isTablet(context as Activity)
        if (tablet) {
            pageLimit = 20
            initialLimit = 20
        }

        val reportQuery = ReportQuery()
        val filter = SearchFilter()
        filter.limit = pageLimit
        filter.offset = offset
        reportQuery.setFilter(filter)
        // This only works while the injected presenter is a PurchaseHistoryPresenter; any other
        // implementation throws here.
        if (NetworkChecker.create().isConnected(requireContext())) {
            (presenter as PurchaseHistoryPresenter).loadRedeemHistory(requireActivity(), reportQuery)
        } else {
            // With no connection the same query is handed to HistoryRetryTask, posted with zero
            // delay so it runs on a later pass of the main looper after onViewCreated returns.
            Handler().postDelayed(HistoryRetryTask(this, reportQuery), 0)
        }

        // Scroll, refresh and month-card listeners get this fragment and reach its state through
        // the companion accessors.
        val nestedScrollViewRedeem = requireView().findViewById<NestedScrollView>(ViewIds.nestedScrollViewRedeemHistory)
        nestedScrollViewRedeem.setOnScrollChangeListener(LoadMoreScrollListener(this))

        val swipeRefreshLayout: SwipeRefreshLayout = requireView().findViewById(ViewIds.swipeRefreshLayoutRedeemed)
        val refreshListener = RefreshListener(this)
        swipeRefreshLayout.setOnRefreshListener(refreshListener)

        val cardViewMonth: CardView = requireView().findViewById(ViewIds.cardViewFilterMonth)
        cardViewMonth.setOnClickListener(this)
    }

    /**
     * The month card is disabled before the dialog opens, which stops repeated taps from opening
     * several pickers.
     */
    override fun onClick(view: View?) {
        if (view == requireView().findViewById<CardView>(ViewIds.cardViewFilterMonth)) {
            requireView().findViewById<CardView>(ViewIds.cardViewFilterMonth).isEnabled = false
            MonthPickerDialog(requireContext(), selectedMonth, selectedYear, MonthFilterFunction(this))

            try {
                // The dismiss listener that re-enables the card is attached only if the shared
                // dialog is already showing; any exception while reading it is printed and
                // ignored.
                if (MonthPickerDialog.dialog.isShowing) {
                    MonthPickerDialog.dialog.setOnDismissListener { requireView().findViewById<CardView>(ViewIds.cardViewFilterMonth).isEnabled = true }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * Purchase-side callbacks of HistoryView are ignored by this redemption view.
     */
    override fun showSummary(detailPurchaseHistoryResponse: Transaction) {
        // do nothing
    }

    override fun showTransactions(purchaseHistoryResponse: TransactionListResponse) {
        // do nothing
    }

    override fun showRedemptions(redeemHistoryResponse: RedemptionListResponse) {
        // The refresh spinner is stopped on every response, whether it came from a pull, a page
        // load or the first request.
        val swipeRefreshLayout: SwipeRefreshLayout = requireView().findViewById(ViewIds.swipeRefreshLayoutRedeemed)
        swipeRefreshLayout.isRefreshing = false
        // Page index 1 is passed on every completion path here, in onError and in showRecords
        // alike.
        listener.setOnFinishLoadData(1)

        if (!dataLoaded) {
            // A null redemptionList throws here. For the first response an empty list hides the
            // list container and shows the empty-state group, and a non-empty list does the
            // reverse.
            if (redeemHistoryResponse.redemptionList!!.isNotEmpty()) {
                val constraintLayoutHistoryUsedVoucher = requireView().findViewById<ConstraintLayout>(ViewIds.constraintLayoutHistoryUsedVoucher)
                constraintLayoutHistoryUsedVoucher.visibility = View.VISIBLE

                val groupHistoryEmpty = requireView().findViewById<Group>(ViewIds.groupHistoryEmpty)
                groupHistoryEmpty.visibility = View.GONE
            } else {
                val constraintLayoutHistoryUsedVoucher = requireView().findViewById<ConstraintLayout>(ViewIds.constraintLayoutHistoryUsedVoucher)
                constraintLayoutHistoryUsedVoucher.visibility = View.GONE

                val groupHistoryEmpty = requireView().findViewById<Group>(ViewIds.groupHistoryEmpty)
                groupHistoryEmpty.visibility = View.VISIBLE
            }

            // The list must be an ArrayList at runtime for this cast; the adapter keeps it and
            // grows it later through addTransactions.
            adapter = RedemptionHistoryAdapter(requireContext(), redeemHistoryResponse.redemptionList as ArrayList<RedemptionListResponse.RedemptionItem>, RedeemFunction(this))

            val recyclerViewUsedVoucher: RecyclerView = requireView().findViewById(ViewIds.recyclerViewUsedVoucher)
            // Nested scrolling is off so the enclosing NestedScrollView scrolls the whole content;
            // its scroll listener was set in onViewCreated.
            recyclerViewUsedVoucher.isNestedScrollingEnabled = false

            val recyclerView = requireView().findViewById<RecyclerView>(ViewIds.recyclerViewUsedVoucher)
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.adapter = adapter
            adapter.notifyDataSetChanged()

            // From here on, responses go to the append branch until onDestroyView or
            // setDataLoaded(false) clears the flag.
            dataLoaded = true

        } else {
            // An empty follow-up page adds nothing but leaves listEmpty true, which the package's
            // listeners read through isListEmpty.
            listEmpty = redeemHistoryResponse.redemptionList!!.isEmpty()

            if (!listEmpty) {
                adapter.addTransactions(redeemHistoryResponse.redemptionList as ArrayList<RedemptionListResponse.RedemptionItem>)
            }
        }
    }

    override fun showRecords(detailRedeemHistooryResponse: VoucherTransaction) {
        listener.setOnFinishLoadData(1)

        // The dialog is shown before its fields are filled; findViewById only works after
        // setContentView.
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        val window = dialog.window!!
        // A color int of 0 is fully transparent, so only the layout's own background is visible.
        window.setBackgroundDrawable(ColorDrawable(0))
        dialog.setContentView(R.layout.dialog_detail_history_redeemed)
        dialog.show()

        // Groups integer digits and keeps up to three decimals, using the device locale's symbols.
        // In a locale with comma grouping, 1234567.5 becomes "1,234,567.5"; the amount unit is
        // appended after a space.
        val decimalFormat = DecimalFormat("###,###,###,###.###")
        val sharedPreferences = requireContext().getSharedPreferences("Solvarex", Context.MODE_PRIVATE)
        val language = sharedPreferences.getString("Language", "")

        dialog.findViewById<TextView>(ViewIds.textViewTitleUseDate).text = requireContext().resources.getText(R.string.text_redemption_details)
        dialog.findViewById<TextView>(ViewIds.textViewTitleVoucherID).text = requireContext().resources.getString(R.string.text_voucher_id)
        dialog.findViewById<TextView>(ViewIds.textViewVoucherID).text = detailRedeemHistooryResponse.voucherId
        dialog.findViewById<TextView>(ViewIds.textViewCategory).text = detailRedeemHistooryResponse.categoryName
        dialog.findViewById<TextView>(ViewIds.textViewMerchant).text = detailRedeemHistooryResponse.merchantName
        val denom = "${decimalFormat.format(detailRedeemHistooryResponse.amount)} ${detailRedeemHistooryResponse.unit}"
        dialog.findViewById<TextView>(ViewIds.textViewDenomination).text = denom

        val calendar: Calendar = Calendar.getInstance()
        try {
            val format = try {
                // First attempt parses createdAt as a whole, with a zone offset written like
                // +hh:mm.
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.getDefault()).parse(detailRedeemHistooryResponse.createdAt!!)
            } catch (e: java.lang.Exception) {
                // retry with the first 19 characters followed by the last six (the zone offset)
                val spl = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.getDefault())
                // Keeps characters 0 to 18 (date and time to the second) plus the last six. A
                // value shaped like yyyy-MM-ddTHH:mm:ss.SSS+hh:mm therefore loses its .SSS
                // fraction before parsing again.
                val dl = "${detailRedeemHistooryResponse.createdAt!!.substring(0, 19)}${detailRedeemHistooryResponse.createdAt!!.substring(detailRedeemHistooryResponse.createdAt!!.length-6, detailRedeemHistooryResponse.createdAt!!.length)}"
                spl.parse(dl)
            }

            calendar.time = format
            // Day and month names come from DateNameFormatter. "in" orders the date as day name,
            // day, month, year; "en" as day name, month, day, year; any other language gets a
            // numeric yyyy/MM/dd form, each followed by the time and the zone offset.
            val dateFormat = DateNameFormatter.create().getDayName(calendar[Calendar.DAY_OF_WEEK].toString(), requireContext())
            val monthName = DateNameFormatter.create().getMonthName(SimpleDateFormat("MM", Locale.getDefault()).format(format), requireContext())
            dialog.findViewById<TextView>(ViewIds.textViewUseDate).text = when(language) {
                "in" -> "$dateFormat, ${SimpleDateFormat("dd", Locale.getDefault()).format(format)} $monthName ${SimpleDateFormat("yyyy, HH:mm:ss ZZZZZ", Locale.getDefault()).format(format)}"
                "en" -> "$dateFormat $monthName ${SimpleDateFormat("dd", Locale.getDefault()).format(format)}, ${SimpleDateFormat("yyyy HH:mm:ss ZZZZZ", Locale.getDefault()).format(format)}"
                else -> SimpleDateFormat("yyyy/MM/dd, HH:mm:ss ZZZZZ", Locale.getDefault()).format(format)
            }

        } catch (e: Exception) {
            // Reached when both zone-aware parses fail or the name formatting throws. This path
            // reads only the first 19 characters, ignores the offset and prints the same three
            // layouts without a zone, so createdAt needs at least 19 characters here.
            e.printStackTrace()
            val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).parse(detailRedeemHistooryResponse.createdAt!!.substring(0, 19))
            calendar.time = format!!
            val dateFormat = DateNameFormatter.create().getDayName(calendar[Calendar.DAY_OF_WEEK].toString(), requireContext())
            val monthName = DateNameFormatter.create().getMonthName(SimpleDateFormat("MM", Locale.getDefault()).format(format), requireContext())
            dialog.findViewById<TextView>(ViewIds.textViewUseDate).text = when(language) {
                "in" -> "$dateFormat, ${SimpleDateFormat("dd", Locale.getDefault()).format(format)} $monthName ${SimpleDateFormat("yyyy, HH:mm:ss", Locale.getDefault()).format(format)}"
                "en" -> "$dateFormat $monthName ${SimpleDateFormat("dd", Locale.getDefault()).format(format)}, ${SimpleDateFormat("yyyy HH:mm:ss", Locale.getDefault()).format(format)}"
                else -> SimpleDateFormat("yyyy/MM/dd, HH:mm:ss", Locale.getDefault()).format(format)
            }
        }

        dialog.findViewById<TextView>(ViewIds.textViewStatus).text = detailRedeemHistooryResponse.statusTransaction
        // Status text color depends on state: 0 orange, 1 green, 2 red. Any other value keeps the
        // layout's default color.
        when (detailRedeemHistooryResponse.state) {
            0 -> dialog.findViewById<TextView>(ViewIds.textViewStatus).setTextColor(ContextCompat.getColor(requireContext(), R.color.colorOrange))
            1 -> dialog.findViewById<TextView>(ViewIds.textViewStatus).setTextColor(ContextCompat.getColor(requireContext(), R.color.colorGreen))
            2 -> dialog.findViewById<TextView>(ViewIds.textViewStatus).setTextColor(ContextCompat.getColor(requireContext(), R.color.colorRed))
        }

        // The same default merchant icon serves as placeholder while loading and as the image when
        // loading fails.
        Picasso.get()
                .load(detailRedeemHistooryResponse.merchantLogo)
                .placeholder(R.drawable.ic_default_icon_merchant_new)
                .error(R.drawable.ic_default_icon_merchant_new)
                .into(dialog.findViewById<ImageView>(ViewIds.imageViewMerchantLogoRedeemed))

        val buttonLinear = dialog.findViewById<Button>(ViewIds.bottomCloseDetailHistory)
        buttonLinear.setOnClickListener(CloseDialogClickListener(dialog))
    }

    override fun onError(error: String) {
        listener.setOnFinishLoadData(1)

        val swipeRefreshLayout: SwipeRefreshLayout = requireView().findViewById(ViewIds.swipeRefreshLayoutRedeemed)
        swipeRefreshLayout.isRefreshing = false

        // Hides the popup progress bar, so an error also ends a pending detail request's loading
        // state.
        requireView().findViewById<View>(ViewIds.progressBarOpenPopupHistory).visibility = View.GONE

        // This exact English message is swapped for its localized string and shown in error style;
        // any other message is shown as given in info style.
        val test = if (error == "Oops, Something went wrong, Please try again later") {
            FancyToast.makeText(context, getString(R.string.text_oops_something_went_wrong_please_try_again_later), Toast.LENGTH_LONG, FancyToast.ERROR,false)
        } else {
            FancyToast.makeText(context, error, Toast.LENGTH_LONG, FancyToast.INFO,false)
        }
        test.show()
    }

    override fun showLoading(loading: Boolean) {
        // Before the first list is built, loading is signalled by the status bar color; after
        // that, by the progress bar at the list bottom.
        if (!dataLoaded) {
            requireActivity().window.statusBarColor = if (loading) {
                ContextCompat.getColor(requireContext(), R.color.colorBlackProgress)
            } else {
                ContextCompat.getColor(requireContext(), R.color.colorPrimaryDark)
            }
        } else {
            requireView().findViewById<ProgressBar>(ViewIds.progressBarLoadHistory).visibility = if (loading) View.VISIBLE else View.GONE
        }
    }

    /** The view with this id in the fragment's layout, for the listeners of this package. */
    fun findCachedView(id: Int): View? = view?.findViewById(id)

    // Accessors used by the listeners of this package
    companion object {
        // getListener throws if onAttach could not set the listener.
        @JvmStatic
        fun getListener(fragment: RedeemHistoryFragment): RedeemHistoryListener = fragment.listener

        @JvmStatic
        fun getFilterTitle(fragment: RedeemHistoryFragment): String = fragment.filterTitle

        @JvmStatic
        fun setFilterTitle(fragment: RedeemHistoryFragment, filterTitle: String) {
            fragment.filterTitle = filterTitle
        }

        @JvmStatic
        fun getMonthLabel(fragment: RedeemHistoryFragment): String = fragment.monthLabel

        @JvmStatic
        fun setMonthLabel(fragment: RedeemHistoryFragment, monthLabel: String) {
            fragment.monthLabel = monthLabel
        }

        @JvmStatic
        fun getOffset(fragment: RedeemHistoryFragment): Int = fragment.offset

        // The next request's offset is whatever the caller sets here; onDestroyView resets it to
        // 0.
        @JvmStatic
        fun setOffset(fragment: RedeemHistoryFragment, offset: Int) {
            fragment.offset = offset
        }

        @JvmStatic
        fun getPageLimit(fragment: RedeemHistoryFragment): Int = fragment.pageLimit

        @JvmStatic
        fun getInitialLimit(fragment: RedeemHistoryFragment): Int = fragment.initialLimit

        @JvmStatic
        fun isListEmpty(fragment: RedeemHistoryFragment): Boolean = fragment.listEmpty

        @JvmStatic
        fun setListEmpty(fragment: RedeemHistoryFragment, listEmpty: Boolean) {
            fragment.listEmpty = listEmpty
        }

        // Setting false makes the next showRedemptions rebuild the adapter and replace the list
        // instead of appending, and switches showLoading back to the status bar.
        @JvmStatic
        fun setDataLoaded(fragment: RedeemHistoryFragment, dataLoaded: Boolean) {
            fragment.dataLoaded = dataLoaded
        }

        // The month and year set here are passed to the next MonthPickerDialog opened from
        // onClick.
        @JvmStatic
        fun setSelectedMonth(fragment: RedeemHistoryFragment, month: Int) {
            fragment.selectedMonth = month
        }

        @JvmStatic
        fun setSelectedYear(fragment: RedeemHistoryFragment, year: Int) {
            fragment.selectedYear = year
        }
    }

}
