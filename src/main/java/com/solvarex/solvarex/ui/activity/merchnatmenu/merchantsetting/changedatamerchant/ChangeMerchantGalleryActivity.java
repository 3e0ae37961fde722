/*
 * Shows the merchant's banner images in a two-column grid and loads them again through a presenter
 * whenever the device is online. onCreate builds the presenter from an AppModule bound to this
 * activity, attaches this view, starts the presenter, applies the saved language, then either
 * requests merchant data or shows the offline panel. The presenter answers through the
 * ChangeMerchantView callbacks: showBankDetail fills the grid, while showMerchantData and
 * showError start a fresh load when online. showLoading switches the spinner and status bar colour
 * together. A cropped image returned to onActivityResult is handed to ChangeMerchantBannerUpload
 * on an IO coroutine, and the refresh button retries the load after a lost connection.
 */
package com.solvarex.solvarex.ui.activity.merchnatmenu.merchantsetting.changedatamerchant;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.solvarex.solvarex.R;
import app.di.component.AppComponent;
import app.di.module.AppModule;
import app.di.module.PresenterFactory;
import app.model.PinVerification;
import app.model.bank.BankList;
import app.model.data.BusinessInfo;
import app.voucher.model2.VoucherCategory;
import app.ui.adapter.ImageBannerAdapter;
import app.helper.LanguageManager;
import app.helper.NetworkChecker;
import app.merchant.banner.BannerSelectLambda;
import app.merchant.banner.ChangeMerchantBannerUploadKt;
import app.merchant.banner.ChangeMerchantPresenter;
import app.merchant.banner.ChangeMerchantView;
import app.merchant.banner.GalleryCloseListener;
import app.merchant.banner.MerchantPresenter;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import com.theartofdev.edmodo.cropper.CropImage;

import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import com.shashank.sony.fancytoastlib.FancyToast;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;

public final class ChangeMerchantGalleryActivity extends AppCompatActivity implements ChangeMerchantView, View.OnClickListener {
    /**
     * Created on first use by _$_findCachedViewById; maps view ids to views so each id goes
     * through findViewById only until a non-null view is stored.
     */
    public HashMap _$_findViewCache;
    /**
     * Stays null until the first showBankDetail call, and each later call replaces it with a new
     * instance.
     */
    public ImageBannerAdapter adapter;
    /**
     * Assigned in onCreate. Several methods cast it to MerchantPresenter, so a presenter of
     * another type makes those loads throw ClassCastException.
     */
    public ChangeMerchantPresenter presenter;

    /**
     * Throws an uninitialized-property exception instead of returning null if onCreate has not yet
     * assigned the presenter.
     */
    public final ChangeMerchantPresenter getPresenter() {
        ChangeMerchantPresenter changeMerchantPresenter = this.presenter;
        if (changeMerchantPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        return changeMerchantPresenter;
    }

    /**
     * A null argument is rejected with an exception before anything is stored.
     */
    public final void setPresenter(ChangeMerchantPresenter changeMerchantPresenter) {
        Intrinsics.checkParameterIsNotNull(changeMerchantPresenter, "<set-?>");
        this.presenter = changeMerchantPresenter;
    }

    /**
     * Turns each banner URL string into a Uri, builds a fresh adapter over that list together with
     * a BannerSelectLambda holding the same list and the BusinessInfo, and shows it in the grid. A
     * null banner list throws NullPointerException, and an empty list leaves an empty grid.
     */
    @Override
    public void showBankDetail(BusinessInfo businessInfo) {
        Intrinsics.checkParameterIsNotNull(businessInfo, "dataMerchantResponse");
        // The same list object goes to both the adapter and the selection callback.
        ArrayList listBannerImage = new ArrayList<>();
        List<String> bannerImage = businessInfo.getBannerImage();
        if (bannerImage == null) {
            Intrinsics.throwNpe();
        }
        for (String str : bannerImage) {
            listBannerImage.add(Uri.parse(str));
        }
        this.adapter = new ImageBannerAdapter(this, listBannerImage, 1, new BannerSelectLambda(this, listBannerImage, businessInfo));
        // Two columns: item n sits in row n / 2 and column n % 2. For example, three banners fill
        // row 0 with items 0 and 1, and row 1 with item 2.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(R.id.recyclearViewBannerImage);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "recyclearViewBannerImage");
        recyclerView.setLayoutManager(gridLayoutManager);
        RecyclerView recyclerView2 = (RecyclerView) _$_findCachedViewById(R.id.recyclearViewBannerImage);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView2, "recyclearViewBannerImage");
        ImageBannerAdapter imageBannerAdapter = this.adapter;
        if (imageBannerAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }
        recyclerView2.setAdapter(imageBannerAdapter);
        RecyclerView.Adapter imageBannerAdapter2 = this.adapter;
        if (imageBannerAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }
        imageBannerAdapter2.notifyDataSetChanged();
    }

