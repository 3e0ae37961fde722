/*
 * Shows a paged, newest-first list of Merchant entries fetched through a presenter, with
 * pull-to-refresh, a lost-connection panel with a retry button, an add dialog opened from a
 * floating button, and QR code dialogs. Each full reload resets offset, listLoaded and listEmpty,
 * builds a limit/offset SearchRequest and asks the presenter to load, and the presenter answers
 * through the EdcListView callbacks such as showEdcList and showError. The flags decide whether a
 * result replaces the adapter or is appended, and which progress indicator setLoading toggles.
 * onCreate must attach the view and register the close-dialog receiver before the first load, and
 * onDestroy undoes both.
 */
package com.solvarex.solvarex.ui.activity.merchnatmenu.edclist;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import dagger.internal.Preconditions;

import com.solvarex.solvarex.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.ui.ids.ViewIds;
import app.base.BasePresenter;
import app.di.component.AppComponent;
import app.di.module.AppModule;
import app.helper.LanguageManager;
import app.helper.NetworkChecker;
import app.helper.TabletChecker;
import app.model.StatusResponse;
import app.data.merchant.Merchant;
import app.data.merchant.QrCode;
import app.search.SearchFilter;
import app.search.SearchRequest;
import app.ui.adapter.EdcListAdapter;
import app.voucher.dialog.AddEdcClickListener;
import app.voucher.dialog.AddEdcDialogDismissListener;
import app.voucher.dialog.QrCodeDialog;
import app.presenter.edc.BackClickListener;
import app.presenter.edc.CloseDialogReceiver;
import app.presenter.edc.EdcClickAction;
import app.presenter.edc.EdcListPresenterContract;
import app.presenter.edc.EdcListScrollListener;
import app.presenter.edc.EdcListView;
import app.presenter.edc.EdcPresenter;
import app.presenter.edc.RegisterEdcAction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.shashank.sony.fancytoastlib.FancyToast;
import androidx.core.content.ContextCompat;
import androidmads.library.qrgenearator.QRGEncoder;

/**
 * Acts as the presenter's view, the swipe layout's refresh listener and the click handler for the
 * retry and add buttons, so one instance receives all of these callbacks.
 */
public final class EDCListActivity extends AppCompatActivity implements EdcListView, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {

    /**
     * Set to the same value as pageLimit (10, or 20 on tablets), but only ever read through
     * getPageLimitCopy, never used for requests here.
     */
    public int pageLimitCopy;
    /**
     * Ensures the status toast from the launching intent is shown at most once, on the first list
     * delivery, even when later pages or refreshes arrive.
     */
    public boolean statusHandled;
    /**
     * False means the next showEdcList builds a fresh adapter and setLoading uses the full-screen
     * progress bar; true means results are appended and the load-more bar is used.
     */
    public boolean listLoaded;
    /**
     * Becomes true when an appended page comes back empty; every full reload clears it again.
     */
    public boolean listEmpty;
    public int pageLimit;
    /**
     * Static, so it outlives the activity instance; it fills the placeholder of the register and
     * login success messages.
     */
    public static String edcName = "";
    /**
     * Created in the constructor, registered for the close-dialog action in onCreate and
     * unregistered in onDestroy.
     */
    public BroadcastReceiver closeDialogReceiver;
    public EdcListAdapter adapter;
    public LocalBroadcastManager localBroadcastManager;
    public EdcListPresenterContract presenter;
    /**
     * Starts at 0 and is reset to 0 on every full reload; other classes can move it only through
     * the static setOffset.
     */
    public int offset;
    public List<Merchant> edcList;
    /**
     * Raw map from view id to View, created lazily by findCachedView.
     */
    public HashMap viewCache;
    public static final EDCListActivity.Companion companion;

