/*
 * Reloads the home screen on a pull-to-refresh when a connection exists. It first starts the
 * presenter's customer tier and country fetches. It then reshapes the top card for a merchant or a
 * regular user, based on the stored merchant flag. Finally it starts the flash sale, promotion and
 * special offer fetches with one shared five-item request. This listener only starts requests and
 * handles none of their results. Without a connection, the UI reset is posted as
 * HomeRefreshNoInternetRunnable, which reaches the views through this listener's fragment field.
 */
package app.home;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.ids.ViewIds;
import app.helper.NetworkChecker;
import app.search.SearchFilter;
import app.search.SearchRequest;
import androidx.constraintlayout.widget.ConstraintSet;
import kotlin.jvm.internal.Intrinsics;

/**
 * Pull-to-refresh handler for the home screen. With a connection it reloads tiers, countries,
 * flash sale, promotions and special offers. Without one it posts HomeRefreshNoInternetRunnable to reset the
 * screen.
 */
public final class HomeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Public because HomeRefreshNoInternetRunnable reads it through its owner to reach the same
     * views. Also the source of the presenter, activity, context and stored user.
     */
    public final HomeFragment fragment;

    @Override
    public final void onRefresh() {
        // A failed check skips every request and only schedules the reset runnable.
        NetworkChecker networkChecker = NetworkChecker.create();
        Context context = this.fragment.getContext();
        if (context != null) {
            Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
            if (networkChecker.isConnected(context)) {
                // Only a connected refresh hides the centered progress bar here; a missing view
                // makes the non-null check throw.
                ProgressBar progressHome = (ProgressBar) this.fragment.findCachedView(ViewIds.progressHome);
                Intrinsics.checkExpressionValueIsNotNull(progressHome, "progressHome");
                progressHome.setVisibility(View.GONE);
                // The tier request carries only the stored user's id, so HomeFragment.getUser must
                // return a user or getId throws.
                SearchRequest request = new SearchRequest();
                request.setId(HomeFragment.getUser(this.fragment).getId());
                // Each fetch casts the presenter to HomePresenterImpl and needs a non-null
                // activity. A fragment that loses its activity midway makes throwNpe stop the
                // refresh after the earlier requests have already been started.
                HomePresenter presenter = this.fragment.getPresenter();
                FragmentActivity activity = this.fragment.getActivity();
                if (activity != null) {
                    Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
                    ((HomePresenterImpl) presenter).fetchCustomerTiers(activity, request);
                    HomePresenter presenter2 = this.fragment.getPresenter();
                    FragmentActivity activity2 = this.fragment.getActivity();
                    if (activity2 != null) {
                        Intrinsics.checkExpressionValueIsNotNull(activity2, "activity!!");
                        ((HomePresenterImpl) presenter2).fetchCountries(activity2);
                        // A merchant gets the bottom navigation unlocked and sees the merchant
                        // menu in place of the payment card. Otherwise merchants are reloaded and
                        // the payment card replaces the menu. The swipe spinner is stopped only in
                        // the active branch.
                        if (HomeFragment.getSharedPreferencesStorage(this.fragment).isMerchant()) {
                            HomeFragment.enableBottomNav(this.fragment);
                            SwipeRefreshLayout swipeRefreshLayoutHome = (SwipeRefreshLayout) this.fragment.findCachedView(ViewIds.swipeRefreshLayoutHome);
                            Intrinsics.checkExpressionValueIsNotNull(swipeRefreshLayoutHome, "swipeRefreshLayoutHome");
                            swipeRefreshLayoutHome.setRefreshing(false);
                            FrameLayout cardViewPackagePaymentHome = (CardView) this.fragment.findCachedView(ViewIds.cardViewPackagePaymentHome);
                            Intrinsics.checkExpressionValueIsNotNull(cardViewPackagePaymentHome, "cardViewPackagePaymentHome");
                            cardViewPackagePaymentHome.setVisibility(View.GONE);
                            FrameLayout cardViewMerchantMenu = (CardView) this.fragment.findCachedView(ViewIds.cardViewMerchantMenu);
                            Intrinsics.checkExpressionValueIsNotNull(cardViewMerchantMenu, "cardViewMerchantMenu");
                            cardViewMerchantMenu.setVisibility(View.VISIBLE);
                            // Attach view3's top to the bottom of the merchant menu card
                            ConstraintSet constraintSet = new ConstraintSet();
                            constraintSet.clone((ConstraintLayout) this.fragment.findCachedView(ViewIds.constraintLayoutNested));
                            View view3 = this.fragment.findCachedView(ViewIds.view3);
                            Intrinsics.checkExpressionValueIsNotNull(view3, "view3");
                            int id = view3.getId();
                            FrameLayout cardViewMerchantMenu2 = (CardView) this.fragment.findCachedView(ViewIds.cardViewMerchantMenu);
                            Intrinsics.checkExpressionValueIsNotNull(cardViewMerchantMenu2, "cardViewMerchantMenu");
                            // 3 and 4 are ConstraintSet.TOP and BOTTOM, and the final 0 is the
                            // margin.
                            constraintSet.connect(id, 3, cardViewMerchantMenu2.getId(), 4, 0);
                            // applyTo writes the edited copy back to the same layout; without it
                            // the new connection has no effect.
                            constraintSet.applyTo((ConstraintLayout) this.fragment.findCachedView(ViewIds.constraintLayoutNested));
                        } else {
                            HomeFragment.reloadMerchants(this.fragment);
                            FrameLayout cardViewPackagePaymentHome = (CardView) this.fragment.findCachedView(ViewIds.cardViewPackagePaymentHome);
                            Intrinsics.checkExpressionValueIsNotNull(cardViewPackagePaymentHome, "cardViewPackagePaymentHome");
                            cardViewPackagePaymentHome.setVisibility(View.VISIBLE);
                            FrameLayout cardViewMerchantMenu = (CardView) this.fragment.findCachedView(ViewIds.cardViewMerchantMenu);
                            Intrinsics.checkExpressionValueIsNotNull(cardViewMerchantMenu, "cardViewMerchantMenu");
                            cardViewMerchantMenu.setVisibility(View.GONE);
                        }
                        // One request object asks for the first five items from offset 0 in
                        // ascending order. It is passed to all three remaining fetches, so
                        // changing it changes them all. Unlike the tier request it carries no user
                        // id.
                        SearchRequest request2 = new SearchRequest();
                        SearchFilter filter = new SearchFilter();
                        filter.setLimit(5);
                        filter.setOffset(0);
                        filter.setDir("ASC");
                        request2.setFilter(filter);
                        HomePresenter presenter3 = this.fragment.getPresenter();
                        FragmentActivity activity3 = this.fragment.getActivity();
                        if (activity3 != null) {
                            Intrinsics.checkExpressionValueIsNotNull(activity3, "activity!!");
                            ((HomePresenterImpl) presenter3).fetchFlashSale(activity3, request2);
                            HomePresenter presenter4 = this.fragment.getPresenter();
                            FragmentActivity activity4 = this.fragment.getActivity();
                            if (activity4 != null) {
                                Intrinsics.checkExpressionValueIsNotNull(activity4, "activity!!");
                                ((HomePresenterImpl) presenter4).fetchAllPromotions(activity4, request2);
                                HomePresenter presenter5 = this.fragment.getPresenter();
                                FragmentActivity activity5 = this.fragment.getActivity();
                                if (activity5 != null) {
                                    Intrinsics.checkExpressionValueIsNotNull(activity5, "activity!!");
                                    ((HomePresenterImpl) presenter5).fetchSpecialOffers(activity5, request2);
                                    return;
                                }
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    Intrinsics.throwNpe();
                    throw null;
                }
                Intrinsics.throwNpe();
                throw null;
            }
            // Handler() binds to the current thread's looper. With a delay of 0, the reset runs on
            // a later pass of the message queue, after onRefresh returns.
            new Handler().postDelayed(new HomeRefreshNoInternetRunnable(this), 0);
            return;
        }
        // Reached when the fragment has no context; the refresh stops before the connection check.
        Intrinsics.throwNpe();
        throw null;
    }

    public HomeRefreshListener(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
