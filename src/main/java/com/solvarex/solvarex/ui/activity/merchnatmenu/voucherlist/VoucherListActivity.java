/*
 * Shows a merchant's voucher statistics above a two-tab pager of voucher lists and keeps a
 * progress bar visible until the statistics and both lists have reported. Three flags track this:
 * showStatistic sets dataLoaded, setOnFinishLoadData sets the flag for the reporting position, and
 * whichever call completes the set hides the spinner. setOnReload and the refresh button clear the
 * flags, rebuild the pager through setUp and request the statistics again from the presenter. When
 * offline, a warning toast and the includeVoucher panel are shown instead.
 */
package com.solvarex.solvarex.ui.activity.merchnatmenu.voucherlist;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import androidx.appcompat.app.AppCompatActivity;
import dagger.internal.Preconditions;

import com.solvarex.solvarex.R;
import app.di.component.AppComponent;
import app.di.module.AppModule;
import app.voucher.model2.StockListResponse;
import app.voucher.model2.VoucherStats;
import belroro.ui.BelroRoFragment;
import merchant.voucher.generated.GeneratedVoucherFragment;
import app.ui.adapter.VoucherPagerAdapter;
import app.helper.LanguageManager;
import app.helper.NetworkChecker;
import app.voucherlist.presenter.FinishOnClickListener;
import app.voucherlist.presenter.VoucherListPresenter;
import app.voucherlist.presenter.VoucherListPresenterImpl;
import app.voucherlist.presenter.VoucherListView;
import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.List;
import com.shashank.sony.fancytoastlib.FancyToast;

public final class VoucherListActivity extends AppCompatActivity implements VoucherListView, View.OnClickListener, BelroRoFragment.BelroRoListener, GeneratedVoucherFragment.GeneratedVoucherListener {
    /**
     * Set only by showStatistic, and cleared before each reload.
     */
    public boolean dataLoaded;
    /**
     * Set when setOnFinishLoadData reports position 0.
     */
    public boolean firstListLoaded;
    /**
     * Assigned in onCreate. Reloads cast it to VoucherListPresenterImpl to call loadStatistic, so
     * a presenter of another type throws ClassCastException there.
     */
    public VoucherListPresenter presenter;
    /**
     * Set when setOnFinishLoadData reports any position other than 0.
     */
    public boolean secondListLoaded;
    /**
     * Created on first use by _$_findCachedViewById and maps view ids to the views found for them.
     */
    public HashMap _$_findViewCache;