    /**
     * Only the crop screen's request code is handled, and every other request code is ignored.
     * When the crop succeeds and the device is online, the spinner is turned on here on the main
     * thread before the crop result is passed on.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // 203: result of the image cropping screen
        if (requestCode == 203) {
            // The crop result is read before the result code is checked, so the failure toast and
            // the upload both use this one value.
            CropImage.ActivityResult cropResult = CropImage.getActivityResult(intent);
            if (resultCode != RESULT_OK) {
                // Result codes other than RESULT_OK and 204, for example RESULT_CANCELED, return
                // without any message.
                if (resultCode != 204) {
                    return;
                }
                String croppingFailed = getResources().getText(R.string.text_cropping_failed).toString();
                Intrinsics.checkExpressionValueIsNotNull(cropResult, "result");
                // The toast joins the localized failure text, a colon and the error carried by the
                // crop result.
                FancyToast.makeText(this, croppingFailed + ": " + cropResult.getError(), FancyToast.LENGTH_LONG, FancyToast.ERROR, false).show();
                return;
            }
            if (NetworkChecker.create().isConnected(this)) {
                showLoading(true);
                // launch returns at once and the upload call runs on the IO dispatcher, off the
                // main thread. The spinner turned on above stays visible until showLoading(false)
                // is called.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new Function2<CoroutineScope, Continuation<? super Unit>, Object>() {
                    @Override
                    public Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
                        ChangeMerchantBannerUploadKt.ChangeMerchantBannerUpload(ChangeMerchantGalleryActivity.this, cropResult);
                        return Unit.INSTANCE;
                    }
                });
            } else {
                // Offline: the spinner goes off, the no-connection text is shown in a toast, and
                // the includeBannerMerchant view is made visible.
                showLoading(false);
                FancyToast.makeText(this, getResources().getText(R.string.text_no_internet_connection).toString(), FancyToast.LENGTH_LONG, FancyToast.WARNING, false).show();
                View constraintLayout = _$_findCachedViewById(R.id.includeBannerMerchant);
                Intrinsics.checkExpressionValueIsNotNull(constraintLayout, "includeBannerMerchant");
                constraintLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Only the null check runs, and categories are not shown on this screen.
     */
    @Override
    public void showCategoryList(List<VoucherCategory> list) {
        Intrinsics.checkParameterIsNotNull(list, "listCategoryResponse");
    }

    /**
     * A true success flag shows the message as a success toast and, when online, reloads the
     * merchant data. A false flag shows it as an error toast with no reload, and a null flag
     * throws NullPointerException.
     */
    @Override
    public void showMerchantData(PinVerification successResponse) {
        Intrinsics.checkParameterIsNotNull(successResponse, "successResponse");
        Boolean success = successResponse.getSuccess();
        if (success == null) {
            Intrinsics.throwNpe();
        }
        if (success) {
            if (NetworkChecker.create().isConnected(this)) {
                showLoading(true);
                ChangeMerchantPresenter changeMerchantPresenter = this.presenter;
                if (changeMerchantPresenter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                }
                ((MerchantPresenter) changeMerchantPresenter).loadDataMerchant(this);
            } else {
                showLoading(false);
                FancyToast.makeText(this, getResources().getText(R.string.text_no_internet_connection).toString(), FancyToast.LENGTH_LONG, FancyToast.WARNING, false).show();
                View constraintLayout = _$_findCachedViewById(R.id.includeBannerMerchant);
                Intrinsics.checkExpressionValueIsNotNull(constraintLayout, "includeBannerMerchant");
                constraintLayout.setVisibility(View.VISIBLE);
            }
            // This runs after either branch, so on success the response message is shown in a toast
            // whether or not the reload started.
            FancyToast.makeText(this, successResponse.getMessage(), FancyToast.LENGTH_LONG, FancyToast.SUCCESS, false).show();
            return;
        }
        FancyToast.makeText(this, successResponse.getMessage(), FancyToast.LENGTH_LONG, FancyToast.ERROR, false).show();
    }

