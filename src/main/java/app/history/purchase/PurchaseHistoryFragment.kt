/*
 * Shows the user's purchase transactions as a paged list filtered by month, and shows a detail
 * view when one is picked. onCreate builds and starts a presenter, onViewCreated asks it for the
 * first page, and results come back through the HistoryView callbacks showTransactions,
 * showSummary and onError. firstLoad splits the first page, which builds the adapter and chooses
 * list or empty state, from later pages, which are appended to it. The paging fields offset, limit
 * and empty live here, and the scroll, refresh, retry and filter helpers are each given this
 * fragment. showTransactions, showSummary and onError all report to the host through
 * PurchaseHistoryListener, which onAttach must have set first.
 */
package app.history.purchase

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.solvarex.solvarex.R
import app.voucher.transaction.RecordId
import app.voucher.transaction.TransactionListResponse
import app.voucher.transaction.RedemptionListResponse
import app.voucher.transaction.ReportQuery
import app.voucher.transaction.Transaction
import app.voucher.transaction.VoucherTransaction
import com.solvarex.solvarex.ui.activity.transferbank.UploadProofTransferActivity
import com.solvarex.solvarex.ui.activity.pridanix.PridaNixActivity
import com.google.gson.Gson
import com.squareup.picasso.Picasso
import app.di.component.DaggerAppComponent
import app.di.module.ApiModule
import app.helper.DateNameFormatter
import app.helper.LanguageManager
import app.helper.NetworkChecker
import app.helper.TabletChecker
import app.payment.VaPaymentResponse as CreateTransactionResponse
import app.search.SearchFilter
import app.ui.adapter.PurchaseHistoryAdapter
import app.voucher.dialog.DismissDialogClickListener
import app.voucher.dialog.MonthPickerDialog
import app.voucher.dialog.ProofUploadClickListener
import app.voucher.model.Voucher as VoucherTransferBank
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.android.synthetic.main.dialog_detail_history_purchased.*
import kotlinx.android.synthetic.main.fragment_purchased.*
import com.shashank.sony.fancytoastlib.FancyToast

class PurchaseHistoryFragment : Fragment(), HistoryView, View.OnClickListener {

	/**
	 * Passed to MonthPickerDialog as the current selection; month and year both start at 0.
	 */
	var month = 0

