/*
 * Shows a paged, searchable list of agents and keeps its paging state in public fields. onCreate
 * builds the presenter through AppComponent and AppModule, attaches this activity as its TopUpView
 * and starts it. It then applies the saved language and picks a page size of 20 on tablets or 10
 * otherwise. If the device is online it asks the presenter for the first page; if offline it posts
 * a no-internet toast instead. The presenter answers through the TopUpView callbacks: setLoading
 * toggles the progress views, showOptions fills the list and showMessage reports errors. Listener
 * objects for scrolling, refreshing, searching and retrying each receive the activity, and the
 * static accessors below expose its paging fields to any code holding that reference.
 */
package com.solvarex.solvarex.ui.activity.topup;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.SearchView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import dagger.internal.Preconditions;

import com.solvarex.solvarex.R;

import app.util.AppUtils;
import app.ui.ids.ViewIds;
import app.base.BasePresenter;
import app.topup.model.TopUpTransaction;
import app.topup.model.UserProfile;
import app.search.SearchFilter;
import app.search.SearchRequest;
import app.referral.model.ReferralInfo;
import app.di.component.AppComponent;
import app.di.module.AppModule;
import app.agent.presenter.AgentBackClickListener;
import app.agent.presenter.AgentItemClickHandler;
import app.agent.presenter.AgentNoInternetToast;
import app.agent.presenter.AgentPresenter;
import app.agent.presenter.AgentRecyclerTouchBlocker;
import app.agent.presenter.AgentRecyclerTouchListener;
import app.agent.presenter.LoadMoreScrollListener;
import app.agent.presenter.RefreshListener;
import app.agent.presenter.SearchDebounceTimer;
import app.agent.presenter.SearchQueryListener;
import app.agent.presenter.SearchResetClickListener;
import app.agent.presenter.TopUpView;
import app.ui.adapter.AgentAdapter;
import app.helper.LanguageManager;
import app.helper.NetworkChecker;
import app.helper.TabletChecker;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import com.shashank.sony.fancytoastlib.FancyToast;

/**
 * This [AgentActivity] use for handle all agent stuff
 * such as found the agent, show the agent and handle interaction with user
 */
public final class AgentActivity extends AppCompatActivity implements TopUpView {

    /**
     * Assigned in onCreate from the module's provider; getPresenter throws
     * UninitializedPropertyAccessException while it is still null.
     */
    public AgentPresenter presenter;
    /**
     * Created on the first showOptions call made while loaded is false; later pages are appended
     * to this same instance.
     */
    public AgentAdapter adapter;
    /**
     * False until the first page has been put into the RecyclerView. Once true, showOptions
     * appends instead of rebuilding, and setLoading toggles only the small load-more bar.
     */
    public boolean loaded;
    /**
     * Cleared by showMessage and on every onResume; nothing in this class sets it to true.
     */
    public boolean loading;
    /**
     * Written only by showOptions when it handles a page after the first.
     */
    public boolean hasMore;
    /**
     * Item offset sent with a request; a fresh activity starts at 0, so the first request asks for
     * items from offset 0.
     */
    public int offset;
    /**
     * Current search text; empty means no keyword.
     */
    public String keyword = "";
    /**
     * Starts true and is set back to true each time showOptions runs.
     */
    public boolean refreshing = true;
    /**
     * Page size for the first request; onCreate raises both limits to 20 on tablets.
     */
    public int initialLimit = 10;
    public int loadMoreLimit = 10;
    /**
     * Maps a view id to the view found for it, so findCachedView does the view lookup once per id.
     * It is created lazily on first use.
     */
    public HashMap _$_findViewCache;
    /**
     * Attached to the RecyclerView on the first error only; the null check in showMessage keeps
     * later errors from adding it again.
     */
    private AgentRecyclerTouchBlocker touchBlocker;
    /**
     * Attached once, on the first onResume; kept in a field so that later resumes do not register
     * a second copy.
     */
    private AgentRecyclerTouchListener touchListener;

    /**
     * The static getters and setters from here on read or write one paging field of the given
     * activity, with no checks.
     */
    public static final int getInitialLimit(AgentActivity activity) {
        return activity.initialLimit;
    }

    public static final void setLoaded(AgentActivity activity, boolean isLoaded) {
        activity.loaded = isLoaded;
    }

    public static final int getLoadMoreLimit(AgentActivity activity) {
        return activity.loadMoreLimit;
    }

    public static final String getKeyword(AgentActivity activity) {
        return activity.keyword;
    }

