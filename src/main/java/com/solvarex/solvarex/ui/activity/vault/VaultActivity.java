/*
 * Shows a paged grid of vouchers for one merchant and sub-category named in the launching Intent,
 * fetching pages through a VaultListPresenter and rendering them with a VoucherAdapter. onCreate
 * builds the presenter, applies the saved locale, restores the stored customer profile, and then
 * either starts the first load or, when offline, shows a non-cancelable re-login dialog;
 * onActivityResult repeats that choice after the login request returns. Paging state (offset,
 * limit, listLoaded, listEmpty, isRequesting) lives in public fields, which the static accessors
 * and the scroll, refresh, touch and dialog helper objects built with this activity can reach.
 * Every layout view is looked up through findCachedView, which keeps each findViewById result per
 * id.
 */
package com.solvarex.solvarex.ui.activity.vault;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import dagger.internal.Preconditions;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.solvarex.solvarex.R;
import com.google.gson.Gson;

import app.util.AppUtils;
import app.ui.ids.ViewIds;
import app.data.customer.CustomerProfile;
import app.search.SearchFilter;
import app.voucher.model.SubCategoryFilter;
import app.voucher.model.Voucher;
import app.di.component.DaggerAppComponent;
import app.di.module.AppModule;
import app.helper.LanguageManager;
import app.helper.NetworkChecker;
import app.helper.TabletChecker;
import app.helper.crypto.CryptoUtil;
import app.ui.adapter.VoucherAdapter;
import app.vault.ui.CompanyLogoLoader;
import app.vault.ui.NoInternetMessageRunnable;
import app.vault.ui.VaultBackClickListener;
import app.vault.ui.VaultCustomerFetchLogout;
import app.vault.ui.VaultCustomerFetchLogoutRetry;
import app.vault.ui.VaultItemClickHandler;
import app.vault.ui.VaultListPresenter;
import app.vault.ui.VaultListPresenterImpl;
import app.vault.ui.VaultListView;
import app.vault.ui.VaultRefreshListener;
import app.vault.ui.VaultScrollListener;
import app.vault.ui.VaultTouchListener;
import app.vault.ui.VaultTouchListenerSecondary;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import com.shashank.sony.fancytoastlib.FancyToast;
import com.google.firebase.firestore.FirebaseFirestore;

public final class VaultActivity extends AppCompatActivity implements VaultListView {
    /**
     * Filled from the Intent extras in loadVouchers; stays empty when any of the three extras is
     * missing, because then no request is built.
     */
    public String merchantId = "";
    public String subCategoryId = "";
    /**
     * Start position passed to SearchFilter.setOffset on each request; reset to 0 when the login
     * request returns, and writable from outside through the static setOffset.
     */
    public int offset;
    /**
     * Cleared in onResume and showError so a new page request may start; the static setRequesting
     * and isRequesting expose it to other classes.
     */
    public boolean isRequesting;
    public CustomerProfile user;
    public String merchantName = "";
    /**
     * Chooses between the first-page path (build adapter, full-screen progress) and the append
     * path (addVouchers, small load-more bar) in showStockList and updateLoadingState.
     */
    public boolean listLoaded;
    public VaultListPresenter presenter;
    public VoucherAdapter adapter;
    /**
     * Set true when an appended page comes back empty and false when it has items; readable
     * through the static isListEmpty.
     */
    public boolean listEmpty;
    /**
     * Page size sent with each request: 5 on phones, raised to 10 together with maxLimit on
     * tablets in onCreate.
     */
    public int limit = 5;
    public int maxLimit = 5;
    /**
     * Raw map from Integer view id to View, created on first use by findCachedView.
     */
    public HashMap vaultActivityCache;

    /**
     * Only results carrying this request code trigger the reload or dialog in onActivityResult;
     * the result code is not checked.
     */
    private static final int REQUEST_CODE_LOGIN = 100;

    /**
     * Each listener is created and added to the recycler at most once, guarded by its null check.
     */
    private VaultTouchListener vaultTouchListener;
    private VaultTouchListenerSecondary vaultTouchListenerSecondary;