	var year = 0
	/**
	 * Stays false until the first page has built the adapter; it decides whether showTransactions
	 * replaces or appends, and whether showLoading tints the status bar or shows the bottom
	 * progress bar.
	 */
	var firstLoad = false
	/**
	 * Set true after an appended page came back with no items, and false after one that had items.
	 */
	var empty = false
	private lateinit var adapter: PurchaseHistoryAdapter
	lateinit var listener: PurchaseHistoryListener
	/**
	 * Start of the page in the first query; onDestroyView resets it to 0.
	 */
	var offset = 0
	/**
	 * pageSize and limit are both 10, and onViewCreated raises both to 20 on tablets.
	 */
	var pageSize = 10
	var limit = 10
	lateinit var presenter: HistoryPresenter
	var startDate = ""
	var endDate: String = ""

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// A new Dagger component is built for each fragment instance; the presenter is attached
		// and started before the layout exists, and the first load is only requested in
		// onViewCreated.
		val presenter = DaggerAppComponent.builder().apiModule(ApiModule()).build().presenter()
		this.presenter = presenter
		presenter.attachView(this)
		presenter.start()
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		return inflater.inflate(R.layout.fragment_purchased, container, false)
	}

	// The synthetic view cache is cleared by the generated code
	override fun onDestroyView() {
		super.onDestroyView()
		// A recreated view starts with no adapter, so the next list is built anew from offset 0.
		firstLoad = false
		empty = false
		offset = 0
	}

	@SuppressLint("HardwareIds")
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		// Applies the language code stored under "Language" in the "Solvarex" preferences before
		// any text is bound.
		LanguageManager.create().setAppLocale(context!!, context!!.getSharedPreferences("Solvarex", Context.MODE_PRIVATE).getString("Language", "")!!)
		// firstLoad is still false here, so this only tints the status bar.
		showLoading(true)
		var window = activity!!.window
		window.statusBarColor = ContextCompat.getColor(context!!, R.color.colorBlackProgress)
		// The context is cast to Activity, so the fragment must be hosted directly by an Activity.
		if (TabletChecker.create().isTablet(context as Activity)) {
			limit = 20
			pageSize = 20
		}
		// The first query asks for one page: offset 0 on a fresh view and limit 10, or 20 on a
		// tablet.
		var reportQuery = ReportQuery()
		var filter = SearchFilter()
		filter.limit = limit
		filter.offset = offset
		reportQuery.filter = filter

		// Offline, the retry runnable is posted with zero delay on this thread's looper, so it
		// runs only after onViewCreated has returned and the listeners below are set.
		if (NetworkChecker.create().isConnected(context!!)) {
			(presenter as PurchaseHistoryPresenter).loadPurchaseHistory(activity!!, reportQuery)
		} else {
			Handler().postDelayed(HistoryReloadRetryRunnable(this, reportQuery), 0)

		}
		// Scrolling drives paging, pull-to-refresh reloads and the month card opens the filter,
		// each through a helper given this fragment.
		nestedScrollViewPurchaseHistory.setOnScrollChangeListener(ScrollLoadListener(this))
		swipeRefreshLayoutPurchased.setOnRefreshListener(PurchaseHistoryRefreshListener(this))
		cardViewFilterMonth.setOnClickListener(this)

	}

	/**
	 * Stops the refresh spinner first, so the spinner ends whether the page is the first one or an
	 * appended one.
	 */
	override fun showTransactions(purchaseHistoryResponse: TransactionListResponse) {
		swipeRefreshLayoutPurchased.isRefreshing = false

		// Always reports 1 to the host, whatever the number of items received.
		listener.setOnFinishLoadData(1)
		// First page: with 0 items the list is hidden and the empty group shown, but an adapter is
		// still set on the empty list so later pages have something to append to.
		if (!firstLoad) {
			if (purchaseHistoryResponse.transactionList!!.isNotEmpty()) {
				constraintLayoutHistoryBuyVoucher.visibility = View.VISIBLE
				groupHistoryEmpty.visibility = View.GONE
			} else {
				constraintLayoutHistoryBuyVoucher.visibility = View.GONE
				groupHistoryEmpty.visibility = View.VISIBLE
			}
			// The cast needs transactionList to be an ArrayList at runtime, or a
			// ClassCastException is thrown.
			var adapter = PurchaseHistoryAdapter(context!!, purchaseHistoryResponse.transactionList!! as ArrayList<TransactionListResponse.TransactionItem>, ItemClickHandler(this))
			this.adapter = adapter
			// The list scrolls with the surrounding NestedScrollView, whose scroll listener drives
			// paging.
			recyclerViewPurchaseHistory.isNestedScrollingEnabled = false
			recyclerViewPurchaseHistory?.layoutManager = LinearLayoutManager(context)
			recyclerViewPurchaseHistory?.adapter = this.adapter
			adapter.notifyDataSetChanged()
			firstLoad = true
		} else {
			// Later page: an empty result only marks empty = true and adds nothing; a non-empty
			// one is appended to the existing adapter.
			if (purchaseHistoryResponse.transactionList!!.isEmpty()) {
				empty = true
			} else {
				empty = false
				adapter.addTransactions(purchaseHistoryResponse.transactionList as ArrayList<TransactionListResponse.TransactionItem>)
			}
		}
	}

	/**
	 * Status 1 opens a payment screen for the transaction; any other status, including null, shows
	 * the detail dialog.
	 */
	override fun showSummary(detailPurchaseHistoryResponse: Transaction) {
		listener.setOnFinishLoadData(1)
		if (detailPurchaseHistoryResponse.status != null && detailPurchaseHistoryResponse.status == 1) {
			// "manual" in info3 leads to the proof-upload screen, with info2 as account name,
			// info1 as account number and the deadline from transactionBank, which must be
			// non-null; otherwise the virtual-account screen is used, which needs
			// transactionBankTransfer.
			if (detailPurchaseHistoryResponse.paymentMethod!!.info3 == "manual") {
				val voucher = VoucherTransferBank().apply {
					this.currency = detailPurchaseHistoryResponse.currency
					this.merchantName = detailPurchaseHistoryResponse.merchantName
					this.price = detailPurchaseHistoryResponse.price
				}
				val createTransactionResponse = CreateTransactionResponse().apply {
					this.transactionId = detailPurchaseHistoryResponse.id
					this.accountName = detailPurchaseHistoryResponse.paymentMethod!!.info2
					this.accountNumber = detailPurchaseHistoryResponse.paymentMethod!!.info1
					this.endTime = detailPurchaseHistoryResponse.transactionBank!!.paymentEndTime
				}

				// Both branches send the same extras: Price as the total's string, Voucher,
				// CreateTransactionResponse and BankDetail as Gson JSON, and isHistory true.
				startActivity(Intent(context, UploadProofTransferActivity::class.java).apply {
					putExtra("Price", detailPurchaseHistoryResponse.total.toString())
					putExtra("Voucher", Gson().toJson(voucher))
					putExtra("CreateTransactionResponse", Gson().toJson(createTransactionResponse))
				}.putExtra("BankDetail", Gson().toJson(detailPurchaseHistoryResponse.paymentMethod)).putExtra("isHistory", true))
			} else {
				// Wraps the single VA number in a one-element list, the shape that the vaNumber
				// field of the response type takes.
				val listVANumber = ArrayList<CreateTransactionResponse.VaBankNumber>().apply {
					this.add(CreateTransactionResponse.VaBankNumber().apply {
						this.vaNumber = detailPurchaseHistoryResponse.transactionBankTransfer!!.vaNumber
					})
				}
				val voucher = VoucherTransferBank().apply {
					this.currency = detailPurchaseHistoryResponse.currency
					this.merchantName = detailPurchaseHistoryResponse.merchantName
				}
				val createTransactionResponse = CreateTransactionResponse().apply {
					this.transactionId = detailPurchaseHistoryResponse.id
					this.vaNumber = listVANumber
					this.billKey = detailPurchaseHistoryResponse.transactionBankTransfer!!.billKey
					this.billerCode = detailPurchaseHistoryResponse.transactionBankTransfer!!.billCode
					this.endTime = detailPurchaseHistoryResponse.transactionBankTransfer!!.paymentEndTime
				}

				startActivity(Intent(context, PridaNixActivity::class.java).apply {
					putExtra("Price", detailPurchaseHistoryResponse.total.toString())
					putExtra("Voucher", Gson().toJson(voucher))
					putExtra("CreateTransactionResponse", Gson().toJson(createTransactionResponse))
				}.putExtra("BankDetail", Gson().toJson(detailPurchaseHistoryResponse.paymentMethod)).putExtra("isHistory", true))
			}
		} else {
			// The dialog is shown before its fields are filled; the views below are bound on the
			// already-visible dialog.
			var dialog = Dialog(context!!)
			dialog.apply {
				requestWindowFeature(Window.FEATURE_NO_TITLE)
				window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
				setContentView(R.layout.dialog_detail_history_purchased)
				show()
			}
			// With comma grouping in the default locale, 1234567 formats as "1,234,567" and 1234.5
			// as "1,234.5"; at most three decimals are kept.
			val decimalFormat = DecimalFormat("###,###,###,###.###")
			val language = context!!.getSharedPreferences("Solvarex", Context.MODE_PRIVATE).getString("Language", "")
			// Only status 3 shows the payment method's bank name and the proof-upload button;
			// every other status hides those four views.
			if (detailPurchaseHistoryResponse.status != null && detailPurchaseHistoryResponse.status == 3) {
				dialog.textViewPaymentMethodHistory.text = detailPurchaseHistoryResponse.paymentMethod!!.bankName
				dialog.bottomTransferProofPaymentMethodHistory.setOnClickListener(ProofUploadClickListener(detailPurchaseHistoryResponse, context, dialog))
			} else {
				dialog.view5.visibility = View.GONE
				dialog.textViewTitlePaymentMethodHistory.visibility = View.GONE
				dialog.textViewPaymentMethodHistory.visibility = View.GONE
				dialog.bottomTransferProofPaymentMethodHistory.visibility = View.GONE
			}
			dialog.textViewTitleUseDate.text = context!!.resources.getText(R.string.text_details_transaction)
			dialog.textViewTitleVoucherID.text = context!!.resources.getString(R.string.text_transaction_id)
			dialog.textViewCategory.text = detailPurchaseHistoryResponse.categoryName
			dialog.textViewMerchant.text = detailPurchaseHistoryResponse.merchantName
			// A total of 0 shows "-"; a total of 25000 shows "25,000" followed by a space and the
			// currency.
			dialog.textViewTotal.text = if (detailPurchaseHistoryResponse.total != null && detailPurchaseHistoryResponse.total == 0) "-" else (decimalFormat.format(detailPurchaseHistoryResponse.total).toString() + " " + detailPurchaseHistoryResponse.currency).toString()
			Picasso.get().load(detailPurchaseHistoryResponse.merchantLogo)
					.placeholder(R.drawable.ic_default_icon_merchant_new)
					.error(R.drawable.ic_default_icon_merchant_new)
					.into(dialog.imageViewMerchantLogoPurchased)
			dialog.textViewVoucherID.text = detailPurchaseHistoryResponse.transactionId
			dialog.textViewDenomination.text = if (detailPurchaseHistoryResponse.denom != null && detailPurchaseHistoryResponse.denom == 0) "-"
			else (decimalFormat.format(detailPurchaseHistoryResponse.denom).toString() + " " + detailPurchaseHistoryResponse.unit).toString()
			// A null price falls back to amount: "0" shows "-", and any other value is parsed as a
			// double and formatted. A price of "0" shows "-", and a price of "1500.5" shows
			// "1,500.5" plus the currency.
			dialog.textViewPrice.text = when (detailPurchaseHistoryResponse.price) {
				null -> if (detailPurchaseHistoryResponse.amount == "0") "-" else (decimalFormat.format(detailPurchaseHistoryResponse.amount?.toDouble()).toString() + " " + detailPurchaseHistoryResponse.currency).toString()
				"0" -> "-"
				else -> (decimalFormat.format(detailPurchaseHistoryResponse.price?.toDouble()).toString() + " " + detailPurchaseHistoryResponse.currency).toString()
			}
			val calendar = Calendar.getInstance()
			// First the whole string is parsed as "yyyy-MM-ddTHH:mm:ss" followed by an offset such
			// as "+07:00".
			try {
				// The retry keeps the first 19 characters, which run through the seconds, and the
				// last 6, the offset; anything between them, such as fractional seconds, is
				// dropped.
				val date = try {
					SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.getDefault()).parse(detailPurchaseHistoryResponse.transactionDate!!)
				} catch (ex: Exception) {
					// Retry with the seconds-precision part followed by the trailing zone offset
					SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.getDefault()).parse(
							detailPurchaseHistoryResponse.transactionDate!!.substring(0, 19) +
									detailPurchaseHistoryResponse.transactionDate!!.substring(detailPurchaseHistoryResponse.transactionDate!!.length - 6, detailPurchaseHistoryResponse.transactionDate!!.length))
				}
				calendar.time = date
				// Calendar.DAY_OF_WEEK is passed as text, "1" for Sunday through "7" for Saturday,
				// and the month as its two-digit "MM" text.
				val dayName = DateNameFormatter.create().getDayName(calendar.get(Calendar.DAY_OF_WEEK).toString(), context)
				val monthName = DateNameFormatter.create().getMonthName(SimpleDateFormat("MM", Locale.getDefault()).format(calendar.time), context)
				// "in" gives "Day, dd Month yyyy, HH:mm:ss offset", "en" gives "Day Month dd, yyyy
				// HH:mm:ss offset", and any other language gives the all-numeric form.
				dialog.textViewUseDate.text = when (language) {
					"in" -> dayName + ", " + SimpleDateFormat("dd", Locale.getDefault()).format(calendar.time) + " " + monthName + " " + SimpleDateFormat("yyyy, HH:mm:ss ZZZZZ", Locale.getDefault()).format(calendar.time)
					"en" -> dayName + " " + monthName + " " + SimpleDateFormat("dd", Locale.getDefault()).format(calendar.time) + ", " + SimpleDateFormat("yyyy HH:mm:ss ZZZZZ", Locale.getDefault()).format(calendar.time)
					else -> SimpleDateFormat("yyyy/MM/dd, HH:mm:ss ZZZZZ", Locale.getDefault()).format(calendar.time)
				}
			} catch (ex: Exception) {
				// If both offset-aware parses fail, only the first 19 characters are read as local
				// time, and the same three layouts are shown without an offset.
				ex.printStackTrace()
				// Fall back to the date without a zone offset
				val date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).parse(detailPurchaseHistoryResponse.transactionDate!!.substring(0, 19))
				calendar.time = date!!
				val dayName = DateNameFormatter.create().getDayName(calendar.get(Calendar.DAY_OF_WEEK).toString(), context)
				val monthName = DateNameFormatter.create().getMonthName(SimpleDateFormat("MM", Locale.getDefault()).format(calendar.time), context)
				dialog.textViewUseDate.text = when (language) {
					"in" -> dayName + ", " + SimpleDateFormat("dd", Locale.getDefault()).format(calendar.time) + " " + monthName + " " + SimpleDateFormat("yyyy, HH:mm:ss", Locale.getDefault()).format(calendar.time)
					"en" -> dayName + " " + monthName + " " + SimpleDateFormat("dd", Locale.getDefault()).format(calendar.time) + ", " + SimpleDateFormat("yyyy HH:mm:ss", Locale.getDefault()).format(calendar.time)
					else -> SimpleDateFormat("yyyy/MM/dd, HH:mm:ss", Locale.getDefault()).format(calendar.time)
				}
			}
			// The status text comes from the server as it is; only its colour is chosen here from
			// the numeric status.
			dialog.textViewStatus.text = detailPurchaseHistoryResponse.statusTransaction
			// Unknown statuses keep the default text color
			val statusColor = when (detailPurchaseHistoryResponse.status) {
				1 -> R.color.colorOrange
				3 -> R.color.colorOrange
				0 -> R.color.colorGreen
				2, 4, 5, 6 -> R.color.colorRed
				else -> null
			}
			if (statusColor != null) {
				dialog.textViewStatus.setTextColor(ContextCompat.getColor(context!!, statusColor))
			}
			// quantity is shown through toString, so a null quantity shows as "null".
			dialog.textViewQuantity.text = detailPurchaseHistoryResponse.quantity.toString()
			// Only this close button dismisses the dialog in code; the dialog keeps no reference
			// in the fragment.
			dialog.bottomCloseDetailHistory.setOnClickListener(DismissDialogClickListener(dialog))
		}
	}

	/**
	 * The record and redemption callbacks of HistoryView are left empty here.
	 */
	override fun showRecords(detailRedeemHistooryResponse: VoucherTransaction) {}
	override fun showRedemptions(redeemHistoryResponse: RedemptionListResponse) {}

	/**
	 * Resets the refresh spinner and the popup progress bar. The exact English generic message is
	 * replaced by its localized string and shown as a warning; any other message is shown as it
	 * stands, styled as an error.
	 */
	override fun onError(error: String) {
		listener.setOnFinishLoadData(1)
		swipeRefreshLayoutPurchased.isRefreshing = false
		progressBarOpenPopupHistory.visibility = View.GONE
		(if (error == "Oops, Something went wrong, Please try again later")
			FancyToast.makeText(context, context!!.resources.getText(R.string.text_oops_something_went_wrong_please_try_again_later).toString(), Toast.LENGTH_LONG, FancyToast.WARNING, false)
		else
			FancyToast.makeText(context, error, Toast.LENGTH_LONG, FancyToast.ERROR, false)).show()
	}

	/**
	 * The host activity must implement PurchaseHistoryListener; a failed cast is only printed, and
	 * listener then stays unset.
	 */
	override fun onAttach(context: Context) {
		super.onAttach(context)
		try {
			listener = context as PurchaseHistoryListener
		} catch (ex: Exception) {
			ex.printStackTrace()
		}
	}

	/**
	 * Before the first page the status bar colour signals loading, dark while loading and primary
	 * after; afterwards the bottom progress bar does.
	 */
	override fun showLoading(loading: Boolean) {
		if (loading) {
			if (!firstLoad) {
				var window = activity!!.window
				window.statusBarColor = ContextCompat.getColor(context!!, R.color.colorBlackProgress)
			} else {
				progressBarLoadHistory.visibility = View.VISIBLE
			}
		} else {
			if (!firstLoad) {
				var window = activity!!.window
				window.statusBarColor = ContextCompat.getColor(context!!, R.color.colorPrimaryDark)
			} else {
				progressBarLoadHistory.visibility = View.GONE
			}
		}
	}

	/**
	 * The filter card is disabled before the picker opens, so that repeated taps cannot open a
	 * second picker.
	 */
	override fun onClick(v: View?) {
		when (v) {
			cardViewFilterMonth -> {
				cardViewFilterMonth.isEnabled = false
				MonthPickerDialog(context!!, month, year, FilterHistoryAction(this))
				try {
					// MonthPickerDialog.dialog is reached through the class, and the dismiss
					// listener is attached only when it is already showing; any exception on the
					// way is printed and swallowed.
					if (MonthPickerDialog.dialog.isShowing)
						MonthPickerDialog.dialog.setOnDismissListener(PurchaseHistoryFilterDismissListener(this))
				} catch (ex: Exception) {
					ex.printStackTrace()
				}
			}
		}
	}

	/** The view with this id in the fragment's layout, for the listeners of this package. */
	fun `_$_findCachedViewById`(id: Int): View? = view?.findViewById(id)

	/**
	 * Callbacks the host activity implements; this fragment itself calls only setOnFinishLoadData.
	 * onFilterSelected takes the previous and the new query and presenter, along with the last
	 * active filter and a type code.
	 */
	interface PurchaseHistoryListener {
		fun onLoadRequested()
		fun setOnFinishLoadData(totalData: Int)
		fun onFilterSelected(lastQuery: ReportQuery, latestQuery: ReportQuery, lastActiveFilter: RecordId, lastPresenter: HistoryPresenter,
		                     latestPresenter: HistoryPresenter, type: Int)
	}
}
