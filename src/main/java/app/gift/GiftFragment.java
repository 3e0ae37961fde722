/*
 * Hosts the gift screen: a tab strip bound to a view pager whose pages come from GiftTabsAdapter,
 * plus a progress bar and a refresh button. onCreate builds the presenter through the DI component
 * and attaches this fragment as its view. onViewCreated then opens the tab named by the "data"
 * argument, requests the gift count and applies the saved language. The tab pages report back
 * through loadGifts, handing over request bodies, presenters and a tab index. RefreshClickListener
 * reads these through the static accessors to replay the last reported load, and updateGiftBadge
 * mirrors countIsSent onto the bottom-navigation badge.
 */
package app.gift;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ui.activity.main.MainActivity;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.tabs.TabLayout;

import app.ui.ids.ViewIds;
import app.search.SearchFilter;
import app.search.SearchRequest;
import app.gift.vault.model.GiftFilter;
import app.gift.vault.model.GiftId;
import app.gift.vault.model.GiftList;
import app.gift.vault.model.GiftRecord;
import app.di.component.DaggerAppComponent;
import app.di.module.ApiModule;
import app.di.module.GiftPresenterProvider;
import app.helper.LanguageManager;
import app.ui.adapter.GiftTabsAdapter;
import app.gift.activation.ReceivedGiftFragment;
import app.gift.list.SentGiftFragment;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

/**
 * Serves as the presenter's GiftView and as the load listener of both the sent and the received
 * tab fragments, so whatever either tab reports ends up in the same fields.
 */
public final class GiftFragment extends Fragment implements GiftView, SentGiftFragment.LoadDataListener, ReceivedGiftFragment.LoadDataListener {
    /**
     * Maps view ids to views found under getView(). _$_findCachedViewById fills it lazily and
     * onDestroyView empties it.
     */
    public HashMap _$_findViewCache;
    /**
     * Request bodies replayed by RefreshClickListener. They start as fresh, empty objects and are
     * replaced each time loadGifts runs.
     */
    public GiftId detailRequestBody = new GiftId();
    /**
     * Created in onCreate and used for the gift-count request. Reading it through getPresenter
     * before onCreate throws.
     */
    public GiftPresenter presenter;
    /**
     * Tab presenters, set only by loadGifts. The static getters throw while the one asked for is
     * still unset.
     */
    public GiftPresenter presenterReceived;
    public GiftPresenter presenterSent;
    public GiftFilter receivedRequestBody = new GiftFilter();
    public GiftFilter sentRequestBody = new GiftFilter();
    /**
     * Tab index last reported through loadGifts. RefreshClickListener loads both lists for 0, one
     * list for 1 or 2, and a detail for 3 or 4.
     */
    public int tabIndex;

    /**
     * Static accessors through which RefreshClickListener reads this fragment's stored state.
     */
    public static final GiftId getDetailRequestBody(GiftFragment fragment) {
        return fragment.detailRequestBody;
    }

    public static final GiftFilter getReceivedRequestBody(GiftFragment fragment) {
        return fragment.receivedRequestBody;
    }

    public static final GiftFilter getSentRequestBody(GiftFragment fragment) {
        return fragment.sentRequestBody;
    }

    /**
     * Throws instead of returning null. A refresh on tab 0, 2 or 4 therefore fails here if no
     * received presenter has been handed in yet.
     */
    public static final GiftPresenter getPresenterReceived(GiftFragment fragment) {
        GiftPresenter giftPresenter = fragment.presenterReceived;
        if (giftPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenterReceived");
            throw null;
        }
        return giftPresenter;
    }

    public static final GiftPresenter getPresenterSent(GiftFragment fragment) {
        GiftPresenter giftPresenter = fragment.presenterSent;
        if (giftPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenterSent");
            throw null;
        }
        return giftPresenter;
    }

    public static final int getTabIndex(GiftFragment fragment) {
        return fragment.tabIndex;
    }

