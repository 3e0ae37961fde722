/*
 * Runs the screen where a user fills in merchant details and submits them as a registration. On
 * start it attaches itself as the view of a presenter from the Dagger component and, when online,
 * asks that presenter for categories, banks and the detected country; answers arrive through the
 * MerchantView callbacks, which store the lists or fill the country fields. Taps open pickers,
 * open crop screens for a logo, a banner or gallery images, or start the save, which copies the
 * form into a CompanyInfo and hands it to a coroutine on the IO dispatcher. Text edits, country
 * changes and picker taps re-run validateForm, which enables the save button only when every
 * required field and flag is in place.
 */
package com.solvarex.solvarex.ui.activity.merchnatmenu.merchantsetting.registermerchant;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;
import dagger.internal.Preconditions;

import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ui.activity.main.MainActivity;
import com.github.ybq.android.spinkit.SpinKitView;
import com.hbb20.CountryCodePicker;
import com.theartofdev.edmodo.cropper.CropImageView;

import app.ui.ids.ViewIds;
import app.base.BasePresenter;
import app.di.component.DaggerAppComponent;
import app.di.module.AppModule;
import app.model.IpLookup;
import app.model.PinVerification;
import app.model.bank.BankList;
import app.voucher.model2.VoucherCategory;
import app.model.data.CompanyInfo;
import app.merchant.register.BankSelectLambda;
import app.merchant.register.BannerRemoveLambda;
import app.merchant.register.CategorySelectLambda;
import app.merchant.register.MerchantPresenter;
import app.merchant.register.MerchantPresenterContract;
import app.merchant.register.MerchantView;
import app.merchant.register.RegisterBannerUploadKt;
import app.merchant.register.RegisterCloseListener;
import app.merchant.register.RegisterLogoUploadKt;
import app.merchant.register.RegisterMerchantBannerCoroutineKt;
import app.ui.adapter.BankAdapter;
import app.ui.adapter.ImageBannerAdapter;
import app.ui.adapter.VoucherCategoryAdapter;
import app.voucher.dialog.CategoryFilterCloseClickListener;
import app.voucher.dialog.BankPickerCloseClickListener;
import app.voucher.dialog.ForwardAndDismissVoucherAction;
import app.voucher.dialog.ResultForwarder;
import app.helper.LanguageManager;
import app.helper.NetworkChecker;
import app.util.AppUtils;

import com.theartofdev.edmodo.cropper.CropImage;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import okhttp3.MultipartBody;
import com.shashank.sony.fancytoastlib.FancyToast;
import kotlin.Unit;
import androidx.core.content.ContextCompat;
import com.theartofdev.edmodo.cropper.CropImageOptions;

/**
 * The activity is its own click listener, text watcher, country-change listener and MerchantView.
 * UI events and presenter results therefore all come back into this one object and work on the
 * same fields.
 */
