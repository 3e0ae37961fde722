/*
 * Drives one voucher form that either creates a voucher from a blank stock or edits an existing
 * stock, chosen in onCreate from the intent extras. onCreate builds a presenter, asks it for the
 * stock and for the redeem method list, and the presenter answers through the BelroRoView
 * callbacks, which fill the form and the shared fields voucher, redeemMethodSelected,
 * listRedeemMethod and termsAndConditions. Form edits and most clicks arrive at onTextChanged or
 * onClick, which change the quantity and the terms and call validateForm to enable or disable the
 * submit button. Submitting packs a VoucherProduct and the image file for the presenter, whose
 * reply arrives in showCodeResult or showError.
 */
package com.solvarex.solvarex.ui.activity.merchnatmenu.voucherlist.zalsarel;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Preconditions;
import com.theartofdev.edmodo.cropper.CropImage;

import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ui.activity.blog.detail.DetailBlogActivity;
import com.solvarex.solvarex.ui.activity.setting.loginweb.LoginWebActivity;
import com.github.ybq.android.spinkit.SpinKitView;
import com.haipq.android.flagkit.FlagImageView;
import com.squareup.picasso.Picasso;

import app.ui.ids.ViewIds;
import app.base.BasePresenter;
import app.model.IpLookup;
import app.model.PinVerification;
import app.search.SearchRequest;
import app.voucher.model2.StockDetailResponse;
import app.voucher.model2.VoucherDetail;
import app.voucher.model2.VoucherProduct;
import app.di.component.AppComponent;
import app.di.module.AppModule;
import app.zalsarel.ui.ActivityHolder;
import app.zalsarel.ui.BannerLoadTarget;
import app.zalsarel.ui.BelroRoPresenter;
import app.zalsarel.ui.BelroRoView;
import app.zalsarel.ui.CloseActivityClickListener;
import app.zalsarel.ui.ZalsaRelCropCoroutineKt;
import app.zalsarel.ui.NotEmptyPredicate;
import app.zalsarel.ui.RemoveItemAction;
import app.zalsarel.ui.RemoveTermsAction;
import app.zalsarel.ui.VoucherDetailsBinder;
import app.zalsarel.ui.VoucherPresenter;
import app.ui.adapter.RedeemMethodAdapter;
import app.ui.adapter.TncAdapter;
import app.voucher.dialog.RedeemMethodCloseClickListener;
import app.voucher.dialog.DismissDialogAction;
import app.helper.LanguageManager;
import app.helper.NetworkChecker;
import unnamed.CreateVoucherMenuItemClickListener;

import com.mynameismidori.currencypicker.CurrencyPicker;
import com.shashank.sony.fancytoastlib.FancyToast;

import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import java.io.File;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import androidx.fragment.app.DialogFragment;
import kotlin.sequences.Sequence;

/**
 * One screen handles two flows. A redeemMethod extra of 200 creates a voucher from a blank stock,
 * and any other value edits the stock named by idStock. The activity is the click listener and
 * text watcher for the whole form, and it receives presenter results through BelroRoView.
 */
public final class ZalsaRelActivity extends AppCompatActivity implements View.OnClickListener, TextWatcher, BelroRoView {
    /**
     * Stock id taken from the idStock extra in onCreate. The retry button builds its request from
     * this field rather than reading the intent again, and it stays empty when the extra is
     * absent.
     */
    public String stockId = "";
    /**
     * Image sent with every submit as a multipart part. It is written only through setImageFile,
     * and submitting while it is null throws UninitializedPropertyAccessException, so an image
     * must be set before the submit button is pressed.
     */
    public File imageFile;
    /**
     * Turned true by either voucher callback. Those callbacks hide the loading view only when this
     * flag and isRedeemMethodLoaded are both true.
     */
    public boolean isVoucherLoaded;
    /**
     * Turned true by showVoucherItems, which sets it but leaves the loading check to the voucher
     * callbacks.
     */
    public boolean isRedeemMethodLoaded;
    /**
     * Stock returned by the presenter. Its stock, blankStock and redeemMethod values set the
     * limits of the quantity buttons and choose between update and create on submit, so those
     * clicks throw until one of the voucher callbacks has stored it.
     */
    public StockDetailResponse voucher;
    /**
     * Redeem method used by submit and by validateForm. The edit flow builds it from the stock in
     * showVoucherUpdate; otherwise it is written through setRedeemMethodSelected. While it is
     * null, validateForm returns without touching the button.
     */
    public VoucherDetail redeemMethodSelected;
    /**
     * Plain terms shown in the TNC list. validateForm requires it non-empty on every enabling path
     * except upload. showVoucherUpdate may swap in a new list object, so a list fetched earlier
     * through getTermsList can stop being the one in use.
     */
    public ArrayList<String> termsAndConditions = new ArrayList<>();
    /**
     * Scratch list rebuilt from termsAndConditions on every submit, each entry formatted through
     * the text_tag_li resource before the join.
     */
    public ArrayList<String> termsHtmlList = new ArrayList<>();
    /**
     * Redeem methods delivered by showVoucherItems. The blog, download, web login and API docs
     * clicks read only its first entry, using a fixed address when the wanted link is null; while
     * the list is null those clicks throw UninitializedPropertyAccessException.
     */
    public ArrayList<VoucherDetail> listRedeemMethod;
    /**
     * Currency dialog created in onCreate on every start, whatever the extras, and shown by the
     * currency row click.
     */
    public CurrencyPicker currencyPicker;
    /**
     * Extra gate for validateForm, written only through setCanCreate. While it is false, no path
     * enables the button except the upload one, which does not read it.
     */
    public boolean canCreate;
    /**
     * Adapter of the TNC list, replaced by each voucher callback; the add-term click needs one of
     * them to have run first.
     */
    public TncAdapter adapter;
    
    /**
     * Presenter built in onCreate and detached in onDestroy; every load and submit goes through it
     * cast to VoucherPresenter.
     */
    public BelroRoPresenter presenter;
    /**
     * Cache of views by id, created on first use by findViewCached.
     */
    public HashMap viewCache;