    /**
     * Binds the tab strip to the pager, installs a new adapter built on the child fragment
     * manager, and moves to selectedTab. The context must be non-null, so call this only while the
     * fragment is attached.
     */
    private final void setUp(int selectedTab) {
        Context context = getContext();
        if (context == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
        GiftTabsAdapter giftTabAdapter = new GiftTabsAdapter(context, getChildFragmentManager());
        ((TabLayout) _$_findCachedViewById(ViewIds.tabLayoutGift)).setupWithViewPager((ViewPager) _$_findCachedViewById(ViewIds.viewpagerGift));
        ViewPager viewpagerGift = (ViewPager) _$_findCachedViewById(ViewIds.viewpagerGift);
        Intrinsics.checkExpressionValueIsNotNull(viewpagerGift, "viewpagerGift");
        viewpagerGift.setAdapter(giftTabAdapter);
        ViewPager viewpagerGift2 = (ViewPager) _$_findCachedViewById(ViewIds.viewpagerGift);
        Intrinsics.checkExpressionValueIsNotNull(viewpagerGift2, "viewpagerGift");
        // ViewPager clamps an out-of-range index to its first or last page rather than rejecting
        // it.
        viewpagerGift2.setCurrentItem(selectedTab);
    }

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Checks the cache first, then searches under the fragment's root view; returns null when
     * there is no view yet. A null lookup result is stored too, but it counts as a miss, so the
     * next call searches again.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        // getView() is only non-null between onCreateView and onDestroyView, so lookups outside
        // that window return null.
        View view2 = getView();
        if (view2 == null) {
            return null;
        }
        View findViewById = view2.findViewById(i);
        this._$_findViewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    /**
     * Throws instead of returning null when onCreate has not assigned the presenter yet.
     */
    public final GiftPresenter getPresenter() {
        GiftPresenter giftPresenter = this.presenter;
        if (giftPresenter != null) {
            return giftPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    /**
     * A null argument throws and leaves the current presenter in place.
     */
    public final void setPresenter(GiftPresenter giftPresenter) {
        if (giftPresenter != null) {
            this.presenter = giftPresenter;
        } else {
            Intrinsics.checkParameterIsNotNull(null, "<set-?>");
            throw null;
        }
    }

    /**
     * Only rejects a null message; nothing is shown for the error itself.
     */
    @Override
    public void onError(String error) {
        if (error == null) {
            Intrinsics.checkParameterIsNotNull(null, "error");
            throw null;
        }
    }

    @Override
    @SuppressLint("HardwareIds")
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (view == null) {
            Intrinsics.checkParameterIsNotNull(null, "view");
            throw null;
        }
        // Every branch without an attached activity ends in a throw at the bottom of this method.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
            // Clearing FLAG_SECURE lets this screen appear in screenshots and screen recordings
            // again.
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
            // Any failure in reading the tab lands in the catch below and opens tab 0. This covers
            // null arguments, a missing "data" key and non-numeric text. For example, "2" opens
            // tab 2, an empty string opens tab 0, and "x" throws NumberFormatException and also
            // opens tab 0.
            try {
                Bundle arguments = getArguments();
                if (arguments != null) {
                    String data = arguments.getString("data");
                    if (data != null) {
                        Intrinsics.checkExpressionValueIsNotNull(data, "arguments!!.getString(\"data\")!!");
                        if (data.length() > 0) {
                            // The argument is read a second time, and it is the second read that
                            // gets parsed.
                            Bundle arguments2 = getArguments();
                            if (arguments2 != null) {
                                String data2 = arguments2.getString("data");
                                if (data2 != null) {
                                    Intrinsics.checkExpressionValueIsNotNull(data2, "arguments!!.getString(\"data\")!!");
                                    setUp(Integer.parseInt(data2));
                                } else {
                                    Intrinsics.throwNpe();
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                        } else {
                            setUp(0);
                        }
                    } else {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            } catch (Exception e) {
                e.printStackTrace();
                setUp(0);
            }
            // Requests the gift count with a filter starting at offset 0. The presenter must be a
            // GiftPresenterImpl, or the cast throws ClassCastException.
            SearchRequest getCountGift = new SearchRequest();
            SearchFilter countFilter = new SearchFilter();
            countFilter.setOffset(0);
            getCountGift.setFilter(countFilter);
            GiftPresenter giftPresenter = this.presenter;
            if (giftPresenter != null) {
                FragmentActivity activity2 = getActivity();
                if (activity2 != null) {
                    Intrinsics.checkExpressionValueIsNotNull(activity2, "activity!!");
                    ((GiftPresenterImpl) giftPresenter).loadGiftCount(activity2, getCountGift);
                    Context context = getContext();
                    if (context != null) {
                        Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
                        // Re-applies the language stored under "Language" in the "Solvarex"
                        // preferences file, after the count request has gone out. The refresh
                        // button is wired to RefreshClickListener after that.
                        SharedPreferences pref = context.getSharedPreferences("Solvarex", Context.MODE_PRIVATE);
                        Intrinsics.checkExpressionValueIsNotNull(pref, "context.getSharedPrefere\u2026ME, Context.MODE_PRIVATE)");
                        String language = pref.getString("Language", "");
                        LanguageManager instance = LanguageManager.create();
                        Context context2 = getContext();
                        if (context2 == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        Intrinsics.checkExpressionValueIsNotNull(context2, "context!!");
                        if (language != null) {
                            instance.setAppLocale(context2, language);
                        } else {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                    } else {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    ((Button) _$_findCachedViewById(ViewIds.buttonRefreshConnection)).setOnClickListener(new RefreshClickListener(this));
                    return;
                }
                Intrinsics.throwNpe();
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        // Reached only when getActivity() returned null, that is, when the fragment is not
        // attached.
        Intrinsics.throwNpe();
        throw null;
    }

    @Override
    public void updateGiftBadge(GiftList giftAllResponse) {
        // A count of exactly 0 removes the badge. Any other count, e.g. 3, creates or reuses the
        // badge on the gift navigation item and shows 3. A null count skips the removal, creates
        // the badge, then throws at the second read; the exception is only printed, so the badge
        // keeps its earlier number.
        if (giftAllResponse != null) {
            try {
                Integer countIsSent = giftAllResponse.getCountIsSent();
                if (countIsSent != null && countIsSent.intValue() == 0) {
                    MainActivity.NavViewHolder.getNavView().removeBadge(R.id.navigation_gift);
                    return;
                }
                BadgeDrawable badge = MainActivity.NavViewHolder.getNavView().getOrCreateBadge(R.id.navigation_gift);
                Intrinsics.checkExpressionValueIsNotNull(badge, "badgeDrawable");
                Integer countIsSent2 = giftAllResponse.getCountIsSent();
                if (countIsSent2 != null) {
                    badge.setNumber(countIsSent2.intValue());
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Intrinsics.checkParameterIsNotNull(null, "giftAllResponse");
            throw null;
        }
    }

    /**
     * Has no arguments, so onViewCreated opens tab 0 through the catch path.
     */
    public static final GiftFragment newInstance() {
        return new GiftFragment();
    }

    /**
     * Builds a new DI component with a new ApiModule on every creation and takes the presenter
     * from it. attachView runs before onStart, so the presenter already has this view when it
     * starts.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DaggerAppComponent.Builder builder = DaggerAppComponent.builder();
        builder.apiModule = new ApiModule();
        GiftPresenter giftPresenter = GiftPresenterProvider.provide(((DaggerAppComponent) builder.build()).app);
        this.presenter = giftPresenter;
        GiftPresenter giftPresenter2 = this.presenter;
        if (giftPresenter2 != null) {
            giftPresenter2.attachView(this);
            GiftPresenter giftPresenter3 = this.presenter;
            if (giftPresenter3 != null) {
                giftPresenter3.onStart();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        if (inflater != null) {
            return inflater.inflate(R.layout.fragment_gift, container, false);
        }
        Intrinsics.checkParameterIsNotNull(null, "inflater");
        throw null;
    }

    /**
     * Tears the presenter down. This throws if onCreate never assigned one.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        GiftPresenter giftPresenter = this.presenter;
        if (giftPresenter != null) {
            giftPresenter.onDestroy();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
    }

    /**
     * Dropping the cache stops views from the destroyed hierarchy being returned after the view is
     * recreated.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }

    /**
     * Has no body, so progress changes that reach GiftView, including its default showProgress,
     * have no visible effect on this screen.
     */
    @Override
    public void setProgressVisible(boolean show) {
    }

    @Override
    public void showDetailGift(GiftRecord detailGiftResponse) {
        if (detailGiftResponse == null) {
            Intrinsics.checkParameterIsNotNull(null, "detailGiftResponse");
            throw null;
        }
    }

    /**
     * Only rejects null; the list itself is rendered by the tab fragments, not here.
     */
    @Override
    public void showGiftAll(GiftList giftAllResponse) {
        if (giftAllResponse == null) {
            Intrinsics.checkParameterIsNotNull(null, "giftAllResponse");
            throw null;
        }
    }

    /**
     * Called by the tab fragments to record what a refresh should replay. It rejects null bodies,
     * shows includeGift, and stores the three bodies and the tab index. It keeps at most one
     * presenter per call: the sent one when given, otherwise the received one, leaving the other
     * field as it was.
     */
    @Override
    public void loadGifts(GiftFilter getAllGiftSentRequestBody, GiftFilter getAllGiftReceivedRequestBody, GiftId detailGiftRequestBody, GiftPresenter presenterSent, GiftPresenter presenterReceived, int selectedTabIndex) {
        GiftFilter giftFilter = getAllGiftSentRequestBody;
        if (giftFilter == null) {
            Intrinsics.checkParameterIsNotNull(null, "getAllGiftSentRequestBody");
            throw null;
        } else if (getAllGiftReceivedRequestBody == null) {
            Intrinsics.checkParameterIsNotNull(null, "getAllGiftReceivedRequestBody");
            throw null;
        } else if (detailGiftRequestBody != null) {
            GiftId detailGiftRequestBody2 = detailGiftRequestBody;
            View includeGift = _$_findCachedViewById(ViewIds.includeGift);
            Intrinsics.checkExpressionValueIsNotNull(includeGift, "includeGift");
            includeGift.setVisibility(View.VISIBLE);
            this.sentRequestBody = giftFilter;
            this.receivedRequestBody = getAllGiftReceivedRequestBody;
            this.detailRequestBody = detailGiftRequestBody2;
            // A caller passing both presenters only has presenterSent stored.
            if (presenterSent != null) {
                this.presenterSent = presenterSent;
            } else if (presenterReceived != null) {
                this.presenterReceived = presenterReceived;
            }
            this.tabIndex = selectedTabIndex;
        } else {
            Intrinsics.checkParameterIsNotNull(null, "detailGiftRequestBody");
            throw null;
        }
    }

    /**
     * Shows the progress bar again before a new load.
     */
    @Override
    public void resetLoadState() {
        View progressBarGift = _$_findCachedViewById(ViewIds.progressBarGift);
        Intrinsics.checkExpressionValueIsNotNull(progressBarGift, "progressBarGift");
        progressBarGift.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the progress bar. includeGift is shown for tab 0 and hidden for every other tab
     * number, e.g. 1 or 3.
     */
    @Override
    public void setOnFinishLoadData(int tabNumber) {
        View progressBarGift = _$_findCachedViewById(ViewIds.progressBarGift);
        Intrinsics.checkExpressionValueIsNotNull(progressBarGift, "progressBarGift");
        progressBarGift.setVisibility(View.GONE);
        if (tabNumber == 0) {
            View includeGift = _$_findCachedViewById(ViewIds.includeGift);
            Intrinsics.checkExpressionValueIsNotNull(includeGift, "includeGift");
            includeGift.setVisibility(View.VISIBLE);
            return;
        }
        View includeGift2 = _$_findCachedViewById(ViewIds.includeGift);
        Intrinsics.checkExpressionValueIsNotNull(includeGift2, "includeGift");
        includeGift2.setVisibility(View.GONE);
    }

    /**
     * Does not touch any progress view. It repeats the offset-0 gift-count request from
     * onViewCreated, with the same GiftPresenterImpl cast and the same need for an attached
     * activity.
     */
    @Override
    public void showLoading() {
        SearchRequest getCountGift = new SearchRequest();
        SearchFilter countFilter = new SearchFilter();
        countFilter.setOffset(0);
        getCountGift.setFilter(countFilter);
        GiftPresenter giftPresenter = this.presenter;
        if (giftPresenter != null) {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
                ((GiftPresenterImpl) giftPresenter).loadGiftCount(activity, getCountGift);
                return;
            }
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }
}
