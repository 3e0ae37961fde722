/*
 * Runs a screen with two tabs: a form that sends SP to another customer by phone number, and a
 * paged history of SP movements. onCreate builds and starts the presenter, reads the language
 * setting, decrypts the stored customer profile and, when online, asks the presenter for the
 * customer tier. The presenter answers through the view methods below. showReferralInfo shows the
 * balance, resets the paging state and requests the first history page, using the loader chosen by
 * notifyType. The three history callbacks either build the adapter from a first page or append
 * later pages. The Next button asks the presenter to check the phone number, and showBalance
 * receives that result. The paging fields are shared with helper listener classes through the
 * static accessors.
 */
package com.solvarex.solvarex.ui.activity.transfer;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solvarex.solvarex.R;
import com.google.gson.Gson;
import com.hbb20.CountryCodePicker;

import app.ui.ids.ViewIds;
import app.base.BasePresenter;
import app.di.component.AppComponent;
import app.di.module.AppModule;
import app.di.module.TransferAgentPresenterFactory;
import app.helper.DateNameFormatter;
import app.helper.LanguageManager;
import app.helper.NetworkChecker;
import app.helper.TabletChecker;
import app.helper.crypto.CryptoUtil;
import app.data.phone.PhoneDevice;
import app.referral.model.Account;
import app.referral.model.CustomerCheckResponse;
import app.referral.model.ReferralInfo;
import app.search.SearchFilter;
import app.search.SearchRequest;
import app.topup.model.ResultResponse;
import app.topup.model.TopUpTransaction;
import app.voucher.transaction.RecordId;
import app.voucher.transaction.ReportQuery;
import app.data.customer.CustomerProfile;
import app.topup.history.presenter.AgentSelectionAltHandler;
import app.topup.history.presenter.AgentSelectionHandler;
import app.topup.history.presenter.AgentSelectionRetryHandler;
import app.topup.history.presenter.SetNoInternetStateTask;
import app.topup.history.presenter.SuperPointPresenter;
import app.topup.history.presenter.TopUpHistoryView;
import app.topup.history.presenter.TransferAgentCloseListener;
import app.topup.history.presenter.TransferAgentRetryRunnable;
import app.topup.history.presenter.TransferClickListener;
import app.topup.history.presenter.TransferHistoryFilterFunction;
import app.topup.history.presenter.TransferHistoryTypeFunction;
import app.topup.history.presenter.TransferPresenter;
import app.topup.history.presenter.TransferRefreshListener;
import app.topup.history.presenter.TransferScrollLoadMoreListener;
import app.ui.adapter.SuperPointHistoryAdapter;
import app.voucher.dialog.DialogCloseListener;
import app.voucher.dialog.DialogDismissListener;
import app.voucher.dialog.HistoryTypeSelectionDialog;
import app.voucher.dialog.MonthPickerDialog;
import app.util.AppUtils;
import com.shashank.sony.fancytoastlib.FancyToast;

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

import unnamed.FilterDismissListener;

public final class TransferAgentActivity extends AppCompatActivity implements TopUpHistoryView, View.OnClickListener {
    /**
     * Date range for history requests. Empty means no range: showReferralInfo copies the dates
     * into the query only when both are non-empty, so one empty value drops the whole range.
     */
    public String startDate = "";
    public String endDate = "";
    /**
     * Passed to MonthPickerDialog in onClick. Inside this class it is only written through
     * setPageNumber.
     */
    public int pageNumber;
    /**
     * Inside this class it is only read and written through the static accessors.
     */
    public int filterMode;
    /**
     * Passed to MonthPickerDialog together with pageNumber when the month filter card is tapped.
     */
    public int filterIndex = 0;
    /**
     * Offset of the next history page. It is reset to 0 on each full reload in showReferralInfo.
     */
    public int offset;
    /**
     * Becomes true when a page after the first arrives empty, and false again when a later page
     * has items. showReferralInfo clears it on every full reload. The first page never sets it.
     */
    public boolean endReached;
    /**
     * Created anew each time a first page arrives, that is whenever listInitialized is false.
     * Later pages go into the same instance through addItems.
     */
    public SuperPointHistoryAdapter adapter;
    /**
     * Decides whether a delivered page builds the adapter (false) or is appended (true). It also
     * decides whether setLoading toggles the bottom progress bar. Setting it to false, as
     * showReferralInfo does, makes the next delivery replace the whole list.
     */
    public boolean listInitialized;
    /**
     * Chooses the history loader in showReferralInfo, the adapter mode, the heading set in
     * onCreate, and which dialog showItem opens. It starts at 0 unless the notify extra gives
     * another number.
     */
    public int notifyType = 0;
    /**
     * Page size sent as the filter limit: 10 on phones, raised to 20 in onCreate when
     * TabletChecker reports a tablet.
     */
    public int limit = 10;
    /**
     * Set alongside limit, 10 or 20. Inside this class it is read only through getPageLimit.
     */
    public int pageLimit = 10;
    /**
     * Maps a view id, boxed as Integer, to its View. It is created on first use by
     * _$_findCachedViewById and never cleared.
     */
    public HashMap viewCache;
    /**
     * Created in onCreate and cast to SuperPointPresenter wherever a request is made, so the
     * factory must return an object that is also a SuperPointPresenter or those casts throw
     * ClassCastException.
     */
    public TransferPresenter presenter;
    /**
     * Inside this class it is used only through the static accessors. showReferralInfo builds its
     * own ReportQuery and does not touch this field.
     */
    public ReportQuery historyRequest = new ReportQuery();
    /**
     * Only exposed through getTransactionRequest. It has no setter here.
     */
    public RecordId transactionRequest = new RecordId();
    /**
     * Inside this class it is only read and written through the static accessors.
     */
    public SearchRequest customerRequest = new SearchRequest();

    /**
     * Static accessors take the activity as their first argument and read or write one field
     * directly, with no checks or side effects.
     */
    public static final SearchRequest getCustomerRequest(TransferAgentActivity activity) {
        return activity.customerRequest;
    }

    public static final void setCustomerRequest(TransferAgentActivity activity, SearchRequest searchRequest) {
        activity.customerRequest = searchRequest;
    }

    public static final int getNotifyType(TransferAgentActivity activity) {
        return activity.notifyType;
    }

    public static final void setNotifyType(TransferAgentActivity activity, int i) {
        activity.notifyType = i;
    }

    public static final String getStartDate(TransferAgentActivity activity) {
        return activity.startDate;
    }

    public static final void setStartDate(TransferAgentActivity activity, String str) {
        activity.startDate = str;
    }

    public static final String getEndDate(TransferAgentActivity activity) {
        return activity.endDate;
    }

    public static final void setEndDate(TransferAgentActivity activity, String str) {
        activity.endDate = str;
    }

    /**
     * pageNumber has no getter here. Its only reader in this class is onClick, which hands it to
     * MonthPickerDialog.
     */
    public static final void setPageNumber(TransferAgentActivity activity, int i) {
        activity.pageNumber = i;
    }

    public static final int getFilterMode(TransferAgentActivity activity) {
        return activity.filterMode;
    }

    public static final void setFilterMode(TransferAgentActivity activity, int i) {
        activity.filterMode = i;
    }

    public static final void setFilterIndex(TransferAgentActivity activity, int i) {
        activity.filterIndex = i;
    }

    /**
     * Returns 10 or 20, depending on the tablet check made in onCreate. The value is stable only
     * after onCreate has run.
     */
    public static final int getLimit(TransferAgentActivity activity) {
        return activity.limit;
    }

    public static final int getPageLimit(TransferAgentActivity activity) {
        return activity.pageLimit;
    }

    /**
     * Offset of the next history page as kept by the caller. This class never advances it; it only
     * resets it to 0 before the first page request.
     */
    public static final int getOffset(TransferAgentActivity activity) {
        return activity.offset;
    }

    public static final void setOffset(TransferAgentActivity activity, int i) {
        activity.offset = i;
    }

    /**
     * True once a later page has come back empty, so a caller can stop requesting more pages until
     * the next full reload.
     */
    public static final boolean isEndReached(TransferAgentActivity activity) {
        return activity.endReached;
    }

