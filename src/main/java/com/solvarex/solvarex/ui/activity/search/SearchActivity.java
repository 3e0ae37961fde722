/*
 * Runs a search screen whose attached presenter drives the UI through the MerchantSearchView
 * callbacks. These callbacks toggle a progress bar, list text hints, fill a merchant grid, or show
 * an empty notice. Query text events go to SearchQueryListener, back taps to
 * SearchBackClickListener, and grid touches to SearchTouchListener. The flags itemClicked,
 * searchPending and merchantData are shared with those listener classes through the static
 * accessors. showHints opens a voucher detail or a store detail screen depending on the first
 * voucher's redeem method. Every view lookup goes through an id-keyed cache, so each id normally
 * reaches findViewById only once.
 */
package com.solvarex.solvarex.ui.activity.search;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SearchView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ids.ViewIds;
import app.di.component.DaggerAppComponent;
import app.di.module.AppModule;
import app.helper.LanguageManager;
import app.helper.TabletChecker;
import app.model.data.Category;
import app.voucher.model.Voucher;
import app.merchant.SearchBackClickListener;
import app.merchant.SearchCategoryClickHandler;
import app.merchant.MerchantSearchView;
import app.merchant.SearchPresenter;
import app.merchant.SearchQueryListener;
import app.merchant.SearchTouchListener;
import app.ui.adapter.HintAdapter;
import app.ui.adapter.MerchantAdapter;

import androidx.appcompat.app.AppCompatActivity;

import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ui.activity.destination.detail.DetailStoreActivity;
import com.solvarex.solvarex.ui.activity.voucher.detailvoucher.DetailVoucherActivity;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import com.shashank.sony.fancytoastlib.FancyToast;

public final class SearchActivity extends AppCompatActivity implements MerchantSearchView, HintAdapter.HintClickListener {

    // Accessors used by the search listeners.
    public static final void setMerchantData(SearchActivity activity, Category category) {
        // Sets the merchant that showHints serializes when it falls through to the store detail
        // screen.
        activity.merchantData = category;
    }

    public static final void setItemClicked(SearchActivity activity, boolean z) {
        activity.itemClicked = z;
    }

    public static final boolean getSearchPending(SearchActivity activity) {
        return activity.searchPending;
    }

    public static final void setSearchPending(SearchActivity activity, boolean z) {
        activity.searchPending = z;
    }

    public static final boolean getItemClicked(SearchActivity activity) {
        return activity.itemClicked;
    }

    /**
     * Built in onCreate and given this activity through attachView; setPresenter can replace it
     * afterwards.
     */
    public SearchPresenter searchPresenter;
    /**
     * Cleared on every onResume; otherwise only read and written through the static accessors.
     */
    public boolean searchPending;
    /**
     * Set true when a hint is tapped, and reset to false when results or an error are shown.
     */
    public boolean itemClicked;
    public Category merchantData;
    /**
     * Lazily created map from view id to view, filled by _$_findCachedViewById.
     */
    public HashMap _$_findViewCache;
    /**
     * Kept so onResume can remove the previous listener before adding a new one.
     */
    private RecyclerView.OnItemTouchListener searchTouchListener;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(R.layout.activity_search);
        // The saved language is read before the presenter exists, so the locale is applied first.
        SharedPreferences sharedPreferences = getSharedPreferences("Solvarex", Context.MODE_PRIVATE);
        String languageSel = sharedPreferences.getString("Language", "");
        LanguageManager.create().setAppLocale(SearchActivity.this, languageSel);

        DaggerAppComponent.Builder builder = DaggerAppComponent.builder();
        // The module is given this activity, and the presenter is then taken straight from that
        // module.
        builder.appModule = new AppModule(this);
        searchPresenter = ((DaggerAppComponent) builder.build()).appModule.provideSearchPresenter();

        // The view is attached before start(), so the presenter already has this activity when it
        // starts.
        searchPresenter.attachView(this);
        searchPresenter.start();

        SearchView searchView = (SearchView) _$_findCachedViewById(ViewIds.searchViewVoucher);

        // With iconified-by-default off, the field stays expanded, and the focus request below can
        // take effect at once.
        searchView.setIconifiedByDefault(false);
        searchView.setQueryHint(getResources().getText(R.string.text_search));
        searchView.requestFocus();

