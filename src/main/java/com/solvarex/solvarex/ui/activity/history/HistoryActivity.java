/*
 * Hosts the purchase and redeem history tabs. onCreate applies the saved language, injects
 * dependencies, and connects a tab strip to a pager whose adapter supplies the pages. The history
 * listener callbacks hand this activity the current query bodies, presenter and stage. They also
 * switch a shared progress bar and the included history view while data loads. Every view lookup
 * goes through findCachedView, which keeps each found view for later calls.
 */
package com.solvarex.solvarex.ui.activity.history;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.solvarex.solvarex.R;
import com.google.android.material.tabs.TabLayout;

import app.di.component.AppComponent;
import app.di.module.AppModule;
import app.helper.LanguageManager;
import app.history.purchase.BackClickListener;
import app.history.purchase.HistoryPresenter;
import app.history.purchase.LoadClickListener;
import app.history.purchase.PurchaseHistoryFragment;
import app.history.purchase.RedeemHistoryFragment;
import app.ui.adapter.HistoryPagerAdapter;
import app.voucher.transaction.RecordId;
import app.voucher.transaction.ReportQuery;

import java.util.HashMap;

public final class HistoryActivity extends AppCompatActivity implements PurchaseHistoryFragment.PurchaseHistoryListener, RedeemHistoryFragment.RedeemHistoryListener {
    /**
     * Define class fields
     */
    public int stage;
    /**
     * Raw map from a boxed view id to the View found for it. findCachedView creates it lazily, and
     * nothing here clears it, so it holds the views for the activity's lifetime.
     */
    public HashMap viewCache;
    public HistoryPresenter presenterPurchase;
    public HistoryPresenter presenterRedeem;
    /**
     * These three start as empty queries and are replaced as whole objects by onFilterSelected
     * rather than edited in place.
     */
    public ReportQuery purchaseRequestBody = new ReportQuery();
    public ReportQuery redeemRequestBody = new ReportQuery();
    public RecordId detailRequestBody = new RecordId();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_history);
        Toolbar toolbar = (Toolbar) findCachedView(R.id.toolbarHistory);
        toolbar.setNavigationOnClickListener(new BackClickListener(this));
        // Reads the saved language code from the private "Solvarex" preferences. With no saved
        // value, the empty default string is what gets passed to setAppLocale.
        SharedPreferences sharedPreferences = getSharedPreferences("Solvarex", MODE_PRIVATE);
        String language = sharedPreferences.getString("Language", "");
        LanguageManager languageManager = new LanguageManager();
        languageManager.setAppLocale(this, language);
        // The builder's appModule field is set directly to a module built on this activity before
        // build(), and inject is then called on this activity.
        AppComponent.Builder builder = AppComponent.builder();
        builder.appModule = new AppModule(this);
        AppComponent component = (AppComponent) builder.build();
        component.inject(this);
        HistoryPagerAdapter adapter = new HistoryPagerAdapter(this, this.getSupportFragmentManager());
        TabLayout tabLayout = (TabLayout) findCachedView(R.id.tabLayoutHistory);
        // setupWithViewPager runs before the pager has an adapter. TabLayout listens for adapter
        // changes, so its tabs are filled when setAdapter is called on the next lines.
        tabLayout.setupWithViewPager((ViewPager) findCachedView(R.id.viewpagerHistory));
        ViewPager pager = (ViewPager) findCachedView(R.id.viewpagerHistory);
        pager.setAdapter(adapter);
        Button button = (Button) findCachedView(R.id.buttonRefreshConnection);
        button.setOnClickListener(new LoadClickListener(this));
    }

    @Override
    public void onFilterSelected(ReportQuery purchaseRequest, ReportQuery redeemRequest, RecordId detailRequest, HistoryPresenter presenterPurchase,
                                 HistoryPresenter presenterRedeem, int stage) {
        View includeHistory = findCachedView(R.id.includeHistory);
        includeHistory.setVisibility(View.VISIBLE);
        this.purchaseRequestBody = purchaseRequest;
        this.redeemRequestBody = redeemRequest;
        this.detailRequestBody = detailRequest;
        // Only one presenter is kept per call. A non-null purchase presenter wins and the redeem
        // one is ignored, and if both are null neither field changes.
        if (presenterPurchase != null) {
            this.presenterPurchase = presenterPurchase;
        } else if (presenterRedeem != null) {
            this.presenterRedeem = presenterRedeem;
        }

        this.stage = stage;
    }

    /**
     * Finds a view once and serves later calls from viewCache. A null from findViewById is stored
     * but still reads as a miss, so an id absent from the layout is searched again on every call.
     */
    public View findCachedView(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(viewId);
        if (view == null) {
            view = this.findViewById(viewId);
            this.viewCache.put(viewId, view);
        }

        return view;
    }

    @Override
    public void onLoadRequested() {
        View progressBarHistory2 = this.findCachedView(R.id.progressBarHistory2);
        progressBarHistory2.setVisibility(View.VISIBLE);
    }

    @Override
    public void setOnFinishLoadData(int count) {
        View progressBar = this.findCachedView(R.id.progressBarHistory2);
        progressBar.setVisibility(View.GONE);
        // A count of zero shows the included history view. Any other count, such as 3, hides it.
        if (count == 0) {
            View includeHistory = this.findCachedView(R.id.includeHistory);
            includeHistory.setVisibility(View.VISIBLE);
        } else {
            View includeHistory = this.findCachedView(R.id.includeHistory);
            includeHistory.setVisibility(View.GONE);
        }
    }
}
