/*
 * Runs a screen with two tabs, a top-up panel and a paged history of top-up transactions, and acts
 * as the view for a presenter taken from a Dagger module in onCreate. onCreate reads the saved
 * language and the encrypted user profile from shared preferences and asks the presenter for
 * customer tiers. showDetail shows the credit balance and requests a fresh first page of history,
 * and showItems builds the list from that page or appends later pages. Paging and filter state
 * lives in public fields that the static accessors read and write, and every view lookup goes
 * through findCachedView's per-id cache. showItem, showMessage and setLoading show a transaction's
 * details, errors and load-more progress.
 */
package com.solvarex.solvarex.ui.activity.topup;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.ids.ViewIds;
import app.base.BasePresenter;
import app.di.component.DaggerAppComponent;
import app.di.module.AppModule;
import app.helper.DateNameFormatter;
import app.helper.LanguageManager;
import app.helper.NetworkChecker;
import app.helper.TabletChecker;
import app.helper.crypto.CryptoUtil;
import app.data.customer.CustomerProfile;
import app.referral.model.ReferralInfo;
import app.search.SearchFilter;
import app.search.SearchRequest;
import app.topup.model.TopUpTransaction;
import app.topup.model.UserProfile;
import app.voucher.transaction.RecordId;
import app.voucher.transaction.ReportQuery;
import app.agent.presenter.AgentPresenter;
import app.agent.presenter.ApplyFilterFunction;
import app.agent.presenter.CloseClickListener;
import app.agent.presenter.FilterDismissListener;
import app.agent.presenter.HistoryScrollListener;
import app.agent.presenter.LanguageLinkSpan;
import app.agent.presenter.NoInternetItemRunnable;
import app.agent.presenter.NoInternetTypeRunnable;
import app.agent.presenter.TopUpClickListener;
import app.agent.presenter.TopUpContract;
import app.agent.presenter.TopUpItemHandler;
import app.agent.presenter.TopUpRefreshListener;
import app.agent.presenter.TopUpView;
import app.ui.adapter.SuperPointHistoryAdapter;
import app.voucher.dialog.DialogDismissListener;
import app.voucher.dialog.MonthPickerDialog;

import androidx.appcompat.app.AppCompatActivity;
import dagger.internal.Preconditions;

import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ui.activity.destination.detail.DetailStoreActivity;
import com.google.gson.Gson;

import kotlin.text.StringsKt;

import java.text.DecimalFormat;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import androidx.core.content.ContextCompat;
import com.shashank.sony.fancytoastlib.FancyToast;
import app.util.AppUtils;