    @Override
    @SuppressLint("HardwareIds")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vault_new);
        // The presenter comes from an AppModule built around this activity; checkNotNull throws a
        // NullPointerException with the given message if the module returns null.
        DaggerAppComponent.Builder builder = DaggerAppComponent.builder();
        builder.appModule = new AppModule(this);
        VaultListPresenter vaultListPresenter = ((DaggerAppComponent) builder.build()).appModule.provideVaultPresenter();
        Preconditions.checkNotNull(vaultListPresenter, "Cannot return null from a non-@Nullable @Provides method");
        presenter = vaultListPresenter;
        // Attached here and detached in onDestroy, so the presenter's view reference spans the
        // activity's life.
        presenter.attachView(this);
        presenter.start();

        setSupportActionBar((Toolbar) findCachedView(ViewIds.toolbarBuyVault));

        // Tablets get a two-column shimmer placeholder, matching the two-column grid built in
        // showStockList.
        boolean isTabletDevice = new TabletChecker().isTablet(this);
        int numberOfColumns = 1;
        if (isTabletDevice) {
            numberOfColumns = 2;
        }

        ((ShimmerRecyclerView) findCachedView(ViewIds.recyclerViewVaultProgress)).setGridChildCount(numberOfColumns);

        ((Toolbar) findCachedView(ViewIds.toolbarBuyVault)).setNavigationOnClickListener(new VaultBackClickListener(this));
        ((Toolbar) findCachedView(ViewIds.toolbarBuyVault)).setTitleMarginStart(-8);

        // The language code is read from the "Language" key, with an empty-string default when no
        // value is saved, and applied before the rest of the screen is filled.
        SharedPreferences prefs = getSharedPreferences("Solvarex", Context.MODE_PRIVATE);
        String languageToLoad = prefs.getString("Language", "");
        new LanguageManager().setAppLocale(this, languageToLoad);

        Gson gson = new Gson();

        // The stored profile JSON is decrypted with the device ANDROID_ID as the key argument and
        // then parsed by Gson into a CustomerProfile.
        user = gson.fromJson(
                CryptoUtil.decrypt(prefs.getString("DataUser", ""), Settings.Secure.getString(this.getContentResolver(), Settings.Secure.ANDROID_ID)),
                CustomerProfile.class);
        // Doubling the page size on tablets keeps rows full in two columns: 10 items fill 5 rows,
        // the same number of rows as 5 items in one column on a phone.
        boolean isTabletDevice8 = new TabletChecker().isTablet(this);
        if (isTabletDevice8) {
            limit = 10;
            maxLimit = 10;
        }

        NetworkChecker loginStateChecker = NetworkChecker.create();

        // When online, the status bar is darkened, the full-screen progress shows (listLoaded is
        // still false), and the first page is requested with offset at its default of 0.
        if (loginStateChecker.isConnected(this)) {
            Window window = getWindow();
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorBlackProgress));

            updateLoadingState(true);
            loadVouchers();
        } else {
            // When offline, a confirmation dialog is built with a connection-problem title and
            // description instead of loading.
            String title = AppUtils.getString(this, R.string.text_connection_problem);
            String description = AppUtils.getString(this, R.string.text_slow_internet_connection_check_your_internet_settings);
            VaultCustomerFetchLogoutRetry vaultCustomerFetchLogoutRetry = new VaultCustomerFetchLogoutRetry(this);
            Dialog dialog = new Dialog(Objects.requireNonNull(this));
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

            Window window = dialog.getWindow();
            AppUtils.setWindowBackground(0, window);
            dialog.setContentView(R.layout.dialog_confirmation_title);
            TextView textViewDescConfirmation = (TextView) dialog.findViewById(ViewIds.textViewDescConfirmation);
            textViewDescConfirmation.setText(description);
            // setTextAndMatch sets the title text; when it returns true the dialog also gets the
            // exclamation icon.
            if (AppUtils.setTextAndMatch((TextView) dialog.findViewById(ViewIds.textViewDescConfirmationTitle),
                    "dialog.textViewDescConfirmationTitle", title, "3", "0")) {
                ((ImageView) dialog.findViewById(ViewIds.imageView4)).setImageResource(R.drawable.ic_exclamation_mark);
            }
            if (Objects.equals("3", "2")) {
                Button bottomUpdateConfirmation2 = (Button) dialog.findViewById(ViewIds.bottomUpdateConfirmation);
                bottomUpdateConfirmation2.setVisibility(View.VISIBLE);
                Button bottomNoConfirmation2 = (Button) dialog.findViewById(ViewIds.bottomNoConfirmation);
                bottomNoConfirmation2.setVisibility(View.GONE);
                Button bottomYesConfirmation2 = (Button) dialog.findViewById(ViewIds.bottomYesConfirmation);
                bottomYesConfirmation2.setVisibility(View.GONE);
                ((ImageView) dialog.findViewById(ViewIds.imageView4)).setImageResource(R.drawable.ic_exclamation_mark);
                dialog.setCancelable(false);
            }

            // This branch leaves only the update button visible, relabels it with the re-login
            // text, and makes the dialog non-cancelable, so the user must tap it to move on.
            if (Objects.equals("3", "3")) {
                Button bottomUpdateConfirmation = (Button) dialog.findViewById(ViewIds.bottomUpdateConfirmation);
                AppUtils.setButtonText(bottomUpdateConfirmation, "dialog.bottomUpdateConfirmation", this, R.string.text_re_login);
                Button bottomUpdateConfirmation3 = (Button) dialog.findViewById(ViewIds.bottomUpdateConfirmation);
                bottomUpdateConfirmation3.setVisibility(View.VISIBLE);
                Button bottomNoConfirmation3 = (Button) dialog.findViewById(ViewIds.bottomNoConfirmation);
                bottomNoConfirmation3.setVisibility(View.GONE);
                Button bottomYesConfirmation3 = (Button) dialog.findViewById(ViewIds.bottomYesConfirmation);
                bottomYesConfirmation3.setVisibility(View.GONE);
                ((ImageView) dialog.findViewById(ViewIds.imageView4)).setImageResource(R.drawable.ic_exclamation_mark);
                dialog.setCancelable(false);
            }

            dialog.show();

            // Indices 0, 1 and 2 tell the shared VaultCustomerFetchLogoutRetry handler which of
            // the three buttons was tapped; only the index-0 button is visible here.
            AppUtils.setDialogButtonListener(0, vaultCustomerFetchLogoutRetry, dialog, (Button) dialog.findViewById(ViewIds.bottomUpdateConfirmation));

            AppUtils.setDialogButtonListener(1, vaultCustomerFetchLogoutRetry, dialog, (Button) dialog.findViewById(ViewIds.bottomNoConfirmation));

            AppUtils.setDialogButtonListener(2, vaultCustomerFetchLogoutRetry, dialog, (Button) dialog.findViewById(ViewIds.bottomYesConfirmation));
        }

        ((NestedScrollView) findCachedView(ViewIds.nestedScrollViewVaultVoucher)).setOnScrollChangeListener(new VaultScrollListener(this));
        ((SwipeRefreshLayout) findCachedView(ViewIds.swipeRefreshLayoutVoucherVault)).setOnRefreshListener(new VaultRefreshListener(this));
    }

    @Override
    @SuppressLint("HardwareIds")
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Runs after the login screen returns, whatever its result code.
        if (requestCode == REQUEST_CODE_LOGIN) {
            NetworkChecker loginStateChecker = NetworkChecker.create();

            if (loginStateChecker.isConnected(this)) {
                AppUtils.setStatusBarColor(getWindow(), "window", this, R.color.colorBlackProgress);

                // Resetting offset, listLoaded and listEmpty makes the next showStockList take the
                // first-page branch and build a new adapter instead of appending to the old one.
                offset = 0;

                listLoaded = false;

                listEmpty = false;

                ((ShimmerRecyclerView) findCachedView(ViewIds.recyclerViewVaultProgress)).showShimmerAdapter();

                // The shimmer placeholder was shown just above, and the first page is now
                // requested again with offset 0.
                loadVouchers();
            } else {
                String title = AppUtils.getString(this, R.string.text_connection_problem);
                String description = AppUtils.getString(this, R.string.text_slow_internet_connection_check_your_internet_settings);
                // Same dialog as in onCreate, except that the buttons go to
                // VaultCustomerFetchLogout rather than the retry handler.
                VaultCustomerFetchLogout vaultCustomerFetchLogout = new VaultCustomerFetchLogout(this);
                Dialog dialog = new Dialog(Objects.requireNonNull(this));
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

                Window window = dialog.getWindow();
                AppUtils.setWindowBackground(0, window);
                dialog.setContentView(R.layout.dialog_confirmation_title);
                TextView textViewDescConfirmation = (TextView) dialog.findViewById(ViewIds.textViewDescConfirmation);
                textViewDescConfirmation.setText(description);
                if (AppUtils.setTextAndMatch((TextView) dialog.findViewById(ViewIds.textViewDescConfirmationTitle),
                        "dialog.textViewDescConfirmationTitle", title, "3", "0")) {
                    ((ImageView) dialog.findViewById(ViewIds.imageView4)).setImageResource(R.drawable.ic_exclamation_mark);
                }
                if (Objects.equals("3", "2")) {
                    Button bottomUpdateConfirmation2 = (Button) dialog.findViewById(ViewIds.bottomUpdateConfirmation);
                    bottomUpdateConfirmation2.setVisibility(View.VISIBLE);
                    Button bottomNoConfirmation2 = (Button) dialog.findViewById(ViewIds.bottomNoConfirmation);
                    bottomNoConfirmation2.setVisibility(View.GONE);
                    Button bottomYesConfirmation2 = (Button) dialog.findViewById(ViewIds.bottomYesConfirmation);
                    bottomYesConfirmation2.setVisibility(View.GONE);
                    ((ImageView) dialog.findViewById(ViewIds.imageView4)).setImageResource(R.drawable.ic_exclamation_mark);
                    dialog.setCancelable(false);
                }

                if (Objects.equals("3", "3")) {
                    Button bottomUpdateConfirmation = (Button) dialog.findViewById(ViewIds.bottomUpdateConfirmation);
                    AppUtils.setButtonText(bottomUpdateConfirmation, "dialog.bottomUpdateConfirmation", this, R.string.text_re_login);
                    Button bottomUpdateConfirmation3 = (Button) dialog.findViewById(ViewIds.bottomUpdateConfirmation);
                    bottomUpdateConfirmation3.setVisibility(View.VISIBLE);
                    Button bottomNoConfirmation3 = (Button) dialog.findViewById(ViewIds.bottomNoConfirmation);
                    bottomNoConfirmation3.setVisibility(View.GONE);
                    Button bottomYesConfirmation3 = (Button) dialog.findViewById(ViewIds.bottomYesConfirmation);
                    bottomYesConfirmation3.setVisibility(View.GONE);
                    ((ImageView) dialog.findViewById(ViewIds.imageView4)).setImageResource(R.drawable.ic_exclamation_mark);
                    dialog.setCancelable(false);
                }

                dialog.show();

                // The index tells the handler which button fired; only the index-0 re-login button
                // is visible.
                AppUtils.setDialogButtonListener(0, vaultCustomerFetchLogout, dialog, (Button) dialog.findViewById(ViewIds.bottomUpdateConfirmation));

                AppUtils.setDialogButtonListener(1, vaultCustomerFetchLogout, dialog, (Button) dialog.findViewById(ViewIds.bottomNoConfirmation));

                AppUtils.setDialogButtonListener(2, vaultCustomerFetchLogout, dialog, (Button) dialog.findViewById(ViewIds.bottomYesConfirmation));
            }
        }
    }

    @Override
    public void updateLoadingState(boolean isLoading) {
        // listLoaded decides which indicator moves: before the first page, the full-screen
        // progress together with a dark status bar; after it, only the load-more bar at the
        // bottom.
        if (isLoading) {
            if (listLoaded) {
                ((ProgressBar) findCachedView(ViewIds.progressBarLoadMoreVault)).setVisibility(View.VISIBLE);
            } else {
                Window window = getWindow();
                window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorBlackProgress));
                findCachedView(ViewIds.progressBarVaultOpen).setVisibility(View.VISIBLE);
            }
        } else {
            if (listLoaded) {
                ((ProgressBar) findCachedView(ViewIds.progressBarLoadMoreVault)).setVisibility(View.GONE);
            } else {
                Window window = getWindow();
                // Restores the normal status bar color once the first load ends.
                window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
                findCachedView(ViewIds.progressBarVaultOpen).setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showStockList(List<Voucher> listProductWithStock) {
        ((SwipeRefreshLayout) findCachedView(ViewIds.swipeRefreshLayoutVoucherVault)).setRefreshing(false);
        // The swipe-refresh spinner stops on every result. An empty first page closes the screen
        // with finish(); otherwise the shimmer is swapped for a real grid.
        if (!listLoaded) {
            if (listProductWithStock.isEmpty()) {
                finish();
            } else {
                ((ShimmerRecyclerView) findCachedView(ViewIds.recyclerViewVaultProgress)).hideShimmerAdapter();
                // The cast to ArrayList throws ClassCastException if the presenter delivers
                // another List type; the same holds for addVouchers below.
                adapter = new VoucherAdapter(this, (ArrayList<Voucher>) listProductWithStock, "vault", new VaultItemClickHandler(this));
                TabletChecker tabletChecker = TabletChecker.create();
                boolean isTabletDevice = tabletChecker.isTablet(this);
                int numberOfColumns = 1;
                if (isTabletDevice) {
                    numberOfColumns = 2;
                }

                ((RecyclerView) findCachedView(ViewIds.recyclerViewListVault)).setLayoutManager(new GridLayoutManager(this, numberOfColumns));
                ((RecyclerView) findCachedView(ViewIds.recyclerViewListVault)).setAdapter(adapter);
                // listLoaded turns true only after the adapter exists, so later pages take the
                // append branch that calls adapter.addVouchers.
                adapter.notifyDataSetChanged();
                listLoaded = true;
            }
        } else {
            // An empty later page marks listEmpty and leaves the adapter unchanged; a non-empty
            // one is appended and clears the flag.
            if (listProductWithStock.isEmpty()) {
                listEmpty = true;
            } else {
                adapter.addVouchers((ArrayList<Voucher>) listProductWithStock);
                listEmpty = false;
            }
        }
    }

    @Override
    public void showError(String error) {
        ((ShimmerRecyclerView) findCachedView(ViewIds.recyclerViewVaultProgress)).hideShimmerAdapter();
        ((SwipeRefreshLayout) findCachedView(ViewIds.swipeRefreshLayoutVoucherVault)).setRefreshing(false);
        // On error the shimmer and refresh spinner are stopped and the message is shown as a long
        // error toast.
        FancyToast.makeText(this, error, Toast.LENGTH_LONG, FancyToast.ERROR, false).show();
        // Clearing the flag lets another request start after a failure.
        isRequesting = false;
        // The null check keeps repeated errors from adding more than one secondary touch listener.
        if (vaultTouchListenerSecondary == null) {
            vaultTouchListenerSecondary = new VaultTouchListenerSecondary(this);
            ((RecyclerView) findCachedView(ViewIds.recyclerViewListVault)).addOnItemTouchListener(vaultTouchListenerSecondary);
        }
    }

    public final VaultListPresenter getPresenter() {
        return presenter;
    }

    public final void setPresenter(VaultListPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * These static helpers read or write the instance's fields and call its methods on behalf of
     * the classes built around the activity.
     */
    public static final void loadVouchers(VaultActivity activity) {
        activity.loadVouchers();
    }

    public static final void setOffset(VaultActivity activity, int offset) {
        activity.offset = offset;
    }

    public static final void setListLoaded(VaultActivity activity, boolean listLoaded) {
        activity.listLoaded = listLoaded;
    }

    public static final int getMaxLimit(VaultActivity activity) {
        return activity.maxLimit;
    }

    public static final void setListEmpty(VaultActivity activity, boolean listEmpty) {
        activity.listEmpty = listEmpty;
    }

    public static final int getOffset(VaultActivity activity) {
        return activity.offset;
    }

    public static final void setRequesting(VaultActivity activity, boolean isRequesting) {
        activity.isRequesting = isRequesting;
    }

    public static final boolean isRequesting(VaultActivity activity) {
        return activity.isRequesting;
    }

    public static final CustomerProfile getUser(VaultActivity activity) {
        return activity.user;
    }

    public static final boolean isListEmpty(VaultActivity activity) {
        return activity.listEmpty;
    }

    @Override
    public void onResume() {
        super.onResume();

        // When online the includeVault2 view is hidden; otherwise NoInternetMessageRunnable is
        // posted with zero delay, so it runs on this thread's looper after onResume returns.
        NetworkChecker networkStatus = NetworkChecker.create();
        boolean isConnected = networkStatus.isConnected(this);
        if (isConnected) {
            View view = this.findCachedView(ViewIds.includeVault2);
            view.setVisibility(View.GONE);
        } else {
            Handler handler = new Handler();
            handler.postDelayed(new NoInternetMessageRunnable(this), 0);
        }

        // Every resume allows a new request, and the primary touch listener is added only on the
        // first resume.
        isRequesting = false;
        if (vaultTouchListener == null) {
            vaultTouchListener = new VaultTouchListener(this);
            ((RecyclerView) findCachedView(ViewIds.recyclerViewListVault)).addOnItemTouchListener(vaultTouchListener);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops pending vault requests so their callbacks do not reach this destroyed screen.
        presenter.detachView();
    }

    public final void loadVouchers() {
        // All three extras must be present; otherwise the method does nothing and no request or
        // logo fetch happens.
        if (getIntent().hasExtra("idMerchant") && getIntent().hasExtra("merchantName") && getIntent().hasExtra("subCategoryID")) {
            merchantId = getIntent().getStringExtra("idMerchant");
            subCategoryId = getIntent().getStringExtra("subCategoryID");
            merchantName = getIntent().getStringExtra("merchantName");
            ((Toolbar) findCachedView(ViewIds.toolbarBuyVault)).setTitle(merchantName);

            try {
                // Fetches the merchant's Firestore document to load its logo through
                // CompanyLogoLoader, on every call including later pages; the try only covers
                // exceptions thrown while starting the call, since the result arrives
                // asynchronously.
                FirebaseFirestore.getInstance().collection("merchant").document(merchantId).get().addOnSuccessListener(new CompanyLogoLoader(this));
            } catch (Exception e) {
                e.printStackTrace();
            }

            // merchantId goes into setId and subCategoryId into setSubCategoryID; on a tablet the
            // first request carries direction ASC, offset 0 and limit 10.
            SubCategoryFilter subCategoryFilter = new SubCategoryFilter();
            subCategoryFilter.setId(merchantId);
            subCategoryFilter.setSubCategoryID(subCategoryId);
            SearchFilter searchFilter = new SearchFilter();
            searchFilter.setDir("ASC");
            searchFilter.setOffset(offset);
            searchFilter.setLimit(limit);
            subCategoryFilter.setFilter(searchFilter);
            // loadAllVaults is reached through a cast to VaultListPresenterImpl, which throws
            // ClassCastException if the module provides another implementation.
            VaultListPresenter vaultListPresenter = presenter;
            ((VaultListPresenterImpl) vaultListPresenter).loadAllVaults(this, subCategoryFilter);
        }
    }

    /**
     * Views are looked up once and then served from the map for the activity's life; a null result
     * is stored too, but because get then returns null, the next call runs findViewById again.
     * Views inside dialogs are looked up with dialog.findViewById and never pass through this map.
     */
    public View findCachedView(int i) {
        if (vaultActivityCache == null) {
            vaultActivityCache = new HashMap();
        }

        View view = (View) vaultActivityCache.get(Integer.valueOf(i));

        if (view == null) {
            view = findViewById(i);
            vaultActivityCache.put(Integer.valueOf(i), view);
        }

        return view;
    }

}