    @Override
    public void showError(String error) {
        SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) this.findCachedView(ViewIds.swipeRefreshLayoutEDCList);
        refreshLayout.setRefreshing(false);
        this.setLoading(false);
        FancyToast.makeText(this, error, Toast.LENGTH_LONG, FancyToast.ERROR, false).show();
    }

    @Override
    public void showSummary(StatusResponse result) {
        // Clearing listLoaded before setLoading(true) makes the full-screen progress bar show and
        // makes the coming showEdcList replace the list instead of appending to it.
        this.listLoaded = false;
        this.listEmpty = false;
        this.offset = 0;
        SearchRequest request = new SearchRequest();
        SearchFilter filter = new SearchFilter();
        filter.setLimit(this.pageLimit);
        filter.setOffset(this.offset);
        filter.setDir("DESC");
        request.setFilter(filter);
        if (NetworkChecker.create().isConnected(this)) {
            this.setLoading(true);
            Window window = this.getWindow();
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorBlackProgress));

            View lostConnectionView = this.findCachedView(ViewIds.includeLostConnectionEDCList);
            lostConnectionView.setVisibility(View.GONE);
            ((EdcPresenter) this.presenter).loadEdcList(this, request);
        } else {
            // When offline no request is sent, so the progress state is cleared and the
            // lost-connection panel takes its place.
            this.setLoading(false);
            FancyToast.makeText(this, this.getResources().getText(R.string.text_no_internet_connection).toString(), Toast.LENGTH_LONG, FancyToast.WARNING, false).show();
            View lostConnectionView = this.findCachedView(ViewIds.includeLostConnectionEDCList);
            lostConnectionView.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void showEdcList(List<Merchant> edcResponse) {
        this.edcList = edcResponse;
        SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) this.findCachedView(ViewIds.swipeRefreshLayoutEDCList);
        refreshLayout.setRefreshing(false);
        // Example with pageLimit 10: a first reply of 10 items builds a new adapter and sets
        // listLoaded; a later reply of 0 items sets listEmpty and leaves the adapter as it was.
        if (!this.listLoaded) {
            if (!edcResponse.isEmpty()) {
                View emptyGroup = (Group) this.findCachedView(ViewIds.groupEDCEmpty);
                emptyGroup.setVisibility(View.GONE);
                ((NestedScrollView) this.findCachedView(ViewIds.nestedScrollViewEDCList)).scrollTo(0, 0);
            } else {
                View emptyGroup = (Group) this.findCachedView(ViewIds.groupEDCEmpty);
                emptyGroup.setVisibility(View.VISIBLE);
            }

            // The reply list must be an ArrayList, since it is cast; the adapter gets a new
            // EdcClickAction bound to this activity.
            this.adapter = new EdcListAdapter(this, (ArrayList) edcResponse, new EdcClickAction(this));
            RecyclerView recyclerView = (RecyclerView) this.findCachedView(ViewIds.recyclerViewEDCList);
            recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            RecyclerView adapterRecyclerView = (RecyclerView) this.findCachedView(ViewIds.recyclerViewEDCList);
            adapterRecyclerView.setAdapter(this.adapter);
            this.adapter.notifyDataSetChanged();
            this.listLoaded = true;
        } else {
            boolean empty;
            // An empty appended page means there is nothing more to fetch; non-empty pages are
            // added to the existing adapter.
            if (edcResponse.isEmpty()) {
                empty = true;
            } else {
                this.adapter.addItems((ArrayList) edcResponse);
                empty = false;
            }

            this.listEmpty = empty;
        }

        if (!this.statusHandled) {
            this.statusHandled = true;
            if (this.getIntent().hasExtra("status")) {
                String message;
                // Status 0 picks the register message and 1 the login message; any other value
                // returns without a toast, and since statusHandled is already true it is never
                // retried.
                switch (this.getIntent().getIntExtra("status", 0)) {
                    case 0:
                        message = this.getResources().getString(R.string.text_succes_edc_register, edcName);
                        break;
                    case 1:
                        message = this.getResources().getString(R.string.text_succes_edc_login, edcName);
                        break;
                    default:
                        return;
                }

                FancyToast.makeText(this, message, Toast.LENGTH_LONG, FancyToast.INFO, false).show();
            }
        }

    }

    @Override
    public void onClick(View view) {
        // The retry button performs a full reload from offset 0, like onRefresh.
        if (Objects.equals(view, (Button) this.findCachedView(ViewIds.buttonRefreshConnection))) {
            this.listLoaded = false;
            this.listEmpty = false;
            this.offset = 0;
            SearchRequest request = new SearchRequest();
            SearchFilter filter = new SearchFilter();
            filter.setLimit(this.pageLimit);
            filter.setOffset(this.offset);
            filter.setDir("DESC");
            request.setFilter(filter);
            if (NetworkChecker.create().isConnected(this)) {
                this.setLoading(true);
                (this.findCachedView(ViewIds.includeLostConnectionEDCList)).setVisibility(View.GONE);
                ((EdcPresenter) this.presenter).loadEdcList(this, request);
            } else {
                this.setLoading(false);
                FancyToast.makeText(this, this.getResources().getText(R.string.text_no_internet_connection).toString(), Toast.LENGTH_LONG, FancyToast.WARNING, false).show();
                (this.findCachedView(ViewIds.includeLostConnectionEDCList)).setVisibility(View.VISIBLE);
            }
        } else {
            if (Objects.equals(view, (FloatingActionButton) this.findCachedView(ViewIds.floatingActionButtonEDCList))) {
                // The list currently shown is handed to the add-click listener together with a
                // RegisterEdcAction callback.
                List<Merchant> currentEdcList = this.edcList;
                RegisterEdcAction newEdcCallback = new RegisterEdcAction(this);
                Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(1);
                Window dialogWindow = dialog.getWindow();
                // A color of 0 has zero alpha, so the dialog window background is transparent.
                dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
                dialog.setContentView(R.layout.dialog_new_edc);
                // Back and outside touches do not close the dialog; only the close image or the
                // add action can.
                dialog.setCancelable(false);
                TextView addEdcView = (TextView) dialog.findViewById(ViewIds.textViewWindowDialogAddEDC);
                addEdcView.setOnClickListener(new AddEdcClickListener(dialog, currentEdcList, newEdcCallback, this));
                ImageView closeView = (ImageView) dialog.findViewById(ViewIds.imageViewCloseDialog);
                closeView.setOnClickListener(new AddEdcDialogDismissListener(dialog));
                dialog.show();
            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_edc_list);
        ((Toolbar) this.findCachedView(ViewIds.toolbarEDCList)).setNavigationOnClickListener(new BackClickListener(this));
        AppComponent.Builder builder = AppComponent.builder();
        builder.appModule = new AppModule(this);
        // The presenter comes from the AppModule of a freshly built AppComponent.
        EdcListPresenterContract edcListPresenter = ((AppComponent) builder.build()).appModule.provideEdcListPresenter();
        // Throws if the module returned null, so the presenter is never null after this line.
        Preconditions.checkNotNull(edcListPresenter, "Cannot return null from a non-@Nullable @Provides method");
        this.presenter = edcListPresenter;
        BasePresenter basePresenter = this.presenter;
        // The view is attached before any load so the presenter's callbacks have a target.
        basePresenter.attachView(this);
        SharedPreferences preferences = this.getSharedPreferences("Solvarex", Context.MODE_PRIVATE);
        String language = preferences.getString("Language", "");
        LanguageManager languageManager = LanguageManager.create();
        // Reading with a default of "" returns a string when the key is absent; the explicit check
        // throws if null comes back anyway.
        if (language == null) {
            throw new NullPointerException();
        }

        languageManager.setAppLocale(this, language);
        // Tablets load 20 items per page instead of the constructor's 10.
        if (TabletChecker.create().isTablet(this)) {
            this.pageLimit = 20;
            this.pageLimitCopy = 20;
        }

        this.localBroadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.solvarex.solvarex.action.close.dialog");
        LocalBroadcastManager broadcastManager = this.localBroadcastManager;
        // Registered before the first load so close-dialog broadcasts are received from the start.
        broadcastManager.registerReceiver(this.closeDialogReceiver, intentFilter);
        SearchRequest request = new SearchRequest();
        SearchFilter filter = new SearchFilter();
        filter.setLimit(this.pageLimit);
        filter.setOffset(this.offset);
        filter.setDir("DESC");
        request.setFilter(filter);
        // First load uses offset 0 and listLoaded false, so it shows the full-screen progress bar.
        if (NetworkChecker.create().isConnected(this)) {
            this.setLoading(true);
            View lostConnectionView = this.findCachedView(ViewIds.includeLostConnectionEDCList);
            lostConnectionView.setVisibility(View.GONE);
            ((EdcPresenter) this.presenter).loadEdcList(this, request);
        } else {
            this.setLoading(false);
            FancyToast.makeText(this, this.getResources().getText(R.string.text_no_internet_connection).toString(), Toast.LENGTH_LONG, FancyToast.WARNING, false).show();
            View lostConnectionView = this.findCachedView(ViewIds.includeLostConnectionEDCList);
            lostConnectionView.setVisibility(View.VISIBLE);
        }

        ((NestedScrollView) this.findCachedView(ViewIds.nestedScrollViewEDCList)).setOnScrollChangeListener(new EdcListScrollListener(this));
        ((Button) this.findCachedView(ViewIds.buttonRefreshConnection)).setOnClickListener(this);
        ((FloatingActionButton) this.findCachedView(ViewIds.floatingActionButtonEDCList)).setOnClickListener(this);
        ((SwipeRefreshLayout) this.findCachedView(ViewIds.swipeRefreshLayoutEDCList)).setOnRefreshListener(this);
    }

    @Override
    public void onDestroy() {
        if (this.localBroadcastManager != null) {
            this.localBroadcastManager.unregisterReceiver(this.closeDialogReceiver);
        }
        // The presenter keeps the view from onCreate until here.
        this.presenter.detachView();
        super.onDestroy();
    }

    public final EdcListPresenterContract getPresenter() {
        return this.presenter;
    }

    /**
     * Replaces the reference only; it does not attach this view to the new presenter.
     */
    public final void setPresenter(EdcListPresenterContract presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showEdcDetail(QrCode result) {
        String qrCode = result.getQrCode();
        if (qrCode == null) {
            throw new NullPointerException();
        }

        this.showQrDialog(qrCode, 0);
    }

    @Override
    public void showEdcUpdate(QrCode result) {
        String qrCode = result.getQrCode();
        if (qrCode == null) {
            throw new NullPointerException();
        }

        this.showQrDialog(qrCode, 1);
    }

    /**
     * Builds the QR text from a one-letter prefix and the code: type 0 gives "R" plus the code,
     * and any other type gives "L", so "ABC" with type 0 becomes "RABC" and with type 1 "LABC".
     */
    public final void showQrDialog(String qrCode, int type) {
        String qrText;
        if (type == 0) {
            qrText = "R" + qrCode;
        } else {
            qrText = "L" + qrCode;
        }

        // Encodes as plain text at a dimension of 200 pixels.
        QRGEncoder encoder = new QRGEncoder(qrText, null, "TEXT_TYPE", 200);

        try {
            Bitmap bitmap = encoder.encodeAsBitmap();
            // The dialog is constructed with the bitmap and no reference to it is kept.
            new QrCodeDialog(this, bitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * These static accessors let other classes read and change the paging state (page size, offset
     * and the two flags) of a given activity instance.
     */
    public static final int getPageLimit(EDCListActivity activity) {
        return activity.pageLimit;
    }

    public static final void setListEmpty(EDCListActivity activity, boolean listEmpty) {
        activity.listEmpty = listEmpty;
    }

    public static final int getOffset(EDCListActivity activity) {
        return activity.offset;
    }

    public static final void setListLoaded(EDCListActivity activity, boolean listLoaded) {
        activity.listLoaded = listLoaded;
    }

    public static final boolean isListEmpty(EDCListActivity activity) {
        return activity.listEmpty;
    }

    public static final void setOffset(EDCListActivity activity, int offset) {
        activity.offset = offset;
    }

    public static final int getPageLimitCopy(EDCListActivity activity) {
        return activity.pageLimitCopy;
    }

    /**
     * Looks each id up once and keeps the result; an id that resolves to null is looked up again
     * on every call, since a null entry is treated as missing.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    @Override
    public void onRefresh() {
        this.listLoaded = false;
        this.listEmpty = false;
        this.offset = 0;
        SearchRequest request = new SearchRequest();
        SearchFilter filter = new SearchFilter();
        filter.setLimit(this.pageLimit);
        filter.setOffset(this.offset);
        filter.setDir("DESC");
        request.setFilter(filter);
        if (NetworkChecker.create().isConnected(this)) {
            this.setLoading(true);
            Window window = this.getWindow();
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorBlackProgress));

            View lostConnectionView = this.findCachedView(ViewIds.includeLostConnectionEDCList);
            lostConnectionView.setVisibility(View.GONE);
            ((EdcPresenter) this.presenter).loadEdcList(this, request);
        } else {
            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) this.findCachedView(ViewIds.swipeRefreshLayoutEDCList);
            refreshLayout.setRefreshing(false);
            FancyToast.makeText(this, this.getResources().getText(R.string.text_no_internet_connection).toString(), Toast.LENGTH_LONG, FancyToast.WARNING, false).show();
            View lostConnectionView = this.findCachedView(ViewIds.includeLostConnectionEDCList);
            lostConnectionView.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void setLoading(boolean loading) {
        Window window;
        View progressBar;
        if (loading) {
            if (this.listLoaded) {
                ProgressBar loadMoreBar = (ProgressBar) this.findCachedView(ViewIds.progressBarLoadMoreEDCList);
                loadMoreBar.setVisibility(View.VISIBLE);
            } else {
                window = this.getWindow();
                window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorBlackProgress));

                progressBar = this.findCachedView(ViewIds.progressBarEDCList);
                progressBar.setVisibility(View.VISIBLE);
            }
        } else if (this.listLoaded) {
            ProgressBar loadMoreBar = (ProgressBar) this.findCachedView(ViewIds.progressBarLoadMoreEDCList);
            loadMoreBar.setVisibility(View.GONE);
        } else {
            // Hiding the full-screen bar also restores the primary dark status bar color.
            window = this.getWindow();
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));

            progressBar = this.findCachedView(ViewIds.progressBarEDCList);
            progressBar.setVisibility(View.GONE);
        }

    }

    static {
        // The single Companion instance gives static access to edcName.
        companion = new EDCListActivity.Companion();
    }

    /**
     * Phone defaults of 10 items per page; onCreate raises both values to 20 on tablets.
     */
    public EDCListActivity() {
        this.pageLimit = 10;
        this.pageLimitCopy = 10;
        this.closeDialogReceiver = new CloseDialogReceiver(this);
    }

    /**
     * Wraps reads and writes of the static edcName field, so other classes can set the name before
     * this activity formats its success message.
     */
    public static final class Companion {
        public final String getEdcName() {
            return EDCListActivity.edcName;
        }

        public final void setEdcName(String edcName) {
            EDCListActivity.edcName = edcName;
        }

        public Companion() {
        }
    }
}