    /**
     * Throws instead of returning null if onCreate has not yet set the presenter.
     */
    public final VoucherListPresenter getPresenter() {
        VoucherListPresenter voucherListPresenter = this.presenter;
        if (voucherListPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        return voucherListPresenter;
    }

    public final void setPresenter(VoucherListPresenter voucherListPresenter) {
        Intrinsics.checkParameterIsNotNull(voucherListPresenter, "<set-?>");
        this.presenter = voucherListPresenter;
    }

    /**
     * On first open the pager starts at tab 0. The three flags begin false as field defaults, so
     * the spinner stays visible until the statistics and both lists have reported.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_voucher_list);
        ((Toolbar) _$_findCachedViewById(R.id.toolbarVoucherList)).setNavigationOnClickListener(new FinishOnClickListener(this));
        AppComponent.Builder componentBuilder = AppComponent.builder();
        componentBuilder.appModule = new AppModule(this);
        // The presenter comes straight from the module's provider method. A null result fails the
        // Preconditions check with the given message before it is stored.
        VoucherListPresenter voucherListPresenterProvideVoucherListPresenter = ((AppComponent) componentBuilder.build()).appModule.provideVoucherListPresenter();
        Preconditions.checkNotNull(voucherListPresenterProvideVoucherListPresenter, "Cannot return null from a non-@Nullable @Provides method");
        this.presenter = voucherListPresenterProvideVoucherListPresenter;
        VoucherListPresenter voucherListPresenter = this.presenter;
        if (voucherListPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        voucherListPresenter.attachView(this);
        VoucherListPresenter voucherListPresenter2 = this.presenter;
        if (voucherListPresenter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        voucherListPresenter2.start();
        SharedPreferences sharedPreferences = getSharedPreferences("Solvarex", Context.MODE_PRIVATE);
        Intrinsics.checkExpressionValueIsNotNull(sharedPreferences, "context.getSharedPrefere…ME, Context.MODE_PRIVATE)");
        String string = sharedPreferences.getString("Language", "");
        LanguageManager languageManagerCreate = LanguageManager.create();
        if (string == null) {
            Intrinsics.throwNpe();
        }
        languageManagerCreate.setAppLocale(this, string);
        if (NetworkChecker.create().isConnected(this)) {
            showLoading(true);
            setUp(0);
            VoucherListPresenter voucherListPresenter3 = this.presenter;
            if (voucherListPresenter3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
            }
            ((VoucherListPresenterImpl) voucherListPresenter3).loadStatistic(this);
        } else {
            showLoading(false);
            FancyToast.makeText(this, getResources().getText(R.string.text_no_internet_connection).toString(), FancyToast.LENGTH_LONG, FancyToast.WARNING, false).show();
            View constraintLayout = _$_findCachedViewById(R.id.includeVoucher);
            Intrinsics.checkExpressionValueIsNotNull(constraintLayout, "includeVoucher");
            constraintLayout.setVisibility(View.VISIBLE);
        }
        ((Button) _$_findCachedViewById(R.id.buttonRefreshConnection)).setOnClickListener(this);
    }

    /**
     * All three flags are cleared before reloading, so a true flag left from an earlier load
     * cannot hide the spinner early. For example, after a full load, a reload at position 1 keeps
     * the spinner visible until showStatistic and both tabs report again.
     */
    @Override
    public void setOnReload(int position) {
        this.dataLoaded = false;
        this.firstListLoaded = false;
        this.secondListLoaded = false;
        if (NetworkChecker.create().isConnected(this)) {
            showLoading(true);
            setUp(position);
            VoucherListPresenter voucherListPresenter = this.presenter;
            if (voucherListPresenter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
            }
            ((VoucherListPresenterImpl) voucherListPresenter).loadStatistic(this);
            return;
        }
        FancyToast.makeText(this, getResources().getText(R.string.text_no_internet_connection).toString(), FancyToast.LENGTH_LONG, FancyToast.WARNING, false).show();
        View constraintLayout = _$_findCachedViewById(R.id.includeVoucher);
        Intrinsics.checkExpressionValueIsNotNull(constraintLayout, "includeVoucher");
        constraintLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Any position other than 0 counts as the second list, and a repeated report for the same
     * position changes nothing. For example, if the statistics and tab 0 have already arrived, a
     * report for position 1 completes the set and hides the spinner.
     */
    @Override
    public void setOnFinishLoadData(int position) {
        if (position == 0) {
            this.firstListLoaded = true;
        } else {
            this.secondListLoaded = true;
        }
        if (this.dataLoaded && this.firstListLoaded && this.secondListLoaded) {
            showLoading(false);
        }
    }

    /**
     * Only the null check runs here.
     */
    @Override
    public void showBlankVouchers(List<StockListResponse.VoucherStock> belroRoResponse) {
        Intrinsics.checkParameterIsNotNull(belroRoResponse, "voucherListMerchantResponse");
    }

    /**
     * Unlike showNoConnection, this leaves the spinner and the loading flags unchanged and only
     * shows the error toast.
     */
    @Override
    public void showError(String error) {
        Intrinsics.checkParameterIsNotNull(error, "error");
        FancyToast.makeText(this, error, FancyToast.LENGTH_LONG, FancyToast.ERROR, false).show();
    }

    /**
     * Turns the spinner off and shows the same warning and offline panel as the offline branches.
     */
    @Override
    public void showNoConnection() {
        showLoading(false);
        FancyToast.makeText(this, getResources().getText(R.string.text_no_internet_connection).toString(), FancyToast.LENGTH_LONG, FancyToast.WARNING, false).show();
        View constraintLayout = _$_findCachedViewById(R.id.includeVoucher);
        Intrinsics.checkExpressionValueIsNotNull(constraintLayout, "includeVoucher");
        constraintLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Only the null check runs here.
     */
    @Override
    public void showGeneratedVouchers(List<StockListResponse.VoucherStock> generatedVoucherResponse) {
        Intrinsics.checkParameterIsNotNull(generatedVoucherResponse, "voucherListMerchantResponse");
    }

    /**
     * Every call builds a new VoucherPagerAdapter and sets it on the pager, so the tabs are
     * rebuilt from scratch. The tab layout is linked to the pager before the adapter is set, and
     * position chooses the opening tab.
     */
    private final void setUp(int position) {
        VoucherPagerAdapter voucherPagerAdapter = new VoucherPagerAdapter(this, getSupportFragmentManager());
        ((TabLayout) _$_findCachedViewById(R.id.tabLayoutVoucherList)).setupWithViewPager((ViewPager) _$_findCachedViewById(R.id.viewpagerVoucherList));
        ViewPager viewPager = (ViewPager) _$_findCachedViewById(R.id.viewpagerVoucherList);
        Intrinsics.checkExpressionValueIsNotNull(viewPager, "viewpagerVoucherList");
        viewPager.setAdapter(voucherPagerAdapter);
        ViewPager viewPager2 = (ViewPager) _$_findCachedViewById(R.id.viewpagerVoucherList);
        Intrinsics.checkExpressionValueIsNotNull(viewPager2, "viewpagerVoucherList");
        viewPager2.setCurrentItem(position);
    }

    /**
     * Each count is followed by a space and the localized voucher text. For example, an available
     * count of 5 shows as 5, a space, then that text.
     */
    @Override
    public void showStatistic(VoucherStats detailTotalVoucherMerchant) {
        Intrinsics.checkParameterIsNotNull(detailTotalVoucherMerchant, "detailTotalVoucherMerchant");
        String availableBlank = detailTotalVoucherMerchant.getAvailableBelroRo() + " " + getResources().getString(R.string.text_voucher);
        TextView textView = (TextView) _$_findCachedViewById(R.id.textViewVoucherAvailableBlank);
        Intrinsics.checkExpressionValueIsNotNull(textView, "textViewVoucherAvailableBlank");
        textView.setText(availableBlank);
        String available = detailTotalVoucherMerchant.getAvailableVoucher() + " " + getResources().getString(R.string.text_voucher);
        TextView textView2 = (TextView) _$_findCachedViewById(R.id.textViewVoucherAvailable);
        Intrinsics.checkExpressionValueIsNotNull(textView2, "textViewVoucherAvailable");
        textView2.setText(available);
        String redeemed = detailTotalVoucherMerchant.getRedemptionVoucherStats() + " " + getResources().getString(R.string.text_voucher);
        TextView textView3 = (TextView) _$_findCachedViewById(R.id.textViewVoucherRedeemed);
        Intrinsics.checkExpressionValueIsNotNull(textView3, "textViewVoucherRedeemed");
        textView3.setText(redeemed);
        // The statistics may arrive before or after the lists, so the same three-flag check as in
        // setOnFinishLoadData runs here.
        this.dataLoaded = true;
        if (this.dataLoaded && this.firstListLoaded && this.secondListLoaded) {
            showLoading(false);
        }
    }

    @Override
    public void showLoading(boolean isLoading) {
        if (isLoading) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.colorBlackProgress));
            View progressBar = _$_findCachedViewById(R.id.progressBarVoucherOpen);
            Intrinsics.checkExpressionValueIsNotNull(progressBar, "progressBarVoucherOpen");
            progressBar.setVisibility(View.VISIBLE);
            return;
        }
        getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        View progressBar2 = _$_findCachedViewById(R.id.progressBarVoucherOpen);
        Intrinsics.checkExpressionValueIsNotNull(progressBar2, "progressBarVoucherOpen");
        progressBar2.setVisibility(View.GONE);
    }