public final class RegisterMerchantDataActivity extends AppCompatActivity implements View.OnClickListener, TextWatcher, MerchantView,
        CountryCodePicker.OnCountryChangeListener {
    /**
     * Set once in onCreate. getPresenter and the load paths throw instead of returning null if
     * they read it before then.
     */
    public MerchantPresenterContract presenter;
    /**
     * A map from view id to the view found for it, built on first use; see findCachedView. It is a
     * raw type, and each int id is boxed to an Integer key.
     */
    public HashMap viewCache;
    /**
     * onCreate fills it with two null entries, and getBanners hands it out as is; nothing in this
     * class replaces those entries.
     */
    public final ArrayList<MultipartBody.Part> banners = new ArrayList<>();
    // Which image a crop result belongs to: 0 logo, 1 banner, 2 gallery image
    public int pickTarget;
    /**
     * dataLoaded and logoLoaded change only through setBannerLoading and setLogoLoading. Both
     * start false, like galleryPicked, so validateForm keeps the save button disabled until each
     * has been set to true.
     */
    public boolean dataLoaded;
    public boolean logoLoaded;
    /**
     * Set to true when a crop with pickTarget 2 comes back; nothing in this class sets it back to
     * false.
     */
    public boolean galleryPicked;
    /**
     * Replaced as a whole by showCategories. It starts as an empty list, so opening the category
     * dialog before the load answers shows no entries.
     */
    public ArrayList<VoucherCategory> categories = new ArrayList<>();
    /**
     * Stays null until setSelectedCategory sets it. validateForm requires it, and the save path
     * throws if it is still null.
     */
    public VoucherCategory categorySelected;
    /**
     * Replaced as a whole by showBanks. It starts empty, so the bank dialog shows no entries until
     * the bank load has answered.
     */
    public ArrayList<BankList.Bank> banks = new ArrayList<>();
    /**
     * Stays null until setSelectedBank sets it. validateForm requires it, and the save path throws
     * if it is still null.
     */
    public BankList.Bank bankSelected;
    /**
     * Holds the URIs of cropped gallery images, appended in onActivityResult for pickTarget 2. The
     * gallery adapter is built on this list and refreshed after each append.
     */
    public final ArrayList<Uri> imageUris = new ArrayList<>();
    /**
     * Built in onCreate. getAdapter and the refresh calls throw if they read it before then.
     */
    public ImageBannerAdapter adapter;

    /**
     * A lateinit-style getter: it throws an uninitialized-property exception instead of returning
     * null when onCreate has not yet set the presenter.
     */
    public final MerchantPresenterContract getPresenter() {
        MerchantPresenterContract current = presenter;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        return current;
    }

    /**
     * A null argument throws before anything is assigned, so this setter never clears a presenter
     * that is already set.
     */
    public final void setPresenter(MerchantPresenterContract presenter) {
        if (presenter == null) {
            Intrinsics.checkParameterIsNotNull(null, "<set-?>");
            throw null;
        } else {
            this.presenter = presenter;
        }
    }

    /**
     * Builds the form in a fixed order: inflate the layout, get and attach the presenter, apply
     * the saved language, seed banners and the default country, start the network loads or show
     * the offline panel, set up the gallery grid, and register every listener. The presenter gets
     * this activity as its view before any load call is made.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_register_merchant_data);
        // The soft keyboard starts hidden when the screen opens, so it appears only once a field
        // is tapped.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        ((Toolbar) findCachedView(ViewIds.toolbarEditMerchant)).setNavigationOnClickListener(new RegisterCloseListener(this));
        // Each time onCreate runs it builds a new component around an AppModule for this activity.
        // The presenter comes straight from the module's provider method, and a null from that
        // method fails the Dagger precondition check.
        DaggerAppComponent.Builder builder = DaggerAppComponent.builder();
        builder.appModule = new AppModule(this);
        MerchantPresenterContract provided = ((DaggerAppComponent) builder.build()).appModule.provideRegisterMerchantPresenter();
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
        presenter = provided;
        BasePresenter attachPresenter = presenter;
        if (attachPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        // From here on the presenter holds this activity as its view; onDestroy reverses this
        // through detachView.
        attachPresenter.attachView(this);
        // The language code comes from the same private preferences file that showCategory later
        // writes the IsMerchant flag to. A missing key yields the empty default, and that empty
        // string is still passed to setAppLocale.
        SharedPreferences sharedPreferences = getSharedPreferences("Solvarex", Context.MODE_PRIVATE);
        Intrinsics.checkExpressionValueIsNotNull(sharedPreferences, "context.getSharedPrefere\u2026ME, Context.MODE_PRIVATE)");
        String string = sharedPreferences.getString("Language", "");
        LanguageManager languageManager = LanguageManager.create();
        if (string == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        languageManager.setAppLocale(this, string);
        // Two null placeholder parts, so slots 0 and 1 exist before any upload. getBanners returns
        // this same list.
        banners.add(null);
        banners.add(null);
        ((CountryCodePicker) findCachedView(ViewIds.countryCodePickerCountryCodePicker)).setCountryForNameCode("MY");
        // The country text box mirrors the name of the picker's current country. Here it is filled
        // from the "MY" default; showDataMerchant and onCountrySelected refresh it later.
        EditText text = (EditText) findCachedView(ViewIds.editTextCountryEditMerchant);
        CountryCodePicker picker = (CountryCodePicker) findCachedView(ViewIds.countryCodePickerCountryCodePicker);
        Intrinsics.checkExpressionValueIsNotNull(picker, "countryCodePickerCountryCodePicker");
        text.setText(picker.getSelectedCountryName());
        // Online: the full-screen progress is shown, then categories, banks and the country lookup
        // are requested. Each call casts the presenter to MerchantPresenter, so a provider that
        // returns another MerchantPresenterContract type throws ClassCastException here.
        if (NetworkChecker.create().isConnected(this)) {
            onLoadingChanged(true);
            MerchantPresenterContract categoryPresenter = presenter;
            if (categoryPresenter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                throw null;
            }
            ((MerchantPresenter) categoryPresenter).loadCategoryMerchant(this);
            MerchantPresenterContract bankPresenter = presenter;
            if (bankPresenter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                throw null;
            }
            ((MerchantPresenter) bankPresenter).loadBankMerchant(this);
            MerchantPresenterContract countryPresenter = presenter;
            if (countryPresenter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                throw null;
            }
            ((MerchantPresenter) countryPresenter).loadCountry(this);
        } else {
            // Offline: the progress is hidden and the included panel is shown. Its refresh button
            // is handled at the top of onClick.
            onLoadingChanged(false);
            FancyToast.makeText(this, getResources().getText(R.string.text_no_internet_connection).toString(), 1,
                    FancyToast.WARNING, false).show();
            View includeView = findCachedView(ViewIds.includeEditMerchant);
            Intrinsics.checkExpressionValueIsNotNull(includeView, "includeEditMerchant");
            includeView.setVisibility(View.VISIBLE);
        }
        // The gallery adapter is built on imageUris. Appends made in onActivityResult show up
        // after notifyDataSetChanged, and the remove callback is bound to this activity.
        this.adapter = new ImageBannerAdapter(this, imageUris, 1, new BannerRemoveLambda(this));
        RecyclerView galleryView = (RecyclerView) findCachedView(ViewIds.recyclearViewImageGalleryBlank);
        Intrinsics.checkExpressionValueIsNotNull(galleryView, "recyclearViewImageGalleryBlank");
        // The cropped gallery images are laid out in a two-column grid.
        galleryView.setLayoutManager(new GridLayoutManager(this, 2));
        RecyclerView galleryView1 = (RecyclerView) findCachedView(ViewIds.recyclearViewImageGalleryBlank);
        Intrinsics.checkExpressionValueIsNotNull(galleryView1, "recyclearViewImageGalleryBlank");
        ImageBannerAdapter bannerAdapter = this.adapter;
        if (bannerAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        galleryView1.setAdapter(bannerAdapter);
        // imageUris is still empty here, so this refresh draws an empty grid.
        RecyclerView.Adapter bannerAdapter1 = this.adapter;
        if (bannerAdapter1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        bannerAdapter1.notifyDataSetChanged();
        // Clicks from the logo, category, bank and country areas are routed to onClick, as are
        // those from the save and refresh buttons and the blank banner image. Edits in the ten
        // form fields are routed to onTextChanged.
        findCachedView(ViewIds.viewClickLogo).setOnClickListener(this);
        findCachedView(ViewIds.viewCategoryEditMerchant).setOnClickListener(this);
        findCachedView(ViewIds.viewBankEditMerchant).setOnClickListener(this);
        findCachedView(ViewIds.viewCountryEditMerchant).setOnClickListener(this);
        ((Button) findCachedView(ViewIds.buttonSaveEditMerchant)).setOnClickListener(this);
        ((Button) findCachedView(ViewIds.buttonRefreshConnection)).setOnClickListener(this);
        ((EditText) findCachedView(ViewIds.editTextMerchantNameEditMerchant)).addTextChangedListener(this);
        ((EditText) findCachedView(ViewIds.editTextDescriptionEditMerchant)).addTextChangedListener(this);
        ((EditText) findCachedView(ViewIds.editTextAddressEditMerchant)).addTextChangedListener(this);
        ((EditText) findCachedView(ViewIds.editTextCompanyNameEditMerchant)).addTextChangedListener(this);
        ((EditText) findCachedView(ViewIds.editTextCompanyNumberEditMerchant)).addTextChangedListener(this);
        ((EditText) findCachedView(ViewIds.editTextEmailEditMerchant)).addTextChangedListener(this);
        ((EditText) findCachedView(ViewIds.editTextPhoneNumberEditMerchant)).addTextChangedListener(this);
        ((EditText) findCachedView(ViewIds.editTextBankBranchNameEditMerchant)).addTextChangedListener(this);
        ((EditText) findCachedView(ViewIds.editTextBankAccountNumberEditMerchant)).addTextChangedListener(this);
        ((EditText) findCachedView(ViewIds.editTextBankAccountNameEditMerchant)).addTextChangedListener(this);
        ((ImageView) findCachedView(ViewIds.imageViewImageBannerBlank)).setOnClickListener(this);
        ((CountryCodePicker) findCachedView(ViewIds.countryCodePickerCountryCodePicker)).setOnCountryChangeListener(this);
    }

    /**
     * The shared failure callback. The save controls are restored only while the save spinner is
     * visible, so an error raised when no save is running leaves the button as it is. The error
     * toast is shown in every case.
     */
    @Override
    public void showError(String error) {
        if (error == null) {
            Intrinsics.checkParameterIsNotNull(null, "error");
            throw null;
        } else {
            ProgressBar bar = (SpinKitView) findCachedView(ViewIds.spinKitSaveEditMerchant);
            Intrinsics.checkExpressionValueIsNotNull(bar, "spinKitSaveEditMerchant");
            if (bar.getVisibility() == View.VISIBLE) {
                View disableView = findCachedView(ViewIds.viewDisable);
                Intrinsics.checkExpressionValueIsNotNull(disableView, "viewDisable");
                disableView.setVisibility(View.GONE);
                ProgressBar bar1 = (SpinKitView) findCachedView(ViewIds.spinKitSaveEditMerchant);
                Intrinsics.checkExpressionValueIsNotNull(bar1, "spinKitSaveEditMerchant");
                bar1.setVisibility(View.GONE);
                Button button = (Button) findCachedView(ViewIds.buttonSaveEditMerchant);
                Intrinsics.checkExpressionValueIsNotNull(button, "buttonSaveEditMerchant");
                button.setEnabled(true);
                ((Button) findCachedView(ViewIds.buttonSaveEditMerchant)).setTextColor(Color.parseColor("#FFFFFF"));
            }

            // The message is shown exactly as the presenter passed it, and a non-null value is
            // required.
            FancyToast.makeText(this, error, FancyToast.LENGTH_LONG, FancyToast.ERROR, false).show();
        }
    }

    /**
     * Handles the reply that carries a success flag. It always restores the overlay, spinner and
     * save button first, then branches on getSuccess. A null flag throws; false shows the message
     * as an error toast; true shows it as a success toast, marks the user as a merchant and
     * restarts at MainActivity.
     */
    @Override
    public void showCategory(PinVerification successResponse) {
        if (successResponse == null) {
            Intrinsics.checkParameterIsNotNull(null, "successResponse");
            throw null;
        } else {
            View disableView = findCachedView(ViewIds.viewDisable);
            Intrinsics.checkExpressionValueIsNotNull(disableView, "viewDisable");
            disableView.setVisibility(View.GONE);
            ProgressBar bar = (SpinKitView) findCachedView(ViewIds.spinKitSaveEditMerchant);
            Intrinsics.checkExpressionValueIsNotNull(bar, "spinKitSaveEditMerchant");
            bar.setVisibility(View.GONE);
            Button button = (Button) findCachedView(ViewIds.buttonSaveEditMerchant);
            Intrinsics.checkExpressionValueIsNotNull(button, "buttonSaveEditMerchant");
            button.setEnabled(true);
            ((Button) findCachedView(ViewIds.buttonSaveEditMerchant)).setTextColor(Color.parseColor("#FFFFFF"));
            // The Boolean is unboxed only after the null check, so a reply with no flag fails with
            // an NPE rather than counting as a failure.
            Boolean success = successResponse.getSuccess();
            if (success == null) {
                Intrinsics.throwNpe();
                throw null;
            } else if (!success) {
                FancyToast.makeText(this, successResponse.getMessage(), FancyToast.LENGTH_LONG, FancyToast.ERROR, false).show();
            } else {
                FancyToast.makeText(this, successResponse.getMessage(), FancyToast.LENGTH_LONG, FancyToast.SUCCESS, false).show();
                // apply changes the in-memory preferences at once and writes to disk in the
                // background, so MainActivity started just below can already read IsMerchant as
                // true.
                SharedPreferences sharedPreferences = getSharedPreferences("Solvarex", Context.MODE_PRIVATE);
                if (sharedPreferences == null) {
                    Intrinsics.throwNpe();
                    throw null;
                } else {
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putBoolean("IsMerchant", true);
                    editor.apply();
                    // finishAffinity closes this screen and the activities below it in the same
                    // task, so Back from MainActivity does not return to the form. The status
                    // extra is the only data passed on.
                    startActivity(new Intent(this, MainActivity.class).putExtra("status", "registerMerchant"));
                    finishAffinity();
                }
            }
        }
    }

    /**
     * Both loading callbacks map to the same full-screen progress toggle.
     */
    public void showLoading(boolean show) {
        onLoadingChanged(show);
    }

    @Override
    public void showProgress(boolean show) {
        onLoadingChanged(show);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // detachView clears the requests and drops the view, so it runs only when the screen goes.
        presenter.detachView();
    }

    /**
     * Switches the whole-screen progress bar and tints the status bar to match: the progress
     * colour while loading, the primary dark colour otherwise. The viewDisable overlay used during
     * a save is a separate view, handled by the save path, showError and showCategory.
     */
    public void onLoadingChanged(boolean loading) {
        View view;
        int visibility;
        if (loading) {
            AppUtils.setStatusBarColor(getWindow(), "window", this, R.color.colorBlackProgress);
            view = findCachedView(ViewIds.progressBarEditMerchant);
            Intrinsics.checkExpressionValueIsNotNull(view, "progressBarEditMerchant");
            visibility = View.VISIBLE;
        } else {
            AppUtils.setStatusBarColor(getWindow(), "window", this, R.color.colorPrimaryDark);
            view = findCachedView(ViewIds.progressBarEditMerchant);
            Intrinsics.checkExpressionValueIsNotNull(view, "progressBarEditMerchant");
            visibility = View.GONE;
        }
        view.setVisibility(visibility);
    }

    /**
     * Applies the country lookup result. Its data string becomes the picker's name code; the text
     * box and the company-number label are then updated as in onCountrySelected, except that
     * validateForm is not run here.
     */
    @Override
    public void showDataMerchant(IpLookup country) {
        if (country == null) {
            Intrinsics.checkParameterIsNotNull(null, "country");
            throw null;
        } else {
            ((CountryCodePicker) findCachedView(ViewIds.countryCodePickerCountryCodePicker)).setCountryForNameCode(country.getData());
            EditText text = (EditText) findCachedView(ViewIds.editTextCountryEditMerchant);
            CountryCodePicker picker = (CountryCodePicker) findCachedView(ViewIds.countryCodePickerCountryCodePicker);
            Intrinsics.checkExpressionValueIsNotNull(picker, "countryCodePickerCountryCodePicker");
            text.setText(picker.getSelectedCountryName());
            CountryCodePicker picker1 = (CountryCodePicker) findCachedView(ViewIds.countryCodePickerCountryCodePicker);
            Intrinsics.checkExpressionValueIsNotNull(picker1, "countryCodePickerCountryCodePicker");
            // Example: a lookup that selects "ID" shows the plain company-number label, while "MY"
            // shows the label with the optional text in parentheses after it.
            if (Intrinsics.areEqual(picker1.getSelectedCountryNameCode(), "ID")) {
                TextView view = (TextView) findCachedView(ViewIds.textViewCompanyNumberEditMerchant);
                Intrinsics.checkExpressionValueIsNotNull(view, "textViewCompanyNumberEditMerchant");
                view.setText(getString(R.string.text_company_number));
            } else {
                String label = getString(R.string.text_company_number) + " (" + getString(R.string.text_optional) + ")";
                TextView view = (TextView) findCachedView(ViewIds.textViewCompanyNumberEditMerchant);
                Intrinsics.checkExpressionValueIsNotNull(view, "textViewCompanyNumberEditMerchant");
                view.setText(label);
            }
        }
    }

    /**
     * Stores the presenter's category list by reference for the category dialog. The cast requires
     * the list to be an ArrayList at run time; any other List type throws ClassCastException.
     */
    @Override
    public void showCategories(List<VoucherCategory> listCategoryResponse) {
        if (listCategoryResponse == null) {
            Intrinsics.checkParameterIsNotNull(null, "listCategoryResponse");
            throw null;
        } else {
            this.categories = (ArrayList) listCategoryResponse;
        }
    }

    /**
     * Stores the bank list by reference for the bank dialog. It has the same ArrayList requirement
     * as showCategories.
     */
    @Override
    public void showBanks(List<BankList.Bank> listBankResponse) {
        if (listBankResponse == null) {
            Intrinsics.checkParameterIsNotNull(null, "listBankResponse");
            throw null;
        } else {
            this.banks = (ArrayList) listBankResponse;
        }
    }

    /**
     * Called by the picker whenever the chosen country changes, including after the dialog opened
     * from onClick. It refreshes the text box and the label, then re-runs validateForm, because a
     * move to or from "ID" changes whether the company number is required.
     */
    @Override
    public void onCountrySelected() {
        EditText text = (EditText) findCachedView(ViewIds.editTextCountryEditMerchant);
        CountryCodePicker picker = (CountryCodePicker) findCachedView(ViewIds.countryCodePickerCountryCodePicker);
        Intrinsics.checkExpressionValueIsNotNull(picker, "countryCodePickerCountryCodePicker");
        text.setText(picker.getSelectedCountryName());
        CountryCodePicker picker1 = (CountryCodePicker) findCachedView(ViewIds.countryCodePickerCountryCodePicker);
        Intrinsics.checkExpressionValueIsNotNull(picker1, "countryCodePickerCountryCodePicker");
        if (Intrinsics.areEqual(picker1.getSelectedCountryNameCode(), "ID")) {
            TextView view = (TextView) findCachedView(ViewIds.textViewCompanyNumberEditMerchant);
            Intrinsics.checkExpressionValueIsNotNull(view, "textViewCompanyNumberEditMerchant");
            view.setText(getString(R.string.text_company_number));
        } else {
            String label = getString(R.string.text_company_number) + " (" + getString(R.string.text_optional) + ")";
            TextView view = (TextView) findCachedView(ViewIds.textViewCompanyNumberEditMerchant);
            Intrinsics.checkExpressionValueIsNotNull(view, "textViewCompanyNumberEditMerchant");
            view.setText(label);
        }

        validateForm();
    }

    /**
     * Dispatches by comparing the clicked view with each cached view in turn: refresh, country,
     * category, then (unless it is the bank area) logo, blank banner image and save. Only the
     * category and bank branches reach the validateForm call at the end; the other branches return
     * or finish before it.
     */
    @Override
    public void onClick(View view) {
        if (Intrinsics.areEqual(view, (Button) findCachedView(ViewIds.buttonRefreshConnection))) {
            // Retry after being offline: the panel is hidden and categories and banks are
            // requested again. The country lookup from onCreate is not among the calls repeated
            // here.
            if (NetworkChecker.create().isConnected(this)) {
                onLoadingChanged(true);
                View includeView = findCachedView(ViewIds.includeEditMerchant);
                Intrinsics.checkExpressionValueIsNotNull(includeView, "includeEditMerchant");
                includeView.setVisibility(View.GONE);
                MerchantPresenterContract categoryPresenter = presenter;
                if (categoryPresenter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                    throw null;
                }
                ((MerchantPresenter) categoryPresenter).loadCategoryMerchant(this);
                MerchantPresenterContract bankPresenter = presenter;
                if (bankPresenter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                    throw null;
                }
                ((MerchantPresenter) bankPresenter).loadBankMerchant(this);
            } else {
                // Still offline: the panel stays visible so the user can try again.
                onLoadingChanged(false);
                FancyToast.makeText(this, getResources().getText(R.string.text_no_internet_connection).toString(), 1,
                        FancyToast.WARNING, false).show();
                View includeView = findCachedView(ViewIds.includeEditMerchant);
                Intrinsics.checkExpressionValueIsNotNull(includeView, "includeEditMerchant");
                includeView.setVisibility(View.VISIBLE);
            }
        } else if (Intrinsics.areEqual(view, findCachedView(ViewIds.viewCountryEditMerchant))) {
            ((CountryCodePicker) findCachedView(ViewIds.countryCodePickerCountryCodePicker)).launchCountrySelectionDialog();
        } else {
            // Category picker: a full-screen dialog with the dialog_filter_merchant layout. Its
            // adapter gets a ResultForwarder built from the dialog and from a CategorySelectLambda
            // bound to this activity.
            if (Intrinsics.areEqual(view, findCachedView(ViewIds.viewCategoryEditMerchant))) {
                ArrayList<VoucherCategory> categoryList = this.categories;
                CategorySelectLambda categoryLambda = new CategorySelectLambda(this);
                // categories is never null here, because it starts as an empty list and
                // showCategories rejects null. The dialog therefore always gets a list, possibly
                // an empty one.
                if (categoryList == null) {
                    Intrinsics.checkParameterIsNotNull(null, "listTransactionRecord");
                    throw null;
                }
                Dialog dialog = new Dialog(this, android.R.style.ThemeOverlay);
                dialog.requestWindowFeature(1);
                Window window = dialog.getWindow();
                if (window == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                AppUtils.setWindowBackground(0, window);
                Objects.requireNonNull(Unit.INSTANCE);
                dialog.setContentView(R.layout.dialog_filter_merchant);
                dialog.show();
                RecyclerView.Adapter<VoucherCategoryAdapter.VoucherCategoryViewHolder> categoryAdapter =
                        new VoucherCategoryAdapter(this, categoryList, new ResultForwarder(categoryLambda, dialog));
                ((ImageView) dialog.findViewById(ViewIds.imageViewCloseFilterMerchant))
                        .setOnClickListener(new CategoryFilterCloseClickListener(dialog));
                // The list view is looked up only after setContentView and show. If the layout
                // lacks that view, the null checks leave the dialog without a list instead of
                // throwing.
                RecyclerView listView = (RecyclerView) dialog.findViewById(ViewIds.recyclerViewCategotyVoucher);
                if (listView != null) {
                    listView.setLayoutManager(new LinearLayoutManager(this, 1, false));
                }
                RecyclerView listView1 = (RecyclerView) dialog.findViewById(ViewIds.recyclerViewCategotyVoucher);
                if (listView1 != null) {
                    listView1.setAdapter(categoryAdapter);
                }
                categoryAdapter.notifyDataSetChanged();
            } else {
                // Every view other than the bank area goes through this block and returns before
                // the final validateForm. Only logo and blank-banner clicks fall through to the
                // crop launch below.
                if (!Intrinsics.areEqual(view, findCachedView(ViewIds.viewBankEditMerchant))) {
                    CropImage.ActivityBuilder cropBuilder;
                    // Logo crop: pickTarget 0 and a fixed 1:1 oval frame.
                    if (Intrinsics.areEqual(view, findCachedView(ViewIds.viewClickLogo))) {
                        pickTarget = 0;
                        cropBuilder = CropImage.activity();
                        cropBuilder.setFixAspectRatio(true);
                        cropBuilder.setAspectRatio(1, 1);
                        CropImageView.CropShape cropShape = CropImageView.CropShape.OVAL;
                        cropBuilder.setCropShape(cropShape);
                    } else {
                        if (!Intrinsics.areEqual(view, (ImageView) findCachedView(ViewIds.imageViewImageBannerBlank))) {
                            // The button is disabled and its text recoloured while saving.
                            // showError and showCategory restore the enabled, white-text state, so
                            // every save outcome must reach one of them.
                            if (Intrinsics.areEqual(view, (Button) findCachedView(ViewIds.buttonSaveEditMerchant))) {
                                // Online save: the overlay and spinner are shown and the button is
                                // disabled, then the form is copied into a new CompanyInfo.
                                if (NetworkChecker.create().isConnected(this)) {
                                    View disableView = findCachedView(ViewIds.viewDisable);
                                    Intrinsics.checkExpressionValueIsNotNull(disableView, "viewDisable");
                                    disableView.setVisibility(View.VISIBLE);
                                    ProgressBar bar = (SpinKitView) findCachedView(ViewIds.spinKitSaveEditMerchant);
                                    Intrinsics.checkExpressionValueIsNotNull(bar, "spinKitSaveEditMerchant");
                                    bar.setVisibility(View.VISIBLE);
                                    Button button = (Button) findCachedView(ViewIds.buttonSaveEditMerchant);
                                    Intrinsics.checkExpressionValueIsNotNull(button, "buttonSaveEditMerchant");
                                    button.setEnabled(false);
                                    ((Button) findCachedView(ViewIds.buttonSaveEditMerchant))
                                            .setTextColor(Color.parseColor("#F75E29"));
                                    // Fields are read as raw text at click time. The country goes
                                    // in as the picker's name code, not as the name shown in the
                                    // text box.
                                    CompanyInfo companyInfo = new CompanyInfo();
                                    EditText text = (EditText) findCachedView(ViewIds.editTextMerchantNameEditMerchant);
                                    Intrinsics.checkExpressionValueIsNotNull(text, "editTextMerchantNameEditMerchant");
                                    companyInfo.setName(text.getText().toString());
                                    EditText text1 = (EditText) findCachedView(ViewIds.editTextDescriptionEditMerchant);
                                    Intrinsics.checkExpressionValueIsNotNull(text1, "editTextDescriptionEditMerchant");
                                    companyInfo.setDescription(text1.getText().toString());
                                    EditText text2 = (EditText) findCachedView(ViewIds.editTextAddressEditMerchant);
                                    Intrinsics.checkExpressionValueIsNotNull(text2, "editTextAddressEditMerchant");
                                    companyInfo.setCompanyAddress(text2.getText().toString());
                                    CountryCodePicker picker = (CountryCodePicker) findCachedView(ViewIds.countryCodePickerCountryCodePicker);
                                    Intrinsics.checkExpressionValueIsNotNull(picker, "countryCodePickerCountryCodePicker");
                                    companyInfo.setCountry(picker.getSelectedCountryNameCode());
                                    // validateForm enables the button only when categorySelected
                                    // and bankSelected are both set, so normal use does not reach
                                    // these throws. A click while either is null throws after the
                                    // button has already been disabled.
                                    VoucherCategory category = this.categorySelected;
                                    if (category == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("categorySelected");
                                        throw null;
                                    }
                                    companyInfo.setCategoryID(category.getId());
                                    EditText text3 = (EditText) findCachedView(ViewIds.editTextCompanyNameEditMerchant);
                                    Intrinsics.checkExpressionValueIsNotNull(text3, "editTextCompanyNameEditMerchant");
                                    companyInfo.setCompanyName(text3.getText().toString());
                                    EditText text4 = (EditText) findCachedView(ViewIds.editTextCompanyNumberEditMerchant);
                                    Intrinsics.checkExpressionValueIsNotNull(text4, "editTextCompanyNumberEditMerchant");
                                    companyInfo.setCompanyNumber(text4.getText().toString());
                                    EditText text5 = (EditText) findCachedView(ViewIds.editTextEmailEditMerchant);
                                    Intrinsics.checkExpressionValueIsNotNull(text5, "editTextEmailEditMerchant");
                                    companyInfo.setCompanyEmail(text5.getText().toString());
                                    EditText text6 = (EditText) findCachedView(ViewIds.editTextPhoneNumberEditMerchant);
                                    Intrinsics.checkExpressionValueIsNotNull(text6, "editTextPhoneNumberEditMerchant");
                                    companyInfo.setCompanyPhoneNumber(text6.getText().toString());
                                    BankList.Bank bank = this.bankSelected;
                                    if (bank == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("bankSelected");
                                        throw null;
                                    }
                                    companyInfo.setBankID(bank.getId());
                                    EditText text7 = (EditText) findCachedView(ViewIds.editTextBankBranchNameEditMerchant);
                                    Intrinsics.checkExpressionValueIsNotNull(text7, "editTextBankBranchNameEditMerchant");
                                    companyInfo.setBankBranchName(text7.getText().toString());
                                    EditText text8 = (EditText) findCachedView(ViewIds.editTextBankAccountNumberEditMerchant);
                                    Intrinsics.checkExpressionValueIsNotNull(text8, "editTextBankAccountNumberEditMerchant");
                                    companyInfo.setBankAccountNumber(text8.getText().toString());
                                    EditText text9 = (EditText) findCachedView(ViewIds.editTextBankAccountNameEditMerchant);
                                    Intrinsics.checkExpressionValueIsNotNull(text9, "editTextBankAccountNameEditMerchant");
                                    companyInfo.setBankAccountName(text9.getText().toString());
                                    // The CompanyInfo built above is handed, together with this
                                    // activity, to registerMerchantBanner inside a new
                                    // CoroutineScope on the IO dispatcher. The block returns Unit.
                                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new Function2<CoroutineScope, Continuation<? super Unit>, Object>() {
                                        @Override
                                        public Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
                                            RegisterMerchantBannerCoroutineKt.registerMerchantBanner(RegisterMerchantDataActivity.this, companyInfo);
                                            return Unit.INSTANCE;
                                        }
                                    });
                                    // Returning here skips the offline warning below.
                                    return;
                                }
                                // An offline save shows only a warning toast. None of the save
                                // controls change, so the button stays enabled.
                                FancyToast.makeText(this, AppUtils.getString(this, R.string.text_no_internet_connection), 1,
                                        FancyToast.WARNING, false).show();
                            }
                            // Any other view that is not the blank banner image also ends here,
                            // with no crop and no validation.
                            return;
                        }
                        // Blank-banner crop: pickTarget 1 and a fixed 8:3 frame, so a crop box 800
                        // wide is 300 high.
                        pickTarget = 1;
                        cropBuilder = CropImage.activity();
                        cropBuilder.setFixAspectRatio(true);
                        cropBuilder.setAspectRatio(8, 3);
                    }
                    // Both crop kinds share this styling: a primary-coloured border, white
                    // guidelines and corners, and zero border-line thickness.
                    int primaryColor = ContextCompat.getColor(this, R.color.colorPrimary);
                    cropBuilder.setBorderLineColor(primaryColor);
                    int whiteColor = ContextCompat.getColor(this, R.color.colorWhite);
                    cropBuilder.setGuidelinesColor(whiteColor);
                    int whiteColor1 = ContextCompat.getColor(this, R.color.colorWhite);
                    cropBuilder.setBorderCornerColor(whiteColor1);
                    cropBuilder.setBorderLineThickness(0.0F);
                    // The crop screen starts with request code 203, the only code onActivityResult
                    // acts on. The pickTarget set just above tells that method which image the
                    // result belongs to.
                    startActivityForResult(cropBuilder.getIntent((Context) this), 203);
                    return;
                }
                // Bank picker: it uses the same dialog layout as the category picker, retitles it
                // with the bank text and fills it through a BankAdapter over the loaded banks.
                ArrayList<BankList.Bank> bankList = this.banks;
                BankSelectLambda bankLambda = new BankSelectLambda(this);
                // banks starts as an empty list and showBanks rejects null, so this check does not
                // fail in practice.
                if (bankList == null) {
                    Intrinsics.checkParameterIsNotNull(null, "listBank");
                    throw null;
                }
                Dialog dialog = new Dialog(this, android.R.style.ThemeOverlay);
                dialog.requestWindowFeature(1);
                Window window = dialog.getWindow();
                if (window == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                AppUtils.setWindowBackground(0, window);
                Objects.requireNonNull(Unit.INSTANCE);
                dialog.setContentView(R.layout.dialog_filter_merchant);
                dialog.show();
                TextView titleView = (TextView) dialog.findViewById(ViewIds.textViewFilterMerchant);
                Intrinsics.checkExpressionValueIsNotNull(titleView, "dialog.textViewFilterMerchant");
                titleView.setText(getResources().getString(R.string.text_bank));
                // The adapter gets a ForwardAndDismissVoucherAction built from the dialog and from
                // a BankSelectLambda bound to this activity.
                RecyclerView.Adapter<BankAdapter.BankViewHolder> bankAdapter =
                        new BankAdapter(this, bankList, new ForwardAndDismissVoucherAction(bankLambda, dialog));
                ((ImageView) dialog.findViewById(ViewIds.imageViewCloseFilterMerchant))
                        .setOnClickListener(new BankPickerCloseClickListener(dialog));
                RecyclerView listView = (RecyclerView) dialog.findViewById(ViewIds.recyclerViewCategotyVoucher);
                if (listView != null) {
                    listView.setLayoutManager(new LinearLayoutManager(this, 1, false));
                }
                RecyclerView listView1 = (RecyclerView) dialog.findViewById(ViewIds.recyclerViewCategotyVoucher);
                if (listView1 != null) {
                    listView1.setAdapter(bankAdapter);
                }
                bankAdapter.notifyDataSetChanged();
            }
            // Runs right after a category or bank dialog opens, before any choice has been made in
            // it.
            validateForm();
        }
    }

    /**
     * Works out the save button's state from scratch on every call. First, each of ten text fields
     * must give a count above zero from AppUtils.countOccurrences, all three flags must be true,
     * and a category and a bank must be chosen; only then is the country checked. Example: a
     * complete form with "MY" and an empty company number enables the button, while the same form
     * with "ID" falls through to the grey, disabled state.
     */
    public final void validateForm() {
        if (AppUtils.countOccurrences((EditText) findCachedView(ViewIds.editTextMerchantNameEditMerchant),
                "editTextMerchantNameEditMerchant", " ", "", false, 4) > 0
                && AppUtils.countOccurrences((EditText) findCachedView(ViewIds.editTextDescriptionEditMerchant),
                "editTextDescriptionEditMerchant", " ", "", false, 4) > 0
                && AppUtils.countOccurrences((EditText) findCachedView(ViewIds.editTextAddressEditMerchant),
                "editTextAddressEditMerchant", " ", "", false, 4) > 0
                && AppUtils.countOccurrences((EditText) findCachedView(ViewIds.editTextCountryEditMerchant),
                "editTextCountryEditMerchant", " ", "", false, 4) > 0
                && AppUtils.countOccurrences((EditText) findCachedView(ViewIds.editTextCompanyNameEditMerchant),
                "editTextCompanyNameEditMerchant", " ", "", false, 4) > 0
                && AppUtils.countOccurrences((EditText) findCachedView(ViewIds.editTextEmailEditMerchant),
                "editTextEmailEditMerchant", " ", "", false, 4) > 0
                && AppUtils.countOccurrences((EditText) findCachedView(ViewIds.editTextPhoneNumberEditMerchant),
                "editTextPhoneNumberEditMerchant", " ", "", false, 4) > 0
                && AppUtils.countOccurrences((EditText) findCachedView(ViewIds.editTextBankBranchNameEditMerchant),
                "editTextBankBranchNameEditMerchant", " ", "", false, 4) > 0
                && AppUtils.countOccurrences((EditText) findCachedView(ViewIds.editTextBankAccountNumberEditMerchant),
                "editTextBankAccountNumberEditMerchant", " ", "", false, 4) > 0
                && AppUtils.countOccurrences((EditText) findCachedView(ViewIds.editTextBankAccountNameEditMerchant),
                "editTextBankAccountNameEditMerchant", " ", "", false, 4) > 0
                && dataLoaded && logoLoaded && galleryPicked
                && categorySelected != null && bankSelected != null) {
            CountryCodePicker picker = (CountryCodePicker) findCachedView(ViewIds.countryCodePickerCountryCodePicker);
            Intrinsics.checkExpressionValueIsNotNull(picker, "countryCodePickerCountryCodePicker");
            // The company number is only required for Indonesia
            if (!Intrinsics.areEqual(picker.getSelectedCountryNameCode(), "ID")
                    || AppUtils.countOccurrences((EditText) findCachedView(ViewIds.editTextCompanyNumberEditMerchant),
                    "editTextCompanyNumberEditMerchant", " ", "", false, 4) > 0) {
                ((Button) findCachedView(ViewIds.buttonSaveEditMerchant))
                        .setBackgroundResource(R.drawable.click_button_orange_full);
                ((Button) findCachedView(ViewIds.buttonSaveEditMerchant)).setTextColor(Color.parseColor("#ffffff"));
                // Enabled state: orange background, white text.
                Button button = (Button) findCachedView(ViewIds.buttonSaveEditMerchant);
                Intrinsics.checkExpressionValueIsNotNull(button, "buttonSaveEditMerchant");
                button.setEnabled(true);
                return;
            }
        }

        ((Button) findCachedView(ViewIds.buttonSaveEditMerchant)).setBackgroundResource(R.drawable.bg_grey_full_rad100);
        ((Button) findCachedView(ViewIds.buttonSaveEditMerchant)).setTextColor(Color.parseColor("#ffffff"));
        // Every failed check ends here: grey background, white text, button disabled.
        Button button = (Button) findCachedView(ViewIds.buttonSaveEditMerchant);
        Intrinsics.checkExpressionValueIsNotNull(button, "buttonSaveEditMerchant");
        button.setEnabled(false);
    }

    /**
     * Only onTextChanged does any work; the other two TextWatcher hooks are empty.
     */
    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
    }

    /**
     * Runs validateForm on every edit in any of the ten watched fields. That includes the
     * company-number field, which only matters when the country is "ID".
     */
    @Override
    public void onTextChanged(CharSequence sequence, int start, int before, int count) {
        validateForm();
    }

    /**
     * Handles crop results. For request 203 the saved pickTarget picks the route: 2 appends the
     * image to the gallery and re-validates, 0 and 1 show the progress and start the logo or
     * banner upload on the IO dispatcher, and any other value does nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 203) {
            // The result is read before resultCode is checked, so the error branch can use it.
            // Other result codes, such as a cancelled crop, pass through both branches without any
            // message.
            CropImage.ActivityResult result = CropImage.getActivityResult(intent);
            if (resultCode == RESULT_OK) {
                int target = this.pickTarget;
                CoroutineScope scope;
                Function2 uploadBlock;
                if (target != 0) {
                    if (target != 1) {
                        if (target != 2) {
                            return;
                        }
                        Intrinsics.checkExpressionValueIsNotNull(result, "result");
                        // The URI is appended to the list the gallery adapter was built on, then
                        // the whole grid is redrawn.
                        this.imageUris.add(result.getUri());
                        RecyclerView.Adapter bannerAdapter = this.adapter;
                        if (bannerAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        bannerAdapter.notifyDataSetChanged();
                        // galleryPicked becomes true on the first gallery image and stays true.
                        galleryPicked = true;
                        validateForm();
                        return;
                    }
                    // Banner upload: this method turns the progress on but never off, and it does
                    // not set dataLoaded.
                    onLoadingChanged(true);
                    scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
                    uploadBlock = new Function2<CoroutineScope, Continuation<? super Unit>, Object>() {
                        @Override
                        public Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
                            RegisterBannerUploadKt.RegisterBannerUpload(RegisterMerchantDataActivity.this, result);
                            return Unit.INSTANCE;
                        }
                    };
                } else {
                    // Logo upload: again the progress is only turned on here, and logoLoaded
                    // changes only through setLogoLoading.
                    onLoadingChanged(true);
                    scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
                    uploadBlock = new Function2<CoroutineScope, Continuation<? super Unit>, Object>() {
                        @Override
                        public Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
                            RegisterLogoUploadKt.RegisterLogoUpload(RegisterMerchantDataActivity.this, result);
                            return Unit.INSTANCE;
                        }
                    };
                }
                // Either upload block runs in a new scope on the IO dispatcher and gets this
                // activity and the crop result captured from this call.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, uploadBlock);
            } else if (resultCode == 204) {
                // Result code 204 shows the cropping-failed text followed by the result's error.
                String message = getResources().getText(R.string.text_cropping_failed).toString();
                Intrinsics.checkExpressionValueIsNotNull(result, "result");
                FancyToast.makeText(this, message + ": " + result.getError(), FancyToast.LENGTH_LONG, FancyToast.ERROR, false).show();
            }
        }
    }

    /**
     * Caches findViewById results by id for the life of the activity. A lookup that finds nothing
     * is stored as null and tried again on the next call, because a null from the map counts as a
     * miss.
     */
    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }

        View view = (View) viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }

        return view;
    }

    /**
     * The static helpers below let code outside this class reach its fields and its form check.
     * This one just re-runs validateForm.
     */
    public static final void updatePreviews(RegisterMerchantDataActivity activity) {
        activity.validateForm();
    }

    /**
     * Sets which image the next crop result belongs to. Value 2, which makes onActivityResult add
     * a gallery image, is set only through this method.
     */
    public static final void setPickerState(RegisterMerchantDataActivity activity, int pickTarget) {
        activity.pickTarget = pickTarget;
    }

    /**
     * Stores the chosen bank without re-validating, so the button reflects the choice only after
     * the next validateForm call.
     */
    public static final void setSelectedBank(RegisterMerchantDataActivity activity, BankList.Bank bankSelected) {
        activity.bankSelected = bankSelected;
    }

    /**
     * Stores the chosen category without re-validating, so the button reflects the choice only
     * after the next validateForm call.
     */
    public static final void setSelectedCategory(RegisterMerchantDataActivity activity, VoucherCategory categorySelected) {
        activity.categorySelected = categorySelected;
    }

    /**
     * Sets logoLoaded, one of the flags validateForm requires; no validation runs here.
     */
    public static final void setLogoLoading(RegisterMerchantDataActivity activity, boolean logoLoaded) {
        activity.logoLoaded = logoLoaded;
    }

    /**
     * Returns the gallery adapter, and throws if onCreate has not built it yet.
     */
    public static final ImageBannerAdapter getAdapter(RegisterMerchantDataActivity activity) {
        ImageBannerAdapter bannerAdapter = activity.adapter;
        if (bannerAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        return bannerAdapter;
    }

    /**
     * Sets dataLoaded, the flag validateForm checks together with logoLoaded and galleryPicked; no
     * validation runs here.
     */
    public static final void setBannerLoading(RegisterMerchantDataActivity activity, boolean dataLoaded) {
        activity.dataLoaded = dataLoaded;
    }

    /**
     * Returns the banners field itself, including the two null slots added in onCreate.
     */
    public static final ArrayList getBanners(RegisterMerchantDataActivity activity) {
        return activity.banners;
    }

    /**
     * Returns the imageUris field itself, which backs the gallery adapter. Changes made through it
     * show only after notifyDataSetChanged is called on the adapter from getAdapter.
     */
    public static final ArrayList getImageItems(RegisterMerchantDataActivity activity) {
        return activity.imageUris;
    }
}