    public static final void setKeyword(AgentActivity activity, String word) {
        activity.keyword = word;
    }

    public static final int getOffset(AgentActivity activity) {
        return activity.offset;
    }

    public static final void setOffset(AgentActivity activity, int items) {
        activity.offset = items;
    }

    public static final void setLoading(AgentActivity activity, boolean isLoading) {
        activity.loading = isLoading;
    }

    public static final boolean isLoading(AgentActivity activity) {
        return activity.loading;
    }

    public static final boolean isRefreshing(AgentActivity activity) {
        return activity.refreshing;
    }

    public static final void setRefreshing(AgentActivity activity, boolean isRefreshing) {
        activity.refreshing = isRefreshing;
    }

    public static final boolean hasMore(AgentActivity activity) {
        return activity.hasMore;
    }

    public static final void setHasMore(AgentActivity activity, boolean more) {
        activity.hasMore = more;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView((int) R.layout.activity_agent);

        // The component builder gets an AppModule bound to this activity, and the presenter is
        // taken straight from the module's provider method.
        AppComponent.Builder builder = AppComponent.create();
        builder.appModule = new AppModule(this);
        AgentPresenter agentPresenter = ((AppComponent) builder.build()).appModule.provideAgentPresenter();
        // Throws if the provider returned null, so presenter is never assigned null here.
        Preconditions.checkNotNull(agentPresenter, "Cannot return null from a non-@Nullable @Provides method");
        presenter = agentPresenter;
        BasePresenter basePresenter = presenter;
        // Guards that throw UninitializedPropertyAccessException if presenter is unset; the view
        // is attached before start() is called.
        if (basePresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        basePresenter.attachView(this);
        BasePresenter startPresenter = presenter;
        if (startPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        startPresenter.start();

        ((Toolbar) findCachedView(ViewIds.toolbarListAgent)).setNavigationOnClickListener(new AgentBackClickListener(this));

        // Reads the saved language with an empty default. A missing key therefore yields an empty
        // string, and only a stored null reaches the throw below.
        SharedPreferences pref = getSharedPreferences("Solvarex", Context.MODE_PRIVATE);
        String language = pref.getString("Language", "");
        LanguageManager languageManager = new LanguageManager();
        if (language == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        languageManager.setAppLocale(this, language);

        // This must run before the filter is built, so that the first request on a tablet already
        // asks for 20 items.
        if (new TabletChecker().isTablet(this)) {
            initialLimit = 20;
            loadMoreLimit = 20;
        }

        // A single debounce timer is created here and handed to the search query listener at the
        // end of onCreate.
        SearchDebounceTimer searchDebounceTimer = new SearchDebounceTimer(this, 500, 1000);

        // First-page request: ascending order, limit initialLimit and offset 0 on a fresh
        // activity, for example limit 10 on a phone.
        SearchFilter filter = AppUtils.createFilter("ASC");
        filter.setLimit(initialLimit);
        filter.setOffset(offset);

        SearchRequest topUpGroupRequest = new SearchRequest();
        topUpGroupRequest.setFilter(filter);

        // Connectivity is checked once, at creation; the retry button's listener handles
        // reconnecting later.
        boolean isConnected = new NetworkChecker().isConnected(this);

        if (isConnected) {
            // The status bar color is set only on API 21 and above, before the full-screen
            // progress is shown.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                AppUtils.setStatusBarColor(getWindow(), "window", this, R.color.colorBlackProgress);
            }

            // The full-screen progress view is shown and includeAgent is hidden while the first
            // page loads.
            findCachedView(ViewIds.progressBarAgent).setVisibility(View.VISIBLE);
            findCachedView(ViewIds.includeAgent).setVisibility(View.GONE);

            AgentPresenter loadPresenter = presenter;
            if (loadPresenter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                throw null;
            }
            ((AgentPresenter) loadPresenter).loadAgents(this, topUpGroupRequest);
        } else {
            // With a zero delay, the toast is still posted to the main looper, so it runs only
            // after onCreate returns.
            new Handler().postDelayed(new AgentNoInternetToast(this), 0);
        }

        ((NestedScrollView) findCachedView(ViewIds.nestedScrollViewAgent)).setOnScrollChangeListener(new LoadMoreScrollListener(this));
        ((SwipeRefreshLayout) findCachedView(ViewIds.swipeRefreshLayoutagent)).setOnRefreshListener(new RefreshListener(this));
        ((Button) findCachedView(ViewIds.buttonRefreshConnection)).setOnClickListener(new SearchResetClickListener(this));
        // The search box is shown expanded, has the localized hint, is not focusable, and shares
        // the debounce timer with its query listener.
        SearchView searchViewAgent = (SearchView) findCachedView(ViewIds.searchViewAgent);
        searchViewAgent.setIconifiedByDefault(false);
        searchViewAgent.setQueryHint(getResources().getText(R.string.text_search_agent));
        searchViewAgent.setFocusable(false);
        searchViewAgent.setOnQueryTextListener(new SearchQueryListener(this, searchDebounceTimer));
    }

    @Override
    public void showItems(List<TopUpTransaction> topUpAgentResponseList) {
        // Only rejects null with an exception; otherwise this callback does nothing on this
        // screen.
        if (topUpAgentResponseList == null) {
            Intrinsics.checkParameterIsNotNull(null, "historySuperPointResponse");
            throw null;
        }
    }

    @Override
    public void showItem(TopUpTransaction topUpAgentResponse) {
        // Same as showItems: a null argument throws, and any other value is ignored.
        if (topUpAgentResponse == null) {
            Intrinsics.checkParameterIsNotNull(null, "historySuperPointResponse");
            throw null;
        }
    }

    /**
     * present the agent in list, the first page sets up the adapter and later pages are appended to it
     * @param agents data while fetch the agent
     */
    @Override
    public void showOptions(List<UserProfile> agents) {
        // A null list throws; an empty list is valid and means "no results".
        if (agents == null) {
            Intrinsics.checkParameterIsNotNull(null, "listAgent");
            throw null;
        }

        // Any pull-to-refresh spinner is stopped first, whichever branch follows.
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) findCachedView(ViewIds.swipeRefreshLayoutagent);
        Intrinsics.checkExpressionValueIsNotNull(swipeRefreshLayout, "swipeRefreshLayoutagent");
        swipeRefreshLayout.setRefreshing(false);
        refreshing = true;

        // First page: the empty-state group is shown for an empty list and hidden otherwise. Then
        // a new adapter is built around the list.
        if(!loaded) {
            if (agents.isEmpty()) {
                View findViewById = (Group) findCachedView(ViewIds.groupEmptyVoucherAgent);
                Intrinsics.checkExpressionValueIsNotNull(findViewById, "groupEmptyVoucherAgent");
                ((Group) findViewById).setVisibility(View.VISIBLE);
            } else {
                Group groupEmptyVoucherAgent2 = (Group) findCachedView(ViewIds.groupEmptyVoucherAgent);
                Intrinsics.checkExpressionValueIsNotNull(groupEmptyVoucherAgent2, "groupEmptyVoucherAgent");
                groupEmptyVoucherAgent2.setVisibility(View.GONE);
            }

            // Create the adapter instance once for the first page
            adapter = new AgentAdapter(this, (ArrayList) agents, new AgentItemClickHandler(this));

            // Set the adapter to get the api response and set it into view
            RecyclerView recyclerView = (RecyclerView) findCachedView(ViewIds.recyclerViewAgent);
            Intrinsics.checkExpressionValueIsNotNull(recyclerView, "recyclerViewAgent");
            // Nested scrolling is turned off on the RecyclerView, and scrolling is watched through
            // the NestedScrollView's listener set in onCreate.
            recyclerView.setNestedScrollingEnabled(false);

            RecyclerView recyclerView2 = (RecyclerView) findCachedView(ViewIds.recyclerViewAgent);
            Intrinsics.checkExpressionValueIsNotNull(recyclerView2, "recyclerViewAgent");
            // Orientation 1 is vertical, and the false flag keeps items in their normal, not
            // reversed, order.
            recyclerView2.setLayoutManager(new LinearLayoutManager(this, 1, false));

            RecyclerView recyclerView3 = (RecyclerView) findCachedView(ViewIds.recyclerViewAgent);
            Intrinsics.checkExpressionValueIsNotNull(recyclerView3, "recyclerViewAgent");
            AgentAdapter agentAdapter = adapter;
            if (agentAdapter != null) {
                // loaded becomes true only after the adapter is attached and notified, so a later
                // call takes the append branch.
                recyclerView3.setAdapter(agentAdapter);
                RecyclerView.Adapter adapters = adapter;
                if (adapters != null) {
                    adapters.notifyDataSetChanged();
                    loaded = true;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }

        } else {
            // Later pages: a non-empty list is appended to the existing adapter, and an empty list
            // adds nothing.
            boolean isEmpty = agents.isEmpty();

            if (!isEmpty) {
                AgentAdapter agentAdapter = adapter;
                if (agentAdapter != null) {
                    agentAdapter.appendAgents((ArrayList) agents);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
            }
            hasMore = isEmpty;
        }
    }

    /**
     * Looks up a view by id and caches it. A view that is not found is stored as null, and because
     * a null cache hit counts as a miss, the lookup is simply repeated on the next call.
     */
    public View findCachedView(int i) {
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

    /**
     * Delegates to findCachedView with the same id.
     */
    public View findCachedViewById(int i) {
        return findCachedView(i);
    }

    @Override
    public void showDetail(ReferralInfo tierCustomer) {
        // Only rejects null; a referral detail is not shown on this screen.
        if (tierCustomer == null) {
            Intrinsics.checkParameterIsNotNull(null, "tierCustomer");
            throw null;
        }
    }

    /**
     * Replaces the presenter, but does not attach this view to it or start it.
     */
    public final void setPresenter(AgentPresenter agentPresenter) {
        if (agentPresenter == null) {
            Intrinsics.checkParameterIsNotNull(null, "<set-?>");
            throw null;
        }
        presenter = agentPresenter;
    }

    public final AgentPresenter getPresenter() {
        AgentPresenter agentPresenter = presenter;
        if (agentPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        return agentPresenter;
    }

    @Override
    public void showMessage(String error) {
        // An error stops the refresh spinner, shows a long error toast, clears the loading flag,
        // and on the first error adds the touch blocker to the list.
        if (error == null) {
            Intrinsics.checkParameterIsNotNull(null, "error");
            throw null;
        }
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) findCachedView(ViewIds.swipeRefreshLayoutagent);
        Intrinsics.checkExpressionValueIsNotNull(swipeRefreshLayout, "swipeRefreshLayoutagent");
        swipeRefreshLayout.setRefreshing(false);
        FancyToast.makeText(this, error, FancyToast.LENGTH_LONG, FancyToast.ERROR, false).show();
        loading = false;
        if (touchBlocker == null) {
            touchBlocker = new AgentRecyclerTouchBlocker(this);
            ((RecyclerView) findCachedView(ViewIds.recyclerViewAgent)).addOnItemTouchListener(touchBlocker);
        }
    }

    /**
     * Once the first page is loaded only the load-more bar is toggled,
     * before that the status bar colour and the full-screen progress view are updated.
     */
    @Override
    public void setLoading(boolean show) {
        // Example: show=true after the first page only makes progressBarLoadMore visible and
        // returns. Before that, the status bar turns colorBlackProgress and progressBarAgent is
        // shown. show=false restores colorPrimaryDark and hides progressBarAgent.
        Window window;
        int colorId;
        if (show) {
            if (loaded) {
                ProgressBar progressBar = (ProgressBar) findCachedView(ViewIds.progressBarLoadMore);
                Intrinsics.checkExpressionValueIsNotNull(progressBar, "progressBarLoadMore");
                progressBar.setVisibility(View.VISIBLE);
                return;
            }
            window = getWindow();
            Intrinsics.checkExpressionValueIsNotNull(window, "window");
            colorId = R.color.colorBlackProgress;
        } else {
            if (loaded) {
                ProgressBar progressBar = (ProgressBar) findCachedView(ViewIds.progressBarLoadMore);
                Intrinsics.checkExpressionValueIsNotNull(progressBar, "progressBarLoadMore");
                progressBar.setVisibility(View.GONE);
                return;
            }
            window = getWindow();
            Intrinsics.checkExpressionValueIsNotNull(window, "window");
            colorId = R.color.colorPrimaryDark;
        }
        // Shared tail of the two first-page cases: colorId and the show flag decide both the
        // status bar color and the visibility of the full-screen progress.
        window.setStatusBarColor(ContextCompat.getColor(this, colorId));
        View progressBarAgent = findCachedView(ViewIds.progressBarAgent);
        Intrinsics.checkExpressionValueIsNotNull(progressBarAgent, "progressBarAgent");
        progressBarAgent.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onResume() {
        // Each resume clears the loading flag, but the touch listener is added only on the first
        // resume.
        super.onResume();
        loading = false;
        if (touchListener == null) {
            touchListener = new AgentRecyclerTouchListener(this);
            ((RecyclerView) findCachedView(ViewIds.recyclerViewAgent)).addOnItemTouchListener(touchListener);
        }
    }
}
