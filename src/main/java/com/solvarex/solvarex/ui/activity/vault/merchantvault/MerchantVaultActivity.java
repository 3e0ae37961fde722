/*
 * Lists a customer's merchant vaults grouped by category and offers a dialog for picking a
 * category filter. onCreate gets a presenter from the app module, applies the saved language,
 * decrypts the stored user and calls loadData. loadData asks the presenter for both the category
 * list and the merchant list. The presenter answers through showCategories, showVaults, showError
 * and showLoading. selectedCategory is the shared state that decides the merchant filter on each
 * reload, and onActivityResult reloads on request code 100.
 */
package com.solvarex.solvarex.ui.activity.vault.merchantvault;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.di.component.AppComponent;
import app.di.module.AppModule;
import app.helper.LanguageManager;
import app.helper.NetworkChecker;
import app.helper.crypto.CryptoUtil;
import app.search.SearchFilter;
import app.data.customer.CustomerProfile;
import app.voucher.model.Category;
import app.voucher.model.CategoryFilter;
import app.voucher.model.CustomerRef;
import app.voucher.model.MerchantCategory;
import app.ui.merchantvault.BackClickListener;
import app.ui.merchantvault.CategoryFilterLambda;
import app.ui.merchantvault.MerchantVaultPresenter;
import app.ui.merchantvault.MerchantVaultPresenterImpl;
import app.ui.merchantvault.MerchantVaultView;
import app.ui.merchantvault.OfflineFallbackRunnable;
import app.ui.merchantvault.RefreshListener;
import app.ui.merchantvault.RetryClickListener;
import app.ui.adapter.MerchantCategoryAdapter;
import app.ui.adapter.VoucherListAdapter;
import app.voucher.dialog.DismissDialogClickListener;
import app.voucher.dialog.VoucherResultForwarder;
import app.util.AppUtils;
import com.shashank.sony.fancytoastlib.FancyToast;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