public final class TopUpActivity
		extends AppCompatActivity
		implements View.OnClickListener, TopUpView {

	/**
	 * Map from view id to the View found for it, created on first use by findCachedView; cached
	 * views stay valid because the content view is set only once, in onCreate.
	 */
	public HashMap _$_findViewCache;

	/**
	 * Set in onCreate from the Dagger module; showDetail and onCreate cast it to AgentPresenter to
	 * load data, so any other TopUpContract would throw ClassCastException there.
	 */
	public TopUpContract presenter;

	public final void setPresenter(TopUpContract presenter) {
		this.presenter = presenter;
	}

	public final TopUpContract getPresenter() {
		TopUpContract p0 = this.presenter;
		return p0;
	}

	/**
	 * Built anew by showItems for every first page and appended to for later pages; null until the
	 * first page arrives.
	 */
	public SuperPointHistoryAdapter historyAdapter;
	/**
	 * Date range for history requests; showDetail sends the dates only when both are non-empty, so
	 * a single date on its own is ignored.
	 */
	public String startDate = "";
	public String endDate = "";
	/**
	 * Page size sent as the history filter limit; onCreate raises this and maxLimit from 10 to 20
	 * on tablets.
	 */
	public int limit = 10;
	public int maxLimit = 10;
	/**
	 * Row offset of the history request; showDetail resets it to 0 so the request starts a fresh
	 * first page.
	 */
	public int offset;
	/**
	 * False until showItems has built the adapter. It decides whether the next list replaces the
	 * content or is appended, and whether setLoading touches the bottom progress bar.
	 */
	public boolean historyLoaded;
	/**
	 * Cleared by showItems after a following page has been appended.
	 */
	public boolean loadingMore;
	public int currentPage;
	/**
	 * Month and year that the month picker opens with when the filter card is tapped.
	 */
	public int filterMonth;
	public int filterYear;
	/**
	 * Within this class these three request objects are read and replaced only through the static
	 * accessors below.
	 */
	public ReportQuery historyRequest = new ReportQuery();
	public SearchRequest customer = new SearchRequest();
	public RecordId pageRequest = new RecordId();
	/**
	 * Language code read in onCreate; showItem reads the preference again rather than using this
	 * field.
	 */
	public String language = "";

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		// Anything thrown during setup is rethrown unchanged by sneakyThrow, so checked exceptions
		// leave onCreate without a throws clause.
		try {
			super.onCreate(savedInstanceState);
			// Must come before any findCachedView call, since every lookup and the cache depend on
			// this layout.
			setContentView(R.layout.activity_top_up);

			// Build the Dagger component and take the presenter from its module
			DaggerAppComponent.Builder componentBuilder = DaggerAppComponent.builder();
			// The module built around this activity is set on the builder directly, then read back
			// from the built component so its provider method can be called without a component
			// accessor.
			componentBuilder.appModule = new AppModule(this);
			TopUpContract presenter = ((DaggerAppComponent) componentBuilder.build()).appModule.provideTopUpPresenter();
			// A null provider result throws NullPointerException with this message, so setup stops
			// before attachView.
			Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
			this.setPresenter(presenter);

			// Attach + start presenter
			BasePresenter basePresenter = this.getPresenter();
			basePresenter.attachView(this);
			basePresenter.start();

			// Toolbar navigation button
			Toolbar toolbarTopUp = (Toolbar) this.findCachedView(ViewIds.toolbarTopUp);
			toolbarTopUp.setNavigationOnClickListener(new CloseClickListener(this));

			// Tablet detection
			boolean isTablet = new TabletChecker().isTablet(this);
			// Tablets get 20 rows per page instead of 10.
			if (isTablet) {
				this.limit = 20;
				this.maxLimit = 20;
			}

			// Saved language preference
			String langPref = AppUtils.getPreferenceString(this, "Solvarex", 0, "context.getSharedPrefere\u2026ME, Context.MODE_PRIVATE)", "Language", "");
			// A null preference value aborts onCreate with NullPointerException, which the catch
			// below passes on unchanged.
			if (langPref == null) throw new NullPointerException();
			this.language = langPref;

			// Apply the saved language
			new LanguageManager().setAppLocale(this, this.language);

			// If intent has extra "notify" → jump to history mode UI
			boolean fromNotify = this.getIntent().hasExtra("notify");
			// Opened with a "notify" extra: start on the history tab. The active tab's button is
			// disabled and gets the _line2 background, and the other button is enabled with the
			// plain one, the same pattern onClick uses.
			if (fromNotify) {
				Button buttonHistoryTopUp = (Button) this.findCachedView(ViewIds.buttonHistoryTopUp);
				buttonHistoryTopUp.setEnabled(false);

				Button buttonTopUp = (Button) this.findCachedView(ViewIds.buttonTopUp);
				buttonTopUp.setEnabled(true);

				View nestedScrollViewTopUp = this.findCachedView(ViewIds.nestedScrollViewTopUp);
				((ViewGroup) nestedScrollViewTopUp).setVisibility(View.GONE);

				View constraintHistoryTopUp = this.findCachedView(ViewIds.constraintHistoryTopUp);
				((ViewGroup) constraintHistoryTopUp).setVisibility(View.VISIBLE);

				Button buttonHistoryTopUpActive = (Button) this.findCachedView(ViewIds.buttonHistoryTopUp);
				buttonHistoryTopUpActive.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_orange_full_rad100_elev50_line2));

				Button buttonTopUpInactive = (Button) this.findCachedView(ViewIds.buttonTopUp);
				buttonTopUpInactive.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_orange_full_rad100_elev50));
			}

			// Decrypt user data -> CustomerProfile
			Gson gson = new Gson();
			CryptoUtil crypto = CryptoUtil.INSTANCE;

			String dataUserRaw = AppUtils.getPreferenceString(this, "Solvarex", 0, "context.getSharedPrefere\u2026ME, Context.MODE_PRIVATE)", "DataUser", "");
			if (dataUserRaw == null) throw new NullPointerException();

			String cryptoKey = Settings.Secure.getString(this.getContentResolver(), "android_id");

			String decryptedJson = CryptoUtil.decrypt(dataUserRaw, cryptoKey);
			// The decrypted JSON becomes the profile whose id goes into the tier request; the same
			// profile is handed to the swipe-refresh listener below.
			CustomerProfile profile = gson.fromJson(decryptedJson, CustomerProfile.class);

			// Prepare request model
			SearchRequest searchRequest = new SearchRequest();
			String profileId = profile.getId();
			searchRequest.setId(profileId);

			// If network is available, show loading then request customer tiers
			boolean isConnected = new NetworkChecker().isConnected(this);
			// Online: the status bar is tinted, the opening progress bar shown and includeTopUp
			// hidden before customer tiers are requested; showDetail and showMessage both hide
			// that progress bar again.
			if (isConnected) {

				// Status bar color
				Window window = this.getWindow();
				AppUtils.setStatusBarColor(window, "window", this, R.color.colorBlackProgress);

				// Show progress bar / hide includeTopUp
				AppUtils.setVisibility(this, ViewIds.progressBarOpenHistoryTopUp, "progressBarOpenHistoryTopUp", View.VISIBLE);
				AppUtils.setVisibility(this, ViewIds.includeTopUp, "includeTopUp", View.GONE);

				TopUpContract p = this.getPresenter();
				if (p == null) throw new NullPointerException();
				((AgentPresenter) p).loadCustomerTiers(this, searchRequest);
			} else {
				// Delay-run no internet handler
				NoInternetItemRunnable r = new NoInternetItemRunnable(this, searchRequest);
				// Offline: the no-internet handler is posted with zero delay, so it runs on this
				// thread's looper after onCreate has returned rather than inside it.
				new Handler().postDelayed(r, 0L);
			}

			// Nested scroll listener
			NestedScrollView nestedScrollViewHistoryTopUp = (NestedScrollView) this.findCachedView(ViewIds.nestedScrollViewHistoryTopUp);
			nestedScrollViewHistoryTopUp.setOnScrollChangeListener(new HistoryScrollListener(this));

			// Refresh listener
			SwipeRefreshLayout swipe = (SwipeRefreshLayout) this.findCachedView(ViewIds.swipeRefreshLayoutHistoryTopUp);
			TopUpRefreshListener refreshListener = new TopUpRefreshListener(this, profile);
			swipe.setOnRefreshListener(refreshListener);

			// Retry button
			Button buttonRefreshConnection = (Button) this.findCachedView(ViewIds.buttonRefreshConnection);
			buttonRefreshConnection.setOnClickListener(new TopUpClickListener(this));

			// Make the part after "?" in the "not agent" text clickable
			TextView tv = (TextView) this.findCachedView(ViewIds.textViewNotAgent);
			int length = tv.getText().length();
			TextView tv2 = (TextView) this.findCachedView(ViewIds.textViewNotAgent);
			CharSequence whole = tv2.getText();

			// start is one past the first "?"; indexOf gives -1 when there is none, so start
			// becomes 0 and the whole text becomes the link.
			int start = StringsKt.indexOf(((TextView) this.findCachedView(ViewIds.textViewNotAgent)).getText(), "?", 0, false) + 1;

			TextView tv3 = (TextView) this.findCachedView(ViewIds.textViewNotAgent);
			CharSequence rest = whole.subSequence(start, tv3.getText().length());
			// safeStart is start counted back from the end: for a 27-character text with "?" at
			// index 12, rest is the 14 characters from index 13, so the span runs from 27 - 14 =
			// 13 to 27.
			int safeStart = length - rest.toString().length();

			TextView tv5 = (TextView) this.findCachedView(ViewIds.textViewNotAgent);
			SpannableString sp = new SpannableString(tv5.getText());

			TextView tv6 = (TextView) this.findCachedView(ViewIds.textViewNotAgent);
			// Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either edge would not
			// join the span.
			sp.setSpan(new LanguageLinkSpan(this), safeStart, tv6.getText().length(), 33);

			TextView tv7 = (TextView) this.findCachedView(ViewIds.textViewNotAgent);
			tv7.setText(sp);
			TextView tv8 = (TextView) this.findCachedView(ViewIds.textViewNotAgent);
			// LinkMovementMethod lets clickable spans in this TextView receive taps; the
			// transparent highlight set next hides the press color.
			tv8.setMovementMethod(LinkMovementMethod.getInstance());
			TextView tv9 = (TextView) this.findCachedView(ViewIds.textViewNotAgent);
			tv9.setHighlightColor(0); // Color.TRANSPARENT

			// Click listeners
			Button btnTopUp = (Button) this.findCachedView(ViewIds.buttonTopUp);
			btnTopUp.setOnClickListener(this);
			Button btnHistory = (Button) this.findCachedView(ViewIds.buttonHistoryTopUp);
			btnHistory.setOnClickListener(this);
			CardView cardFilter = (CardView) this.findCachedView(ViewIds.cardViewFilterHistoryTopUp);
			cardFilter.setOnClickListener(this);
			CardView cardBuyVoucher = (CardView) this.findCachedView(ViewIds.cardViewBuyVoucherSuperPoint);
			cardBuyVoucher.setOnClickListener(this);
			CardView cardBuyAgent = (CardView) this.findCachedView(ViewIds.cardViewBuyAgent);
			cardBuyAgent.setOnClickListener(this);
		} catch (Throwable throwable) {
			// sneakyThrow never returns normally; writing throw before the call ends the catch
			// block in Java's eyes.
			throw sneakyThrow(throwable);
		}
	}

	/**
	 * Compares the clicked view with each cached control in turn. View does not override equals,
	 * so Objects.equals is an identity check here, and the first match handles the click and
	 * returns.
	 */
	@Override
	public void onClick(View v)
	{
		Button btnTopUp = (Button) this.findCachedView(ViewIds.buttonTopUp);
		// Switch to the top-up tab: the mirror of the history branch below, with this button
		// disabled and given the _line2 background.
		if (Objects.equals(v, btnTopUp)) {
			Button btnTopUpA = (Button) this.findCachedView(ViewIds.buttonTopUp);
			btnTopUpA.setEnabled(false);

			Button btnHistory = (Button) this.findCachedView(ViewIds.buttonHistoryTopUp);
			btnHistory.setEnabled(true);

			View history = this.findCachedView(ViewIds.constraintHistoryTopUp);
			((ViewGroup) history).setVisibility(View.GONE);

			View scroll = this.findCachedView(ViewIds.nestedScrollViewTopUp);
			((ViewGroup) scroll).setVisibility(View.VISIBLE);

			Button btnTopUpB = (Button) this.findCachedView(ViewIds.buttonTopUp);
			btnTopUpB.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_orange_full_rad100_elev50_line2));

			Button btnHistoryInactive = (Button) this.findCachedView(ViewIds.buttonHistoryTopUp);
			btnHistoryInactive.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_orange_full_rad100_elev50));
			return;
		}

		Button btnHistory = (Button) this.findCachedView(ViewIds.buttonHistoryTopUp);
		// Switch to the history tab, the same change onCreate makes for a "notify" extra.
		if (Objects.equals(v, btnHistory)) {
			Button btnHistoryA = (Button) this.findCachedView(ViewIds.buttonHistoryTopUp);
			btnHistoryA.setEnabled(false);

			Button btnTopUpEnabled = (Button) this.findCachedView(ViewIds.buttonTopUp);
			btnTopUpEnabled.setEnabled(true);

			View scroll = this.findCachedView(ViewIds.nestedScrollViewTopUp);
			((ViewGroup) scroll).setVisibility(View.GONE);

			View history = this.findCachedView(ViewIds.constraintHistoryTopUp);
			((ViewGroup) history).setVisibility(View.VISIBLE);

			Button btnHistoryB = (Button) this.findCachedView(ViewIds.buttonHistoryTopUp);
			btnHistoryB.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_orange_full_rad100_elev50_line2));

			Button btnTopUpInactive = (Button) this.findCachedView(ViewIds.buttonTopUp);
			btnTopUpInactive.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_orange_full_rad100_elev50));
			return;
		}

		CardView filter = (CardView) this.findCachedView(ViewIds.cardViewFilterHistoryTopUp);
		if (Objects.equals(v, filter)) {
			CardView filterA = (CardView) this.findCachedView(ViewIds.cardViewFilterHistoryTopUp);
			// The filter card is disabled while the month picker is up, so a second tap cannot
			// open another one.
			filterA.setEnabled(false);

			// Created only for its effect: the instance is not kept, and the shown dialog is
			// reached through MonthPickerDialog.Companion.getDialog.
			new MonthPickerDialog(
					this,
					this.filterMonth,
					this.filterYear,
					new ApplyFilterFunction(this)
			);

			try {
				Dialog md = MonthPickerDialog.Companion.getDialog();
				boolean showing = md.isShowing();
				// The dismiss listener is attached only if the dialog is already showing once the
				// constructor has returned.
				if (showing) {
					Dialog md2 = MonthPickerDialog.Companion.getDialog();
					md2.setOnDismissListener(new FilterDismissListener(this));
				}
			} catch (Exception e) {
				// Any failure in reaching the dialog, such as a null from getDialog, is printed
				// and the click still ends normally.
				e.printStackTrace();
			}
			return;
		}

		CardView buyVoucher = (CardView) this.findCachedView(ViewIds.cardViewBuyVoucherSuperPoint);
		if (Objects.equals(v, buyVoucher)) {
			// The "topUp" extra carries an empty string, so only its presence carries information.
			Intent intent = new Intent(this, DetailStoreActivity.class).putExtra("topUp", "");
			this.startActivity(intent);
			return;
		}

		CardView buyAgent = (CardView) this.findCachedView(ViewIds.cardViewBuyAgent);
		if (Objects.equals(v, buyAgent)) {
			this.startActivity(new Intent(this, AgentActivity.class));
		}
	}

	/**
	 * Shows the credit balance from a ReferralInfo, then starts a fresh first page of history.
	 * Missing customer data or balance throws NullPointerException, and a balance that is not a
	 * number throws NumberFormatException from parseDouble.
	 */
	@Override
	public void showDetail(ReferralInfo referralInfo)
	{
		View progress = this.findCachedView(ViewIds.progressBarOpenHistoryTopUp);
		progress.setVisibility(View.GONE);

		// Format creditBalance + " SP"
		StringBuilder sb = new StringBuilder();
		// The pattern groups by thousands and keeps at most three decimals, with separators from
		// the default locale: in an English locale "1234567.5" shows as 1,234,567.5 and "1234.0"
		// as 1,234.
		DecimalFormat fmt = new DecimalFormat("###,###,###,###.###");

		ReferralInfo.CustomerData data = referralInfo.getCustomerData();
		if (data == null) throw new NullPointerException();

		String creditBalance = data.getCreditBalance();
		if (creditBalance == null) throw new NullPointerException();

		double amount = Double.parseDouble(creditBalance);
		sb.append(fmt.format(amount));
		sb.append(" SP");

		TextView tv = (TextView) this.findCachedView(ViewIds.textViewSuperPoints);
		tv.setText(sb.toString());

		// Fetch history
		this.historyLoaded = false;
		this.offset = 0;

		ReportQuery req = new ReportQuery();

		boolean hasStart = this.startDate.length() > 0 ? true : false;
		boolean hasEnd = this.endDate.length() > 0 ? true : false;
		// Dates go into the request only as a pair; otherwise the request carries no date range.
		if (hasStart && hasEnd) {
			req.setStartDate(this.startDate);
			req.setEndDate(this.endDate);
		}

		SearchFilter filter = new SearchFilter();
		filter.setLimit(this.limit);
		filter.setOffset(this.offset);
		// Newest first, limit rows from offset 0.
		filter.setDir("DESC");
		req.setFilter(filter);

		boolean isConnected = NetworkChecker.create().isConnected(this);
		// Online: history loads through the presenter, cast to AgentPresenter as in onCreate.
		if (isConnected) {
			AppUtils.setVisibility(this, ViewIds.includeTopUp, "includeTopUp", View.GONE);

			TopUpContract p = this.presenter;
			((AgentPresenter) p).loadHistory(this, req);
			return;
		}

		// Hide refresh UI + delay run no internet
		SwipeRefreshLayout swipe = (SwipeRefreshLayout) this.findCachedView(ViewIds.swipeRefreshLayoutHistoryTopUp);
		// Offline: stop the swipe spinner and post the no-internet handler with this request, run
		// after the current message just as in onCreate.
		swipe.setRefreshing(false);

		NoInternetTypeRunnable r = new NoInternetTypeRunnable(this, req);
		new Handler().postDelayed(r, 0L);
	}

	/**
	 * Handles one page of history. The first page after a reset chooses between the list and the
	 * empty state and builds a new adapter on that page; later pages are appended. The list is
	 * cast to ArrayList, so any other List type throws ClassCastException.
	 */
	@Override
	public void showItems(List<TopUpTransaction> list)
	{
		AppUtils.setVisibility(this, ViewIds.progressBarOpenHistoryTopUp, "progressBarOpenHistoryTopUp", View.GONE);

		SwipeRefreshLayout swipe = (SwipeRefreshLayout) this.findCachedView(ViewIds.swipeRefreshLayoutHistoryTopUp);
		swipe.setRefreshing(false);

		if (!this.historyLoaded) {
			// First page: show either the list or the empty state
			if (!list.isEmpty()) {
				ConstraintLayout listLayout = (ConstraintLayout) this.findCachedView(ViewIds.constraintLayoutHistoryTopUp);
				listLayout.setVisibility(View.VISIBLE);
				Group emptyGroup = (Group) this.findCachedView(ViewIds.groupHistoryTopUp);
				emptyGroup.setVisibility(View.GONE);
			} else {
				ConstraintLayout listLayout = (ConstraintLayout) this.findCachedView(ViewIds.constraintLayoutHistoryTopUp);
				listLayout.setVisibility(View.GONE);
				Group emptyGroup = (Group) this.findCachedView(ViewIds.groupHistoryTopUp);
				emptyGroup.setVisibility(View.VISIBLE);
			}

			// The adapter is built on this first page; later pages reach it through
			// addTransactions.
			this.historyAdapter = new SuperPointHistoryAdapter(this, (ArrayList<TopUpTransaction>) list, 1, new TopUpItemHandler(this));

			RecyclerView recycler = (RecyclerView) this.findCachedView(ViewIds.recyclerViewHistoryTopUp);
			recycler.setNestedScrollingEnabled(false);

			RecyclerView recyclerForLayout = (RecyclerView) this.findCachedView(ViewIds.recyclerViewHistoryTopUp);
			if (recyclerForLayout != null) {
				// Orientation 1 is LinearLayoutManager.VERTICAL, not reversed.
				recyclerForLayout.setLayoutManager(new LinearLayoutManager(this, 1, false));
			}

			RecyclerView recyclerForAdapter = (RecyclerView) this.findCachedView(ViewIds.recyclerViewHistoryTopUp);
			if (recyclerForAdapter != null) {
				recyclerForAdapter.setAdapter(this.historyAdapter);
			}

			this.historyAdapter.notifyDataSetChanged();
			// Until showDetail clears this flag again, every following list is treated as a later
			// page.
			this.historyLoaded = true;
		} else {
			// Next page: append to the existing list
			this.historyAdapter.addTransactions((ArrayList<TopUpTransaction>) list);
			// loadingMore is cleared only here, after a later page has been appended.
			this.loadingMore = false;
		}
	}

	/**
	 * Opens a detail dialog for one transaction showing amount, id, date, status and agent name.
	 * The date layout follows the saved language: "en" and "in" get day and month names in their
	 * own order, and any other value gets a numeric form.
	 */
	@Override
	public void showItem(TopUpTransaction transaction)
	{
		View progress = this.findCachedView(ViewIds.progressBarOpenHistoryTopUp);
		progress.setVisibility(View.GONE);

		Dialog dialog = new Dialog(Objects.requireNonNull(this));
		// Feature 1 is Window.FEATURE_NO_TITLE, requested before setContentView as Android
		// requires.
		dialog.requestWindowFeature(1);

		Window w = dialog.getWindow();
		if (w == null) throw new NullPointerException();
		AppUtils.setWindowBackground(0, w);

		dialog.setContentView(R.layout.dialog_detail_history_top_up);
		dialog.show();

		// SuperPoint text
		DecimalFormat fmt = new DecimalFormat("###,###,###,###.###");
		String language = AppUtils.getPreferenceString(this, "Solvarex", 0, "context.getSharedPrefere\u2026ME, Context.MODE_PRIVATE)", "Language", "");

		StringBuilder sp = new StringBuilder();
		String spTop = transaction.getSpTopUp();
		// A missing amount shows as "- SP"; a non-numeric one throws NumberFormatException out of
		// showItem.
		Double outAmount = spTop != null ? Double.valueOf(Double.parseDouble(spTop)) : null;
		sp.append(outAmount != null ? fmt.format(outAmount) : "-");
		sp.append(" SP");

		TextView tvSp = (TextView) dialog.findViewById(ViewIds.textViewSuperPointsHistoryTopUpDialog);
		String spText = sp.toString();

		tvSp.setText(spText);

		TextView tvTx = (TextView) dialog.findViewById(ViewIds.textViewTransactionIdHistoryTopUpDialog);
		tvTx.setText(transaction.getId());

		// Date/time
		Calendar calender = Calendar.getInstance();

		// Three parse attempts: the full string with its zone offset, then a trimmed string, then,
		// in the outer catch, only the local date and time without an offset.
		try {
			Date parsed;
			try {
				SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.getDefault());
				String createdAt = transaction.getCreatedAt();
				if (createdAt == null) throw new NullPointerException();
				parsed = sdf1.parse(createdAt);
			} catch (Exception parseError) {
				// Retry with only the first 19 characters and the trailing 6-character zone offset
				SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.getDefault());
				StringBuilder trimmed = new StringBuilder();
				String createdAt = transaction.getCreatedAt();
				if (createdAt == null) throw new NullPointerException();
				trimmed.append(createdAt.substring(0, 19));
				trimmed.append(createdAt.substring(createdAt.length() - 6, createdAt.length()));
				parsed = sdf1.parse(trimmed.toString());
			}

			calender.setTime(parsed);

			// Field 7 is Calendar.DAY_OF_WEEK, 1 for Sunday up to 7 for Saturday, passed as text
			// to getDayName.
			String dayNum = String.valueOf(calender.get(7));
			String dayText = DateNameFormatter.create().getDayName(dayNum, this);

			// getMonthName receives the two-digit month, "01" to "12".
			SimpleDateFormat sdfMonth = new SimpleDateFormat("MM", Locale.getDefault());
			String monthRaw = sdfMonth.format(parsed);

			String monthText = DateNameFormatter.create().getMonthName(monthRaw, this);

			TextView tvDate = (TextView) dialog.findViewById(ViewIds.textViewDateHistoryTopUpDialog);

			String dateText = null;
			if (language != null) {
				// hashCode is compared first and equals confirms it: 3241 is "en".hashCode() and
				// 3365 is "in".hashCode().
				int hash = language.hashCode();
				// "en" order: day name, month name, day, a comma, then year, time and offset.
				if (hash == 3241 && language.equals("en")) {
					StringBuilder b = new StringBuilder();
					b.append(dayText);
					b.append(' ');
					b.append(monthText);
					b.append(' ');
					b.append(new SimpleDateFormat("dd", Locale.getDefault()).format(parsed));
					b.append(", ");
					b.append(new SimpleDateFormat("yyyy HH:mm:ss ZZZZZ", Locale.getDefault()).format(parsed));
					dateText = b.toString();
				} else if (hash == 3365 && language.equals("in")) {
					StringBuilder b = new StringBuilder();
					b.append(dayText);
					b.append(", ");
					b.append(new SimpleDateFormat("dd", Locale.getDefault()).format(parsed));
					b.append(' ');
					b.append(monthText);
					b.append(' ');
					b.append(new SimpleDateFormat("yyyy, HH:mm:ss ZZZZZ", Locale.getDefault()).format(parsed));
					dateText = b.toString();
				}
			}

			// A null language, the empty string or any other code gets the numeric yyyy/MM/dd
			// form.
			if (dateText == null) {
				dateText = new SimpleDateFormat("yyyy/MM/dd, HH:mm:ss ZZZZZ", Locale.getDefault()).format(parsed);
			}
			tvDate.setText(dateText);
		} catch (Exception e) {
			// From here the date is shown without a zone offset, since at most the first 19
			// characters are parsed.
			e.printStackTrace();

			// Fallback parse substring
			SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
			String createdAt = transaction.getCreatedAt();
			if (createdAt == null) throw new NullPointerException();

			// Parsing with a ParsePosition returns null instead of throwing; a date-only value
			// falls through to the yyyy-MM-dd pattern, and a value matching neither throws
			// NullPointerException out of showItem.
			Date parsed2 = sdf2.parse(createdAt.substring(0, Math.min(19, createdAt.length())), new ParsePosition(0));
			if (parsed2 == null) {
				parsed2 = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(createdAt, new ParsePosition(0));
			}
			if (parsed2 == null) throw new NullPointerException();
			calender.setTime(parsed2);

			String dayNum = String.valueOf(calender.get(7));
			String dayText = DateNameFormatter.create().getDayName(dayNum, this);

			SimpleDateFormat sdfMonth = new SimpleDateFormat("MM", Locale.getDefault());
			String monthRaw = sdfMonth.format(parsed2);

			String monthText = DateNameFormatter.create().getMonthName(monthRaw, this);

			TextView tvDate = (TextView) dialog.findViewById(ViewIds.textViewDateHistoryTopUpDialog);

			String dateText = null;
			// Same word orders as the branches above, but without the zone offset.
			if (language != null) {
				int hash2 = language.hashCode();
				if (hash2 == 3365 && language.equals("in")) {
					StringBuilder b = AppUtils.newBuilder(dayText, ", ");
					b.append(new SimpleDateFormat("dd", Locale.getDefault()).format(parsed2));
					b.append(' ');
					b.append(monthText);
					b.append(' ');
					SimpleDateFormat out = new SimpleDateFormat("yyyy, HH:mm:ss", Locale.getDefault());
					dateText = AppUtils.appendFormatted(out, parsed2, b);
				} else if (hash2 == 3241 && language.equals("en")) {
					StringBuilder b = new StringBuilder();
					b.append(dayText);
					b.append(' ');
					b.append(monthText);
					b.append(' ');
					b.append(new SimpleDateFormat("dd", Locale.getDefault()).format(parsed2));
					b.append(", ");
					SimpleDateFormat out = new SimpleDateFormat("yyyy HH:mm:ss", Locale.getDefault());
					dateText = AppUtils.appendFormatted(out, parsed2, b);
				}
			}

			if (dateText == null) {
				dateText = new SimpleDateFormat("yyyy/MM/dd, HH:mm:ss", Locale.getDefault()).format(parsed2);
			}
			tvDate.setText(dateText);
		}

		// Status message + color
		TextView tvStatus = (TextView) dialog.findViewById(ViewIds.textViewStatusHistoryTopUpDialog);
		tvStatus.setText(transaction.getStatusMessage());

		Integer status = transaction.getStatus();
		// Status 0 shows green; null or any other value shows red.
		if (status == null || status.intValue() != 0) {
			TextView tvRed = (TextView) dialog.findViewById(ViewIds.textViewStatusHistoryTopUpDialog);
			tvRed.setTextColor(ContextCompat.getColor(this, R.color.colorRed));
		} else {
			TextView tvGreen = (TextView) dialog.findViewById(ViewIds.textViewStatusHistoryTopUpDialog);
			tvGreen.setTextColor(ContextCompat.getColor(this, R.color.colorGreen));
		}

		// Agent name
		StringBuilder ag = new StringBuilder();
		TopUpTransaction.TopUpAgent agent = transaction.getAgent();
		// A transaction without an agent throws NullPointerException; a null first or last name is
		// appended as the text "null".
		if (agent == null) throw new NullPointerException();

		String first = agent.getFirstName();
		ag.append(first);
		ag.append(' ');

		agent = transaction.getAgent();
		if (agent == null) throw new NullPointerException();

		String last = agent.getLastName();
		ag.append(last);

		TextView tvAgent = (TextView) dialog.findViewById(ViewIds.textViewTopUpByHistoryTopUpDialog);
		tvAgent.setText(ag.toString());

		Button bottomClose = (Button) dialog.findViewById(ViewIds.bottomCloseHistoryTopUpDialog);
		bottomClose.setOnClickListener(new DialogDismissListener(dialog));
	}

	/**
	 * Drives only the bottom load-more progress bar, and only once the first page is in; before
	 * that the opening progress bar covers loading, so calls here do nothing.
	 */
	@Override
	public void setLoading(boolean isLoading)
	{
		if (isLoading) {
			if (!this.historyLoaded) return;
			View v = this.findCachedView(ViewIds.progressBarLoadHistoryTopUp);
			((ProgressBar) v).setVisibility(View.VISIBLE);
			return;
		}

		if (!this.historyLoaded) return;
		View v = this.findCachedView(ViewIds.progressBarLoadHistoryTopUp);
		((ProgressBar) v).setVisibility(View.GONE);
	}

	/**
	 * Stops the swipe spinner and hides the opening progress bar, then shows the error in a
	 * FancyToast.
	 */
	@Override
	public void showMessage(String error)
	{
		SwipeRefreshLayout swipe = (SwipeRefreshLayout) this.findCachedView(ViewIds.swipeRefreshLayoutHistoryTopUp);
		swipe.setRefreshing(false);

		View progress = this.findCachedView(ViewIds.progressBarOpenHistoryTopUp);
		progress.setVisibility(View.GONE);

		// Choose error type
		int toastType;
		// Only this exact English message is swapped for the localized string resource and shown
		// as a warning; any other text, null included, is passed on as is with the error style.
		if (Objects.equals(error, "Oops, Something went wrong, Please try again later")) {
			error = AppUtils.getString(this, R.string.text_oops_something_went_wrong_please_try_again_later);
			toastType = FancyToast.WARNING;
		} else {
			toastType = FancyToast.ERROR;
		}

		FancyToast.makeText(
						this,
						error,
						1,
						toastType,
						false)
				.show();
	}

	/**
	 * No-op: this screen does nothing with user profile lists.
	 */
	@Override
	public void showOptions(List<UserProfile> list) {
	}

	public TopUpActivity() {
		super();
	}

	/**
	 * The static accessors read or write one field of the given activity each; none triggers a
	 * reload or a view change, so callers must start any request themselves.
	 */
	public static final int getMaxLimit(final TopUpActivity activity) {
		return activity.maxLimit;
	}

	public static final void setFilterMonth(final TopUpActivity activity, final int filterMonth) {
		activity.filterMonth = filterMonth;
	}

	public static final void setHistoryRequest(final TopUpActivity activity, final ReportQuery historyRequest) {
		activity.historyRequest = historyRequest;
	}

	public static final void setCustomer(final TopUpActivity activity, final SearchRequest customer) {
		activity.customer = customer;
	}

	public static final void setEndDate(final TopUpActivity activity, final String endDate) {
		activity.endDate = endDate;
	}

	public static final void setHistoryLoaded(final TopUpActivity activity, final boolean historyLoaded) {
		activity.historyLoaded = historyLoaded;
	}

	public static final String getEndDate(final TopUpActivity activity) {
		return activity.endDate;
	}

	public static final void setOffset(final TopUpActivity activity, final int offset) {
		activity.offset = offset;
	}

	public static final void setStartDate(final TopUpActivity activity, final String startDate) {
		activity.startDate = startDate;
	}

	public static final void setLoadingMore(final TopUpActivity activity, final boolean loadingMore) {
		activity.loadingMore = loadingMore;
	}

	public static final String getLanguage(final TopUpActivity activity) {
		return activity.language;
	}

	public static final void setCurrentPage(final TopUpActivity activity, final int currentPage) {
		activity.currentPage = currentPage;
	}

	public static final int getLimit(final TopUpActivity activity) {
		return activity.limit;
	}

	public static final void setFilterYear(final TopUpActivity activity, final int filterYear) {
		activity.filterYear = filterYear;
	}

	public static final int getOffset(final TopUpActivity activity) {
		return activity.offset;
	}

	public static final ReportQuery getHistoryRequest(final TopUpActivity activity) {
		return activity.historyRequest;
	}

	public static final RecordId getPageRequest(final TopUpActivity activity) {
		return activity.pageRequest;
	}

	public static final SearchRequest getCustomer(final TopUpActivity activity) {
		return activity.customer;
	}

	public static final String getStartDate(final TopUpActivity activity) {
		return activity.startDate;
	}

	public static final int getCurrentPage(final TopUpActivity activity) {
		return activity.currentPage;
	}

	public static final boolean isLoadingMore(final TopUpActivity activity) {
		return activity.loadingMore;
	}

	/**
	 * Looks up each id once and serves later calls from _$_findViewCache. A null from findViewById
	 * is stored but reads back as null, so that id is searched again on the next call.
	 */
	public View findCachedView(int idRes) {
		if (_$_findViewCache == null) {
			_$_findViewCache = new HashMap();
		}
		View view = (View) _$_findViewCache.get(Integer.valueOf(idRes));
		if (view == null) {
			view = findViewById(idRes);
			_$_findViewCache.put(Integer.valueOf(idRes), view);
		}
		return view;
	}

	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased at runtime and checks nothing, so the original throwable,
		// checked or not, is thrown unchanged and the declared return type is never reached.
		throw (T) thrown;
	}

}
