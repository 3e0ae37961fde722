/*
 * Runs a screen with two article lists: a horizontal list filled by showRefreshedBlogs, which
 * shuffles its articles first, and a vertical list filled by showBlogs, which builds its adapter
 * on the first call and appends later pages. On create it takes the presenter from the Dagger
 * module, picks page sizes, and passes two requests with the same limit and offset to the
 * presenter. The counts favCount and newCount are shared by both callbacks and together decide
 * whether the empty-state group or the content layout shows. findCachedView looks each view up
 * once and keeps it in viewCache. The static accessors read and write the paging and touch-state
 * fields of a given instance.
 */
package com.solvarex.solvarex.ui.activity.blog;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.appcompat.app.AppCompatActivity;
import dagger.internal.Preconditions;

import com.solvarex.solvarex.R;

import app.util.AppUtils;
import app.ui.ids.ViewIds;
import app.base.BasePresenter;
import app.di.component.DaggerAppComponent;
import app.di.module.AppModule;
import app.helper.TabletChecker;
import app.model.article.Article;
import app.search.SearchFilter;
import app.search.SearchRequest;
import app.blog.ui.BackClickListener;
import app.blog.ui.BlogPresenter;
import app.blog.ui.BlogPresenterContract;
import app.blog.ui.BlogScrollListener;
import app.blog.ui.BlogView;
import app.blog.ui.FavInteractingTouchBlocker;
import app.blog.ui.NewInteractingTouchBlocker;
import app.blog.ui.OpenDetailFunction;
import app.blog.ui.RefreshListener;
import app.blog.ui.FavInteractingTouchFilter;
import app.blog.ui.NewInteractingTouchFilter;
import app.blog.ui.RetryClickListener;
import app.blog.ui.ToggleDetailFunction;
import app.ui.adapter.MostFavPostAdapter;
import app.ui.adapter.BlogAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import com.shashank.sony.fancytoastlib.FancyToast;

public final class BlogActivity extends AppCompatActivity implements BlogView {

