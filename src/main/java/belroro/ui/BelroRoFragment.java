/*
 * Shows a paged list of voucher stock entries in a RecyclerView inside a NestedScrollView,
 * fetching each page through the presenter's loadBlankVouchers with an offset, a limit and
 * ascending direction. onViewCreated and onRefresh reset the paging state and request the first
 * page. ScrollPaginationListener requests each later page when the scroll view reaches its bottom,
 * and the presenter answers through the VoucherListView callbacks. The fields loaded, endReached
 * and offset are shared with that listener: loaded separates a first page, which builds a new
 * adapter, from later pages, which are appended, while endReached marks both a pending page
 * request and an empty page. The host context must implement BelroRoListener, and onCreate must
 * set the presenter before the view requests data.
 */
package belroro.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solvarex.solvarex.R;

import app.ui.ids.ViewIds;
import app.search.SearchFilter;
import app.search.SearchRequest;
import app.voucher.model2.StockListResponse;
import app.voucher.model2.VoucherStats;
import app.di.component.FragmentComponent;
import app.di.module.ApiModule;
import app.di.module.PresenterProvider;
import app.ui.adapter.MerchantStockVoucherAdapter;
import app.voucherlist.presenter.VoucherListPresenter;
import app.voucherlist.presenter.VoucherListPresenterImpl;
import app.voucherlist.presenter.VoucherListView;
import app.helper.LanguageManager;
import app.helper.NetworkChecker;
import app.helper.TabletChecker;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import com.shashank.sony.fancytoastlib.FancyToast;