    /**
     * This no-argument form never changes the spinner. Online, it requests the statistics again
     * without clearing the flags, and offline it shows the warning and the panel.
     */
    @Override
    public void showLoading() {
        if (NetworkChecker.create().isConnected(this)) {
            VoucherListPresenter voucherListPresenter = this.presenter;
            if (voucherListPresenter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
            }
            ((VoucherListPresenterImpl) voucherListPresenter).loadStatistic(this);
            return;
        }
        FancyToast.makeText(this, getResources().getText(R.string.text_no_internet_connection).toString(), FancyToast.LENGTH_LONG, FancyToast.WARNING, false).show();
        View constraintLayout = _$_findCachedViewById(R.id.includeVoucher);
        Intrinsics.checkExpressionValueIsNotNull(constraintLayout, "includeVoucher");
        constraintLayout.setVisibility(View.VISIBLE);
    }

    /**
     * The flags are cleared before the spinner goes on. The statistics are requested before setUp
     * rebuilds the pager at tab 0.
     */
    @Override
    public void onClick(View view) {
        Button button = (Button) _$_findCachedViewById(R.id.buttonRefreshConnection);
        if (Intrinsics.areEqual(view, button)) {
            if (NetworkChecker.create().isConnected(this)) {
                this.dataLoaded = false;
                this.firstListLoaded = false;
                this.secondListLoaded = false;
                showLoading(true);
                View constraintLayout = _$_findCachedViewById(R.id.includeVoucher);
                Intrinsics.checkExpressionValueIsNotNull(constraintLayout, "includeVoucher");
                constraintLayout.setVisibility(View.GONE);
                VoucherListPresenter voucherListPresenter = this.presenter;
                if (voucherListPresenter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                }
                ((VoucherListPresenterImpl) voucherListPresenter).loadStatistic(this);
                setUp(0);
                return;
            }
            showLoading(false);
            FancyToast.makeText(this, getResources().getText(R.string.text_no_internet_connection).toString(), FancyToast.LENGTH_LONG, FancyToast.WARNING, false).show();
            View constraintLayout2 = _$_findCachedViewById(R.id.includeVoucher);
            Intrinsics.checkExpressionValueIsNotNull(constraintLayout2, "includeVoucher");
            constraintLayout2.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A null result is stored but read back as a miss, so an id with no view is looked up again on
     * every call.
     */
    public View _$_findCachedViewById(int id) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap<>();
        }
        View view = (View) _$_findViewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            _$_findViewCache.put(id, view);
        }
        return view;
    }
}
