/*
 * Shows a merchant's generated voucher stock as a paged list. onViewCreated and onRefresh request
 * the first page through the presenter, showGeneratedVouchers renders or appends each result, and
 * VoucherScrollListener asks for the next page when the scroll view reaches its bottom. The fields
 * loading, lastPage and offset are shared with that listener: loading turns true once the first
 * page is shown, and lastPage blocks further requests while a page is in flight or after an empty
 * page. The hosting activity must implement GeneratedVoucherListener to receive load, reload and
 * offline notices.
 */
package merchant.voucher.generated;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solvarex.solvarex.R;

import app.ui.ids.ViewIds;
import app.ui.adapter.MerchantStockVoucherAdapter;
import app.search.SearchFilter;
import app.search.SearchRequest;
import app.voucher.model2.StockListResponse.VoucherStock;
import app.voucher.model2.VoucherStats;
import app.helper.LanguageManager;
import app.helper.NetworkChecker;
import app.helper.TabletChecker;
import app.voucherlist.presenter.VoucherListPresenter;
import app.voucherlist.presenter.VoucherListPresenterImpl;
import app.voucherlist.presenter.VoucherListView;

import app.di.component.FragmentComponent;
import app.di.module.ApiModule;
import app.di.module.PresenterProvider;

import com.shashank.sony.fancytoastlib.FancyToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class GeneratedVoucherFragment extends Fragment implements VoucherListView, SwipeRefreshLayout.OnRefreshListener {
    public VoucherListPresenter presenter;
    /**
     * Offset of the most recently requested page; it grows by tabletLimit per scroll-triggered
     * page, for example 0, 10, 20 on a phone.
     */
    public int offset;
    /**
     * False until the first page has been rendered, so the next showGeneratedVouchers call builds
     * a new adapter instead of appending.
     */
    public boolean loading;
    /**
     * Set while a next-page request is pending or after an empty page, which stops
     * VoucherScrollListener from requesting more.
     */
    public boolean lastPage;
    public MerchantStockVoucherAdapter adapter;
    public GeneratedVoucherListener listener;
    public HashMap<Integer, View> viewCache;
    /**
     * Page size sent with each request; onViewCreated raises it to 20 on tablets.
     */
    public int limit = 10;
    /**
     * Step added to offset for each further page; it is kept equal to limit so pages neither
     * overlap nor skip rows.
     */
    public int tabletLimit = 10;

    @Override
    public void showStatistic(VoucherStats detailTotalVoucherMerchant) {
    }

    @Override
    public void showError(String error) {
        // A failed page request gives back its offset and clears the in-flight flag, so the same
        // page can be requested again.
        if (lastPage) {
            // Undoes the step VoucherScrollListener added, for example offset 20 goes back to 10
            // on a phone.
            offset -= tabletLimit;
        }
        lastPage = false;
        ((SwipeRefreshLayout) findViewCached(ViewIds.swipeRefreshLayoutGeneratedVoucher)).setRefreshing(false);
        FancyToast.makeText(getContext(), error, FancyToast.LENGTH_LONG, FancyToast.ERROR, false).show();
    }

    @Override
    public void showGeneratedVouchers(List<VoucherStock> voucherListMerchantResponse) {
        ((SwipeRefreshLayout) findViewCached(ViewIds.swipeRefreshLayoutGeneratedVoucher)).setRefreshing(false);
        // The first page replaces the whole list; later pages only append.
        if (!loading) {
            if (!voucherListMerchantResponse.isEmpty()) {
                findViewCached(ViewIds.groupGeneratedVoucherEmpty).setVisibility(View.GONE);
            } else {
                findViewCached(ViewIds.groupGeneratedVoucherEmpty).setVisibility(View.VISIBLE);
            }
            // Tells the host that the first page has arrived.
            listener.setOnFinishLoadData(1);
            // StockSelectHandler opens the detail screen for a tapped stock.
            adapter = new MerchantStockVoucherAdapter(
                    getContext(), (ArrayList<VoucherStock>) voucherListMerchantResponse,
                    false,
                    new StockSelectHandler(this));
            ((RecyclerView) findViewCached(ViewIds.recyclerViewGeneratedVoucher)).setLayoutManager(new LinearLayoutManager(getContext()));
            ((RecyclerView) findViewCached(ViewIds.recyclerViewGeneratedVoucher)).setAdapter(adapter);
            adapter.notifyDataSetChanged();
            // From here on, results are treated as further pages and the load-more bar may show.
            loading = true;
        } else {
            if (voucherListMerchantResponse.isEmpty()) {
                // An empty page marks the end of the list, so scrolling to the bottom requests
                // nothing more.
                lastPage = true;
            } else {
                adapter.appendItems((ArrayList<VoucherStock>) voucherListMerchantResponse);
                // Clearing the flag lets the next bottom-of-scroll event request the following
                // page.
                lastPage = false;
            }
        }
    }

    @Override
    public void showBlankVouchers(List<VoucherStock> voucherListMerchantResponse) {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The hosting activity supplies the listener; a failed cast is only printed, leaving
            // listener unset.
            listener = (GeneratedVoucherListener) context;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The presenter comes from PresenterProvider using the component's ApiModule, and is
        // attached before any view callback can reach it.
        FragmentComponent.Builder builder = FragmentComponent.builder();
        builder.apiModule = new ApiModule();
        presenter = PresenterProvider.provide(((FragmentComponent) builder.build()).apiModule);

        presenter.attachView(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter keeps this view from onCreate until here.
        presenter.detachView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_generated_voucher, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cached views belong to the destroyed hierarchy, so dropping them makes later lookups use
        // the new view.
        clearViewCache();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Applies the saved "Language" setting before the first request is made.
        SharedPreferences pref = getContext().getSharedPreferences(
                "Solvarex",
                Context.MODE_PRIVATE);
        String language = pref.getString("Language", "");
        LanguageManager.create().setAppLocale(
                getContext(),
                language);
        // Tablets fetch pages of 20 instead of 10.
        if (TabletChecker.create().isTablet(getContext())) {
            limit = 20;
            tabletLimit = 20;
        }
        SearchRequest searchRequest = new SearchRequest();
        SearchFilter searchFilter = new SearchFilter();

        searchFilter.setLimit(limit);
        // A recreated view starts again from the first page.
        loading = false;
        lastPage = false;
        offset = 0;
        searchFilter.setOffset(offset);
        searchFilter.setDir("ASC");
        searchRequest.setFilter(searchFilter);

        // Offline, nothing is requested and the host shows its no-connection state instead.
        if (NetworkChecker.create().isConnected(getContext())) {
            ((VoucherListPresenterImpl) presenter).loadGeneratedVouchers(getActivity(), searchRequest);
        } else {
            listener.showNoConnection();
        }

        ((NestedScrollView) findViewCached(ViewIds.nestedScrollViewGeneratedVoucher)).setOnScrollChangeListener(
                new VoucherScrollListener(this)
        );

        ((SwipeRefreshLayout) findViewCached(ViewIds.swipeRefreshLayoutGeneratedVoucher)).setOnRefreshListener(this);
    }

    public final void setPresenter(VoucherListPresenter presenter) {
        this.presenter = presenter;
    }

    public final VoucherListPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void onRefresh() {
        // Resetting loading makes the incoming first page rebuild the adapter, dropping all pages
        // appended before the refresh.
        loading = false;
        lastPage = false;
        offset = 0;

        SearchRequest searchRequest = new SearchRequest();
        SearchFilter searchFilter = new SearchFilter();

        searchFilter.setLimit(limit);
        searchFilter.setOffset(offset);
        searchFilter.setDir("ASC");

        searchRequest.setFilter(searchFilter);
        if (NetworkChecker.create().isConnected(getContext())) {
            ((VoucherListPresenterImpl) presenter).loadGeneratedVouchers(getActivity(), searchRequest);
            listener.showLoading();
        } else {
            ((SwipeRefreshLayout) findViewCached(ViewIds.swipeRefreshLayoutGeneratedVoucher)).setRefreshing(false);
            listener.showNoConnection();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 100 matches the one StockSelectHandler uses when opening
        // ZalsaRelActivity.
        if (requestCode == 100 && resultCode == 100) {
            // A returning detail screen with result 100 asks the host to reload.
            listener.setOnReload(1);
        }
    }

    @Override
    public void showLoading(boolean show) {
        // The load-more bar only applies to later pages; before the first page is shown, requests
        // leave it untouched.
        if (loading) {
            if (show)
                findViewCached(ViewIds.progressBarLoadMore).setVisibility(View.VISIBLE);
            else
                findViewCached(ViewIds.progressBarLoadMore).setVisibility(View.GONE);
        }
    }

    public interface GeneratedVoucherListener {
        void setOnReload(int result);

        void setOnFinishLoadData(int result);

        void showLoading();

        void showNoConnection();
    }

    public void clearViewCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    // Looks a view up once and keeps it until the fragment's view is destroyed
    public View findViewCached(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        if (view == null) {
            // Returns null without caching when the fragment has no view yet or any longer.
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }
}