        ImageView imageViewBackSearch = (ImageView) _$_findCachedViewById(ViewIds.imageViewBackSearch);
        imageViewBackSearch.setOnClickListener(new SearchBackClickListener(this));
        searchView.setOnQueryTextListener(new SearchQueryListener(this));
    }

    @Override
    public void showError(String error) {
        // An error swaps both lists for the empty notification group and clears the hint-click
        // flag.
        Group groupEmptyNotification = (Group) _$_findCachedViewById(ViewIds.groupEmptyNotification);
        groupEmptyNotification.setVisibility(View.VISIBLE);
        RecyclerView recyclerViewCategorySearch = (RecyclerView) _$_findCachedViewById(ViewIds.recyclerViewCategorySearch);
        recyclerViewCategorySearch.setVisibility(View.GONE);
        RecyclerView recyclerViewHintSearch = (RecyclerView) _$_findCachedViewById(ViewIds.recyclerViewHintSearch);
        recyclerViewHintSearch.setVisibility(View.GONE);
        itemClicked = false;
        // An empty message still switches to the empty state but skips the toast.
        if (!"".equals(error)) {
            FancyToast.makeText(this, error, FancyToast.LENGTH_LONG, FancyToast.ERROR, false).show();
        }
    }

    @Override
    public void showMessage(String message) {
        // Messages use the error path, so any message also hides the results.
        showError(message);
    }

    @Override
    public void showProgress(boolean show) {
        setLoading(show);
    }

    @Override
    public void showSearchResults(List<Category> listMerchant) {
        // Hints are hidden in both branches, so results never show alongside the suggestion list.
        RecyclerView recyclerViewHintSearch = (RecyclerView) _$_findCachedViewById(ViewIds.recyclerViewHintSearch);
        recyclerViewHintSearch.setVisibility(View.GONE);

        if (!listMerchant.isEmpty()) {
            Group groupEmptyNotification = (Group) _$_findCachedViewById(ViewIds.groupEmptyNotification);
            groupEmptyNotification.setVisibility(View.GONE);
            RecyclerView recyclerViewCategorySearch = (RecyclerView) _$_findCachedViewById(ViewIds.recyclerViewCategorySearch);
            recyclerViewCategorySearch.setVisibility(View.VISIBLE);
            itemClicked = false;
            // The cast requires the presenter to pass an ArrayList; any other List implementation
            // throws ClassCastException here.
            MerchantAdapter searchAdapter = new MerchantAdapter(this, (ArrayList<Category>) listMerchant);
            searchAdapter.setOnclick(new SearchCategoryClickHandler(SearchActivity.this));
            boolean isTablet = TabletChecker.create().isTablet(this);
            // Grid width: a device that TabletChecker reports as a tablet gets 6 columns, and
            // others get 4. For example, 10 results fill two full rows on a tablet (6 + 4) and
            // three rows on a phone (4 + 4 + 2).
            final int typeLines = isTablet ? 6 : 4;
            GridLayoutManager gridLayoutManager = new GridLayoutManager(SearchActivity.this, typeLines);
            recyclerViewCategorySearch = (RecyclerView) _$_findCachedViewById(ViewIds.recyclerViewCategorySearch);
            recyclerViewCategorySearch.setLayoutManager(gridLayoutManager);
            recyclerViewCategorySearch = (RecyclerView) _$_findCachedViewById(ViewIds.recyclerViewCategorySearch);
            // A new adapter and layout manager are installed on each call, replacing any earlier
            // result set.
            recyclerViewCategorySearch.setAdapter(searchAdapter);
            searchAdapter.notifyDataSetChanged();
        } else {
            Group groupEmptyNotification = (Group) _$_findCachedViewById(ViewIds.groupEmptyNotification);
            groupEmptyNotification.setVisibility(View.VISIBLE);
            RecyclerView recyclerViewCategorySearch = (RecyclerView) _$_findCachedViewById(ViewIds.recyclerViewCategorySearch);
            recyclerViewCategorySearch.setVisibility(View.GONE);
            recyclerViewHintSearch = (RecyclerView) _$_findCachedViewById(ViewIds.recyclerViewHintSearch);
            recyclerViewHintSearch.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        SearchView searchViewVoucher = (SearchView) _$_findCachedViewById(ViewIds.searchViewVoucher);

        // While the search field is focusable, back resets the field and closes the activity. Once
        // focusability is off, the default back handling runs.
        if (searchViewVoucher.isFocusable()) {
            searchViewVoucher = (SearchView) _$_findCachedViewById(ViewIds.searchViewVoucher);
            searchViewVoucher.setFocusable(false);
            searchViewVoucher = (SearchView) _$_findCachedViewById(ViewIds.searchViewVoucher);
            searchViewVoucher.clearFocus();
            searchViewVoucher = (SearchView) _$_findCachedViewById(ViewIds.searchViewVoucher);
            // Passing false clears the text without triggering a submit to the query listener.
            searchViewVoucher.setQuery("", false);
            finish();
        } else {
            super.onBackPressed();
        }

    }

    @Override
    public void onClick(String text) {
        // Marks the submit as coming from a hint before the query is set.
        itemClicked = true;
        RecyclerView recyclerViewHintSearch = (RecyclerView) _$_findCachedViewById(ViewIds.recyclerViewHintSearch);
        recyclerViewHintSearch.setVisibility(View.GONE);
        SearchView searchViewVoucher = (SearchView) _$_findCachedViewById(ViewIds.searchViewVoucher);
        // Passing true makes SearchView submit the text to the attached query listener, exactly as
        // if the user had pressed search.
        searchViewVoucher.setQuery(text, true);
    }

    @Override
    public void setLoading(boolean loading) {
        int visibility;
        ProgressBar progressBarSearchVoucher = (ProgressBar) _$_findCachedViewById(ViewIds.progressBarSearchVoucher);
        // A progress bar that is hidden uses GONE rather than INVISIBLE, so it takes no layout
        // space.
        if(loading) {
            visibility = View.VISIBLE;
        } else {
            visibility = View.GONE;
        }
        progressBarSearchVoucher.setVisibility(visibility);
    }

    @Override
    public void showHints(List<Voucher> listProductWithStock) {
        // Only the first voucher is read, so the list must hold at least one element.
        Integer redeemMethod = listProductWithStock.get(0).getRedeemMethod();
        Intent intent;
        // Redeem methods 18 and 19 open the voucher detail, any other opens the store.
        if (redeemMethod == null || redeemMethod.intValue() != 18) {
            Integer redeemMethod2 = listProductWithStock.get(0).getRedeemMethod();
            if (redeemMethod2 == null || redeemMethod2.intValue() != 19) {
                // The store screen gets the merchant chosen through setMerchantData, not the
                // voucher, serialized to JSON by Gson.
                intent = new Intent(this, DetailStoreActivity.class).putExtra("merchantData", new Gson().toJson(merchantData));
                startActivity(intent);
                return;
            }
        }
        Voucher voucher2 = listProductWithStock.get(0);
        // The voucher screen receives the first voucher itself as JSON under the key
        // "dataVoucher".
        intent = new Intent(this, DetailVoucherActivity.class).putExtra("dataVoucher", new Gson().toJson(voucher2));
        startActivity(intent);
    }

    @Override
    public void showCategoryNames(ArrayList<String> textHints, boolean focused) {
        RecyclerView recyclerViewHintSearch;
        // Hints appear only while the field is focused and there is at least one hint. In every
        // other case, including a focused field with an empty list, the hint list is hidden.
        if(focused && !textHints.isEmpty()) {
            recyclerViewHintSearch = (RecyclerView) _$_findCachedViewById(ViewIds.recyclerViewHintSearch);
            recyclerViewHintSearch.setVisibility(View.VISIBLE);
            Context applicationContext = this.getApplicationContext();
            // The adapter gets this activity as its click listener, so a tapped hint comes back
            // through onClick.
            final HintAdapter hintQueryAdapter = new HintAdapter(applicationContext, textHints, this);
            final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
            recyclerViewHintSearch = (RecyclerView) _$_findCachedViewById(ViewIds.recyclerViewHintSearch);
            recyclerViewHintSearch.setLayoutManager(linearLayoutManager);
            recyclerViewHintSearch = (RecyclerView) _$_findCachedViewById(ViewIds.recyclerViewHintSearch);
            recyclerViewHintSearch.setAdapter(hintQueryAdapter);
            hintQueryAdapter.notifyDataSetChanged();
        } else {
            recyclerViewHintSearch = (RecyclerView) _$_findCachedViewById(ViewIds.recyclerViewHintSearch);
            recyclerViewHintSearch.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the screen clears the pending flag that the listeners read and set.
        searchPending = false;
        RecyclerView recyclerViewCategorySearch = (RecyclerView) _$_findCachedViewById(ViewIds.recyclerViewCategorySearch);
        // Removing the old listener keeps exactly one touch listener on the grid across repeated
        // pause and resume cycles.
        if (searchTouchListener != null) {
            recyclerViewCategorySearch.removeOnItemTouchListener(searchTouchListener);
        }
        searchTouchListener = new SearchTouchListener(this);
        recyclerViewCategorySearch.addOnItemTouchListener(searchTouchListener);
    }

    public final void setPresenter(SearchPresenter presenter) {
        this.searchPresenter = presenter;
    }

    public final SearchPresenter getPresenter() {
        return searchPresenter;
    }

    /**
     * Public wrapper so other classes can reach the same view cache.
     */
    public View findCachedView(int id) {
        return _$_findCachedViewById(id);
    }

    public View _$_findCachedViewById(int id) {
        if(this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        // A null result from findViewById is stored too, but a stored null fails this check, so
        // that id is looked up again on every call.
        View view = (View) this._$_findViewCache.get(id);
        if(view == null) {
            view = this.findViewById(id);
            this._$_findViewCache.put(id, view);
        }

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Requests still running when the screen goes are dropped with it.
        this.searchPresenter.detachView();
    }
}