    public static final void setEndReached(TransferAgentActivity activity, boolean z) {
        activity.endReached = z;
    }

    /**
     * Writing false here makes the next delivered page rebuild the adapter instead of appending to
     * it.
     */
    public static final void setListInitialized(TransferAgentActivity activity, boolean z) {
        activity.listInitialized = z;
    }

    public static final ReportQuery getHistoryRequest(TransferAgentActivity activity) {
        return activity.historyRequest;
    }

    public static final void setHistoryRequest(TransferAgentActivity activity, ReportQuery reportQuery) {
        activity.historyRequest = reportQuery;
    }

    public static final RecordId getTransactionRequest(TransferAgentActivity activity) {
        return activity.transactionRequest;
    }

    /**
     * Returns the instance created in onCreate, or null before onCreate or after
     * setPresenter(null).
     */
    public final TransferPresenter getPresenter() {
        return presenter;
    }

    public final void setPresenter(TransferPresenter transferPresenter) {
        presenter = transferPresenter;
    }

    /**
     * Builds the presenter, sets up the tabs and listeners, and starts the first data request. Any
     * failure is rethrown unchanged through sneakyThrow.
     */
    @Override
    public void onCreate(Bundle bundle) {
        // The whole setup sits in one try so that any throwable, checked or not, leaves onCreate
        // unchanged through sneakyThrow instead of being wrapped.
        try {
            super.onCreate(bundle);
            setContentView(R.layout.activity_transfer_agent);
            // The component's AppModule wraps this activity, and the presenter factory receives
            // that module after build, so the presenter's dependencies are tied to this activity
            // instance.
            AppComponent.Builder builder = AppComponent.builder();
            builder.appModule = new AppModule(this);
            this.presenter = TransferAgentPresenterFactory.create(((AppComponent) builder.build()).appModule);
            BasePresenter basePresenter = this.presenter;
            // attachView runs before start, so the presenter already has this view when start runs
            // and when the later load requests report back.
            basePresenter.attachView(this);
            BasePresenter basePresenter2 = this.presenter;
            basePresenter2.start();
            // Keeps the soft keyboard hidden when the screen opens, even though the transfer form
            // contains edit texts.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            ((Toolbar) _$_findCachedViewById(ViewIds.toolbarTransferAgent)).setNavigationOnClickListener(new TransferAgentCloseListener(this));
            // Tablets get 20 rows per page instead of 10. Both limit and pageLimit change
            // together.
            if (new TabletChecker().isTablet(this)) {
                this.limit = 20;
                this.pageLimit = 20;
            }
            // The stored language code, or "" when none was saved. The same key is read again in
            // showItem and showItemUpdate to pick the date layout.
            String string = getSharedPreferences("Solvarex", Context.MODE_PRIVATE).getString("Language", "");
            LanguageManager languageManager = new LanguageManager();
            if (string == null) {
                throw new NullPointerException();
            }
            // Applied before any strings are read below, so the headings and toasts loaded later
            // use the chosen locale.
            languageManager.setAppLocale(this, string);
            // With a notify extra the screen opens on the history tab. This repeats the state that
            // onClick sets for the history button: history button disabled, transfer form hidden,
            // history panel shown.
            if (getIntent().hasExtra("notify")) {
                Button button = (Button) _$_findCachedViewById(ViewIds.buttonHistoryTransfer);
                button.setEnabled(false);
                Button button2 = (Button) _$_findCachedViewById(ViewIds.buttonTransfer);
                button2.setEnabled(true);
                ConstraintLayout constraintLayout = (ConstraintLayout) _$_findCachedViewById(ViewIds.constraintTransferAgent);
                constraintLayout.setVisibility(View.GONE);
                ConstraintLayout constraintLayout2 = (ConstraintLayout) _$_findCachedViewById(ViewIds.constraintHistoryAgent);
                constraintLayout2.setVisibility(View.VISIBLE);
                Button button3 = (Button) _$_findCachedViewById(ViewIds.buttonHistoryTransfer);
                // Same pair of backgrounds that onClick gives when history is selected: the line2
                // drawable on the history button and the plain one on the transfer button.
                button3.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_orange_full_rad100_elev50_line2));
                Button button4 = (Button) _$_findCachedViewById(ViewIds.buttonTransfer);
                button4.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_orange_full_rad100_elev50));
                String stringExtra = getIntent().getStringExtra("notify");
                if (stringExtra == null) {
                    throw new NullPointerException();
                }
                // The notify extra must be a decimal integer string, or parseInt throws and
                // sneakyThrow carries the exception out of onCreate. Only 0, 1 and 2 set a heading
                // below and select a loader in showReferralInfo. Any other number leaves the
                // heading unchanged and loads no history.
                this.notifyType = Integer.parseInt(stringExtra);
                // The extra is read a second time and matched as text. For "0", "1" or "2" this
                // agrees with the number parsed just above, and it picks the heading shown over
                // the history list.
                String stringExtra2 = getIntent().getStringExtra("notify");
                if (stringExtra2 != null) {
                    TextView textView;
                    switch (stringExtra2) {
                        case "0":
                            textView = (TextView) _$_findCachedViewById(ViewIds.textViewMonthHistoryType);
                            textView.setText(getResources().getString(R.string.text_top_up_by_admin));
                            break;
                        case "1":
                            textView = (TextView) _$_findCachedViewById(ViewIds.textViewMonthHistoryType);
                            textView.setText(getResources().getString(R.string.text_top_up_by_agent));
                            break;
                        case "2":
                            textView = (TextView) _$_findCachedViewById(ViewIds.textViewMonthHistoryType);
                            textView.setText(getResources().getString(R.string.text_transfer));
                            break;
                        default:
                            break;
                    }
                }
            }
            CountryCodePicker countryCodePicker = (CountryCodePicker) _$_findCachedViewById(ViewIds.countryCodePickerPhoneNumberTransfer);
            countryCodePicker.getCcpDialogShowTitle();
            // The picker's default country follows the language: "in" gives ID, and any other
            // value, including "" and "en", gives MY.
            if (Objects.equals(string, "in")) {
                ((CountryCodePicker) _$_findCachedViewById(ViewIds.countryCodePickerPhoneNumberTransfer)).setCountryForNameCode("ID");
            } else {
                ((CountryCodePicker) _$_findCachedViewById(ViewIds.countryCodePickerPhoneNumberTransfer)).setCountryForNameCode("MY");
            }
            Gson gson = new Gson();
            String string2 = getSharedPreferences("Solvarex", Context.MODE_PRIVATE).getString("DataUser", "");
            if (string2 == null) {
                throw new NullPointerException();
            }
            // The stored profile is decrypted with ANDROID_ID as the second argument.
            // showBalance reads it again the same way.
            String string3 = Settings.Secure.getString(getContentResolver(), "android_id");
            CustomerProfile myProfile = gson.fromJson(CryptoUtil.decrypt(string2, string3), CustomerProfile.class);
            // The tier request carries only the customer id taken from the decrypted profile.
            SearchRequest historySp = new SearchRequest();
            historySp.setId(myProfile.getId());
            // When online, the overlay is shown and the transfer form hidden before the tier
            // request. showReferralInfo then starts the first history load.
            if (new NetworkChecker().isConnected(this)) {
                AppUtils.setStatusBarColor(getWindow(), "window", this, R.color.colorBlackProgress);
                AppUtils.setVisibility(this, ViewIds.progressBarOpenHistoryTransfer, "progressBarOpenHistoryTransfer", View.VISIBLE);
                AppUtils.setVisibility(this, ViewIds.includeTransfer, "includeTransfer", View.GONE);
                ((SuperPointPresenter) this.presenter).loadCustomerTier(this, historySp);
            } else {
                // Offline, the retry task is posted with zero delay on the current thread's
                // looper. It runs after onCreate returns, once the views are in place, instead of
                // inside onCreate.
                new Handler().postDelayed(new TransferAgentRetryRunnable(this, historySp), 0L);
            }
            ((NestedScrollView) _$_findCachedViewById(ViewIds.nestedScrollViewHistoryTransfer)).setOnScrollChangeListener(new TransferScrollLoadMoreListener(this));
            ((SwipeRefreshLayout) _$_findCachedViewById(ViewIds.swipeRefreshLayoutHistoryTransfer)).setOnRefreshListener(new TransferRefreshListener(this, myProfile));
            // The connection retry button has its own listener. Every other button and card is
            // routed to onClick, which tells them apart by comparing the view.
            TransferClickListener transferClickListener = new TransferClickListener(this);
            ((Button) _$_findCachedViewById(ViewIds.buttonRefreshConnection)).setOnClickListener(transferClickListener);
            ((Button) _$_findCachedViewById(ViewIds.buttonTransfer)).setOnClickListener(this);
            ((Button) _$_findCachedViewById(ViewIds.buttonHistoryTransfer)).setOnClickListener(this);
            ((CardView) _$_findCachedViewById(ViewIds.cardViewFilterHistoryTransfer)).setOnClickListener(this);
            ((CardView) _$_findCachedViewById(ViewIds.cardViewFilterTypeHistoryTransfer)).setOnClickListener(this);
            ((Button) _$_findCachedViewById(ViewIds.buttonNextTransferSuperPoint)).setOnClickListener(this);
        } catch (Throwable throwable) {
            // Rethrows the caught throwable itself. The throw keyword is only there so the
            // compiler treats the catch block as ending.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    @SuppressLint("HardwareIds")
    public void showBalance(CustomerCheckResponse customerCheckResponse) {
        try {
            Gson gson = new Gson();
            String string = getSharedPreferences("Solvarex", Context.MODE_PRIVATE).getString("DataUser", "");
            if (string == null) {
                throw new NullPointerException();
            }
            String string2 = Settings.Secure.getString(getContentResolver(), "android_id");
            CustomerProfile myProfile = gson.fromJson(CryptoUtil.decrypt(string, string2), CustomerProfile.class);
            Account account = customerCheckResponse.getCustomer();
            // The own-id check comes first, so a found id that equals the user's id is rejected
            // even before the empty check.
            if (account == null) {
                throw new NullPointerException();
            } else if (!Objects.equals(account.getId(), myProfile.getId())) {
                Account account2 = customerCheckResponse.getCustomer();
                if (account2 == null) {
                    throw new NullPointerException();
                }
                CharSequence id = account2.getId();
                if (id == null) {
                    throw new NullPointerException();
                }
                if (id.length() != 0) {
                    ((CountryCodePicker) _$_findCachedViewById(ViewIds.countryCodePickerPhoneNumberTransfer))
                            .registerCarrierNumberEditText((EditText) _$_findCachedViewById(ViewIds.editTextPhoneNumberTransfer));
                    Intent intent = new Intent(this, DetailTransferAgentActivity.class);
                    CountryCodePicker countryCodePicker3 = (CountryCodePicker) _$_findCachedViewById(ViewIds.countryCodePickerPhoneNumberTransfer);
                    Intent putExtra = intent.putExtra("phoneNumber", countryCodePicker3.getFullNumber());
                    EditText editText2 = (EditText) _$_findCachedViewById(ViewIds.editTextAmountTransfer);
                    // The amount is passed as the raw field text, with no parsing or validation at
                    // this point.
                    startActivity(putExtra.putExtra("amount", editText2.getText().toString()));
                    return;
                }
                FancyToast.makeText(this, getResources().getString(R.string.text_user_not_found), FancyToast.LENGTH_LONG, FancyToast.INFO, false).show();
            } else {
                FancyToast.makeText(this, getResources().getString(R.string.text_you_cannot_transfer_to_yourself), FancyToast.LENGTH_LONG, FancyToast.INFO, false).show();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void showMessage(String str) {
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) _$_findCachedViewById(ViewIds.swipeRefreshLayoutHistoryTransfer);
        swipeRefreshLayout.setRefreshing(false);
        View progressBar = _$_findCachedViewById(ViewIds.progressBarOpenHistoryTransfer);
        progressBar.setVisibility(View.GONE);
        int i = FancyToast.ERROR;
        String str2 = str;
        // One fixed English message is swapped for its localized resource and shown as a warning.
        // Any other text is shown unchanged as an error.
        if (Objects.equals(str2, "Oops, Something went wrong, Please try again later")) {
            str2 = AppUtils.getString(this, R.string.text_oops_something_went_wrong_please_try_again_later);
            i = FancyToast.WARNING;
        }
        FancyToast.makeText(this, str2, 1, i, false).show();
    }

    @Override
    public void appendHistory(List<TopUpTransaction> list) {
        boolean z = false;
        // Loading indicators are cleared first, whatever the page holds.
        AppUtils.setVisibility(this, ViewIds.progressBarOpenHistoryTransfer, "progressBarOpenHistoryTransfer", View.GONE);
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) _$_findCachedViewById(ViewIds.swipeRefreshLayoutHistoryTransfer);
        swipeRefreshLayout.setRefreshing(false);
        if (!this.listInitialized) {
            // On the first page the list panel and the empty-state group are shown alternately:
            // rows show the list, no rows show the empty group.
            if (!list.isEmpty()) {
                ConstraintLayout constraintLayout = (ConstraintLayout) _$_findCachedViewById(ViewIds.constraintLayoutHistoryTransfer);
                constraintLayout.setVisibility(View.VISIBLE);
                Group group = (Group) _$_findCachedViewById(ViewIds.groupHistoryTransfer);
                group.setVisibility(View.GONE);
            } else {
                ConstraintLayout constraintLayout2 = (ConstraintLayout) _$_findCachedViewById(ViewIds.constraintLayoutHistoryTransfer);
                constraintLayout2.setVisibility(View.GONE);
                Group group2 = (Group) _$_findCachedViewById(ViewIds.groupHistoryTransfer);
                group2.setVisibility(View.VISIBLE);
            }
            // The adapter keeps the delivered list, cast to ArrayList, together with the current
            // notifyType. Item taps go to AgentSelectionAltHandler.
            this.adapter = new SuperPointHistoryAdapter(this, (ArrayList) list, this.notifyType, new AgentSelectionAltHandler(this));
            RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(ViewIds.recyclerViewHistoryTransfer);
            // Nested scrolling is off, so the outer NestedScrollView does the scrolling and its
            // scroll listener can detect the bottom.
            recyclerView.setNestedScrollingEnabled(false);
            RecyclerView recyclerView2 = (RecyclerView) _$_findCachedViewById(ViewIds.recyclerViewHistoryTransfer);
            if (recyclerView2 != null) {
                // Orientation 1 is LinearLayoutManager.VERTICAL, not reversed. The null checks
                // skip setup if the layout has no such RecyclerView.
                recyclerView2.setLayoutManager(new LinearLayoutManager(this, 1, false));
            }
            RecyclerView recyclerView3 = (RecyclerView) _$_findCachedViewById(ViewIds.recyclerViewHistoryTransfer);
            if (recyclerView3 != null) {
                recyclerView3.setAdapter(this.adapter);
            }
            // Marked initialized only after the adapter is attached. Until then every delivery
            // counts as a first page.
            this.adapter.notifyDataSetChanged();
            this.listInitialized = true;
        } else {
            if (list.isEmpty()) {
                z = true;
            } else {
                // Non-empty later pages are added to the existing adapter, and endReached stays
                // false.
                this.adapter.addItems((ArrayList) list);
            }
            this.endReached = z;
        }
    }

    @Override
    public void showReferralInfo(ReferralInfo referralInfo) {
        View progressBar = _$_findCachedViewById(ViewIds.progressBarOpenHistoryTransfer);
        progressBar.setVisibility(View.GONE);
        StringBuilder sb = new StringBuilder();
        // Groups digits in threes and keeps up to three fraction digits, using the default
        // locale's separators. For example 1234567.5 becomes 1,234,567.5 and 1234.56789 becomes
        // 1,234.568. A balance that is not a number makes parseDouble throw.
        DecimalFormat decimalFormat = new DecimalFormat("###,###,###,###.###");
        ReferralInfo.CustomerData customerData = referralInfo.getCustomerData();
        if (customerData == null) {
            throw new NullPointerException();
        }
        String creditBalance = customerData.getCreditBalance();
        if (creditBalance == null) {
            throw new NullPointerException();
        }
        String sb2 = sb.append(decimalFormat.format(Double.parseDouble(creditBalance))).append(" SP").toString();
        TextView textView = (TextView) _$_findCachedViewById(ViewIds.textViewSuperPoints);
        textView.setText(sb2);
        // Paging state is reset before the request, so the next delivered page builds a new
        // adapter instead of appending to the old list.
        this.listInitialized = false;
        this.endReached = false;
        this.offset = 0;
        ReportQuery reportQuery = new ReportQuery();
        if (this.startDate.length() > 0 && this.endDate.length() > 0) {
            reportQuery.setStartDate(this.startDate);
            reportQuery.setEndDate(this.endDate);
        }
        // The first page always starts at offset 0 with the current page size (10 or 20), in
        // descending order.
        SearchFilter backDated = new SearchFilter();
        backDated.setLimit(this.limit);
        backDated.setOffset(this.offset);
        backDated.setDir("DESC");
        reportQuery.setFilter(backDated);
        if (NetworkChecker.create().isConnected(this)) {
            // The overlay is shown and the transfer form hidden while the history request is
            // pending. The history callbacks hide the overlay again.
            AppUtils.setStatusBarColor(getWindow(), "window", this, R.color.colorBlackProgress);
            AppUtils.setVisibility(this, ViewIds.progressBarOpenHistoryTransfer, "progressBarOpenHistoryTransfer", View.VISIBLE);
            AppUtils.setVisibility(this, ViewIds.includeTransfer, "includeTransfer", View.GONE);
            // 0 loads top-ups by admin, 1 loads customer history and 2 loads agent history. Any
            // other value sends no request, and the overlay stays visible until something else
            // hides it.
            int i = this.notifyType;
            if (i != 0) {
                if (i != 1) {
                    if (i == 2) {
                        ((SuperPointPresenter) this.presenter).loadAgentHistory(this, reportQuery);
                    }
                } else {
                    ((SuperPointPresenter) this.presenter).loadCustomerHistory(this, reportQuery);
                }
            } else {
                ((SuperPointPresenter) this.presenter).loadTopUpHistoryByAdmin(this, reportQuery);
            }
        } else {
            // Offline, the no-internet state is applied through a posted task, after the current
            // call returns.
            new Handler().postDelayed(new SetNoInternetStateTask(this), 0L);
        }
    }

    @Override
    public void showMoreHistory(List<TopUpTransaction> list) {
        boolean z = false;
        AppUtils.setVisibility(this, ViewIds.progressBarOpenHistoryTransfer, "progressBarOpenHistoryTransfer", View.GONE);
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) _$_findCachedViewById(ViewIds.swipeRefreshLayoutHistoryTransfer);
        swipeRefreshLayout.setRefreshing(false);
        if (!this.listInitialized) {
            if (!list.isEmpty()) {
                ConstraintLayout constraintLayout = (ConstraintLayout) _$_findCachedViewById(ViewIds.constraintLayoutHistoryTransfer);
                constraintLayout.setVisibility(View.VISIBLE);
                Group group = (Group) _$_findCachedViewById(ViewIds.groupHistoryTransfer);
                group.setVisibility(View.GONE);
            } else {
                ConstraintLayout constraintLayout2 = (ConstraintLayout) _$_findCachedViewById(ViewIds.constraintLayoutHistoryTransfer);
                constraintLayout2.setVisibility(View.GONE);
                Group group2 = (Group) _$_findCachedViewById(ViewIds.groupHistoryTransfer);
                group2.setVisibility(View.VISIBLE);
            }
            // Identical to appendHistory except for the selection handler given to the adapter.
            // The list must be an ArrayList.
            this.adapter = new SuperPointHistoryAdapter(this, (ArrayList) list, this.notifyType, new AgentSelectionRetryHandler(this));
            RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(ViewIds.recyclerViewHistoryTransfer);
            recyclerView.setNestedScrollingEnabled(false);
            RecyclerView recyclerView2 = (RecyclerView) _$_findCachedViewById(ViewIds.recyclerViewHistoryTransfer);
            if (recyclerView2 != null) {
                recyclerView2.setLayoutManager(new LinearLayoutManager(this, 1, false));
            }
            RecyclerView recyclerView3 = (RecyclerView) _$_findCachedViewById(ViewIds.recyclerViewHistoryTransfer);
            if (recyclerView3 != null) {
                recyclerView3.setAdapter(this.adapter);
            }
            this.adapter.notifyDataSetChanged();
            this.listInitialized = true;
        } else {
            // For example, after the first page, 10 new rows are appended with endReached false. A
            // later empty page leaves the list as it is and sets endReached true.
            if (list.isEmpty()) {
                z = true;
            } else {
                this.adapter.addItems((ArrayList) list);
            }
            this.endReached = z;
        }
    }

    @Override
    public void showHistory(List<TopUpTransaction> list) {
        boolean z = false;
        AppUtils.setVisibility(this, ViewIds.progressBarOpenHistoryTransfer, "progressBarOpenHistoryTransfer", View.GONE);
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) _$_findCachedViewById(ViewIds.swipeRefreshLayoutHistoryTransfer);
        swipeRefreshLayout.setRefreshing(false);
        if (!this.listInitialized) {
            if (!list.isEmpty()) {
                ConstraintLayout constraintLayout = (ConstraintLayout) _$_findCachedViewById(ViewIds.constraintLayoutHistoryTransfer);
                constraintLayout.setVisibility(View.VISIBLE);
                Group group = (Group) _$_findCachedViewById(ViewIds.groupHistoryTransfer);
                group.setVisibility(View.GONE);
            } else {
                ConstraintLayout constraintLayout2 = (ConstraintLayout) _$_findCachedViewById(ViewIds.constraintLayoutHistoryTransfer);
                constraintLayout2.setVisibility(View.GONE);
                Group group2 = (Group) _$_findCachedViewById(ViewIds.groupHistoryTransfer);
                group2.setVisibility(View.VISIBLE);
            }
            // The adapter mode follows notifyType at the time the first page arrives. Changing
            // notifyType later does not affect this adapter until the next rebuild.
            this.adapter = new SuperPointHistoryAdapter(this, (ArrayList) list, this.notifyType, new AgentSelectionHandler(this));
            RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(ViewIds.recyclerViewHistoryTransfer);
            recyclerView.setNestedScrollingEnabled(false);
            RecyclerView recyclerView2 = (RecyclerView) _$_findCachedViewById(ViewIds.recyclerViewHistoryTransfer);
            if (recyclerView2 != null) {
                recyclerView2.setLayoutManager(new LinearLayoutManager(this, 1, false));
            }
            RecyclerView recyclerView3 = (RecyclerView) _$_findCachedViewById(ViewIds.recyclerViewHistoryTransfer);
            if (recyclerView3 != null) {
                recyclerView3.setAdapter(this.adapter);
            }
            this.adapter.notifyDataSetChanged();
            this.listInitialized = true;
        } else {
            if (list.isEmpty()) {
                z = true;
            } else {
                this.adapter.addItems((ArrayList) list);
            }
            // endReached is written only for pages after the first. An empty first page leaves it
            // as showReferralInfo set it, which is false.
            this.endReached = z;
        }
    }

    @Override
    public void showItem(TopUpTransaction topUpTransaction) {
        AppUtils.setVisibility(this, ViewIds.progressBarOpenHistoryTransfer, "progressBarOpenHistoryTransfer", View.GONE);
        int i = this.notifyType;
        if (i != 1) {
            if (i == 2) {
                Dialog dialog = new Dialog(Objects.requireNonNull(this));
                // Feature 1 is Window.FEATURE_NO_TITLE. It has to be requested before
                // setContentView, which is why it comes first.
                dialog.requestWindowFeature(1);
                Window window = dialog.getWindow();
                if (window == null) {
                    throw new NullPointerException();
                }
                AppUtils.setWindowBackground(0, window);
                dialog.setContentView(R.layout.dialog_detail_history_transfer);
                // The dialog is shown before its fields are filled. The views are found on the
                // dialog itself, not through the activity's view cache.
                dialog.show();
                DecimalFormat decimalFormat = new DecimalFormat("###,###,###,###.###");
                // The language code picks the date layout below: "en", "in", or a numeric fallback
                // for anything else, including "".
                String string = getSharedPreferences("Solvarex", Context.MODE_PRIVATE).getString("Language", "");
                StringBuilder sb = new StringBuilder();
                String spTopUp = topUpTransaction.getSpTopUp();
                // A transaction without spTopUp shows "-" in place of the amount.
                String sb2 = sb.append(spTopUp != null ? decimalFormat.format(Double.parseDouble(spTopUp)) : "-").append(" SP").toString();
                TextView textView = (TextView) dialog.findViewById(ViewIds.textViewSuperPointsHistoryTransferDialog);
                textView.setText(sb2);
                TextView textView2 = (TextView) dialog.findViewById(ViewIds.textViewTransactionIdHistoryTransferDialog);
                textView2.setText(topUpTransaction.getId());
                Calendar calender = Calendar.getInstance();
                // The outer try covers parsing and formatting. If any step fails, the catch
                // repeats the work using only the first 19 characters, with no zone.
                try {
                    Date date;
                    try {
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.getDefault());
                        String createdAt = topUpTransaction.getCreatedAt();
                        if (createdAt == null) {
                            throw new NullPointerException();
                        }
                        date = simpleDateFormat.parse(createdAt);
                    } catch (Exception e) {
                        // Retry with only the date-time part and the zone offset, dropping anything between them
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.getDefault());
                        String createdAt = topUpTransaction.getCreatedAt();
                        if (createdAt == null) {
                            throw new NullPointerException();
                        }
                        // A 29-character value with a three-digit fraction becomes its first 19
                        // characters plus its last 6, so the dot and fraction are dropped. A value
                        // shorter than 19 characters fails here as well, and then again in the
                        // outer catch, so the exception leaves the method.
                        date = simpleDateFormat.parse(createdAt.substring(0, 19) + createdAt.substring(createdAt.length() - 6, createdAt.length()));
                    }
                    calender.setTime(date);
                    // Field 7 is Calendar.DAY_OF_WEEK, passed as text "1" to "7" with Sunday as 1.
                    // The month is passed as two digits, "01" to "12".
                    String dayName = DateNameFormatter.create().getDayName(String.valueOf(calender.get(7)), this);
                    DateNameFormatter instance = DateNameFormatter.create();
                    String format2 = new SimpleDateFormat("MM", Locale.getDefault()).format(date);
                    String monthName = instance.getMonthName(format2, this);
                    TextView textView3 = (TextView) dialog.findViewById(ViewIds.textViewDateHistoryTransferDialog);
                    String textDate;
                    // English gives "day month dd, yyyy HH:mm:ss offset". Indonesian gives "day,
                    // dd month yyyy, HH:mm:ss offset". Other codes give "yyyy/MM/dd, HH:mm:ss
                    // offset". The time is formatted in the device's default time zone, not in the
                    // offset the value carried.
                    if ("en".equals(string)) {
                        StringBuilder sb3 = new StringBuilder();
                        sb3.append(dayName);
                        sb3.append(' ');
                        sb3.append(monthName);
                        sb3.append(' ');
                        sb3.append(new SimpleDateFormat("dd", Locale.getDefault()).format(date));
                        sb3.append(", ");
                        textDate = sb3.append(new SimpleDateFormat("yyyy HH:mm:ss ZZZZZ", Locale.getDefault()).format(date)).toString();
                    } else if ("in".equals(string)) {
                        StringBuilder sb3 = new StringBuilder();
                        sb3.append(dayName);
                        sb3.append(", ");
                        sb3.append(new SimpleDateFormat("dd", Locale.getDefault()).format(date));
                        sb3.append(' ');
                        sb3.append(monthName);
                        sb3.append(' ');
                        textDate = sb3.append(new SimpleDateFormat("yyyy, HH:mm:ss ZZZZZ", Locale.getDefault()).format(date)).toString();
                    } else {
                        textDate = new SimpleDateFormat("yyyy/MM/dd, HH:mm:ss ZZZZZ", Locale.getDefault()).format(date);
                    }
                    textView3.setText(textDate);
                } catch (Exception e2) {
                    e2.printStackTrace();
                    SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
                    String createdAt2 = topUpTransaction.getCreatedAt();
                    if (createdAt2 == null) {
                        throw new NullPointerException();
                    }
                    Date parse = simpleDateFormat2.parse(createdAt2.substring(0, 19), new ParsePosition(0));
                    if (parse == null) {
                        throw new NullPointerException();
                    }
                    calender.setTime(parse);
                    String dayName2 = DateNameFormatter.create().getDayName(String.valueOf(calender.get(7)), this);
                    DateNameFormatter instance2 = DateNameFormatter.create();
                    String format3 = new SimpleDateFormat("MM", Locale.getDefault()).format(parse);
                    String monthName2 = instance2.getMonthName(format3, this);
                    TextView textView4 = (TextView) dialog.findViewById(ViewIds.textViewDateHistoryTransferDialog);
                    String textDate2;
                    // The texts built here have the same shape as the ones above, without the
                    // offset, because no zone was parsed.
                    if ("en".equals(string)) {
                        StringBuilder sb4 = new StringBuilder();
                        sb4.append(dayName2);
                        sb4.append(' ');
                        sb4.append(monthName2);
                        sb4.append(' ');
                        sb4.append(new SimpleDateFormat("dd", Locale.getDefault()).format(parse));
                        sb4.append(", ");
                        textDate2 = AppUtils.appendFormatted(new SimpleDateFormat("yyyy HH:mm:ss", Locale.getDefault()), parse, sb4);
                    } else if ("in".equals(string)) {
                        StringBuilder sb4 = AppUtils.newBuilder(dayName2, ", ");
                        sb4.append(new SimpleDateFormat("dd", Locale.getDefault()).format(parse));
                        sb4.append(' ');
                        sb4.append(monthName2);
                        sb4.append(' ');
                        textDate2 = AppUtils.appendFormatted(new SimpleDateFormat("yyyy, HH:mm:ss", Locale.getDefault()), parse, sb4);
                    } else {
                        textDate2 = new SimpleDateFormat("yyyy/MM/dd, HH:mm:ss", Locale.getDefault()).format(parse);
                    }
                    textView4.setText(textDate2);
                }
                TextView textView5 = (TextView) dialog.findViewById(ViewIds.textViewStatusHistoryTransferDialog);
                textView5.setText(topUpTransaction.getStatusMessage());
                Integer status = topUpTransaction.getStatus();
                TextView textView6;
                int color;
                // Status 0 is shown in green. A null or any other status is shown in red. The text
                // itself is the server's status message.
                if (status == null || status.intValue() != 0) {
                    textView6 = (TextView) dialog.findViewById(ViewIds.textViewStatusHistoryTransferDialog);
                    color = R.color.colorRed;
                } else {
                    textView6 = (TextView) dialog.findViewById(ViewIds.textViewStatusHistoryTransferDialog);
                    color = R.color.colorGreen;
                }
                textView6.setTextColor(ContextCompat.getColor(this, color));
                StringBuilder sb5 = new StringBuilder();
                // The transfer dialog needs a customer object, or it throws. A null first or last
                // name is appended as the text "null" by StringBuilder.
                TopUpTransaction.TopUpCustomer customer = topUpTransaction.getCustomer();
                if (customer == null) {
                    throw new NullPointerException();
                }
                sb5.append(customer.getFirstName());
                sb5.append(' ');
                TopUpTransaction.TopUpCustomer customer2 = topUpTransaction.getCustomer();
                if (customer2 == null) {
                    throw new NullPointerException();
                }
                sb5.append(customer2.getLastName());
                String sb6 = sb5.toString();
                TextView textView7 = (TextView) dialog.findViewById(ViewIds.textViewTransferToNameHistoryTransferDialog);
                textView7.setText(sb6);
                StringBuilder sb7 = new StringBuilder();
                sb7.append('(');
                TopUpTransaction.TopUpCustomer customer3 = topUpTransaction.getCustomer();
                if (customer3 == null) {
                    throw new NullPointerException();
                }
                sb7.append(customer3.getPhoneNumber());
                sb7.append(')');
                String sb8 = sb7.toString();
                TextView textView8 = (TextView) dialog.findViewById(ViewIds.textViewTransferToPhoneNumberHistoryTransferDialog);
                textView8.setText(sb8);
                ((Button) dialog.findViewById(ViewIds.bottomCloseHistoryTransferDialog)).setOnClickListener(new DialogCloseListener(dialog));
            }
        } else {
            // Reached only when notifyType is 1. It fills the top-up layout with amount, id, date
            // and status the same way as the transfer dialog.
            Dialog dialog2 = new Dialog(Objects.requireNonNull(this));
            dialog2.requestWindowFeature(1);
            Window window2 = dialog2.getWindow();
            if (window2 == null) {
                throw new NullPointerException();
            }
            AppUtils.setWindowBackground(0, window2);
            dialog2.setContentView(R.layout.dialog_detail_history_top_up);
            dialog2.show();
            DecimalFormat decimalFormat2 = new DecimalFormat("###,###,###,###.###");
            String string2 = getSharedPreferences("Solvarex", Context.MODE_PRIVATE).getString("Language", "");
            StringBuilder sb12 = new StringBuilder();
            String spTopUp2 = topUpTransaction.getSpTopUp();
            // Same formatting as the transfer dialog, with "-" for a missing spTopUp.
            String sb13 = sb12.append(spTopUp2 != null ? decimalFormat2.format(Double.parseDouble(spTopUp2)) : "-").append(" SP").toString();
            TextView textView11 = (TextView) dialog2.findViewById(ViewIds.textViewSuperPointsHistoryTopUpDialog);
            textView11.setText(sb13);
            TextView textView12 = (TextView) dialog2.findViewById(ViewIds.textViewTransactionIdHistoryTopUpDialog);
            textView12.setText(topUpTransaction.getId());
            // Same two-stage parse as the transfer dialog: full text with offset first, then first
            // 19 plus last 6 characters, then the outer fallback without zone.
            Calendar calender2 = Calendar.getInstance();
            try {
                Date date;
                try {
                    SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.getDefault());
                    String createdAt3 = topUpTransaction.getCreatedAt();
                    if (createdAt3 == null) {
                        throw new NullPointerException();
                    }
                    date = simpleDateFormat3.parse(createdAt3);
                } catch (Exception e) {
                    // Retry with only the date-time part and the zone offset, dropping anything between them
                    SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.getDefault());
                    String createdAt3 = topUpTransaction.getCreatedAt();
                    if (createdAt3 == null) {
                        throw new NullPointerException();
                    }
                    date = simpleDateFormat3.parse(createdAt3.substring(0, 19) + createdAt3.substring(createdAt3.length() - 6, createdAt3.length()));
                }
                calender2.setTime(date);
                String dayName3 = DateNameFormatter.create().getDayName(String.valueOf(calender2.get(7)), this);
                DateNameFormatter instance3 = DateNameFormatter.create();
                String format6 = new SimpleDateFormat("MM", Locale.getDefault()).format(date);
                String monthName3 = instance3.getMonthName(format6, this);
                TextView textView13 = (TextView) dialog2.findViewById(ViewIds.textViewDateHistoryTopUpDialog);
                String textTime;
                // English, Indonesian and numeric layouts, formatted in the device's default time
                // zone as in the transfer dialog.
                if ("en".equals(string2)) {
                    StringBuilder sb14 = new StringBuilder();
                    sb14.append(dayName3);
                    sb14.append(' ');
                    sb14.append(monthName3);
                    sb14.append(' ');
                    sb14.append(new SimpleDateFormat("dd", Locale.getDefault()).format(date));
                    sb14.append(", ");
                    textTime = sb14.append(new SimpleDateFormat("yyyy HH:mm:ss ZZZZZ", Locale.getDefault()).format(date)).toString();
                } else if ("in".equals(string2)) {
                    StringBuilder sb14 = new StringBuilder();
                    sb14.append(dayName3);
                    sb14.append(", ");
                    sb14.append(new SimpleDateFormat("dd", Locale.getDefault()).format(date));
                    sb14.append(' ');
                    sb14.append(monthName3);
                    sb14.append(' ');
                    textTime = sb14.append(new SimpleDateFormat("yyyy, HH:mm:ss ZZZZZ", Locale.getDefault()).format(date)).toString();
                } else {
                    textTime = new SimpleDateFormat("yyyy/MM/dd, HH:mm:ss ZZZZZ", Locale.getDefault()).format(date);
                }
                textView13.setText(textTime);
            } catch (Exception e2) {
                // Fallback without offset: the first 19 characters are parsed as local time, and a
                // null parse throws.
                e2.printStackTrace();
                SimpleDateFormat simpleDateFormat4 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
                String createdAt4 = topUpTransaction.getCreatedAt();
                if (createdAt4 == null) {
                    throw new NullPointerException();
                }
                Date parse2 = simpleDateFormat4.parse(createdAt4.substring(0, 19), new ParsePosition(0));
                if (parse2 == null) {
                    throw new NullPointerException();
                }
                calender2.setTime(parse2);
                String dayName4 = DateNameFormatter.create().getDayName(String.valueOf(calender2.get(7)), this);
                DateNameFormatter instance4 = DateNameFormatter.create();
                String format7 = new SimpleDateFormat("MM", Locale.getDefault()).format(parse2);
                String monthName4 = instance4.getMonthName(format7, this);
                TextView textView14 = (TextView) dialog2.findViewById(ViewIds.textViewDateHistoryTopUpDialog);
                String textTime2;
                if ("en".equals(string2)) {
                    StringBuilder sb15 = new StringBuilder();
                    sb15.append(dayName4);
                    sb15.append(' ');
                    sb15.append(monthName4);
                    sb15.append(' ');
                    sb15.append(new SimpleDateFormat("dd", Locale.getDefault()).format(parse2));
                    sb15.append(", ");
                    textTime2 = AppUtils.appendFormatted(new SimpleDateFormat("yyyy HH:mm:ss", Locale.getDefault()), parse2, sb15);
                } else if ("in".equals(string2)) {
                    StringBuilder sb15 = AppUtils.newBuilder(dayName4, ", ");
                    sb15.append(new SimpleDateFormat("dd", Locale.getDefault()).format(parse2));
                    sb15.append(' ');
                    sb15.append(monthName4);
                    sb15.append(' ');
                    textTime2 = AppUtils.appendFormatted(new SimpleDateFormat("yyyy, HH:mm:ss", Locale.getDefault()), parse2, sb15);
                } else {
                    textTime2 = new SimpleDateFormat("yyyy/MM/dd, HH:mm:ss", Locale.getDefault()).format(parse2);
                }
                textView14.setText(textTime2);
            }
            TextView textView15 = (TextView) dialog2.findViewById(ViewIds.textViewStatusHistoryTopUpDialog);
            textView15.setText(topUpTransaction.getStatusMessage());
            Integer status2 = topUpTransaction.getStatus();
            TextView textView16;
            int color2;
            // Green only for status 0. Null or any other status is red.
            if (status2 == null || status2.intValue() != 0) {
                textView16 = (TextView) dialog2.findViewById(ViewIds.textViewStatusHistoryTopUpDialog);
                color2 = R.color.colorRed;
            } else {
                textView16 = (TextView) dialog2.findViewById(ViewIds.textViewStatusHistoryTopUpDialog);
                color2 = R.color.colorGreen;
            }
            textView16.setTextColor(ContextCompat.getColor(this, color2));
            // The "top up by" label is built from the agent's first and last name. A missing agent
            // object throws NullPointerException.
            String str3;
            if (i != 0) {
                StringBuilder sb16 = new StringBuilder();
                TopUpTransaction.TopUpAgent agent = topUpTransaction.getAgent();
                if (agent == null) {
                    throw new NullPointerException();
                }
                sb16.append(agent.getFirstName());
                sb16.append(' ');
                TopUpTransaction.TopUpAgent agent2 = topUpTransaction.getAgent();
                if (agent2 == null) {
                    throw new NullPointerException();
                }
                sb16.append(agent2.getLastName());
                str3 = sb16.toString();
            } else {
                str3 = "Admin";
            }
            TextView textView17 = (TextView) dialog2.findViewById(ViewIds.textViewTopUpByHistoryTopUpDialog);
            textView17.setText(str3);
            ((Button) dialog2.findViewById(ViewIds.bottomCloseHistoryTopUpDialog)).setOnClickListener(new DialogDismissListener(dialog2));
        }
    }

    @Override
    public void showItemUpdate(TopUpTransaction topUpTransaction) {
        AppUtils.setVisibility(this, ViewIds.progressBarOpenHistoryTransfer, "progressBarOpenHistoryTransfer", View.GONE);
        // notifyType is read once at entry, so the label matches the tab mode at the time of the
        // call.
        int i = this.notifyType;
        Dialog dialog = new Dialog(Objects.requireNonNull(this));
        dialog.requestWindowFeature(1);
        Window window = dialog.getWindow();
        if (window == null) {
            throw new NullPointerException();
        }
        // The window must exist after requestWindowFeature. A null window throws before any
        // content is set.
        AppUtils.setWindowBackground(0, window);
        dialog.setContentView(R.layout.dialog_detail_history_top_up);
        dialog.show();
        DecimalFormat decimalFormat = new DecimalFormat("###,###,###,###.###");
        String string = getSharedPreferences("Solvarex", Context.MODE_PRIVATE).getString("Language", "");
        StringBuilder sb = new StringBuilder();
        String spTopUp = topUpTransaction.getSpTopUp();
        // A missing spTopUp shows "-" in place of the amount.
        String sb2 = sb.append(spTopUp != null ? decimalFormat.format(Double.parseDouble(spTopUp)) : "-").append(" SP").toString();
        TextView textView = (TextView) dialog.findViewById(ViewIds.textViewSuperPointsHistoryTopUpDialog);
        textView.setText(sb2);
        TextView textView2 = (TextView) dialog.findViewById(ViewIds.textViewTransactionIdHistoryTopUpDialog);
        textView2.setText(topUpTransaction.getId());
        Calendar calender = Calendar.getInstance();
        try {
            Date date;
            try {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.getDefault());
                String createdAt = topUpTransaction.getCreatedAt();
                if (createdAt == null) {
                    throw new NullPointerException();
                }
                date = simpleDateFormat.parse(createdAt);
            } catch (Exception e) {
                // Retry with only the date-time part and the zone offset, dropping anything between them
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.getDefault());
                String createdAt = topUpTransaction.getCreatedAt();
                if (createdAt == null) {
                    throw new NullPointerException();
                }
                // The retry keeps the 19 date-time characters and the 6-character offset, so a
                // fractional seconds part in between does not stop the parse.
                date = simpleDateFormat.parse(createdAt.substring(0, 19) + createdAt.substring(createdAt.length() - 6, createdAt.length()));
            }
            calender.setTime(date);
            String dayName = DateNameFormatter.create().getDayName(String.valueOf(calender.get(7)), this);
            DateNameFormatter instance = DateNameFormatter.create();
            String format2 = new SimpleDateFormat("MM", Locale.getDefault()).format(date);
            String monthName = instance.getMonthName(format2, this);
            TextView textView3 = (TextView) dialog.findViewById(ViewIds.textViewDateHistoryTopUpDialog);
            String textTime;
            if ("en".equals(string)) {
                StringBuilder sb3 = new StringBuilder();
                sb3.append(dayName);
                sb3.append(' ');
                sb3.append(monthName);
                sb3.append(' ');
                sb3.append(new SimpleDateFormat("dd", Locale.getDefault()).format(date));
                sb3.append(", ");
                sb3.append(new SimpleDateFormat("yyyy HH:mm:ss ZZZZZ", Locale.getDefault()).format(date));
                textTime = sb3.toString();
            } else if ("in".equals(string)) {
                StringBuilder sb3 = new StringBuilder();
                sb3.append(dayName);
                sb3.append(", ");
                sb3.append(new SimpleDateFormat("dd", Locale.getDefault()).format(date));
                sb3.append(' ');
                sb3.append(monthName);
                sb3.append(' ');
                sb3.append(new SimpleDateFormat("yyyy, HH:mm:ss ZZZZZ", Locale.getDefault()).format(date));
                textTime = sb3.toString();
            } else {
                // Language codes other than "en" and "in", including "", get the numeric date
                // layout.
                textTime = new SimpleDateFormat("yyyy/MM/dd, HH:mm:ss ZZZZZ", Locale.getDefault()).format(date);
            }
            textView3.setText(textTime);
        } catch (Exception e2) {
            e2.printStackTrace();
            SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
            String createdAt2 = topUpTransaction.getCreatedAt();
            if (createdAt2 == null) {
                throw new NullPointerException();
            }
            // Without the offset, the first 19 characters are read in the device's time zone. A
            // value too short to cut fails here and leaves the method.
            Date parse = simpleDateFormat2.parse(createdAt2.substring(0, 19), new ParsePosition(0));
            if (parse == null) {
                throw new NullPointerException();
            }
            calender.setTime(parse);
            String dayName2 = DateNameFormatter.create().getDayName(String.valueOf(calender.get(7)), this);
            DateNameFormatter instance2 = DateNameFormatter.create();
            String format3 = new SimpleDateFormat("MM", Locale.getDefault()).format(parse);
            String monthName2 = instance2.getMonthName(format3, this);
            TextView textView4 = (TextView) dialog.findViewById(ViewIds.textViewDateHistoryTopUpDialog);
            String textTime2;
            if ("en".equals(string)) {
                StringBuilder sb4 = new StringBuilder();
                sb4.append(dayName2);
                sb4.append(' ');
                sb4.append(monthName2);
                sb4.append(' ');
                sb4.append(new SimpleDateFormat("dd", Locale.getDefault()).format(parse));
                sb4.append(", ");
                textTime2 = AppUtils.appendFormatted(new SimpleDateFormat("yyyy HH:mm:ss", Locale.getDefault()), parse, sb4);
            } else if ("in".equals(string)) {
                StringBuilder sb4 = AppUtils.newBuilder(dayName2, ", ");
                sb4.append(new SimpleDateFormat("dd", Locale.getDefault()).format(parse));
                sb4.append(' ');
                sb4.append(monthName2);
                sb4.append(' ');
                textTime2 = AppUtils.appendFormatted(new SimpleDateFormat("yyyy, HH:mm:ss", Locale.getDefault()), parse, sb4);
            } else {
                textTime2 = new SimpleDateFormat("yyyy/MM/dd, HH:mm:ss", Locale.getDefault()).format(parse);
            }
            textView4.setText(textTime2);
        }
        TextView textView5 = (TextView) dialog.findViewById(ViewIds.textViewStatusHistoryTopUpDialog);
        textView5.setText(topUpTransaction.getStatusMessage());
        Integer status = topUpTransaction.getStatus();
        TextView textView6;
        int color;
        // Status 0 is green. Null or any other status is red, using the same rule as showItem.
        if (status == null || status.intValue() != 0) {
            textView6 = (TextView) dialog.findViewById(ViewIds.textViewStatusHistoryTopUpDialog);
            color = R.color.colorRed;
        } else {
            textView6 = (TextView) dialog.findViewById(ViewIds.textViewStatusHistoryTopUpDialog);
            color = R.color.colorGreen;
        }
        textView6.setTextColor(ContextCompat.getColor(this, color));
        String str3;
        // With notifyType 0 the label is the fixed text "Admin" and the agent is not read.
        // Otherwise a null agent throws.
        if (i != 0) {
            StringBuilder sb5 = new StringBuilder();
            TopUpTransaction.TopUpAgent agent = topUpTransaction.getAgent();
            if (agent == null) {
                throw new NullPointerException();
            }
            sb5.append(agent.getFirstName());
            sb5.append(' ');
            TopUpTransaction.TopUpAgent agent2 = topUpTransaction.getAgent();
            if (agent2 == null) {
                throw new NullPointerException();
            }
            sb5.append(agent2.getLastName());
            str3 = sb5.toString();
        } else {
            str3 = "Admin";
        }
        TextView textView7 = (TextView) dialog.findViewById(ViewIds.textViewTopUpByHistoryTopUpDialog);
        textView7.setText(str3);
        ((Button) dialog.findViewById(ViewIds.bottomCloseHistoryTopUpDialog)).setOnClickListener(new DialogDismissListener(dialog));
    }

    @Override
    public void showFilterResult(ResultResponse transferSuperPointResponse) {
    }

    @Override
    public void setLoading(boolean z) {
        if (z) {
            AppUtils.setVisibility(this, ViewIds.progressBarOpenHistoryTransfer, "progressBarOpenHistoryTransfer", View.VISIBLE);
            // Before the first page the bottom bar is left untouched, so it cannot appear under an
            // empty list.
            if (this.listInitialized) {
                ProgressBar progressBar = (ProgressBar) _$_findCachedViewById(ViewIds.progressBarLoadHistoryTransfer);
                progressBar.setVisibility(View.VISIBLE);
                return;
            }
            return;
        }
        AppUtils.setVisibility(this, ViewIds.progressBarOpenHistoryTransfer, "progressBarOpenHistoryTransfer", View.GONE);
        if (this.listInitialized) {
            ProgressBar progressBar2 = (ProgressBar) _$_findCachedViewById(ViewIds.progressBarLoadHistoryTransfer);
            progressBar2.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        Button button;
        // Transfer tab: the transfer button is disabled and gets the line2 background, the history
        // panel is hidden, and the form is shown.
        if (Objects.equals(view, (Button) _$_findCachedViewById(ViewIds.buttonTransfer))) {
            Button button2 = (Button) _$_findCachedViewById(ViewIds.buttonTransfer);
            button2.setEnabled(false);
            Button button3 = (Button) _$_findCachedViewById(ViewIds.buttonHistoryTransfer);
            button3.setEnabled(true);
            ConstraintLayout constraintLayout = (ConstraintLayout) _$_findCachedViewById(ViewIds.constraintHistoryAgent);
            constraintLayout.setVisibility(View.GONE);
            ConstraintLayout constraintLayout2 = (ConstraintLayout) _$_findCachedViewById(ViewIds.constraintTransferAgent);
            constraintLayout2.setVisibility(View.VISIBLE);
            Button button4 = (Button) _$_findCachedViewById(ViewIds.buttonTransfer);
            button4.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_orange_full_rad100_elev50_line2));
            button = (Button) _$_findCachedViewById(ViewIds.buttonHistoryTransfer);
        } else if (Objects.equals(view, (Button) _$_findCachedViewById(ViewIds.buttonHistoryTransfer))) {
            Button button5 = (Button) _$_findCachedViewById(ViewIds.buttonHistoryTransfer);
            button5.setEnabled(false);
            Button button6 = (Button) _$_findCachedViewById(ViewIds.buttonTransfer);
            button6.setEnabled(true);
            ConstraintLayout constraintLayout3 = (ConstraintLayout) _$_findCachedViewById(ViewIds.constraintTransferAgent);
            constraintLayout3.setVisibility(View.GONE);
            ConstraintLayout constraintLayout4 = (ConstraintLayout) _$_findCachedViewById(ViewIds.constraintHistoryAgent);
            constraintLayout4.setVisibility(View.VISIBLE);
            Button button7 = (Button) _$_findCachedViewById(ViewIds.buttonHistoryTransfer);
            button7.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_orange_full_rad100_elev50_line2));
            button = (Button) _$_findCachedViewById(ViewIds.buttonTransfer);
        } else {
            if (Objects.equals(view, (CardView) _$_findCachedViewById(ViewIds.cardViewFilterHistoryTransfer))) {
                CardView cardView = (CardView) _$_findCachedViewById(ViewIds.cardViewFilterHistoryTransfer);
                // The card is disabled before the dialog opens, so a second tap cannot open
                // another picker. The dismiss listener with code 0 is attached only if the dialog
                // is showing.
                cardView.setEnabled(false);
                // The picker is created for its side effect of building and showing its dialog.
                // Its instance is not kept, and the dialog is later reached through the Companion.
                new MonthPickerDialog(this, this.pageNumber, this.filterIndex, new TransferHistoryFilterFunction(this));
                try {
                    if (MonthPickerDialog.Companion.getDialog().isShowing()) {
                        MonthPickerDialog.Companion.getDialog().setOnDismissListener(new FilterDismissListener(0, this));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (Objects.equals(view, (CardView) _$_findCachedViewById(ViewIds.cardViewFilterTypeHistoryTransfer))) {
                CardView cardView2 = (CardView) _$_findCachedViewById(ViewIds.cardViewFilterTypeHistoryTransfer);
                // Same pattern as the month filter. The type card is disabled and the dismiss
                // listener is registered with code 1.
                cardView2.setEnabled(false);
                new HistoryTypeSelectionDialog(this, new TransferHistoryTypeFunction(this));
                try {
                    if (HistoryTypeSelectionDialog.Companion.getDialog().isShowing()) {
                        HistoryTypeSelectionDialog.Companion.getDialog().setOnDismissListener(new FilterDismissListener(1, this));
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            } else if (Objects.equals(view, (Button) _$_findCachedViewById(ViewIds.buttonNextTransferSuperPoint))) {
                EditText editText = (EditText) _$_findCachedViewById(ViewIds.editTextPhoneNumberTransfer);
                CharSequence text = editText.getText();
                // Both the phone and amount fields must be non-empty. Either one empty falls
                // through to the "fill in data" warning toast.
                if (text.length() > 0) {
                    EditText editText2 = (EditText) _$_findCachedViewById(ViewIds.editTextAmountTransfer);
                    CharSequence text2 = editText2.getText();
                    if (text2.length() > 0) {
                        // The overlay is shown before the check is sent. The phone number sent is
                        // the picker's country code followed by the typed digits.
                        setLoading(true);
                        ((CountryCodePicker) _$_findCachedViewById(ViewIds.countryCodePickerPhoneNumberTransfer))
                                .registerCarrierNumberEditText((EditText) _$_findCachedViewById(ViewIds.editTextPhoneNumberTransfer));
                        PhoneDevice customer = new PhoneDevice();
                        CountryCodePicker countryCodePicker = (CountryCodePicker) _$_findCachedViewById(ViewIds.countryCodePickerPhoneNumberTransfer);
                        customer.setPhoneNumber(countryCodePicker.getFullNumber());
                        ((SuperPointPresenter) this.presenter).checkCustomerPhone(this, customer);
                        return;
                    }
                }
                FancyToast.makeText(this, getResources().getString(R.string.text_fill_in_data), FancyToast.LENGTH_LONG, FancyToast.WARNING, false).show();
            }
            return;
        }
        // Gives the plain background to the button that was not just selected.
        button.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_orange_full_rad100_elev50));
    }

    /**
     * Looks up a view by id once and keeps it in viewCache. The cache is never invalidated, so it
     * relies on the content view being set once for the activity's life. A missing id stores null,
     * and that id is looked up again on each call.
     */
    public View _$_findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this.viewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    /**
     * Same lookup as _$_findCachedViewById, under another name.
     */
    public View findCachedView(int i) {
        return _$_findCachedViewById(i);
    }

    // Rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so callers need no throws clause.
        // The cast is erased, so the original throwable is thrown as it is. Declaring a return
        // type lets callers write "throw sneakyThrow(t)", so the compiler treats the branch as
        // ending.
        throw (T) thrown;
    }
}