    /**
     * Returns the presenter, throwing UninitializedPropertyAccessException when onCreate has not
     * yet stored one.
     */
    public final BelroRoPresenter getPresenter() {
        BelroRoPresenter login = this.presenter;
        if (login != null) {
            return login;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    /**
     * Rejects null through the Intrinsics parameter check, which throws, so the field never
     * becomes null through this setter.
     */
    public final void setPresenter(BelroRoPresenter loginPresenter) {
        if (loginPresenter == null) {
            Intrinsics.checkParameterIsNotNull(null, "<set-?>");
            throw null;
        }
        this.presenter = loginPresenter;
    }

    /**
     * Sets the screen up in a fixed order: the layout first, because every findViewCached lookup
     * below needs it, then the presenter, the saved app language, the loads chosen by the intent
     * extras, the currency picker and finally the click and text listeners.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_blank_voucher);
        // The soft keyboard stays hidden when the screen opens, even though the form starts with
        // text fields.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        ((Toolbar) findViewCached(ViewIds.toolbarCreateVoucher)).setNavigationOnClickListener(new CloseActivityClickListener(this));

        // The component is built by hand and the presenter is taken straight from the module
        // provider, so the null check below stands in for the one a generated component would do.
        AppComponent.AppComponentBuilder appComponentBuilder = AppComponent.builder();
        appComponentBuilder.appModule = new AppModule(this);
        BelroRoPresenter belroRoPresenter = ((AppComponent) appComponentBuilder.build()).appModule.provideBelroRoPresenter();
        Preconditions.checkNotNull(belroRoPresenter, "Cannot return null from a non-@Nullable @Provides method");
        presenter = belroRoPresenter;
        BasePresenter basePresenter = presenter;
        if (basePresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        // The view is attached before start, so the presenter already holds this activity when it
        // starts.
        basePresenter.attachView(this);
        basePresenter.start();

        // Reads the saved language code from the app's private preferences, empty when none is
        // stored, and applies it as the locale for this activity.
        SharedPreferences preferences = this.getSharedPreferences("Solvarex", Context.MODE_PRIVATE);
        Intrinsics.checkExpressionValueIsNotNull(preferences, "context.getSharedPrefere\u2026ME, Context.MODE_PRIVATE)");
        String language = preferences.getString("Language", "");
        LanguageManager languageManager = LanguageManager.create();
        if (language != null) {
            languageManager.setAppLocale(this, language);
        } else {
            Intrinsics.throwNpe();
            throw null;
        }

        // Loading starts only when both idStock and redeemMethod extras are present. With either
        // missing, no request is sent and the form stays unfilled, though the listeners below are
        // still attached.
        if (getIntent().hasExtra("idStock")) {
            if (getIntent().hasExtra("redeemMethod")) {
                String extra = getIntent().getStringExtra("idStock");
                // A missing string value for idStock throws NullPointerException through throwNpe
                // here.
                if (extra != null) {
                    stockId = extra;
                    // Offline: the loading view is hidden and the include holding the retry button
                    // is shown, whose click repeats the requests made below.
                    if (!NetworkChecker.create().isConnected(this)) {
                        setLoading(false);
                        View includeVoucherCreate = findViewCached(ViewIds.includeVoucherCreate);
                        Intrinsics.checkExpressionValueIsNotNull(includeVoucherCreate, "includeVoucherCreate");
                        includeVoucherCreate.setVisibility(View.VISIBLE);
                        FancyToast.makeText(this, getResources().getText(R.string.text_no_internet_connection).toString(), FancyToast.LENGTH_LONG, FancyToast.WARNING, false).show();
                    } else {
                        setLoading(true);
                        SearchRequest searchRequest = new SearchRequest();
                        searchRequest.setId(stockId);
                        // A redeemMethod extra of 200 selects the create flow, any other value the
                        // edit flow. Example: 200 gives the create title, a Create button and
                        // loadBelroRo; 3 gives the edit title, a Save button and
                        // loadVoucherForEdit.
                        if (getIntent().getIntExtra("redeemMethod", 0) == 200) {
                            Toolbar toolbarCreateVoucher = (Toolbar) findViewCached(ViewIds.toolbarCreateVoucher);
                            Intrinsics.checkExpressionValueIsNotNull(toolbarCreateVoucher, "toolbarCreateVoucher");
                            toolbarCreateVoucher.setTitle(getResources().getString(R.string.title_create_voucher));
                            Button buttonCreateVoucherBlack = (Button) findViewCached(ViewIds.buttonCreateVoucherBlack);
                            Intrinsics.checkExpressionValueIsNotNull(buttonCreateVoucherBlack, "buttonCreateVoucherBlack");
                            buttonCreateVoucherBlack.setText(getResources().getString(R.string.text_create));
                            BelroRoPresenter presenter = this.presenter;
                            if (presenter != null) {
                                ((VoucherPresenter) presenter).loadBelroRo(this, searchRequest);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                                throw null;
                            }
                        } else {
                            Toolbar toolbarCreateVoucher2 = (Toolbar) findViewCached(ViewIds.toolbarCreateVoucher);
                            Intrinsics.checkExpressionValueIsNotNull(toolbarCreateVoucher2, "toolbarCreateVoucher");
                            toolbarCreateVoucher2.setTitle(getResources().getString(R.string.text_title_edit_voucher));

                            Button buttonCreateVoucherBlack2 = (Button) findViewCached(ViewIds.buttonCreateVoucherBlack);
                            Intrinsics.checkExpressionValueIsNotNull(buttonCreateVoucherBlack2, "buttonCreateVoucherBlack");
                            buttonCreateVoucherBlack2.setText(getResources().getString(R.string.text_save));
                            // In the edit flow the redeem method row is disabled, and Android
                            // delivers no clicks to a disabled view, so the method chooser cannot
                            // open; the method comes from the loaded stock instead.
                            View viewRedeemMethodVoucherBlack = findViewCached(ViewIds.viewRedeemMethodVoucherBlack);
                            Intrinsics.checkExpressionValueIsNotNull(viewRedeemMethodVoucherBlack, "viewRedeemMethodVoucherBlack");
                            viewRedeemMethodVoucherBlack.setEnabled(false);
                            // Redeem method 0 shows the EDC app download link and hides the code
                            // generation group; any other edit value hides the link and shows the
                            // group.
                            if (getIntent().getIntExtra("redeemMethod", 0) == 0) {
                                TextView textViewDownloadEdcApps = (TextView) findViewCached(ViewIds.textViewDownloadEdcApps);
                                Intrinsics.checkExpressionValueIsNotNull(textViewDownloadEdcApps, "textViewDownloadEdcApps");
                                textViewDownloadEdcApps.setVisibility(View.VISIBLE);
                                Group groupGenerateCode = (Group) findViewCached(ViewIds.groupGenerateCode);
                                Intrinsics.checkExpressionValueIsNotNull(groupGenerateCode, "groupGenerateCode");
                                groupGenerateCode.setVisibility(View.GONE);
                            } else {
                                TextView textViewDownloadEdcApps2 = (TextView) findViewCached(ViewIds.textViewDownloadEdcApps);
                                Intrinsics.checkExpressionValueIsNotNull(textViewDownloadEdcApps2, "textViewDownloadEdcApps");
                                textViewDownloadEdcApps2.setVisibility(View.GONE);
                                Group groupGenerateCode2 = (Group) findViewCached(ViewIds.groupGenerateCode);
                                Intrinsics.checkExpressionValueIsNotNull(groupGenerateCode2, "groupGenerateCode");
                                groupGenerateCode2.setVisibility(View.VISIBLE);
                            }
                            // The edit flow hides the web login title and address, the
                            // receive-code group, the API docs link and the email note.
                            TextView textViewTitleWebLogin = (TextView) findViewCached(ViewIds.textViewTitleWebLogin);
                            Intrinsics.checkExpressionValueIsNotNull(textViewTitleWebLogin, "textViewTitleWebLogin");
                            textViewTitleWebLogin.setVisibility(View.GONE);
                            TextView textViewUrlWebLogin = (TextView) findViewCached(ViewIds.textViewUrlWebLogin);
                            Intrinsics.checkExpressionValueIsNotNull(textViewUrlWebLogin, "textViewUrlWebLogin");
                            textViewUrlWebLogin.setVisibility(View.GONE);
                            Group groupReceiveCode = (Group) findViewCached(ViewIds.groupReceiveTheCode);
                            Intrinsics.checkExpressionValueIsNotNull(groupReceiveCode, "groupReceiveTheCode");
                            groupReceiveCode.setVisibility(View.GONE);
                            TextView textViewDocumentation = (TextView) findViewCached(ViewIds.textViewApiDocumentation);
                            Intrinsics.checkExpressionValueIsNotNull(textViewDocumentation, "textViewApiDocumentation");
                            textViewDocumentation.setVisibility(View.GONE);
                            TextView textViewNoteSendToEmail = (TextView) findViewCached(ViewIds.textViewNoteSendToEmail);
                            Intrinsics.checkExpressionValueIsNotNull(textViewNoteSendToEmail, "textViewNoteSendToEmail");
                            textViewNoteSendToEmail.setVisibility(View.GONE);
                            BelroRoPresenter presenter2 = this.presenter;
                            if (presenter2 != null) {
                                ((VoucherPresenter) presenter2).loadVoucherForEdit(this, searchRequest);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                                throw null;
                            }
                        }

                        // Both flows load the redeem method list as well, which arrives in
                        // showVoucherItems.
                        BelroRoPresenter presenter3 = this.presenter;
                        if (presenter3 != null) {
                            ((VoucherPresenter) presenter3).loadRedeemMethods(this);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("presenter");
                            throw null;
                        }
                    }
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            }
        }

        // The picker title comes from resources and the chosen currency is delivered to an
        // ActivityHolder wrapping this activity.
        String string = getResources().getString(R.string.text_select_currency);

        CurrencyPicker newInstance = new CurrencyPicker();
        Bundle args = new Bundle();
        args.putString("dialogTitle", string);
        newInstance.setArguments(args);
        Intrinsics.checkExpressionValueIsNotNull(newInstance, "CurrencyPicker.newInstan\u2026ng.text_select_currency))");
        this.currencyPicker = newInstance;
        CurrencyPicker picker = this.currencyPicker;
        if (picker != null) {
            picker.setListener(new ActivityHolder(this));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("picker");
            throw null;
        }

        ((ImageView) findViewCached(ViewIds.imageViewImageVoucherBlankCreateVoucher)).setOnClickListener(this);
        // Every control shares this activity as click listener, so onClick tells them apart by
        // comparing the clicked view with each cached view; the price, title and terms fields
        // share it as text watcher too.
        findViewCached(ViewIds.viewClickCurrency).setOnClickListener(this);
        ((TextView) findViewCached(ViewIds.textViewAddQtyVoucherBlack)).setOnClickListener(this);
        ((TextView) findViewCached(ViewIds.textViewLessQtyVoucherBlack)).setOnClickListener(this);
        ((EditText) findViewCached(ViewIds.editTextPriceVoucherBlack)).addTextChangedListener(this);
        ((EditText) findViewCached(ViewIds.editTextTitleVoucherNameVoucherBlack)).addTextChangedListener(this);
        ((EditText) findViewCached(ViewIds.editTextTermsConditionsVoucherBlack)).addTextChangedListener(this);
        ((Button) findViewCached(ViewIds.buttonCreateVoucherBlack)).setOnClickListener(this);
        ((ImageView) findViewCached(ViewIds.textViewAddTNC)).setOnClickListener(this);
        ((Button) findViewCached(ViewIds.buttonRefreshConnection)).setOnClickListener(this);
        ((ImageView) findViewCached(ViewIds.imageViewBlogRedeemMethod)).setOnClickListener(this);
        // The listener is set in both flows, but in the edit flow the row was disabled above and
        // does not fire it.
        findViewCached(ViewIds.viewRedeemMethodVoucherBlack).setOnClickListener(this);
        ((TextView) findViewCached(ViewIds.textViewDownloadEdcApps)).setOnClickListener(this);
        findViewCached(ViewIds.viewGenerateCodeMethodVoucherBlack).setOnClickListener(this);
        ((TextView) findViewCached(ViewIds.textViewUrlWebLogin)).setOnClickListener(this);
        findViewCached(ViewIds.viewReceiveTheCodeVoucherBlack).setOnClickListener(this);
        ((TextView) findViewCached(ViewIds.textViewApiDocumentation)).setOnClickListener(this);

    }

    /**
     * Only onTextChanged acts; the other two watcher callbacks are empty.
     */
    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * Runs for the price, title and terms fields alike and ignores which one changed: it
     * recomputes the add-term icon from the terms field, then revalidates. Only spaces are removed
     * before the length test, so "   " hides the icon while "a b" or a tab keeps it shown.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        ImageView textViewAddTNC;
        int visibility;
        EditText editTextTermsConditionsVoucherBlack = (EditText) findViewCached(ViewIds.editTextTermsConditionsVoucherBlack);
        Intrinsics.checkExpressionValueIsNotNull(editTextTermsConditionsVoucherBlack, "editTextTermsConditionsVoucherBlack");
        if (StringsKt.replace(editTextTermsConditionsVoucherBlack.getText().toString(), " ", "", false).length() > 0) {
            textViewAddTNC = (ImageView) findViewCached(ViewIds.textViewAddTNC);
            Intrinsics.checkExpressionValueIsNotNull(textViewAddTNC, "textViewAddTNC");
            visibility = View.VISIBLE;
        } else {
            textViewAddTNC = (ImageView) findViewCached(ViewIds.textViewAddTNC);
            Intrinsics.checkExpressionValueIsNotNull(textViewAddTNC, "textViewAddTNC");
            visibility = View.GONE;
        }
        textViewAddTNC.setVisibility(visibility);
        validateForm();
    }

    /**
     * Grey background, white text, disabled. validateForm calls this whenever no enabling path
     * matches.
     */
    public final void disableCreateButton() {
        ((Button) findViewCached(ViewIds.buttonCreateVoucherBlack)).setBackgroundResource(R.drawable.bg_grey_full_rad100);
        ((Button) findViewCached(ViewIds.buttonCreateVoucherBlack)).setTextColor(Color.parseColor("#ffffff"));
        Button buttonCreateVoucherBlack = (Button) findViewCached(ViewIds.buttonCreateVoucherBlack);
        Intrinsics.checkExpressionValueIsNotNull(buttonCreateVoucherBlack, "buttonCreateVoucherBlack");
        buttonCreateVoucherBlack.setEnabled(false);
    }

    /**
     * Orange background, white text, enabled; the counterpart of disableCreateButton.
     */
    public final void enableCreateButton() {
        ((Button) findViewCached(ViewIds.buttonCreateVoucherBlack)).setBackgroundResource(R.drawable.click_button_orange_full);
        ((Button) findViewCached(ViewIds.buttonCreateVoucherBlack)).setTextColor(Color.parseColor("#ffffff"));
        Button buttonCreateVoucherBlack = (Button) findViewCached(ViewIds.buttonCreateVoucherBlack);
        Intrinsics.checkExpressionValueIsNotNull(buttonCreateVoucherBlack, "buttonCreateVoucherBlack");
        buttonCreateVoucherBlack.setEnabled(true);
    }

    /**
     * Handles the first cached view equal to the clicked one and returns; a view matching none of
     * the tests does nothing.
     */
    @Override
    public void onClick(View view) {
        boolean belowMaximum;

        // The retry requests the voucher for the current flow and redeem methods again with the
        // stored stockId.
        if (Intrinsics.areEqual(view, (Button) findViewCached(ViewIds.buttonRefreshConnection))) {
            if (!new NetworkChecker().isConnected(this)) {
                setLoading(false);
                View includeVoucherCreate = findViewCached(ViewIds.includeVoucherCreate);
                Intrinsics.checkExpressionValueIsNotNull(includeVoucherCreate, "includeVoucherCreate");
                includeVoucherCreate.setVisibility(View.VISIBLE);
                FancyToast.makeText(this, getResources().getText(R.string.text_no_internet_connection).toString(), FancyToast.LENGTH_LONG, FancyToast.WARNING, false).show();
                return;
            }
            setLoading(true);
            View includeVoucherCreate2 = findViewCached(ViewIds.includeVoucherCreate);
            Intrinsics.checkExpressionValueIsNotNull(includeVoucherCreate2, "includeVoucherCreate");
            includeVoucherCreate2.setVisibility(View.GONE);
            SearchRequest searchRequest = new SearchRequest();
            searchRequest.setId(stockId);
            BelroRoPresenter presenter = this.presenter;
            if (presenter != null) {
                if (getIntent().getIntExtra("redeemMethod", 0) == 200) {
                    ((VoucherPresenter) presenter).loadBelroRo(this, searchRequest);
                } else {
                    ((VoucherPresenter) presenter).loadVoucherForEdit(this, searchRequest);
                }
                BelroRoPresenter presenter2 = this.presenter;
                if (presenter2 != null) {
                    ((VoucherPresenter) presenter2).loadRedeemMethods(this);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                    throw null;
                }
            }
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }

        // Opens the crop screen locked to an 8 by 3 frame under request code 203, which
        // onActivityResult checks. Example: a crop 1600 pixels wide comes out 600 pixels high.
        if (Intrinsics.areEqual(view, (ImageView) findViewCached(ViewIds.imageViewImageVoucherBlankCreateVoucher))) {
            CropImage.ActivityBuilder cropBuilder = CropImage.activity();
            cropBuilder.setFixAspectRatio(true);
            cropBuilder.setAspectRatio(8, 3);
            int colorPrimary = ContextCompat.getColor(this, R.color.colorPrimary);
            cropBuilder.setBorderLineColor(colorPrimary);
            int colorWhite = ContextCompat.getColor(this, R.color.colorWhite);
            cropBuilder.setGuidelinesColor(colorWhite);
            int colorWhite2 = ContextCompat.getColor(this, R.color.colorWhite);
            cropBuilder.setBorderCornerColor(colorWhite2);
            cropBuilder.setBorderLineThickness(0.0f);
            startActivityForResult(cropBuilder.getIntent((Context) this), 203);
            return;
        }

        // Shows the currency dialog under the tag CURRENCY_PICKER; the choice reaches the
        // ActivityHolder listener set in onCreate.
        if (Intrinsics.areEqual(view, findViewCached(ViewIds.viewClickCurrency))) {
            DialogFragment picker = this.currencyPicker;
            if (picker != null) {
                picker.show(getSupportFragmentManager(), "CURRENCY_PICKER");
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("picker");
                throw null;
            }
        }

        // Opens the blog screen with the first redeem method's blog link, or a fixed blog address
        // when that link is null.
        if (Intrinsics.areEqual(view, (ImageView) findViewCached(ViewIds.imageViewBlogRedeemMethod))) {
            Intent intent = new Intent(this, DetailBlogActivity.class);
            ArrayList redeemMethods = this.listRedeemMethod;
            if (redeemMethods != null) {
                intent.putExtra("linkBlog", ((VoucherDetail) redeemMethods.get(0)).getBlogLink() == null ? "https://www.company.example/blog" : ((VoucherDetail) redeemMethods.get(0)).getBlogLink());
                startActivity(intent);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("listRedeemMethod");
            throw null;
        }

        // Opens a chooser of all loaded redeem methods; the row is clickable only in the create
        // flow.
        if (Intrinsics.areEqual(view, findViewCached(ViewIds.viewRedeemMethodVoucherBlack))) {
            ArrayList redeemMethods2 = this.listRedeemMethod;
            if (redeemMethods2 != null) {
                VoucherDetailsBinder redeemMethodBinder = new VoucherDetailsBinder(this);
                // A ThemeOverlay dialog without title and with a transparent window background,
                // reusing the merchant filter layout with its heading replaced.
                Dialog dialog = new Dialog(this, android.R.style.ThemeOverlay);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                Window window = dialog.getWindow();
                if (window == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                window.setBackgroundDrawable(new ColorDrawable(0));
                dialog.setContentView(R.layout.dialog_filter_merchant);
                dialog.show();
                TextView textViewFilterMerchant = (TextView) dialog.findViewById(ViewIds.textViewFilterMerchant);
                Intrinsics.checkExpressionValueIsNotNull(textViewFilterMerchant, "dialog.textViewFilterMerchant");
                textViewFilterMerchant.setText(getResources().getString(R.string.text_select_redeem_method));
                // Picking a row runs a DismissDialogAction built from the binder and this dialog;
                // the close icon goes through RedeemMethodCloseClickListener.
                RedeemMethodAdapter voucherItemAdapter = new RedeemMethodAdapter(this, redeemMethods2, new DismissDialogAction(redeemMethodBinder, dialog));
                ((ImageView) dialog.findViewById(ViewIds.imageViewCloseFilterMerchant)).setOnClickListener(new RedeemMethodCloseClickListener(dialog));
                RecyclerView recyclerViewCategotyVoucher = (RecyclerView) dialog.findViewById(ViewIds.recyclerViewCategotyVoucher);
                // The recycler lookups are null checked, so a layout without that id gives an
                // empty dialog instead of a crash.
                if (recyclerViewCategotyVoucher != null) {
                    recyclerViewCategotyVoucher.setLayoutManager(new LinearLayoutManager(this, 1, false));
                }

                RecyclerView recyclerViewCategotyVoucher2 = (RecyclerView) dialog.findViewById(ViewIds.recyclerViewCategotyVoucher);
                if (recyclerViewCategotyVoucher2 != null) {
                    recyclerViewCategotyVoucher2.setAdapter(voucherItemAdapter);
                }
                // A vertical list, matching orientation 1 passed to the layout manager above.
                voucherItemAdapter.notifyDataSetChanged();
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("listRedeemMethod");
            throw null;
        }

        // Opens the first redeem method's other link in a browser view intent, or a fixed address
        // when that link is null.
        if (Intrinsics.areEqual(view, (TextView) findViewCached(ViewIds.textViewDownloadEdcApps))) {
            ArrayList redeemMethods3 = this.listRedeemMethod;
            if (redeemMethods3 != null) {
                Uri uri = Uri.parse(((VoucherDetail) redeemMethods3.get(0)).getOther() == null ? "https://www.company.example" : ((VoucherDetail) redeemMethods3.get(0)).getOther());
                Intent intent2 = new Intent("android.intent.action.VIEW", uri);
                startActivity(intent2);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("listRedeemMethod");
            throw null;
        }

        // Offers the two code generation choices anchored to the selector icon. The listener is
        // built with 0 here and with 1 for the receive-code menu below, the only difference
        // between the two setups.
        if (Intrinsics.areEqual(view, findViewCached(ViewIds.viewGenerateCodeMethodVoucherBlack))) {
            ImageView imageViewSelectGenerateCodeMethod = (ImageView) findViewCached(ViewIds.imageViewSelectGenerateCodeMethod);
            PopupMenu popupMenu = new PopupMenu(this, imageViewSelectGenerateCodeMethod);
            popupMenu.getMenu().add(getString(R.string.text_auto_generate));
            popupMenu.getMenu().add(getString(R.string.text_upload));
            popupMenu.setOnMenuItemClickListener(new CreateVoucherMenuItemClickListener(0, this));
            popupMenu.show();
            return;
        }

        // Opens the first redeem method's merchant web address, or a fixed address when it is
        // null; showVoucherItems puts the same value into this label.
        if (Intrinsics.areEqual(view, (TextView) findViewCached(ViewIds.textViewUrlWebLogin))) {
            ArrayList redeemMethods4 = this.listRedeemMethod;
            if (redeemMethods4 != null) {
                Uri uri2 = Uri.parse(((VoucherDetail) redeemMethods4.get(0)).getSolvarexMerchant() == null ? "https://partner-stg.company.example" : ((VoucherDetail) redeemMethods4.get(0)).getSolvarexMerchant());
                Intent intent3 = new Intent("android.intent.action.VIEW", uri2);
                startActivity(intent3);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("listRedeemMethod");
            throw null;
        }

        // Offers the two receive-code choices, API or email, anchored to their selector icon.
        if (Intrinsics.areEqual(view, findViewCached(ViewIds.viewReceiveTheCodeVoucherBlack))) {
            ImageView imageViewSelectReceiveTheCode = (ImageView) findViewCached(ViewIds.imageViewSelectReceiveTheCode);
            PopupMenu popupMenu2 = new PopupMenu(this, imageViewSelectReceiveTheCode);
            popupMenu2.getMenu().add(getString(R.string.text_using_api));
            popupMenu2.getMenu().add(getString(R.string.text_send_to_email));
            popupMenu2.setOnMenuItemClickListener(new CreateVoucherMenuItemClickListener(1, this));
            popupMenu2.show();
            return;
        }

        // Opens the first redeem method's API docs link, or a fixed address when it is null.
        if (Intrinsics.areEqual(view, (TextView) findViewCached(ViewIds.textViewApiDocumentation))) {
            ArrayList redeemMethods5 = this.listRedeemMethod;
            if (redeemMethods5 != null) {
                Uri uri3 = Uri.parse(((VoucherDetail) redeemMethods5.get(0)).getApiDocs() == null ? "https://company.example" : ((VoucherDetail) redeemMethods5.get(0)).getApiDocs());
                Intent intent4 = new Intent("android.intent.action.VIEW", uri3);
                startActivity(intent4);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("listRedeemMethod");
            throw null;
        }

        // Adds the terms text only when it has a character other than a space; the raw text,
        // spaces included, goes to the adapter. Clearing the field fires onTextChanged, which
        // hides the icon again before validateForm runs here.
        if (Intrinsics.areEqual(view, (ImageView) findViewCached(ViewIds.textViewAddTNC))) {
            EditText editTextTermsConditionsVoucherBlack = (EditText) findViewCached(ViewIds.editTextTermsConditionsVoucherBlack);
            Intrinsics.checkExpressionValueIsNotNull(editTextTermsConditionsVoucherBlack, "editTextTermsConditionsVoucherBlack");
            if (StringsKt.replace(editTextTermsConditionsVoucherBlack.getText().toString(), " ", "", false).length() > 0) {
                TncAdapter tncAdapter = this.adapter;
                if (tncAdapter != null) {
                    EditText editTextTermsConditionsVoucherBlack2 = (EditText) findViewCached(ViewIds.editTextTermsConditionsVoucherBlack);
                    Intrinsics.checkExpressionValueIsNotNull(editTextTermsConditionsVoucherBlack2, "editTextTermsConditionsVoucherBlack");
                    tncAdapter.addTnc(editTextTermsConditionsVoucherBlack2.getText().toString());
                    ((EditText) findViewCached(ViewIds.editTextTermsConditionsVoucherBlack)).setText("");
                    validateForm();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            return;
        }

        // Raises the count by one up to a ceiling taken from the loaded stock; above it a maximum
        // toast appears and the count stays.
        if (Intrinsics.areEqual(view, (TextView) findViewCached(ViewIds.textViewAddQtyVoucherBlack))) {
            TextView textViewTotalQtyVoucherBlack = (TextView) findViewCached(ViewIds.textViewTotalQtyVoucherBlack);
            Intrinsics.checkExpressionValueIsNotNull(textViewTotalQtyVoucherBlack, "textViewTotalQtyVoucherBlack");
            int parseInt = Integer.parseInt(textViewTotalQtyVoucherBlack.getText().toString());
            StockDetailResponse voucher2 = this.voucher;
            if (voucher2 != null) {
                StockDetailResponse.StockItem stockList = voucher2.getStockList();
                // A null stockList or null redeemMethod takes the non-200 branch, which then needs
                // both stock and blankStock non-null or throws.
                Integer redeemMethod = stockList == null ? null : stockList.getRedeemMethod();
                if (redeemMethod == null || redeemMethod.intValue() != 200) {
                    StockDetailResponse voucher3 = this.voucher;
                    if (voucher3 != null) {
                        StockDetailResponse.StockItem stockList2 = voucher3.getStockList();
                        Integer stock = stockList2 == null ? null : stockList2.getStock();
                        if (stock != null) {
                            int intValue = stock.intValue();
                            StockDetailResponse voucher4 = this.voucher;
                            if (voucher4 != null) {
                                StockDetailResponse.StockItem stockList3 = voucher4.getStockList();
                                Integer blankStock = stockList3 == null ? null : stockList3.getBlankStock();
                                if (blankStock != null) {
                                    // Non-200 stock: the ceiling is stock plus blankStock.
                                    // Example: stock 5, blankStock 3 and a shown count of 7 give 7
                                    // < 8, so the count becomes 8; pressing again at 8 shows the
                                    // toast.
                                    belowMaximum = parseInt < intValue + blankStock.intValue();
                                } else {
                                    Intrinsics.throwNpe();
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("voucher");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("voucher");
                        throw null;
                    }
                } else {
                    StockDetailResponse voucher5 = this.voucher;
                    if (voucher5 != null) {
                        StockDetailResponse.StockItem stockList4 = voucher5.getStockList();
                        Integer stock2 = stockList4 == null ? null : stockList4.getStock();
                        if (stock2 != null) {
                            // Stock with redeem method 200: the ceiling is stock alone, so stock 5
                            // allows counts up to 5.
                            belowMaximum = parseInt < stock2.intValue();
                        } else {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("voucher");
                        throw null;
                    }
                }

                if (belowMaximum) {
                    TextView textViewTotalQtyVoucherBlack2 = (TextView) findViewCached(ViewIds.textViewTotalQtyVoucherBlack);
                    Intrinsics.checkExpressionValueIsNotNull(textViewTotalQtyVoucherBlack2, "textViewTotalQtyVoucherBlack");
                    TextView textViewTotalQtyVoucherBlack3 = (TextView) findViewCached(ViewIds.textViewTotalQtyVoucherBlack);
                    Intrinsics.checkExpressionValueIsNotNull(textViewTotalQtyVoucherBlack3, "textViewTotalQtyVoucherBlack");
                    textViewTotalQtyVoucherBlack2.setText(String.valueOf(Integer.parseInt(textViewTotalQtyVoucherBlack3.getText().toString()) + 1));
                } else {
                    FancyToast.makeText(this, getResources().getString(R.string.text_maximum_blank_voucher), FancyToast.LENGTH_LONG, FancyToast.WARNING, false).show();
                }
                // Revalidates whether or not the count changed.
                validateForm();
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("voucher");
            throw null;
        }

        if (Intrinsics.areEqual(view, (TextView) findViewCached(ViewIds.textViewLessQtyVoucherBlack))) {
            TextView textViewTotalQtyVoucherBlack4 = (TextView) findViewCached(ViewIds.textViewTotalQtyVoucherBlack);
            Intrinsics.checkExpressionValueIsNotNull(textViewTotalQtyVoucherBlack4, "textViewTotalQtyVoucherBlack");
            // Only counts above 1 are lowered, so this button never brings the count below 1.
            if (Integer.parseInt(textViewTotalQtyVoucherBlack4.getText().toString()) > 1) {
                StockDetailResponse voucher6 = this.voucher;
                if (voucher6 != null) {
                    StockDetailResponse.StockItem stockList5 = voucher6.getStockList();
                    Integer redeemMethod2 = stockList5 == null ? null : stockList5.getRedeemMethod();
                    if (redeemMethod2 == null || redeemMethod2.intValue() != 200) {
                        TextView textViewTotalQtyVoucherBlack5 = (TextView) findViewCached(ViewIds.textViewTotalQtyVoucherBlack);
                        Intrinsics.checkExpressionValueIsNotNull(textViewTotalQtyVoucherBlack5, "textViewTotalQtyVoucherBlack");
                        int parseInt2 = Integer.parseInt(textViewTotalQtyVoucherBlack5.getText().toString());
                        StockDetailResponse voucher7 = this.voucher;
                        if (voucher7 != null) {
                            StockDetailResponse.StockItem stockList6 = voucher7.getStockList();
                            Integer stock3 = stockList6 == null ? null : stockList6.getStock();
                            if (stock3 != null) {
                                // Non-200 stock cannot go below its current stock. Example: stock
                                // 5 and a count of 7 gives 6, but at 5 the click returns without
                                // change; stock with redeem method 200 lowers freely down to 1.
                                if (parseInt2 <= stock3.intValue()) {
                                    return;
                                }
                            } else {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("voucher");
                            throw null;
                        }
                    }
                    TextView textViewTotalQtyVoucherBlack6 = (TextView) findViewCached(ViewIds.textViewTotalQtyVoucherBlack);
                    Intrinsics.checkExpressionValueIsNotNull(textViewTotalQtyVoucherBlack6, "textViewTotalQtyVoucherBlack");
                    TextView textViewTotalQtyVoucherBlack7 = (TextView) findViewCached(ViewIds.textViewTotalQtyVoucherBlack);
                    Intrinsics.checkExpressionValueIsNotNull(textViewTotalQtyVoucherBlack7, "textViewTotalQtyVoucherBlack");
                    // The decrement is not followed by validateForm, unlike the increment.
                    textViewTotalQtyVoucherBlack6.setText(String.valueOf(Integer.parseInt(textViewTotalQtyVoucherBlack7.getText().toString()) - 1));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("voucher");
                throw null;
            }
            return;
        }

        // Submit first enters a busy state: spinner, blocking overlay, disabled button and orange
        // text. Every exit here that does not wait for the presenter undoes it, and showCodeResult
        // or showError undo it after a reply.
        if (Intrinsics.areEqual(view, (Button) findViewCached(ViewIds.buttonCreateVoucherBlack))) {
            ProgressBar spinKitCreateVoucherBlank = (SpinKitView) findViewCached(ViewIds.spinKitCreateVoucherBlank);
            Intrinsics.checkExpressionValueIsNotNull(spinKitCreateVoucherBlank, "spinKitCreateVoucherBlank");
            spinKitCreateVoucherBlank.setVisibility(View.VISIBLE);
            View viewDisable = findViewCached(ViewIds.viewDisable);
            Intrinsics.checkExpressionValueIsNotNull(viewDisable, "viewDisable");
            viewDisable.setVisibility(View.VISIBLE);
            Button buttonCreateVoucherBlack = (Button) findViewCached(ViewIds.buttonCreateVoucherBlack);
            Intrinsics.checkExpressionValueIsNotNull(buttonCreateVoucherBlack, "buttonCreateVoucherBlack");
            buttonCreateVoucherBlack.setEnabled(false);
            ((Button) findViewCached(ViewIds.buttonCreateVoucherBlack)).setTextColor(Color.parseColor("#F75E29"));

            Button buttonCreateVoucherBlack2 = (Button) findViewCached(ViewIds.buttonCreateVoucherBlack);
            Intrinsics.checkExpressionValueIsNotNull(buttonCreateVoucherBlack2, "buttonCreateVoucherBlack");
            // When the button carries the scan-QR text, the click opens the web login screen
            // instead of submitting and leaves the busy state at once.
            if (Intrinsics.areEqual(buttonCreateVoucherBlack2.getText().toString(), getString(R.string.text_scan_qr_code_web))) {
                startActivity(new Intent(this, LoginWebActivity.class));
                ProgressBar spinKitCreateVoucherBlank2 = (SpinKitView) findViewCached(ViewIds.spinKitCreateVoucherBlank);
                Intrinsics.checkExpressionValueIsNotNull(spinKitCreateVoucherBlank2, "spinKitCreateVoucherBlank");
                spinKitCreateVoucherBlank2.setVisibility(View.GONE);
                View viewDisable2 = findViewCached(ViewIds.viewDisable);
                Intrinsics.checkExpressionValueIsNotNull(viewDisable2, "viewDisable");
                viewDisable2.setVisibility(View.GONE);
                Button buttonCreateVoucherBlack3 = (Button) findViewCached(ViewIds.buttonCreateVoucherBlack);
                Intrinsics.checkExpressionValueIsNotNull(buttonCreateVoucherBlack3, "buttonCreateVoucherBlack");
                buttonCreateVoucherBlack3.setEnabled(true);
                ((Button) findViewCached(ViewIds.buttonCreateVoucherBlack)).setTextColor(Color.parseColor("#FFFFFF"));
                return;
            }

            VoucherProduct voucherProduct = new VoucherProduct();

            StockDetailResponse voucher8 = this.voucher;
            if (voucher8 != null) {
                StockDetailResponse.StockItem stockList7 = voucher8.getStockList();
                // The product id is the loaded stock's idStock, null when the stock has no
                // stockList.
                voucherProduct.setId(stockList7 == null ? null : stockList7.getIdStock());
                EditText editTextTitleVoucherNameVoucherBlack = (EditText) findViewCached(ViewIds.editTextTitleVoucherNameVoucherBlack);
                Intrinsics.checkExpressionValueIsNotNull(editTextTitleVoucherNameVoucherBlack, "editTextTitleVoucherNameVoucherBlack");
                voucherProduct.setTitle(editTextTitleVoucherNameVoucherBlack.getText().toString());
                EditText editTextPriceVoucherBlack = (EditText) findViewCached(ViewIds.editTextPriceVoucherBlack);
                Intrinsics.checkExpressionValueIsNotNull(editTextPriceVoucherBlack, "editTextPriceVoucherBlack");
                // Commas are removed before parsing, matching the Locale.US grouping that
                // showVoucherUpdate writes: "1,500,000.5" becomes 1500000.5. Any other character
                // parseDouble rejects, such as a space, throws NumberFormatException, and an empty
                // field does too.
                voucherProduct.setPrice(Double.parseDouble(StringsKt.replace(editTextPriceVoucherBlack.getText().toString(), ",", "", false)));
                TextView textViewTotalQtyVoucherBlack8 = (TextView) findViewCached(ViewIds.textViewTotalQtyVoucherBlack);
                Intrinsics.checkExpressionValueIsNotNull(textViewTotalQtyVoucherBlack8, "textViewTotalQtyVoucherBlack");
                // The count label always holds digits written by this class, so the parse reads
                // back the value the buttons set.
                voucherProduct.setQty(Integer.parseInt(textViewTotalQtyVoucherBlack8.getText().toString()));
                // The HTML list copies the terms list and wraps each entry in a list item tag
                this.termsHtmlList = new ArrayList<>(this.termsAndConditions);
                // Each index is overwritten in place with set, which keeps the iterator valid
                // because the list size never changes.
                Iterator<String> iterator = this.termsHtmlList.iterator();
                int i = 0;
                while (iterator.hasNext()) {
                    String next = iterator.next();
                    termsHtmlList.set(i, getResources().getString(R.string.text_tag_li, next));
                    i++;
                }
                // The joined terms are escaped twice, so "<ul>" is sent as "&amp;lt;ul&amp;gt;".
                // showVoucherUpdate reverses this with two Html.fromHtml passes, so the two sides
                // must change together.
                voucherProduct.setTnc(Html.escapeHtml(Html.escapeHtml(CollectionsKt.joinToString(this.termsHtmlList, "", "<ul>", "</ul>", -1, "...", null))));
                TextView textViewCountryCodeVoucherBlack = (TextView) findViewCached(ViewIds.textViewCountryCodeVoucherBlack);
                Intrinsics.checkExpressionValueIsNotNull(textViewCountryCodeVoucherBlack, "textViewCountryCodeVoucherBlack");
                // The currency is whatever the code label shows, written by showCreateResult,
                // showVoucherUpdate or the currency picker.
                voucherProduct.setCurrency(textViewCountryCodeVoucherBlack.getText().toString());
                EditText textViewReceiveTheCodeVoucherBlack = (EditText) findViewCached(ViewIds.editTextReceiveTheCodeVoucherBlack);
                Intrinsics.checkExpressionValueIsNotNull(textViewReceiveTheCodeVoucherBlack, "editTextReceiveTheCodeVoucherBlack");
                String receiveVia = textViewReceiveTheCodeVoucherBlack.getText().toString();
                // Only the send-to-email text maps to 1; the using-API text and anything else, an
                // empty field included, map to 0.
                voucherProduct.setReceiveVoucherCodeVia(Intrinsics.areEqual(receiveVia, getResources().getString(R.string.text_using_api))
                        || !Intrinsics.areEqual(receiveVia, getResources().getString(R.string.text_send_to_email)) ? Integer.valueOf(0) : Integer.valueOf(1));

                // Submit needs a redeem method; a null field throws
                // UninitializedPropertyAccessException after the busy state is already on.
                VoucherDetail voucherDetail = this.redeemMethodSelected;
                if (voucherDetail != null) {
                    voucherProduct.setRedeemMethod(voucherDetail.getId());
                    StockDetailResponse voucher9 = this.voucher;
                    if (voucher9 != null) {
                        StockDetailResponse.StockItem stockList8 = voucher9.getStockList();
                        String blankStockID = stockList8 == null ? null : stockList8.getBlankStockID();
                        // A stock without blank stock id sends the fixed all-zero id text in that
                        // field instead.
                        if (blankStockID == null) {
                            blankStockID = "00000000-0000-0000-0000-000000000000";
                        }
                        voucherProduct.setBlankStockID(blankStockID);
                        MediaType mediaType = MediaType.parse("image/*");
                        File bodyFile = this.imageFile;
                        if (bodyFile != null) {
                            RequestBody requestBody = RequestBody.create(mediaType, bodyFile);
                            File namedFile = this.imageFile;
                            if (namedFile != null) {
                                MultipartBody.Part imagePart = MultipartBody.Part.createFormData("voucher-image", namedFile.getName(), requestBody);
                                StockDetailResponse voucher10 = this.voucher;
                                if (voucher10 != null) {
                                    StockDetailResponse.StockItem stockList9 = voucher10.getStockList();
                                    Integer redeemMethod3 = stockList9 == null ? null : stockList9.getRedeemMethod();
                                    // Update versus create follows the loaded stock's
                                    // redeemMethod, not the intent extra: 200 calls createVoucher,
                                    // anything else including null calls updateVoucher, and both
                                    // first need a connection.
                                    if (redeemMethod3 == null || redeemMethod3.intValue() != 200) {
                                        if (new NetworkChecker().isConnected(this)) {
                                            BelroRoPresenter presenter3 = this.presenter;
                                            if (presenter3 != null) {
                                                Intrinsics.checkExpressionValueIsNotNull(imagePart, "image");
                                                ((VoucherPresenter) presenter3).updateVoucher(this, voucherProduct, imagePart);
                                                return;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("presenter");
                                            throw null;
                                        }
                                    } else if (new NetworkChecker().isConnected(this)) {
                                        BelroRoPresenter presenter4 = this.presenter;
                                        if (presenter4 != null) {
                                            Intrinsics.checkExpressionValueIsNotNull(imagePart, "image");
                                            ((VoucherPresenter) presenter4).createVoucher(this, voucherProduct, imagePart);
                                            return;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("presenter");
                                        throw null;
                                    }
                                    // Offline submit: the busy state is undone and the retry
                                    // include is shown with a warning toast.
                                    ProgressBar spinKitCreateVoucherBlank3 = (SpinKitView) findViewCached(ViewIds.spinKitCreateVoucherBlank);
                                    Intrinsics.checkExpressionValueIsNotNull(spinKitCreateVoucherBlank3, "spinKitCreateVoucherBlank");
                                    spinKitCreateVoucherBlank3.setVisibility(View.GONE);
                                    View viewDisable3 = findViewCached(ViewIds.viewDisable);
                                    Intrinsics.checkExpressionValueIsNotNull(viewDisable3, "viewDisable");
                                    viewDisable3.setVisibility(View.GONE);
                                    Button buttonCreateVoucherBlack4 = (Button) findViewCached(ViewIds.buttonCreateVoucherBlack);
                                    Intrinsics.checkExpressionValueIsNotNull(buttonCreateVoucherBlack4, "buttonCreateVoucherBlack");
                                    buttonCreateVoucherBlack4.setEnabled(true);
                                    ((Button) findViewCached(ViewIds.buttonCreateVoucherBlack)).setTextColor(Color.parseColor("#FFFFFF"));
                                    View includeVoucherCreate3 = findViewCached(ViewIds.includeVoucherCreate);
                                    Intrinsics.checkExpressionValueIsNotNull(includeVoucherCreate3, "includeVoucherCreate");
                                    includeVoucherCreate3.setVisibility(View.VISIBLE);
                                    FancyToast.makeText(this, getResources().getText(R.string.text_no_internet_connection).toString(), FancyToast.LENGTH_LONG, FancyToast.WARNING, false).show();
                                    return;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("voucher");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("imageFile");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("imageFile");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("voucher");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("redeemMethodSelected");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("voucher");
            throw null;
        }

    }

    /**
     * Shows or hides the full-screen progress view and, on Lollipop and later, sets the status bar
     * to the dark progress colour while loading and back to the primary dark colour after.
     */
    @Override
    public void setLoading(boolean isLoading) {
        int color;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            Intrinsics.checkExpressionValueIsNotNull(window, "window");
            if (isLoading) {
                color = ContextCompat.getColor(this, R.color.colorBlackProgress);
            } else {
                color = ContextCompat.getColor(this, R.color.colorPrimaryDark);
            }
            window.setStatusBarColor(color);
        }
        View progressBarVoucherCreate = findViewCached(ViewIds.progressBarVoucherCreate);
        Intrinsics.checkExpressionValueIsNotNull(progressBarVoucherCreate, "progressBarVoucherCreate");
        progressBarVoucherCreate.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    /**
     * The submit button is restored only while the submit spinner is visible, that is while a
     * submit awaits its reply; errors during the first loads just show the toast.
     */
    @Override
    public void showError(String errorMessage) {
        if (errorMessage == null) {
            Intrinsics.checkParameterIsNotNull(null, "error");
            throw null;
        }
        ProgressBar spinKitCreateVoucherBlank = (SpinKitView) findViewCached(ViewIds.spinKitCreateVoucherBlank);
        Intrinsics.checkExpressionValueIsNotNull(spinKitCreateVoucherBlank, "spinKitCreateVoucherBlank");
        if (spinKitCreateVoucherBlank.getVisibility() == View.VISIBLE) {
            ProgressBar spinKitCreateVoucherBlank2 = (SpinKitView) findViewCached(ViewIds.spinKitCreateVoucherBlank);
            Intrinsics.checkExpressionValueIsNotNull(spinKitCreateVoucherBlank2, "spinKitCreateVoucherBlank");
            spinKitCreateVoucherBlank2.setVisibility(View.GONE);
            View viewDisable = findViewCached(ViewIds.viewDisable);
            Intrinsics.checkExpressionValueIsNotNull(viewDisable, "viewDisable");
            viewDisable.setVisibility(View.GONE);
            Button buttonCreateVoucherBlack = (Button) findViewCached(ViewIds.buttonCreateVoucherBlack);
            Intrinsics.checkExpressionValueIsNotNull(buttonCreateVoucherBlack, "buttonCreateVoucherBlack");
            buttonCreateVoucherBlack.setEnabled(true);
            ((Button) findViewCached(ViewIds.buttonCreateVoucherBlack)).setTextColor(Color.parseColor("#FFFFFF"));
        }

        FancyToast.makeText(this, errorMessage, FancyToast.LENGTH_LONG, FancyToast.ERROR, false).show();
    }

    /**
     * Edit flow callback: stores the stock, fills every field from it, builds the selected redeem
     * method and parses the stored terms back into a list for a new TNC adapter.
     */
    @Override
    public void showVoucherUpdate(StockDetailResponse voucher) {
        if (voucher == null) {
            Intrinsics.checkParameterIsNotNull(null, "voucherMerchantResponse");
            throw null;
        }
        isVoucherLoaded = true;
        this.voucher = voucher;
        if (this.isVoucherLoaded && this.isRedeemMethodLoaded) {
            setLoading(false);
        }

        // The value line uses the device locale: in an English locale amount "1500000.25" and unit
        // "g" show "1,500,000.25 g", and at most three decimals are kept.
        DecimalFormat df = new DecimalFormat("###,###,###,###.###");
        String amount = voucher.getStockList() == null ? null : voucher.getStockList().getAmount();
        // A null amount shows no number.
        String formatedvalue = amount == null ? "" : df.format(Double.parseDouble(amount));

        TextView textViewValueDetailVoucherBlankCreateVoucher =
                (TextView) findViewCached(ViewIds.textViewValueDetailVoucherBlankCreateVoucher);
        Intrinsics.checkExpressionValueIsNotNull(textViewValueDetailVoucherBlankCreateVoucher,
                "textViewValueDetailVoucherBlankCreateVoucher");
        textViewValueDetailVoucherBlankCreateVoucher.setText(formatedvalue + ' ' + (voucher.getStockList() == null ? null : voucher.getStockList().getUnit()));

        TextView textViewQtyDetailVoucherBlankCreateVoucher = (TextView) findViewCached(ViewIds.textViewQtyDetailVoucherBlankCreateVoucher);
        Intrinsics.checkExpressionValueIsNotNull(textViewQtyDetailVoucherBlankCreateVoucher, "textViewQtyDetailVoucherBlankCreateVoucher");
        // The edit flow shows blankStock on the quantity line and stock on the generated line,
        // unlike showVoucherDetail, which shows stock on the quantity line.
        textViewQtyDetailVoucherBlankCreateVoucher.setText(String.valueOf(voucher.getStockList() == null ? null : voucher.getStockList().getBlankStock()) + ' ' + getResources().getString(R.string.text_vouchers));

        TextView textViewQtyGenerateDetailVoucherBlankCreateVoucher = (TextView) findViewCached(ViewIds.textViewQtyGenerateDetailVoucherBlankCreateVoucher);
        Intrinsics.checkExpressionValueIsNotNull(textViewQtyGenerateDetailVoucherBlankCreateVoucher, "textViewQtyGenerateDetailVoucherBlankCreateVoucher");
        textViewQtyGenerateDetailVoucherBlankCreateVoucher.setText(String.valueOf(voucher.getStockList() == null ? null : voucher.getStockList().getStock()) + ' ' + getResources().getString(R.string.text_vouchers));

        // The image is loaded twice, once into the banner view with placeholder and error
        // drawables and once into a BannerLoadTarget holding this activity.
        Picasso.get().load(voucher.getStockList() == null ? null : voucher.getStockList().getImageVoucher()).placeholder(R.drawable.ic_default_image_banner_voucher).error(R.drawable.banner_voucher_default_error).into((ImageView) findViewCached(ViewIds.imageViewImageVoucherBlankCreateVoucher));
        Picasso.get().load(voucher.getStockList() == null ? null : voucher.getStockList().getImageVoucher()).into(new BannerLoadTarget(this));

        // A loaded stock already has an image, so the add-image group hides and the change-image
        // icon shows.
        Group groupAddImageBanner = (Group) findViewCached(ViewIds.groupAddImageBanner);
        Intrinsics.checkExpressionValueIsNotNull(groupAddImageBanner, "groupAddImageBanner");
        groupAddImageBanner.setVisibility(View.GONE);

        ImageView imageViewChangeImage = (ImageView) findViewCached(ViewIds.imageViewChangeImage);
        Intrinsics.checkExpressionValueIsNotNull(imageViewChangeImage, "imageViewChangeImage");
        imageViewChangeImage.setVisibility(View.VISIBLE);

        EditText editTextTitleVoucherNameVoucherBlack = (EditText) findViewCached(ViewIds.editTextTitleVoucherNameVoucherBlack);
        String productTitle = voucher.getStockList() == null ? null : voucher.getStockList().getProductTitle();
        if (productTitle == null) {
            productTitle = "-";
        }
        // A missing title shows "-", which also counts as a filled title for validateForm.
        editTextTitleVoucherNameVoucherBlack.setText(productTitle);

        EditText editTextPriceVoucherBlack = (EditText) findViewCached(ViewIds.editTextPriceVoucherBlack);
        String price = voucher.getStockList() == null ? null : voucher.getStockList().getPrice();
        // Currency, count, redeem method and terms are filled only when the price is non-null; a
        // null price throws NullPointerException at the end of this method with those left unset.
        if (price != null) {
            // Locale.US grouping keeps the comma separator that submit strips before parsing, so
            // "1500000" shows "1,500,000" and returns to 1500000.
            editTextPriceVoucherBlack.setText(new DecimalFormat("###,###,###,###.###", DecimalFormatSymbols.getInstance(Locale.US)).format(Double.parseDouble(price)));
            TextView textViewCountryCodeVoucherBlack = (TextView) findViewCached(ViewIds.textViewCountryCodeVoucherBlack);
            Intrinsics.checkExpressionValueIsNotNull(textViewCountryCodeVoucherBlack, "textViewCountryCodeVoucherBlack");
            textViewCountryCodeVoucherBlack.setText(voucher.getStockList() == null ? null : voucher.getStockList().getCurrency());
            ImageView imageView;
            int flagResource;
            // Currency IDR selects the IDR flag; any other value, null included, selects the MYR
            // flag.
            if (Intrinsics.areEqual(voucher.getStockList() != null ? (Object) voucher.getStockList().getCurrency() : (Object) null, "IDR")) {
                imageView = (FlagImageView) findViewCached(ViewIds.flagView);
                flagResource = R.drawable.flag_idr;
            } else {
                imageView = (FlagImageView) findViewCached(ViewIds.flagView);
                flagResource = R.drawable.flag_myr;
            }
            imageView.setImageResource(flagResource);

            TextView textViewTotalQtyVoucherBlack = (TextView) findViewCached(ViewIds.textViewTotalQtyVoucherBlack);
            Intrinsics.checkExpressionValueIsNotNull(textViewTotalQtyVoucherBlack, "textViewTotalQtyVoucherBlack");
            Integer stock = voucher.getStockList() == null ? null : voucher.getStockList().getStock();
            // The count starts at the stock's current value, for example 12 when stock is 12,
            // which is also the floor the decrement keeps for non-200 stock.
            textViewTotalQtyVoucherBlack.setText((stock != null && stock.intValue() == 0) ? "0" : String.valueOf(voucher.getStockList() == null ? null : voucher.getStockList().getStock()));

            EditText editTextRedeemMethodVoucherBlack = (EditText) findViewCached(ViewIds.editTextRedeemMethodVoucherBlack);
            editTextRedeemMethodVoucherBlack.setText(voucher.getStockList() == null ? null : voucher.getStockList().getRedeemTitle());
            // A fresh VoucherDetail carries the stock's redeem method id for submit and its
            // redeemMethod value as redeemCode, which validateForm reads to pick its rule set.
            redeemMethodSelected = new VoucherDetail();
            VoucherDetail voucherDetail = this.redeemMethodSelected;
            if (voucherDetail != null) {
                voucherDetail.setId(voucher.getStockList() == null ? null : voucher.getStockList().getRedeemMethodId());
                VoucherDetail voucherDetail2 = this.redeemMethodSelected;
                if (voucherDetail2 != null) {
                    voucherDetail2.setRedeemCode(voucher.getStockList() == null ? null : voucher.getStockList().getRedeemMethod());

                    List termsList;

                    // Strip the list markup from the HTML terms and split them into single entries
                    try {
                        String termAndCondition;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            // Two fromHtml passes undo the double escaping written at submit; API
                            // N and later need the explicit legacy mode argument.
                            termAndCondition = StringsKt.replace(StringsKt.replace(Html.fromHtml(Html.fromHtml(voucher.getStockList() == null ? null : voucher.getStockList().getTermAndCondition(), Html.FROM_HTML_MODE_LEGACY).toString(), Html.FROM_HTML_MODE_LEGACY).toString(), "<ul>", "", false), "</ul>", "", false);
                        } else {
                            termAndCondition = StringsKt.replace(StringsKt.replace(Html.fromHtml(Html.fromHtml(voucher.getStockList() == null ? null : voucher.getStockList().getTermAndCondition()).toString()).toString(), "<ul>", "", false), "</ul>", "", false);
                        }
                        // Removing "<li>" and then "</li" without its closing bracket leaves one
                        // ">" after each entry. Example: "<li>A</li><li>B</li>" becomes
                        // "A</li>B</li>", then "A>B>", and the split gives "A", "B" and a trailing
                        // empty piece.
                        String str = StringsKt.replace(StringsKt.replace(termAndCondition, "<li>", "", false), "</li", "", false);
                        // Splitting on ">" means a term that itself contains ">" comes back as two
                        // entries.
                        Sequence items = StringsKt.splitToSequence(str, new char[]{'>'}, false, 0);
                        NotEmptyPredicate predicate = NotEmptyPredicate.INSTANCE;
                        if (items == null) {
                            Intrinsics.checkParameterIsNotNull(null, "$this$filter");
                            throw null;
                        }
                        termsList = SequencesKt.toList(SequencesKt.filter(items, predicate));
                    } catch (Exception e) {
                        e.printStackTrace();
                        if ((voucher.getStockList() == null ? null : voucher.getStockList().getTermAndCondition()) != null) {
                            String[] elements = new String[1];
                            String termAndCondition2 = voucher.getStockList() == null ? null : voucher.getStockList().getTermAndCondition();
                            if (termAndCondition2 != null) {
                                elements[0] = termAndCondition2;
                                termsList = CollectionsKt.arrayListOf(elements);
                            } else {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                        } else {
                            termsList = new ArrayList();
                        }
                    }
                    // A single parsed entry is appended to the existing list, so the field keeps
                    // its own ArrayList. Other results replace the field with a copy of the parsed
                    // list.
                    if (termsList.size() == 1) {
                        this.termsAndConditions.add((String) termsList.get(0));
                    } else {
                        this.termsAndConditions = new ArrayList<String>(termsList);
                    }
                    // The edit flow adapter gets RemoveItemAction as its remove handler, while
                    // showVoucherDetail uses RemoveTermsAction.
                    TncAdapter tncAdapter = new TncAdapter(this, this.termsAndConditions, new RemoveItemAction(this));

                    this.adapter = tncAdapter;
                    RecyclerView recyclerViewTNC = (RecyclerView) findViewCached(ViewIds.recyclerViewTNC);
                    Intrinsics.checkExpressionValueIsNotNull(recyclerViewTNC, "recyclerViewTNC");
                    recyclerViewTNC.setLayoutManager(new LinearLayoutManager(this, 1, false));
                    RecyclerView recyclerViewTNC2 = (RecyclerView) findViewCached(ViewIds.recyclerViewTNC);
                    Intrinsics.checkExpressionValueIsNotNull(recyclerViewTNC2, "recyclerViewTNC");
                    TncAdapter tncAdapter2 = this.adapter;
                    if (tncAdapter2 != null) {
                        recyclerViewTNC2.setAdapter(tncAdapter2);
                        TncAdapter tncAdapter3 = this.adapter;
                        if (tncAdapter3 != null) {
                            tncAdapter3.notifyDataSetChanged();
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("redeemMethodSelected");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("redeemMethodSelected");
            throw null;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    /**
     * Create flow callback: stores the stock, starts the count at 1, shows value and stock, hides
     * the generated count, attaches an adapter over the current terms and then asks for the
     * country.
     */
    @Override
    public void showVoucherDetail(StockDetailResponse voucher) {
        if (voucher == null) {
            Intrinsics.checkParameterIsNotNull(null, "voucherMerchantResponse");
            throw null;
        }
        isVoucherLoaded = true;
        this.voucher = voucher;
        if (this.isVoucherLoaded && this.isRedeemMethodLoaded) {
            setLoading(false);
        }

        DecimalFormat df = new DecimalFormat("###,###,###,###.###");
        TextView textViewTotalQtyVoucherBlack = (TextView) findViewCached(ViewIds.textViewTotalQtyVoucherBlack);
        Intrinsics.checkExpressionValueIsNotNull(textViewTotalQtyVoucherBlack, "textViewTotalQtyVoucherBlack");
        textViewTotalQtyVoucherBlack.setText("1");
        String amount = voucher.getStockList() == null ? null : voucher.getStockList().getAmount();
        // As in showVoucherUpdate, a null amount leaves only the unit on the value line.
        String formatedvalue = amount == null ? "" : df.format(Double.parseDouble(amount));
        TextView textViewValueDetailVoucherBlankCreateVoucher = (TextView) findViewCached(ViewIds.textViewValueDetailVoucherBlankCreateVoucher);
        Intrinsics.checkExpressionValueIsNotNull(textViewValueDetailVoucherBlankCreateVoucher, "textViewValueDetailVoucherBlankCreateVoucher");
        textViewValueDetailVoucherBlankCreateVoucher.setText(formatedvalue + ' ' + (voucher.getStockList() == null ? null : voucher.getStockList().getUnit()));

        TextView textViewQtyDetailVoucherBlankCreateVoucher = (TextView) findViewCached(ViewIds.textViewQtyDetailVoucherBlankCreateVoucher);
        Intrinsics.checkExpressionValueIsNotNull(textViewQtyDetailVoucherBlankCreateVoucher, "textViewQtyDetailVoucherBlankCreateVoucher");
        textViewQtyDetailVoucherBlankCreateVoucher.setText(String.valueOf(voucher.getStockList() == null ? null : voucher.getStockList().getStock()) + ' ' + getResources().getString(R.string.text_vouchers));

        TextView textViewTitleQtyGenerateDetailVoucherBlankCreateVoucher = (TextView) findViewCached(ViewIds.textViewTitleQtyGenerateDetailVoucherBlankCreateVoucher);
        Intrinsics.checkExpressionValueIsNotNull(textViewTitleQtyGenerateDetailVoucherBlankCreateVoucher, "textViewTitleQtyGenerate\u2026VoucherBlankCreateVoucher");
        textViewTitleQtyGenerateDetailVoucherBlankCreateVoucher.setVisibility(View.GONE);
        TextView textViewQtyGenerateDetailVoucherBlankCreateVoucher = (TextView) findViewCached(ViewIds.textViewQtyGenerateDetailVoucherBlankCreateVoucher);
        Intrinsics.checkExpressionValueIsNotNull(textViewQtyGenerateDetailVoucherBlankCreateVoucher, "textViewQtyGenerateDetailVoucherBlankCreateVoucher");
        textViewQtyGenerateDetailVoucherBlankCreateVoucher.setVisibility(View.GONE);
        // The adapter wraps the current termsAndConditions list, empty unless terms were added
        // earlier, with RemoveTermsAction as remove handler.
        TncAdapter tncAdapter = new TncAdapter(this, this.termsAndConditions, new RemoveTermsAction(this));
        this.adapter = tncAdapter;

        RecyclerView recyclerViewTNC = (RecyclerView) findViewCached(ViewIds.recyclerViewTNC);
        Intrinsics.checkExpressionValueIsNotNull(recyclerViewTNC, "recyclerViewTNC");
        recyclerViewTNC.setLayoutManager(new LinearLayoutManager(this, 1, false));
        RecyclerView recyclerViewTNC2 = (RecyclerView) findViewCached(ViewIds.recyclerViewTNC);
        Intrinsics.checkExpressionValueIsNotNull(recyclerViewTNC2, "recyclerViewTNC");
        TncAdapter tncAdapter2 = this.adapter;
        if (tncAdapter2 != null) {
            recyclerViewTNC2.setAdapter(tncAdapter2);
            TncAdapter tncAdapter3 = this.adapter;
            if (tncAdapter3 != null) {
                tncAdapter3.notifyDataSetChanged();
                // The country request repeats the offline fallback of onCreate and turns loading
                // back on for itself.
                if (!NetworkChecker.create().isConnected(this)) {
                    setLoading(false);
                    View includeVoucherCreate = findViewCached(ViewIds.includeVoucherCreate);
                    Intrinsics.checkExpressionValueIsNotNull(includeVoucherCreate, "includeVoucherCreate");
                    includeVoucherCreate.setVisibility(View.VISIBLE);
                    FancyToast.makeText(this, getResources().getText(R.string.text_no_internet_connection).toString(), FancyToast.LENGTH_LONG, FancyToast.WARNING, false).show();
                    return;
                }
                setLoading(true);
                BelroRoPresenter presenter = this.presenter;
                if (presenter != null) {
                    ((VoucherPresenter) presenter).loadCountry(this);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                    throw null;
                }
            }
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    /**
     * Stores the redeem method list and shows the first method's merchant web address, or a fixed
     * address when it is null.
     */
    @Override
    public void showVoucherItems(List<VoucherDetail> voucherItemResponse) {
        if (voucherItemResponse == null) {
            Intrinsics.checkParameterIsNotNull(null, "redeemMethodResponse");
            throw null;
        }
        isRedeemMethodLoaded = true;
        // The cast requires the presenter to deliver an ArrayList; any other List type throws
        // ClassCastException here.
        listRedeemMethod = (ArrayList) voucherItemResponse;

        TextView textViewUrlWebLogin = (TextView) findViewCached(ViewIds.textViewUrlWebLogin);
        Intrinsics.checkExpressionValueIsNotNull(textViewUrlWebLogin, "textViewUrlWebLogin");
        ArrayList redeemMethods = this.listRedeemMethod;
        if (redeemMethods != null) {
            textViewUrlWebLogin.setText(((VoucherDetail) redeemMethods.get(0)).getSolvarexMerchant() == null ? "https://partner-stg.company.example" : ((VoucherDetail) redeemMethods.get(0)).getSolvarexMerchant());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("listRedeemMethod");
            throw null;
        }
    }

    /**
     * A country code "ID" sets the currency label to IDR with its flag; any other code, null
     * included, sets MYR with its flag.
     */
    @Override
    public void showCreateResult(IpLookup response) {
        if (response == null) {
            Intrinsics.checkParameterIsNotNull(null, "country");
            throw null;
        }
        ImageView imageView;
        int flagResource;
        if (Intrinsics.areEqual(response.getData(), "ID")) {
            TextView textViewCountryCodeVoucherBlack = (TextView) findViewCached(ViewIds.textViewCountryCodeVoucherBlack);
            Intrinsics.checkExpressionValueIsNotNull(textViewCountryCodeVoucherBlack, "textViewCountryCodeVoucherBlack");
            textViewCountryCodeVoucherBlack.setText("IDR");
            imageView = (FlagImageView) findViewCached(ViewIds.flagView);
            flagResource = R.drawable.flag_idr;
        }
        else {
            TextView textViewCountryCodeVoucherBlack2 = (TextView) findViewCached(ViewIds.textViewCountryCodeVoucherBlack);
            Intrinsics.checkExpressionValueIsNotNull(textViewCountryCodeVoucherBlack2, "textViewCountryCodeVoucherBlack");
            textViewCountryCodeVoucherBlack2.setText("MYR");
            imageView = (FlagImageView) findViewCached(ViewIds.flagView);
            flagResource = R.drawable.flag_myr;
        }
        imageView.setImageResource(flagResource);
    }

    /**
     * Submit reply: always leaves the busy state, then on success shows the message, returns
     * result code 100 to the caller and closes; on failure shows the message and keeps the form
     * open for another try.
     */
    @Override
    public void showCodeResult(PinVerification loginResponse) {
        if (loginResponse == null) {
            Intrinsics.checkParameterIsNotNull(null, "successResponse");
            throw null;
        }
        ProgressBar spinKitCreateVoucherBlank = (SpinKitView) findViewCached(ViewIds.spinKitCreateVoucherBlank);
        Intrinsics.checkExpressionValueIsNotNull(spinKitCreateVoucherBlank, "spinKitCreateVoucherBlank");
        spinKitCreateVoucherBlank.setVisibility(View.GONE);
        View viewDisable = findViewCached(ViewIds.viewDisable);
        Intrinsics.checkExpressionValueIsNotNull(viewDisable, "viewDisable");
        viewDisable.setVisibility(View.GONE);
        Button buttonCreateVoucherBlack = (Button) findViewCached(ViewIds.buttonCreateVoucherBlack);
        Intrinsics.checkExpressionValueIsNotNull(buttonCreateVoucherBlack, "buttonCreateVoucherBlack");
        buttonCreateVoucherBlack.setEnabled(true);
        ((Button) findViewCached(ViewIds.buttonCreateVoucherBlack)).setTextColor(Color.parseColor("#FFFFFF"));
        // A null success flag throws NullPointerException after the button has been restored.
        Boolean success = loginResponse.getSuccess();
        if (success != null) {
            if (success.booleanValue()) {
                FancyToast.makeText(this, loginResponse.getMessage(), FancyToast.LENGTH_LONG, FancyToast.SUCCESS, false).show();
                setResult(100);
                finish();
                return;
            }
            FancyToast.makeText(this, loginResponse.getMessage(), FancyToast.LENGTH_LONG, FancyToast.ERROR, false).show();
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }

    /**
     * Only request code 203, the crop screen, is handled; other results are passed to super alone.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result of the image crop screen started with request code 203
        if (requestCode == 203) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {
                setLoading(true);
                // The crop result is handed to zalsaRelCrop together with this activity on a new
                // coroutine scope on the IO dispatcher, so that work runs off the main thread;
                // loading is shown before it starts.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new Function2<CoroutineScope, Continuation<? super Unit>, Object>() {
                    @Override
                    public Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
                        ZalsaRelCropCoroutineKt.zalsaRelCrop(ZalsaRelActivity.this, result);
                        return Unit.INSTANCE;
                    }
                });
            } else if (resultCode == 204) {
                String croppingFailed = getResources().getText(R.string.text_cropping_failed).toString();
                Intrinsics.checkExpressionValueIsNotNull(result, "result");
                FancyToast.makeText(this, croppingFailed + ": " + result.getError(), FancyToast.LENGTH_LONG, FancyToast.ERROR, false).show();
            }
        }
    }

    /**
     * Sets the submit button from the current form. With no redeem method it returns without
     * change; otherwise one rule set is chosen by redeemCode and the generate-code field, and any
     * failed check ends in disableCreateButton.
     */
    public final void validateForm() {
        boolean hasReceiveCode;

        if (this.redeemMethodSelected != null) {
            VoucherDetail voucherDetail = this.redeemMethodSelected;
            if (voucherDetail != null) {
                Integer redeemCode = voucherDetail.getRedeemCode();
                // redeemCode 0 uses the short rule: title and price filled, count not "0",
                // canCreate and at least one term. Any other value, null included, depends on the
                // generate-code choice.
                if (redeemCode == null || redeemCode.intValue() != 0) {
                    EditText editTextGenerateCodeMethodVoucherBlack = (EditText) findViewCached(ViewIds.editTextGenerateCodeMethodVoucherBlack);
                    Intrinsics.checkExpressionValueIsNotNull(editTextGenerateCodeMethodVoucherBlack,
                            "editTextGenerateCodeMethodVoucherBlack");
                    // Auto-generate also needs the receive-code field filled; "Filled" everywhere
                    // here means at least one character other than a space.
                    if (Intrinsics.areEqual(editTextGenerateCodeMethodVoucherBlack.getText().toString(),
                            getResources().getString(R.string.text_auto_generate))) {
                        EditText editTextTitleVoucherNameVoucherBlack =
                                (EditText) findViewCached(ViewIds.editTextTitleVoucherNameVoucherBlack);
                        Intrinsics.checkExpressionValueIsNotNull(editTextTitleVoucherNameVoucherBlack,
                                "editTextTitleVoucherNameVoucherBlack");
                        if (StringsKt.replace(editTextTitleVoucherNameVoucherBlack.getText().toString(), " ", "", false).length() > 0) {
                            EditText editTextPriceVoucherBlack =
                                    (EditText) findViewCached(ViewIds.editTextPriceVoucherBlack);
                            Intrinsics.checkExpressionValueIsNotNull(editTextPriceVoucherBlack,
                                    "editTextPriceVoucherBlack");
                            if (StringsKt.replace(editTextPriceVoucherBlack.getText().toString(), " ", "", false).length() > 0) {
                                EditText editTextReceiveTheCodeVoucherBlack = (EditText) findViewCached(ViewIds.editTextReceiveTheCodeVoucherBlack);
                                Intrinsics.checkExpressionValueIsNotNull(editTextReceiveTheCodeVoucherBlack,
                                        "editTextReceiveTheCodeVoucherBlack");
                                if (StringsKt.replace(editTextReceiveTheCodeVoucherBlack.getText().toString(), " ", "", false).length() > 0) {
                                    TextView textViewTotalQtyVoucherBlack = (TextView) findViewCached(ViewIds.textViewTotalQtyVoucherBlack);
                                    Intrinsics.checkExpressionValueIsNotNull(textViewTotalQtyVoucherBlack,
                                            "textViewTotalQtyVoucherBlack");
                                    if (!Intrinsics.areEqual(textViewTotalQtyVoucherBlack.getText().toString(), "0")
                                            && this.redeemMethodSelected != null && this.canCreate
                                            && !this.termsAndConditions.isEmpty()) {
                                        enableCreateButton();
                                        return;
                                    }
                                }
                            }
                        }
                    } else {
                        EditText editTextGenerateCodeMethodVoucherBlack2 = (EditText) findViewCached(ViewIds.editTextGenerateCodeMethodVoucherBlack);
                        Intrinsics.checkExpressionValueIsNotNull(editTextGenerateCodeMethodVoucherBlack2,
                                "editTextGenerateCodeMethodVoucherBlack");
                        // Upload needs only the redeem method, which is always set on this path,
                        // so title, price, count, terms and canCreate are not checked.
                        if (Intrinsics.areEqual(editTextGenerateCodeMethodVoucherBlack2.getText().toString(),
                                getResources().getString(R.string.text_upload))) {
                            if (this.redeemMethodSelected != null) {
                                enableCreateButton();
                                return;
                            }
                        } else {
                            // With no generate-code choice yet, the checks equal the auto-generate
                            // rule, only in a different order.
                            EditText editTextTitleVoucherNameVoucherBlack2 =
                                    (EditText) findViewCached(ViewIds.editTextTitleVoucherNameVoucherBlack);
                            Intrinsics.checkExpressionValueIsNotNull(editTextTitleVoucherNameVoucherBlack2,
                                    "editTextTitleVoucherNameVoucherBlack");
                            if (StringsKt.replace(editTextTitleVoucherNameVoucherBlack2.getText().toString(), " ", "", false).length() > 0) {
                                EditText editTextPriceVoucherBlack2 =
                                        (EditText) findViewCached(ViewIds.editTextPriceVoucherBlack);
                                Intrinsics.checkExpressionValueIsNotNull(editTextPriceVoucherBlack2, "editTextPriceVoucherBlack");
                                if (StringsKt.replace(editTextPriceVoucherBlack2.getText().toString(), " ", "", false).length() > 0) {
                                    TextView textViewTotalQtyVoucherBlack2 = (TextView) findViewCached(ViewIds.textViewTotalQtyVoucherBlack);
                                    Intrinsics.checkExpressionValueIsNotNull(textViewTotalQtyVoucherBlack2, "textViewTotalQtyVoucherBlack");
                                    if (!Intrinsics.areEqual(textViewTotalQtyVoucherBlack2.getText().toString(), "0")) {
                                        EditText editTextReceiveTheCodeVoucherBlack2 = (EditText) findViewCached(ViewIds.editTextReceiveTheCodeVoucherBlack);
                                        Intrinsics.checkExpressionValueIsNotNull(editTextReceiveTheCodeVoucherBlack2,
                                                "editTextReceiveTheCodeVoucherBlack");
                                        if (StringsKt.replace(editTextReceiveTheCodeVoucherBlack2.getText().toString(), " ", "", false).length() <= 0) {
                                            hasReceiveCode = false;
                                        } else {
                                            hasReceiveCode = true;
                                        }
                                        if (hasReceiveCode && this.redeemMethodSelected != null && this.canCreate
                                                && !this.termsAndConditions.isEmpty()) {
                                            enableCreateButton();
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    EditText editTextTitleVoucherNameVoucherBlack3 = (EditText) findViewCached(ViewIds.editTextTitleVoucherNameVoucherBlack);
                    Intrinsics.checkExpressionValueIsNotNull(editTextTitleVoucherNameVoucherBlack3,
                            "editTextTitleVoucherNameVoucherBlack");
                    if (StringsKt.replace(editTextTitleVoucherNameVoucherBlack3.getText().toString(), " ", "", false).length() > 0) {
                        EditText editTextPriceVoucherBlack3 = (EditText) findViewCached(ViewIds.editTextPriceVoucherBlack);
                        Intrinsics.checkExpressionValueIsNotNull(editTextPriceVoucherBlack3, "editTextPriceVoucherBlack");
                        if (StringsKt.replace(editTextPriceVoucherBlack3.getText().toString(), " ", "", false).length() > 0) {
                            TextView textViewTotalQtyVoucherBlack3 = (TextView) findViewCached(ViewIds.textViewTotalQtyVoucherBlack);
                            Intrinsics.checkExpressionValueIsNotNull(textViewTotalQtyVoucherBlack3,
                                    "textViewTotalQtyVoucherBlack");
                            if (!Intrinsics.areEqual(textViewTotalQtyVoucherBlack3.getText().toString(), "0")
                                    && this.redeemMethodSelected != null && this.canCreate
                                    && !this.termsAndConditions.isEmpty()) {
                                enableCreateButton();
                                return;
                            }
                        }
                    }
                }
                // Reached whenever an enabling path fails a check; each successful path returns
                // before this line.
                disableCreateButton();
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("redeemMethodSelected");
            throw null;
        }
    }

    /**
     * Memoizes findViewById by id in a lazily created map. A null result is stored too, but get
     * then returns null again, so that id is searched anew on each call.
     */
    public View findViewCached(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(i);
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(i, view);
        }
        return view;
    }
    /**
     * Static accessors for the listener classes, which are handed this activity.
     */
    public static final void setImageFile(ZalsaRelActivity activity, File imageFile) {
        activity.imageFile = imageFile;
    }

    public static final boolean isCanCreate(ZalsaRelActivity activity) {
        return activity.canCreate;
    }

    /**
     * The only writer of canCreate, which validateForm requires on every path except upload.
     */
    public static final void setCanCreate(ZalsaRelActivity activity, boolean canCreate) {
        activity.canCreate = canCreate;
    }

    /**
     * Returns the field's current list object itself, not a copy.
     */
    public static final ArrayList<String> getTermsList(ZalsaRelActivity activity) {
        return activity.termsAndConditions;
    }

    /**
     * Writes the redeem method used by submit; validateForm must be run afterwards for the button
     * to follow.
     */
    public static final void setRedeemMethodSelected(ZalsaRelActivity activity, VoucherDetail redeemMethod) {
        activity.redeemMethodSelected = redeemMethod;
    }

    /**
     * Lets the listener classes rerun validateForm after they change the form.
     */
    public static final void revalidateForm(ZalsaRelActivity activity) {
        activity.validateForm();
    }

    @Override
    public void onDestroy() {
        // The activity's own teardown runs before the presenter is detached.
        super.onDestroy();
        // Requests still running when the screen goes are dropped with it.
        this.presenter.detachView();
    }
}