import com.solvarex.solvarex.R;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class MerchantVaultActivity extends AppCompatActivity implements MerchantVaultView, View.OnClickListener {
    /**
     * Created on first lookup, this map holds views by id and is filled by _$_findCachedViewById.
     */
    public HashMap _$_findViewCache;

    public MerchantVaultPresenter presenter;
    /**
     * Stays null until the presenter delivers categories; while it is null, tapping the filter
     * card opens nothing.
     */
    public ArrayList<Category> categoryVaultData;
    /**
     * An empty id means no category filter, which loadData handles by leaving the category unset
     * in the request.
     */
    public Category selectedCategory = new Category();
    /**
     * Set once in onCreate from the decrypted preferences; loadData dereferences it, so it must be
     * set before any reload.
     */
    public CustomerProfile user;

    @Override
    @SuppressLint({"HardwareIds"})
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_merchant_vault);
        AppComponent.Builder builder = AppComponent.builder();
        builder.appModule = new AppModule(this);
        // The presenter comes straight from the module's provider method, and a null result is
        // rejected here with an exception.
        MerchantVaultPresenter merchantVaultPresenter = ((AppComponent) builder.build()).appModule.provideMerchantVaultPresenter();
        if (merchantVaultPresenter == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        this.presenter = merchantVaultPresenter;
        this.presenter.attachView(this);
        this.presenter.detachView();
        int i = Build.VERSION.SDK_INT;
        // The status bar is darkened to match the progress overlay that showLoading(true) shows
        // next.
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorBlackProgress));
        showLoading(true);
        ((Toolbar) _$_findCachedViewById(R.id.toolbarVaultCategory)).setNavigationOnClickListener(new BackClickListener(this));
        SharedPreferences sharedPreferences = getSharedPreferences("Solvarex", Context.MODE_PRIVATE);
        String string = sharedPreferences.getString("Language", "");
        if (string != null) {
            new LanguageManager().setAppLocale(this, string);
            ((CardView) _$_findCachedViewById(R.id.cardViewFilterVault)).animate().translationX(MathKt.roundToInt(getResources().getDimension(R.dimen.size_90dp))).setDuration(800).setStartDelay(500).start();
            Gson gson = new Gson();
            String string2 = sharedPreferences.getString("DataUser", "");
            if (string2 != null) {
                // The record is decrypted with the ANDROID_ID as the key and then parsed; reading
                // that id is why the method suppresses the HardwareIds lint warning.
                Object fromJson = gson.fromJson(CryptoUtil.decrypt(string2, Settings.Secure.getString(getContentResolver(), "android_id")), CustomerProfile.class);
                this.user = (CustomerProfile) fromJson;
                // The initial selection is the "all" entry, with an empty id and the localized
                // "all" label, matching the entry that showCategories prepends.
                this.selectedCategory.setId("");
                this.selectedCategory.setCategoryName(getResources().getString(R.string.text_all));
                // Runs only after user is set, since loadData reads its id for both requests.
                loadData();
                ((SwipeRefreshLayout) _$_findCachedViewById(R.id.swipeRefreshLayoutMerchantVault)).setOnRefreshListener(new RefreshListener(this));
                ((Button) _$_findCachedViewById(R.id.buttonRefreshConnection)).setOnClickListener(new RetryClickListener(this));
                ((CardView) _$_findCachedViewById(R.id.cardViewFilterVault)).setOnClickListener(this);
                return;
            }
            throw new NullPointerException();
        }
        throw new NullPointerException();
    }

    // Accessors used by this screen's listeners.
    public static final void refreshData(MerchantVaultActivity activity) {
        activity.loadData();
    }

    public static final void setSelectedCategory(MerchantVaultActivity activity, Category category) {
        // Only stores the choice; the lists change only once loadData runs again.
        activity.selectedCategory = category;
    }

    /**
     * Sends two presenter requests in sequence, both keyed by the stored user's id: all vault
     * categories, then the merchant vaults for the selected category.
     */
    public final void loadData() {
        CustomerRef customerRef = new CustomerRef();
        CustomerProfile customerProfile = this.user;
        customerRef.setCustomerId(customerProfile.getId());
        ((MerchantVaultPresenterImpl) this.presenter).fetchAllCategoryVaults(this, customerRef);
        CategoryFilter categoryFilter = new CategoryFilter();
        CustomerProfile customerProfile2 = this.user;
        categoryFilter.setId(customerProfile2.getId());
        String id = this.selectedCategory.getId();
        if (id != null) {
            // A non-empty id narrows the merchant request to that category; an empty id leaves
            // idCategory unset.
            if (id.length() > 0) {
                categoryFilter.setIdCategory(this.selectedCategory.getId());
            }
            // The filter sorts descending and starts at offset 0 with limit 1000, so one request
            // covers up to 1000 entries and no further page is requested.
            SearchFilter searchFilter = AppUtils.createFilter("DESC");
            searchFilter.setOffset(0);
            searchFilter.setLimit(1000);
            categoryFilter.setFilter(searchFilter);
            ((MerchantVaultPresenterImpl) this.presenter).fetchAllMerchantVaults(this, categoryFilter);
            return;
        }
        // A selected category with a null id, which setSelectedCategory can store, makes loadData
        // throw.
        throw new NullPointerException();
    }

    // Looks up views by id and caches them.
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this._$_findViewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    @Override
    public void showLoading(boolean z) {
        View _$_findCachedViewById;
        int visibility;
        // The status bar colour is switched along with the
        // progress bar.
        if (z) {
            int i = Build.VERSION.SDK_INT;
            AppUtils.setStatusBarColor(getWindow(), "window", this, R.color.colorBlackProgress);
            _$_findCachedViewById = _$_findCachedViewById(R.id.progressBarVault);
            visibility = View.VISIBLE;
        } else {
            int i2 = Build.VERSION.SDK_INT;
            AppUtils.setStatusBarColor(getWindow(), "window", this, R.color.colorPrimaryDark);
            _$_findCachedViewById = _$_findCachedViewById(R.id.progressBarVault);
            visibility = View.GONE;
        }
        _$_findCachedViewById.setVisibility(visibility);
    }

    public final MerchantVaultPresenter getPresenter() {
        return this.presenter;
    }

    public final void setPresenter(MerchantVaultPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showVaults(List<MerchantCategory> list) {
        ((SwipeRefreshLayout) _$_findCachedViewById(R.id.swipeRefreshLayoutMerchantVault)).setRefreshing(false);
        // An empty list shows the empty-state group and hides the filter card, category
        // background, title and divider view; a non-empty list reverses each of these.
        if (list.isEmpty()) {
            Group group = (Group) _$_findCachedViewById(R.id.groupVaultEmpty);
            group.setVisibility(View.VISIBLE);
            ((CardView) _$_findCachedViewById(R.id.cardViewFilterVault)).setVisibility(View.GONE);
            ImageView imageView = (ImageView) _$_findCachedViewById(R.id.imageViewBgCategory);
            imageView.setVisibility(View.GONE);
            TextView textView = (TextView) _$_findCachedViewById(R.id.textViewTitleCategory);
            textView.setVisibility(View.GONE);
            View _$_findCachedViewById = _$_findCachedViewById(R.id.viewVault);
            _$_findCachedViewById.setVisibility(View.GONE);
        } else {
            Group group2 = (Group) _$_findCachedViewById(R.id.groupVaultEmpty);
            group2.setVisibility(View.GONE);
            ((CardView) _$_findCachedViewById(R.id.cardViewFilterVault)).setVisibility(View.VISIBLE);
            ImageView imageView2 = (ImageView) _$_findCachedViewById(R.id.imageViewBgCategory);
            imageView2.setVisibility(View.VISIBLE);
            TextView textView2 = (TextView) _$_findCachedViewById(R.id.textViewTitleCategory);
            textView2.setVisibility(View.VISIBLE);
            View _$_findCachedViewById2 = _$_findCachedViewById(R.id.viewVault);
            _$_findCachedViewById2.setVisibility(View.VISIBLE);
        }
        // A new adapter is built on each call, and the list is cast to ArrayList, so the presenter
        // must deliver an ArrayList.
        MerchantCategoryAdapter adapter = new MerchantCategoryAdapter(this, (ArrayList) list);
        RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(R.id.recyclerViewCategoryVault);
        // Orientation 1 is vertical, and the layout is not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
        RecyclerView recyclerView2 = (RecyclerView) _$_findCachedViewById(R.id.recyclerViewCategoryVault);
        recyclerView2.setNestedScrollingEnabled(false);
        RecyclerView recyclerView3 = (RecyclerView) _$_findCachedViewById(R.id.recyclerViewCategoryVault);
        recyclerView3.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showCategories(List<Category> list) {
        // The presenter's list is kept and changed in place, so it must be a mutable ArrayList. An
        // "all" entry with an empty id is inserted at index 0, so categories [A, B] become [all,
        // A, B]; choosing that entry clears the filter in loadData.
        this.categoryVaultData = (ArrayList<Category>) list;
        Category category = new Category();
        category.setId("");
        category.setCategoryName(getResources().getString(R.string.text_all));
        ArrayList<Category> arrayList = this.categoryVaultData;
        arrayList.add(0, category);
    }

    @Override
    public void showError(String str) {
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) _$_findCachedViewById(R.id.swipeRefreshLayoutMerchantVault);
        // Stops the pull-to-refresh spinner first, then shows the message as a long error toast.
        swipeRefreshLayout.setRefreshing(false);
        FancyToast.makeText(this, str, FancyToast.LENGTH_LONG, FancyToast.ERROR, false).show();
    }

    @Override
    public void onClick(View view) {
        // Only the filter card is handled, and nothing opens before categories arrive.
        if (Intrinsics.areEqual(view, (CardView) _$_findCachedViewById(R.id.cardViewFilterVault))) {
            try {
                ArrayList<Category> arrayList = this.categoryVaultData;
                if (arrayList != null) {
                    CategoryFilterLambda categoryFilterLambda = new CategoryFilterLambda(this);
                    // Builds a full-screen overlay dialog with no title (feature 1 is
                    // FEATURE_NO_TITLE) and a transparent background (colour 0).
                    Dialog dialog = new Dialog(this, android.R.style.ThemeOverlay);
                    dialog.requestWindowFeature(1);
                    Window window = dialog.getWindow();
                    if (window != null) {
                        window.setBackgroundDrawable(new ColorDrawable(0));
                        dialog.setContentView(R.layout.dialog_filter_merchant);
                        dialog.show();
                        // The adapter lists the categories, including the "all" entry, and
                        // receives a VoucherResultForwarder built from the lambda bound to this
                        // activity and the dialog.
                        VoucherListAdapter filterAdapter = new VoucherListAdapter(this, arrayList, new VoucherResultForwarder(categoryFilterLambda, dialog));
                        ImageView imageView = (ImageView) dialog.findViewById(R.id.imageViewCloseFilterMerchant);
                        imageView.setOnClickListener(new DismissDialogClickListener(dialog));
                        RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.recyclerViewCategotyVoucher);
                        // The list is set up only if the dialog layout contains it, but
                        // notifyDataSetChanged runs either way.
                        if (recyclerView != null) {
                            recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
                        }
                        RecyclerView recyclerView2 = (RecyclerView) dialog.findViewById(R.id.recyclerViewCategotyVoucher);
                        if (recyclerView2 != null) {
                            recyclerView2.setAdapter(filterAdapter);
                        }
                        filterAdapter.notifyDataSetChanged();
                        return;
                    }
                    // A dialog without a window throws here; the catch below handles this and any
                    // other exception raised while building the dialog by printing a stack trace,
                    // so the screen stays open.
                    throw new NullPointerException();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // When the device is online, the offline panel is hidden. Otherwise
        // OfflineFallbackRunnable is posted with zero delay on this thread's looper, so it runs
        // after onResume returns.
        if (NetworkChecker.create().isConnected(this)) {
            View _$_findCachedViewById = _$_findCachedViewById(R.id.includeVault);
            _$_findCachedViewById.setVisibility(View.GONE);
            return;
        }
        new Handler().postDelayed(new OfflineFallbackRunnable(this), 0L);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops pending requests so their callbacks do not reach this destroyed screen.
        this.presenter.detachView();
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Request code 100 reloads both lists whatever the result code, so a cancelled result also
        // triggers a refetch.
        if (i == 100) {
            loadData();
        }
    }
}