    /**
     * Set in onCreate from the module's provider and replaceable through setPresenter; onDestroy
     * calls into it, so it must be non-null by then.
     */
    public BlogPresenterContract presenter;
    public MostFavPostAdapter favAdapter;
    public BlogAdapter newAdapter;
    /**
     * False until the first showBlogs call creates newAdapter. After that, showBlogs appends
     * instead of rebuilding, and setLoadingVisible switches to the load-more bar. setAdapterReady
     * can reset it from outside.
     */
    public boolean adapterReady;
    public boolean favInteracting;
    public boolean newInteracting;
    /**
     * Set by showBlogs only once the adapter exists: true when a later page came back with no
     * articles.
     */
    public boolean listEmpty;
    /**
     * Both limits start at 10 and become 20 on tablets. pageLimit sets the limit of the two
     * initial requests, and loadLimit is read only through getLoadLimit.
     */
    public int pageLimit = 10;
    public int loadLimit = 10;
    /**
     * Starts at 0, so the initial requests fetch the first page; changed only through setOffset.
     */
    public int offset;
    /**
     * Sizes of the last lists passed to showRefreshedBlogs and showBlogs. Each callback reads the
     * other's count, which stays 0 until that other callback has run.
     */
    public int favCount;
    public int newCount;
    /**
     * Maps a view id to the View found for it; created lazily by findCachedView.
     */
    public HashMap viewCache;
    /**
     * Created on the first onResume and then reused, so removeOnItemTouchListener finds the same
     * instance that was added before.
     */
    private FavInteractingTouchFilter favTouchFilter;
    private NewInteractingTouchFilter newTouchFilter;
    /**
     * Created together on the first showError and reused the same way.
     */
    private FavInteractingTouchBlocker favTouchBlocker;
    private NewInteractingTouchBlocker newTouchBlocker;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blog);
        ((Toolbar) findCachedView(ViewIds.toolbarBlog)).setNavigationOnClickListener(new BackClickListener(this));

        // Builds the component with an AppModule bound to this activity and takes the presenter
        // straight from the module's provider.
        DaggerAppComponent.Builder builder = DaggerAppComponent.builder();
        builder.appModule = new AppModule(this);
        BlogPresenterContract providedPresenter = ((DaggerAppComponent) builder.build()).appModule.provideBlogPresenter();
        // Throws with this message if the provider returned null, before anything is stored in
        // presenter.
        Preconditions.checkNotNull(providedPresenter, "Cannot return null from a non-@Nullable @Provides method");
        presenter = providedPresenter;

        BasePresenter basePresenter = presenter;
        basePresenter.attachView(this);
        BasePresenter startedPresenter = presenter;
        startedPresenter.detachView();

        // Tablets load larger pages
        if (TabletChecker.create().isTablet(this)) {
            pageLimit = 20;
            loadLimit = 20;
        }

        // Two separate requests with identical values: a DESC filter, limit pageLimit and the
        // current offset. They are built after the tablet check, so on a tablet both ask for 20
        // articles from offset 0. Both are also handed to RetryClickListener for the retry button.
        SearchRequest request = new SearchRequest();
        SearchFilter filter = AppUtils.createFilter("DESC");
        filter.setLimit(pageLimit);
        filter.setOffset(offset);
        request.setFilter(filter);
        SearchRequest request1 = new SearchRequest();
        SearchFilter filter1 = AppUtils.createFilter("DESC");
        filter1.setLimit(pageLimit);
        filter1.setOffset(offset);
        request1.setFilter(filter1);
        ((BlogPresenter) presenter).loadBlogsPaged(this, request);
        ((BlogPresenter) presenter).loadBlogs(this, request1);
        ((NestedScrollView) findCachedView(ViewIds.nestedScrollViewBlog)).setOnScrollChangeListener(new BlogScrollListener(this));
        ((SwipeRefreshLayout) findCachedView(ViewIds.swipeRefreshLayoutBlog)).setOnRefreshListener(new RefreshListener(this));
        ((Button) findCachedView(ViewIds.buttonRefreshConnection)).setOnClickListener(new RetryClickListener(this, request, request1));
    }

    public final void setPresenter(BlogPresenterContract presenter) {
        this.presenter = presenter;
    }

    public final BlogPresenterContract getPresenter() {
        return presenter;
    }

    @Override
    public void showBlogs(List<Article> listBlog) {
        // newCount is stored before the combined test below, so that test sees this call's size
        // together with the last favCount.
        newCount = listBlog.size();
        if (listBlog.isEmpty()) {
            TextView textViewNewPost = (TextView) findCachedView(ViewIds.textViewNewPost);
            textViewNewPost.setVisibility(View.GONE);
            RecyclerView recyclerViewNewPost = (RecyclerView) findCachedView(ViewIds.recyclerViewNewPost);
            recyclerViewNewPost.setVisibility(View.GONE);
        } else {
            RecyclerView recyclerViewNewPost = (RecyclerView) findCachedView(ViewIds.recyclerViewNewPost);
            recyclerViewNewPost.setVisibility(View.VISIBLE);
        }

        // Example: with favCount 0 and an empty list here, groupBlogEmpty shows and the whole
        // content layout is hidden. With favCount 3 and an empty list, the content layout and the
        // new-post heading become visible again, while the new-post list stays hidden.
        if (favCount == 0 && newCount == 0) {
            Group groupBlogEmpty = (Group) findCachedView(ViewIds.groupBlogEmpty);
            groupBlogEmpty.setVisibility(View.VISIBLE);
            TextView textViewNewPost = (TextView) findCachedView(ViewIds.textViewNewPost);
            textViewNewPost.setVisibility(View.GONE);
            ConstraintLayout constraintLayoutBlogAll = (ConstraintLayout) findCachedView(ViewIds.ConstraintLayoutBlogAll);
            constraintLayoutBlogAll.setVisibility(View.GONE);
        } else {
            Group groupBlogEmpty = (Group) findCachedView(ViewIds.groupBlogEmpty);
            groupBlogEmpty.setVisibility(View.GONE);
            TextView textViewNewPost = (TextView) findCachedView(ViewIds.textViewNewPost);
            textViewNewPost.setVisibility(View.VISIBLE);
            ConstraintLayout constraintLayoutBlogAll = (ConstraintLayout) findCachedView(ViewIds.ConstraintLayoutBlogAll);
            constraintLayoutBlogAll.setVisibility(View.VISIBLE);
        }

        SwipeRefreshLayout swipeRefreshLayoutBlog = (SwipeRefreshLayout) findCachedView(ViewIds.swipeRefreshLayoutBlog);
        // Stops any pull-to-refresh spinner once a page arrives.
        swipeRefreshLayoutBlog.setRefreshing(false);
        if (!adapterReady) {
            // The list is cast to ArrayList, so the caller must pass an ArrayList, or a
            // ClassCastException follows. Orientation 1 gives a vertical layout manager.
            newAdapter = new BlogAdapter(this, (ArrayList) listBlog);
            newAdapter.setOnclick(new ToggleDetailFunction(this));
            ((RecyclerView) findCachedView(ViewIds.recyclerViewNewPost)).setLayoutManager(new LinearLayoutManager(this, 1, false));
            ((RecyclerView) findCachedView(ViewIds.recyclerViewNewPost)).setAdapter(newAdapter);
            newAdapter.notifyDataSetChanged();
            adapterReady = true;
        } else {
            // Marks that the last page brought no more posts
            boolean emptyPage = true;
            // An empty later page leaves the adapter untouched and sets listEmpty to true; any
            // non-empty page is appended and clears it.
            if (!listBlog.isEmpty()) {
                newAdapter.appendBlogs((ArrayList) listBlog);
                emptyPage = false;
            }

            listEmpty = emptyPage;
        }
    }

    @Override
    public void showRefreshedBlogs(List<Article> listBlog) {
        // favCount is stored first for the same reason newCount is in showBlogs.
        favCount = listBlog.size();
        if (listBlog.isEmpty()) {
            TextView textViewMostPopular = (TextView) findCachedView(ViewIds.textViewMostPopular);
            textViewMostPopular.setVisibility(View.GONE);
            RecyclerView recyclerViewFavPost = (RecyclerView) findCachedView(ViewIds.recyclerViewFavPost);
            recyclerViewFavPost.setVisibility(View.GONE);
        } else {
            RecyclerView recyclerViewFavPost = (RecyclerView) findCachedView(ViewIds.recyclerViewFavPost);
            recyclerViewFavPost.setVisibility(View.VISIBLE);
        }

        // Same decision as in showBlogs, with the most-popular heading in place of the new-post
        // heading.
        if (favCount == 0 && newCount == 0) {
            Group groupBlogEmpty = (Group) findCachedView(ViewIds.groupBlogEmpty);
            groupBlogEmpty.setVisibility(View.VISIBLE);
            TextView textViewMostPopular = (TextView) findCachedView(ViewIds.textViewMostPopular);
            textViewMostPopular.setVisibility(View.GONE);
            ConstraintLayout constraintLayoutBlogAll = (ConstraintLayout) findCachedView(ViewIds.ConstraintLayoutBlogAll);
            constraintLayoutBlogAll.setVisibility(View.GONE);
        } else {
            Group groupBlogEmpty = (Group) findCachedView(ViewIds.groupBlogEmpty);
            groupBlogEmpty.setVisibility(View.GONE);
            TextView textViewMostPopular = (TextView) findCachedView(ViewIds.textViewMostPopular);
            textViewMostPopular.setVisibility(View.VISIBLE);
            ConstraintLayout constraintLayoutBlogAll = (ConstraintLayout) findCachedView(ViewIds.ConstraintLayoutBlogAll);
            constraintLayoutBlogAll.setVisibility(View.VISIBLE);
        }

        // Collections.shuffle reorders the given list in place, so the caller's list object
        // changes order too. The adapter is rebuilt on every call, with orientation 0 for a
        // horizontal layout.
        ArrayList<Article> shuffledBlogs = (ArrayList) listBlog;
        Collections.shuffle(shuffledBlogs);
        favAdapter = new MostFavPostAdapter(this, shuffledBlogs);
        favAdapter.setOnclick(new OpenDetailFunction(this));
        ((RecyclerView) findCachedView(ViewIds.recyclerViewFavPost)).setLayoutManager(new LinearLayoutManager(this, 0, false));
        ((RecyclerView) findCachedView(ViewIds.recyclerViewFavPost)).setAdapter(favAdapter);
        favAdapter.notifyDataSetChanged();
    }

    @Override
    public void showError(String error) {
        // Hides the full-screen progress bar whatever adapterReady is.
        View progressBarBlog = findCachedView(ViewIds.progressBarBlog);
        progressBarBlog.setVisibility(View.GONE);

        try {
            // An empty message skips the toast but still stops refreshing. Any exception from the
            // toast or the refresh layout is printed and does not stop the steps below.
            if (!error.equals("")) {
                FancyToast.makeText(this, error, FancyToast.LENGTH_LONG, FancyToast.ERROR, false).show();
            }

            SwipeRefreshLayout swipeRefreshLayoutBlog = (SwipeRefreshLayout) findCachedView(ViewIds.swipeRefreshLayoutBlog);
            swipeRefreshLayoutBlog.setRefreshing(false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Clears both interacting flags and attaches a blocker to each list. Removing before
        // adding keeps a single copy of each blocker when errors repeat.
        favInteracting = false;
        newInteracting = false;
        // Both blockers are created in the same step, so testing one tells whether both exist.
        if (favTouchBlocker == null) {
            favTouchBlocker = new FavInteractingTouchBlocker(this);
            newTouchBlocker = new NewInteractingTouchBlocker(this);
        }
        ((RecyclerView) findCachedView(ViewIds.recyclerViewFavPost)).removeOnItemTouchListener(favTouchBlocker);
        ((RecyclerView) findCachedView(ViewIds.recyclerViewFavPost)).addOnItemTouchListener(favTouchBlocker);
        ((RecyclerView) findCachedView(ViewIds.recyclerViewNewPost)).removeOnItemTouchListener(newTouchBlocker);
        ((RecyclerView) findCachedView(ViewIds.recyclerViewNewPost)).addOnItemTouchListener(newTouchBlocker);
    }

    @Override
    public void setLoadingVisible(boolean flag) {
        // Once the adapter exists, the flag only toggles the load-more bar at the bottom. Before
        // that, the flag shows or hides the full-screen progressBarBlog.
        if (flag) {
            if (adapterReady) {
                ProgressBar progressBarLoadMoreBlog = (ProgressBar) findCachedView(ViewIds.progressBarLoadMoreBlog);
                progressBarLoadMoreBlog.setVisibility(View.VISIBLE);
                return;
            }
        } else if (adapterReady) {
            ProgressBar progressBarLoadMoreBlog = (ProgressBar) findCachedView(ViewIds.progressBarLoadMoreBlog);
            progressBarLoadMoreBlog.setVisibility(View.GONE);
            return;
        }

        // Reached only while the adapter is not ready: true shows the full-screen bar and false
        // hides it.
        View progressBarBlog = findCachedView(ViewIds.progressBarBlog);
        progressBarBlog.setVisibility(flag ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BasePresenter basePresenter = presenter;
        // Passes the activity's destruction on to the presenter after the framework's own
        // handling.
        basePresenter.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume resets both flags and reattaches the filters. Removing first means a list
        // never carries two copies of the same filter across resumes.
        favInteracting = false;
        newInteracting = false;
        if (favTouchFilter == null) {
            favTouchFilter = new FavInteractingTouchFilter(this);
            newTouchFilter = new NewInteractingTouchFilter(this);
        }
        ((RecyclerView) findCachedView(ViewIds.recyclerViewFavPost)).removeOnItemTouchListener(favTouchFilter);
        ((RecyclerView) findCachedView(ViewIds.recyclerViewFavPost)).addOnItemTouchListener(favTouchFilter);
        ((RecyclerView) findCachedView(ViewIds.recyclerViewNewPost)).removeOnItemTouchListener(newTouchFilter);
        ((RecyclerView) findCachedView(ViewIds.recyclerViewNewPost)).addOnItemTouchListener(newTouchFilter);
    }

    /**
     * Each of these static accessors reads or writes one field of the given instance and does not
     * check for null.
     */
    public static final int getPageLimit(BlogActivity activity) {
        return activity.pageLimit;
    }

    public static final int getLoadLimit(BlogActivity activity) {
        return activity.loadLimit;
    }

    public static final int getOffset(BlogActivity activity) {
        return activity.offset;
    }

    public static final void setOffset(BlogActivity activity, int offset) {
        activity.offset = offset;
    }

    public static final boolean isListEmpty(BlogActivity activity) {
        return activity.listEmpty;
    }

    public static final void setListEmpty(BlogActivity activity, boolean listEmpty) {
        activity.listEmpty = listEmpty;
    }

    public static final boolean isFavInteracting(BlogActivity activity) {
        return activity.favInteracting;
    }

    public static final void setFavInteracting(BlogActivity activity, boolean favInteracting) {
        activity.favInteracting = favInteracting;
    }

    public static final boolean isNewInteracting(BlogActivity activity) {
        return activity.newInteracting;
    }

    public static final void setNewInteracting(BlogActivity activity, boolean newInteracting) {
        activity.newInteracting = newInteracting;
    }

    public static final void setAdapterReady(BlogActivity activity, boolean adapterReady) {
        activity.adapterReady = adapterReady;
    }

    public static final void applyFilter(BlogActivity activity, SearchRequest request) {
    }

    /**
     * Returns the view for viewId, calling findViewById only when the cache has no non-null entry.
     * A null result is stored too, but get returns null again, so that lookup repeats on the next
     * call. Entries stay for the life of the activity.
     */
    public View findCachedView(int viewId) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }

        View view = (View) viewCache.get(Integer.valueOf(viewId));
        if (view == null) {
            view = this.findViewById(viewId);
            viewCache.put(Integer.valueOf(viewId), view);
        }

        return view;
    }
}