public final class BelroRoFragment extends Fragment implements VoucherListView, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Maps a view id to the View found under this fragment's root; findCachedView fills it lazily
     * and onDestroyView empties it.
     */
    public HashMap _$_findViewCache;

    /**
     * Items asked for per request; onViewCreated raises it to 20 on tablets.
     */
    public int limit = 10;
    /**
     * Step by which ScrollPaginationListener advances offset and by which showError moves it back;
     * it is set together with limit, so offsets run 0, 10, 20 on phones and 0, 20, 40 on tablets.
     */
    public int pageSize = 10;
    /**
     * Start index of the most recently requested page; each first-page request resets it to 0.
     */
    public int offset = 0;
    /**
     * False until a first page has been shown; while false, the next showBlankVouchers response
     * replaces the adapter and showLoading leaves the load-more bar alone.
     */
    public boolean loaded = false;
    /**
     * Set true by ScrollPaginationListener when it sends a page request, which blocks further
     * requests; a non-empty page sets it false again, while an empty page leaves it true so paging
     * stops.
     */
    public boolean endReached = false;
    /**
     * Created when a first page arrives and only appended to afterwards; code reaching it before
     * that throws UninitializedPropertyAccessException.
     */
    public MerchantStockVoucherAdapter adapter;
    public BelroRoListener listener;

    /**
     * Throws UninitializedPropertyAccessException until onCreate has assigned the presenter;
     * ScrollPaginationListener reads the presenter through here.
     */
    public final VoucherListPresenter getPresenter() {
        VoucherListPresenter presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        return presenter;
    }

    public final void setPresenter(@NonNull VoucherListPresenter voucherListPresenter) {
        Intrinsics.checkParameterIsNotNull(voucherListPresenter, "<set-?>");
        this.presenter = voucherListPresenter;
    }

    public VoucherListPresenter presenter;

    /**
     * Statistics are not displayed by this fragment; after the null check of the argument nothing
     * happens.
     */
    @Override
    public void showStatistic(@NonNull VoucherStats detailTotalVoucherMerchant) {
        Intrinsics.checkParameterIsNotNull(detailTotalVoucherMerchant, "detailTotalVoucherMerchant");
    }

    /**
     * Receives each page from loadBlankVouchers. The swipe spinner is stopped for every response,
     * then the first-page branch rebuilds the list while later pages go to the existing adapter.
     */
    @Override
    public void showBlankVouchers(@NonNull List<StockListResponse.VoucherStock> voucherListMerchantResponse) {
        Intrinsics.checkParameterIsNotNull(voucherListMerchantResponse, "voucherListMerchantResponse");

        SwipeRefreshLayout swipeRefreshLayoutBelroRo = (SwipeRefreshLayout) findCachedView(ViewIds.swipeRefreshLayoutBelroRo);
        Intrinsics.checkExpressionValueIsNotNull(swipeRefreshLayoutBelroRo, "swipeRefreshLayoutBelroRo");
        swipeRefreshLayoutBelroRo.setRefreshing(false);

        if(!loaded) {


            // The empty-state group is shown only when the first page has no items; empty later
            // pages do not touch it.
            if(!voucherListMerchantResponse.isEmpty()) {
                Group groupBelroRoEmpty = (Group) findCachedView(ViewIds.groupBelroRoEmpty);
                Intrinsics.checkExpressionValueIsNotNull(groupBelroRoEmpty, "groupBelroRoEmpty");
                groupBelroRoEmpty.setVisibility(View.GONE);
            } else {
                Group groupBelroRoEmpty = (Group) findCachedView(ViewIds.groupBelroRoEmpty);
                Intrinsics.checkExpressionValueIsNotNull(groupBelroRoEmpty, "groupBelroRoEmpty");
                groupBelroRoEmpty.setVisibility(View.VISIBLE);
            }

            BelroRoListener listener = this.listener;

            if (listener == null) {
                Intrinsics.throwUninitializedPropertyAccessException("listener");
                throw null;
            }

            // Tells the host that the first page has arrived; this throws if onAttach could not
            // set the listener.
            listener.setOnFinishLoadData(0);

            final VoucherClickAction clickAction = new VoucherClickAction(this);
            Context context = getContext();
            if (context == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
            // The list must be an ArrayList because it is cast here and handed to the adapter; a
            // new adapter replaces the old one on every first page, for example after a
            // pull-to-refresh.
            this.adapter = new MerchantStockVoucherAdapter(context, (ArrayList) voucherListMerchantResponse, true, clickAction);

            RecyclerView recyclerViewBelroRo = (RecyclerView) findCachedView(ViewIds.recyclerViewBelroRo);
            Intrinsics.checkExpressionValueIsNotNull(recyclerViewBelroRo, "recyclerViewBelroRo");
            Context context1 = getContext();
            if (context1 == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // A new LinearLayoutManager is attached each time a first page is shown, replacing any
            // earlier one.
            recyclerViewBelroRo.setLayoutManager(new LinearLayoutManager(context1) );

            RecyclerView recyclerViewBelroRo2 = (RecyclerView) findCachedView(ViewIds.recyclerViewBelroRo);
            Intrinsics.checkExpressionValueIsNotNull(recyclerViewBelroRo2, "recyclerViewBelroRo");
            MerchantStockVoucherAdapter adapter = this.adapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            recyclerViewBelroRo2.setAdapter(adapter);
            RecyclerView.Adapter adapter2 = this.adapter;
            if (adapter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            adapter2.notifyDataSetChanged();
            // Set only after the adapter exists, so the else branch can always append to it.
            loaded = true;
        } else {
            // Example with pageSize 10: a request at offset 20 that returns 10 items sets this
            // false and appends them, letting the next bottom scroll ask for offset 30; a response
            // with no items sets it true, so ScrollPaginationListener sends no more requests until
            // a refresh resets it.
            endReached = voucherListMerchantResponse.isEmpty();

            if(!endReached) {
                MerchantStockVoucherAdapter adapter = this.adapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                adapter.appendItems((ArrayList) voucherListMerchantResponse);
            }
        }

    }

    /**
     * Generated vouchers are not shown by this fragment; only the argument is checked.
     */
    @Override
    public void showGeneratedVouchers(@NonNull List<StockListResponse.VoucherStock> voucherListMerchantResponse) {
        Intrinsics.checkParameterIsNotNull(voucherListMerchantResponse, "voucherListMerchantResponse");
    }

    /**
     * Example with pageSize 10: a scroll request moved offset from 10 to 20 and set endReached; on
     * failure offset goes back to 10 and endReached becomes false, so the next bottom scroll asks
     * for 20 again. A failed first-page request leaves offset at 0, because endReached is false
     * then.
     */
    @Override
    public void showError(@NonNull String error) {
        Intrinsics.checkParameterIsNotNull(error, "error");
        // A failed page request gives back its offset and clears the in-flight flag so that the
        // same page can be requested again.
        if (endReached) {
            offset -= pageSize;
        }
        endReached = false;
        SwipeRefreshLayout swipeRefreshLayoutBelroRo = (SwipeRefreshLayout) findCachedView(ViewIds.swipeRefreshLayoutBelroRo);
        Intrinsics.checkExpressionValueIsNotNull(swipeRefreshLayoutBelroRo, "swipeRefreshLayoutBelroRo");
        swipeRefreshLayoutBelroRo.setRefreshing(false);

        Context context = getContext();
        if (context == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // The spinner is stopped before the toast, so a failed refresh does not keep spinning.
        FancyToast.makeText(context, error, FancyToast.LENGTH_LONG, FancyToast.ERROR, false)
                .show();
    }

    // Static accessors used by ScrollPaginationListener.
    public static final int getPageSize(BelroRoFragment fragment) {
        return fragment.pageSize;
    }

    public static final void setOffset(BelroRoFragment fragment, int offset) {
        fragment.offset = offset;
    }

    public static final void setLoaded(BelroRoFragment fragment, boolean loaded) {
        fragment.loaded = loaded;
    }

    public static final int getLimit(BelroRoFragment fragment) {
        return fragment.limit;
    }

    public static final void setEndReached(BelroRoFragment fragment, boolean endReached) {
        fragment.endReached = endReached;
    }

    /**
     * Unlike the plain getters above, this throws UninitializedPropertyAccessException when
     * onAttach did not set a listener.
     */
    public static final BelroRoListener getListener(BelroRoFragment fragment) {
        BelroRoListener listener = fragment.listener;
        if (listener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listener");
            throw null;
        }
        return listener;
    }

    public static final int getOffset(BelroRoFragment fragment) {
        return fragment.offset;
    }

    public static final boolean isEndReached(BelroRoFragment fragment) {
        return fragment.endReached;
    }

    /**
     * Calls made while loaded is false do nothing, so the load-more bar only appears for pages
     * after the first; ScrollPaginationListener depends on this when it hides the bar before
     * clearing loaded.
     */
    @Override
    public void showLoading(boolean isLoading) {

        if (loaded) {
            ProgressBar progressBarLoadMore = (ProgressBar) findCachedView(ViewIds.progressBarLoadMore);
            Intrinsics.checkExpressionValueIsNotNull(progressBarLoadMore, "progressBarLoadMore");
            progressBarLoadMore.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The listener is set only when the host context implements BelroRoListener. Otherwise
     * the ClassCastException is printed, the listener stays null, and each later use throws
     * UninitializedPropertyAccessException.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        super.onAttach(context);
        BelroRoListener attachedListener;

        try {

            attachedListener = (BelroRoFragment.BelroRoListener)context;

            this.listener = attachedListener;

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds a FragmentComponent with a new ApiModule and takes the presenter from
     * PresenterProvider. attachView is called before start, and both run before onViewCreated
     * sends the first loadBlankVouchers request.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentComponent.FragmentComponentBuilder builder = FragmentComponent.builder();
        builder.apiModule = new ApiModule();
        FragmentComponent component = (FragmentComponent) builder.build();
        this.presenter = PresenterProvider.provide(component.provider);
        VoucherListPresenter mpresenter = getPresenter();
        mpresenter.attachView(this);
        mpresenter.start();
    }

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        // The view is inflated without attaching it to container, because the fragment manager
        // adds the returned view itself.
        return inflater.inflate(R.layout.fragment_blank_voucher, container, false);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");

        Context context1 = getContext();
        if (context1 == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.checkExpressionValueIsNotNull(context1, "context!!");
        // Reads the saved language code from the private preferences; when no entry is stored, the
        // default given here is passed to setAppLocale unchanged.
        SharedPreferences preferences = context1.getSharedPreferences("Solvarex", Context.MODE_PRIVATE);
        Intrinsics.checkExpressionValueIsNotNull(preferences, "context.getSharedPrefere…ME, Context.MODE_PRIVATE)");
        String language = preferences.getString("Language", "");


        LanguageManager languageManager = LanguageManager.create();
        Context context = getContext();
        if (context == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
        if (language == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        languageManager.setAppLocale(context, language);

        TabletChecker tabletChecker = TabletChecker.create();
        Context context2 = getContext();
        if (context2 == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.checkExpressionValueIsNotNull(context2, "context!!");
        // Tablets request 20 items per page instead of 10; both fields change together, so offset
        // steps by the same amount that is fetched.
        if (tabletChecker.isTablet(context2)) {
            this.limit = 20;
            this.pageSize = 20;
        }

        // First page: offset is reset to 0 here, sorted ascending.
        loaded = false;
        endReached = false;
        offset = 0;
        SearchRequest searchRequest = new SearchRequest();
        SearchFilter searchFilter = new SearchFilter();
        searchFilter.setLimit(limit);
        searchFilter.setOffset(offset);
        searchFilter.setDir("ASC");
        searchRequest.setFilter(searchFilter);

        //Check Internet Connection
        NetworkChecker networkChecker = NetworkChecker.create();
        Context context3 = getContext();
        if (context3 == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.checkExpressionValueIsNotNull(context3, "context!!");
        if (networkChecker.isConnected(context3)) {
            // loadBlankVouchers exists only on VoucherListPresenterImpl, so the presenter must be
            // that class or the cast below throws ClassCastException.
            VoucherListPresenter presenter = this.presenter;
            if (presenter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                throw null;
            }
            FragmentActivity activity = getActivity();
            if (activity == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
            ((VoucherListPresenterImpl) presenter).loadBlankVouchers(activity, searchRequest);
        } else {
            // When offline, no request is sent and the host is told through showNoConnection; the
            // swipe spinner was not started by this path, so it is left alone.
            BelroRoListener listener = this.listener;
            if (listener == null) {
                Intrinsics.throwUninitializedPropertyAccessException("listener");
                throw null;
            }
            listener.showNoConnection();
        }



        // The scroll and refresh listeners are attached after the first request is sent; the
        // scroll listener reads and writes this fragment's paging fields through the static
        // accessors.
        NestedScrollView nestedScrollViewBelroRo = (NestedScrollView) findCachedView(ViewIds.nestedScrollViewBelroRo);
        NestedScrollView.OnScrollChangeListener scrollListener = (NestedScrollView.OnScrollChangeListener)(new ScrollPaginationListener(this));
        nestedScrollViewBelroRo.setOnScrollChangeListener(scrollListener);
        SwipeRefreshLayout swipeRefreshLayoutBelroRo = (SwipeRefreshLayout) findCachedView(ViewIds.swipeRefreshLayoutBelroRo);
        swipeRefreshLayoutBelroRo.setOnRefreshListener(this);

    }

    /**
     * Callbacks the host context provides: showLoading on an online refresh, showNoConnection
     * whenever a request is skipped while offline, setOnFinishLoadData(0) after the first page is
     * shown, and setOnReload(1) after the detail activity returns result code 100.
     */
    public interface BelroRoListener {

        void showLoading();

        void showNoConnection();

        void setOnReload(int num);

        void setOnFinishLoadData(int num);
    }

    /**
     * Cached views belong to the hierarchy being destroyed; clearing the cache makes
     * findCachedView search any new hierarchy instead of returning old views.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 is the one VoucherClickAction uses to open ZalsaRelActivity.
        // Result code 100 is also required before the host is asked to reload.
        if (requestCode == 100 && resultCode == 100) {
            BelroRoFragment.BelroRoListener listener = this.listener;
            if (listener == null) {
                Intrinsics.throwUninitializedPropertyAccessException("listener");
                throw null;
            }
            listener.setOnReload(1);
        }
    }

    /**
     * Looks the id up in the cache first and otherwise searches the current root view. Returns
     * null without caching when there is no root view. A null result from findViewById is stored
     * too, but a null entry reads as a miss, so the id is searched again next time.
     */
    public View findCachedView(int viewId) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View)this._$_findViewCache.get(Integer.valueOf(viewId));
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            view = root.findViewById(viewId);
            this._$_findViewCache.put(Integer.valueOf(viewId), view);
        }

        return view;
    }

    public void clearViewCache() {
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }

    }

    /**
     * Pull-to-refresh restarts paging at offset 0 with loaded false, so the response goes through
     * the first-page branch of showBlankVouchers and replaces the adapter. When offline, the
     * spinner started by the gesture is stopped here, since no response will arrive to stop it.
     */
    @Override
    public void onRefresh() {

        loaded = false;
        endReached = false;
        offset = 0;

        SearchRequest filter = new SearchRequest();
        SearchFilter searchFilter = new SearchFilter();
        searchFilter.setLimit(limit);
        searchFilter.setOffset(offset);
        searchFilter.setDir("ASC");
        filter.setFilter(searchFilter);

        NetworkChecker networkChecker = NetworkChecker.create();
        Context context1 = getContext();
        if (context1 == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.checkExpressionValueIsNotNull(context1, "context!!");
        if (networkChecker.isConnected(context1)) {

            BelroRoFragment.BelroRoListener listener = this.listener;
            if (listener == null) {
                Intrinsics.throwUninitializedPropertyAccessException("listener");
                throw null;
            }
            listener.showLoading();

            VoucherListPresenter presenter = this.presenter;
            if (presenter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                throw null;
            }

            FragmentActivity activity = getActivity();
            if (activity == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
            ((VoucherListPresenterImpl) presenter).loadBlankVouchers(activity, filter);
        } else {
            SwipeRefreshLayout swipeRefreshLayoutBelroRo = (SwipeRefreshLayout) BelroRoFragment.this.findCachedView(ViewIds.swipeRefreshLayoutBelroRo);
            Intrinsics.checkExpressionValueIsNotNull(swipeRefreshLayoutBelroRo, "swipeRefreshLayoutBelroRo");
            swipeRefreshLayoutBelroRo.setRefreshing(false);

            BelroRoFragment.BelroRoListener listener = this.listener;
            if (listener == null) {
                Intrinsics.throwUninitializedPropertyAccessException("listener");
                throw null;
            }
            listener.showNoConnection();
        }

    }
}