    /**
     * The layout is set first because every cached view lookup below depends on it. The presenter
     * is attached and started before the first load is requested, and the refresh button is wired
     * last.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_change_merchant_gallery);
        Toolbar toolbar = (Toolbar) _$_findCachedViewById(R.id.toolbarBannerImage);
        toolbar.setNavigationOnClickListener(new GalleryCloseListener(this));
        // A component is built around a new AppModule for this activity, and PresenterFactory
        // creates the presenter from that module.
        AppComponent.Builder componentBuilder = AppComponent.builder();
        componentBuilder.appModule = new AppModule(this);
        this.presenter = PresenterFactory.create(((AppComponent) componentBuilder.build()).appModule);
        ChangeMerchantPresenter changeMerchantPresenter2 = this.presenter;
        if (changeMerchantPresenter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        changeMerchantPresenter2.attachView(this);
        ChangeMerchantPresenter changeMerchantPresenter3 = this.presenter;
        if (changeMerchantPresenter3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        changeMerchantPresenter3.start();
        SharedPreferences sharedPreferences = getSharedPreferences("Solvarex", Context.MODE_PRIVATE);
        Intrinsics.checkExpressionValueIsNotNull(sharedPreferences, "context.getSharedPrefere…ME, Context.MODE_PRIVATE)");
        // When no language is stored the empty-string default is returned, so the null check below
        // only covers the nullable platform return type.
        String string = sharedPreferences.getString("Language", "");
        LanguageManager languageManagerCreate = LanguageManager.create();
        if (string == null) {
            Intrinsics.throwNpe();
        }
        languageManagerCreate.setAppLocale(this, string);
        if (NetworkChecker.create().isConnected(this)) {
            showLoading(true);
            ChangeMerchantPresenter changeMerchantPresenter4 = this.presenter;
            if (changeMerchantPresenter4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
            }
            ((MerchantPresenter) changeMerchantPresenter4).loadDataMerchant(this);
        } else {
            showLoading(false);
            FancyToast.makeText(this, getResources().getText(R.string.text_no_internet_connection).toString(), FancyToast.LENGTH_LONG, FancyToast.WARNING, false).show();
            View constraintLayout = _$_findCachedViewById(R.id.includeBannerMerchant);
            Intrinsics.checkExpressionValueIsNotNull(constraintLayout, "includeBannerMerchant");
            constraintLayout.setVisibility(View.VISIBLE);
        }
        ((Button) _$_findCachedViewById(R.id.buttonRefreshConnection)).setOnClickListener(this);
    }

    /**
     * Only the refresh button is handled. Online, it turns the spinner on, hides the offline panel
     * and reloads. Offline, it keeps the panel visible and repeats the warning.
     */
    @Override
    public void onClick(View view) {
        Button button = (Button) _$_findCachedViewById(R.id.buttonRefreshConnection);
        if (Intrinsics.areEqual(view, button)) {
            if (NetworkChecker.create().isConnected(this)) {
                showLoading(true);
                View constraintLayout = _$_findCachedViewById(R.id.includeBannerMerchant);
                Intrinsics.checkExpressionValueIsNotNull(constraintLayout, "includeBannerMerchant");
                constraintLayout.setVisibility(View.GONE);
                ChangeMerchantPresenter changeMerchantPresenter = this.presenter;
                if (changeMerchantPresenter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                }
                ((MerchantPresenter) changeMerchantPresenter).loadDataMerchant(this);
                return;
            }
            showLoading(false);
            FancyToast.makeText(this, getResources().getText(R.string.text_no_internet_connection).toString(), FancyToast.LENGTH_LONG, FancyToast.WARNING, false).show();
            View constraintLayout2 = _$_findCachedViewById(R.id.includeBannerMerchant);
            Intrinsics.checkExpressionValueIsNotNull(constraintLayout2, "includeBannerMerchant");
            constraintLayout2.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Makes the same choice as onCreate, reloading when online and showing the offline panel
     * otherwise, and then shows the error text as an error toast.
     */
    @Override
    public void showError(String str) {
        Intrinsics.checkParameterIsNotNull(str, "error");
        if (NetworkChecker.create().isConnected(this)) {
            showLoading(true);
            ChangeMerchantPresenter changeMerchantPresenter = this.presenter;
            if (changeMerchantPresenter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
            }
            ((MerchantPresenter) changeMerchantPresenter).loadDataMerchant(this);
        } else {
            showLoading(false);
            FancyToast.makeText(this, getResources().getText(R.string.text_no_internet_connection).toString(), FancyToast.LENGTH_LONG, FancyToast.WARNING, false).show();
            View constraintLayout = _$_findCachedViewById(R.id.includeBannerMerchant);
            Intrinsics.checkExpressionValueIsNotNull(constraintLayout, "includeBannerMerchant");
            constraintLayout.setVisibility(View.VISIBLE);
        }
        FancyToast.makeText(this, str, FancyToast.LENGTH_LONG, FancyToast.ERROR, false).show();
    }

    /**
     * Only the null check runs, and the bank list is not shown here.
     */
    @Override
    public void showBankList(List<BankList.Bank> list) {
        Intrinsics.checkParameterIsNotNull(list, "listBankResponse");
    }

    /**
     * Loading is shown in two places, the status bar colour and the progress bar, and both change
     * on every call. For example, true gives the dark progress colour with a visible bar, and
     * false restores the primary dark colour and hides the bar.
     */
    @Override
    public void showLoading(boolean z) {
        if (z) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.colorBlackProgress));
            View progressBar = _$_findCachedViewById(R.id.progressBarBannerMerchant);
            Intrinsics.checkExpressionValueIsNotNull(progressBar, "progressBarBannerMerchant");
            progressBar.setVisibility(View.VISIBLE);
            return;
        }
        getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        View progressBar2 = _$_findCachedViewById(R.id.progressBarBannerMerchant);
        Intrinsics.checkExpressionValueIsNotNull(progressBar2, "progressBarBannerMerchant");
        progressBar2.setVisibility(View.GONE);
    }

    /**
     * A null result, for example an id missing from the layout, is stored but read back as a miss,
     * so that id is looked up again on every call.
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Requests still running when the screen goes are dropped with it.
        this.presenter.detachView();
    }
}
