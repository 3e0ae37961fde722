/*
 * Shows a merchant's business profile (logo, header banner, business and bank details and a banner
 * gallery) and lets the user change it. On creation the activity builds its presenter through
 * AppComponent and AppModule, attaches itself as the presenter's view and, when online, asks the
 * presenter to fetch the merchant data that showMerchantData then writes into the layout. Edit
 * icons open other screens with request code 99, and the logo and banner icons open the image
 * cropper with 203. onActivityResult refetches after a 99 return, or starts a background logo or
 * banner upload after a successful crop, choosing between them with the isLogoCrop flag that
 * onClick sets and the saved-instance bundle carries across recreation. Whenever there is no
 * connection, an offline panel with a refresh button is shown instead of fetching.
 */
package com.solvarex.solvarex.ui.activity.merchnatmenu.merchantsetting;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;
import dagger.internal.Preconditions;

import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ui.activity.merchnatmenu.merchantsetting.changedatamerchant.ChangeMerchantBankActivity;
import com.solvarex.solvarex.ui.activity.merchnatmenu.merchantsetting.changedatamerchant.ChangeMerchantDataActivity;
import com.solvarex.solvarex.ui.activity.merchnatmenu.merchantsetting.changedatamerchant.ChangeMerchantGalleryActivity;
import com.squareup.picasso.Picasso;
import com.theartofdev.edmodo.cropper.CropImageView;

import app.ui.ids.ViewIds;
import app.di.component.AppComponent;
import app.di.module.AppModule;
import app.helper.LanguageManager;
import app.helper.NetworkChecker;
import app.model.PinVerification;
import app.model.data.BusinessInfo;
import app.ui.adapter.ImageBannerAdapter;
import app.merchant.setting.MerchantBannerUploadKt;
import app.merchant.setting.MerchantLogoUploadKt;
import app.merchant.setting.MerchantSettingCloseListener;
import app.merchant.setting.MerchantSettingPresenter;
import app.merchant.setting.MerchantSettingPresenterImpl;
import app.merchant.setting.MerchantSettingView;
import app.merchant.setting.NoOpIntPairFunction;
import app.util.AppUtils;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageOptions;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import com.shashank.sony.fancytoastlib.FancyToast;
import androidx.core.content.ContextCompat;

public final class MerchantSettingActivity extends AppCompatActivity implements View.OnClickListener, MerchantSettingView {
    /**
     * Maps a view id to its View, for findViewCached only; it is created on the first lookup and
     * keeps entries for the activity's lifetime.
     */
    public HashMap _$_findViewCache;

    public final MerchantSettingPresenter getPresenter() {
        return presenter;
    }

    /**
     * Assigned in onCreate from AppModule and detached in onDestroy; every fetch call casts it to
     * MerchantSettingPresenterImpl, so any other implementation set here would fail with a
     * ClassCastException on the next fetch.
     */
    public MerchantSettingPresenter presenter;

    /**
     * Switches both the status bar colour and the progress overlay together, so callers pass true
     * before a fetch and false when they fall back to the offline panel.
     */
    @Override
    public void showProgress(boolean b) {

        if (b) {

            AppUtils.setStatusBarColor(getWindow(), "window", this, R.color.colorBlackProgress);

            View progressMerchantSetting = findViewCached(ViewIds.progressBarMerchantSetting);
            progressMerchantSetting.setVisibility(View.VISIBLE);
        }else {

            // Hiding uses GONE rather than INVISIBLE, so the overlay takes no layout space while
            // idle.
            AppUtils.setStatusBarColor(getWindow(), "window", this, R.color.colorPrimaryDark);

            View progressMerchantSetting = findViewCached(ViewIds.progressBarMerchantSetting);
            progressMerchantSetting.setVisibility(View.GONE);
        }

    }

    /**
     * Every message routed here is shown in the ERROR style with a long duration, whatever its
     * content.
     */
    @Override
    public void showToast(String error) {

        FancyToast.makeText(this, error, FancyToast.LENGTH_LONG, FancyToast.ERROR, false).show();
    }

    /** True while the logo is being cropped, false while the header banner is. */
    public boolean isLogoCrop;

    /**
     * Fills every profile field, the logo, the header banner and the banner grid from one
     * BusinessInfo; text fields take the values as given, apart from the country and bank name
     * handled below.
     */
    @Override
    public void showMerchantData(BusinessInfo dataMerchantResponse) {

        {
            Picasso.get().invalidate("");

            // The random query parameter forces a fresh download of the logo
            Picasso.get()
                    .load(dataMerchantResponse.getLogo() + "?" + Math.random())
                    .memoryPolicy(MemoryPolicy.NO_CACHE, new MemoryPolicy[0])
                    .networkPolicy(NetworkPolicy.NO_CACHE, new NetworkPolicy[0])
                    .resize(200, 200).centerCrop()
                    .placeholder(R.drawable.ic_default_icon_merchant_new)
                    .error(R.drawable.ic_default_icon_merchant_new)
                    .into((ImageView) findViewCached(ViewIds.circleImageViewProfileMerchantSetting));

            TextView textViewNameEditMerchantSetting = (TextView) findViewCached(ViewIds.textViewNameEditMerchantSetting);
            textViewNameEditMerchantSetting.setText(dataMerchantResponse.getName());

            TextView textViewDescriptionMerchantSetting = (TextView) findViewCached(ViewIds.textViewDescriptionMerchantSetting);
            textViewDescriptionMerchantSetting.setText(dataMerchantResponse.getDescription());

            TextView textViewAddressMerchantSetting = (TextView) findViewCached(ViewIds.textViewAddressMerchantSetting);
            textViewAddressMerchantSetting.setText(dataMerchantResponse.getCompanyAddress());

            TextView textViewCategoryMerchantSetting = (TextView) findViewCached(ViewIds.textViewCategoryMerchantSetting);
            textViewCategoryMerchantSetting.setText(dataMerchantResponse.getCategoryName());

            TextView textViewCompanyNameMerchantSetting = (TextView) findViewCached(ViewIds.textViewCompanyNameMerchantSetting);
            textViewCompanyNameMerchantSetting.setText(dataMerchantResponse.getCompanyName());

            TextView textViewCompanyNumberMerchantSetting = (TextView) findViewCached(ViewIds.textViewCompanyNumberMerchantSetting);
            textViewCompanyNumberMerchantSetting.setText(dataMerchantResponse.getCompanyNumber());

            TextView textViewCountryMerchantSetting = (TextView) findViewCached(ViewIds.textViewCountryMerchantSetting);

            // Locale's constructor rejects a null country, so null becomes an empty string first;
            // a code such as "ID" is then shown as its display name in the device's default
            // language, e.g. "Indonesia" for English.
            String country = dataMerchantResponse.getCountry();
            if (country == null) {
                country = "";
            }
            Locale locale = new Locale("", country);
            textViewCountryMerchantSetting.setText(locale.getDisplayCountry());

            TextView textViewEmailMerchantSetting = (TextView) findViewCached(ViewIds.textViewEmailMerchantSetting);
            textViewEmailMerchantSetting.setText(dataMerchantResponse.getCompanyEmail());

            TextView textViewPhoneNumberMerchantSetting = (TextView) findViewCached(ViewIds.textViewPhoneNumberMerchantSetting);
            textViewPhoneNumberMerchantSetting.setText(dataMerchantResponse.getCompanyPhoneNumber());

            TextView textViewBankNameMerchantSetting = (TextView) findViewCached(ViewIds.textViewBankNameMerchantSetting);

            // Only the bank name gets a "-" fallback; the branch, account number and account name
            // go to setText unchanged, so a null there leaves the TextView empty.
            String bankName = dataMerchantResponse.getBankName();
            if (bankName == null) {
                bankName = "-";
            }

            textViewBankNameMerchantSetting.setText(bankName);

            TextView textViewBankBranchNameMerchantSetting = (TextView) findViewCached(ViewIds.textViewBankBranchNameMerchantSetting);
            textViewBankBranchNameMerchantSetting.setText(dataMerchantResponse.getBankBranchName());

            TextView textViewBankAccountNumberMerchantSetting = (TextView) findViewCached(ViewIds.textViewBankAccountNumberMerchantSetting);
            textViewBankAccountNumberMerchantSetting.setText(dataMerchantResponse.getBankAccountNumber());

            TextView textViewBankAccountNameMerchantSetting = (TextView) findViewCached(ViewIds.textViewBankAccountNameMerchantSetting);
            textViewBankAccountNameMerchantSetting.setText(dataMerchantResponse.getBankAccountName());
        }

        Picasso.get().invalidate("");

        // The banner is loaded the same way as the logo, bypassing memory and network caches, but
        // without resize or crop, so the ImageView's own scaling decides how it fits.
        Picasso.get()
                .load(dataMerchantResponse.getHeaderBanner() + "?" + Math.random())
                .memoryPolicy(MemoryPolicy.NO_CACHE, new MemoryPolicy[0])
                .networkPolicy(NetworkPolicy.NO_CACHE, new NetworkPolicy[0])
                .placeholder(R.drawable.ic_default_image_banner_voucher)
                .error(R.drawable.banner_voucher_default_error)
                .into((ImageView) findViewCached(ViewIds.imageViewImageBannerBlank));

        // Each banner string is parsed into a Uri in list order, so the grid shows images in the
        // order the response lists them.
        ArrayList<Uri> imageArray = new ArrayList<>();

        // A null banner list throws here, after the text fields and both images have already been
        // set, so the grid alone is left unfilled.
        List<String>  bannerImage = dataMerchantResponse.getBannerImage();
        if (bannerImage == null) {
            throw new NullPointerException();
        }

        Iterator<String> iterator = bannerImage.iterator();

        Uri uri;

        while (iterator.hasNext()) {
            String image = iterator.next();
            uri = Uri.parse(image);
            imageArray.add(uri);
        }

        // The adapter receives the parsed list, 0 and NoOpIntPairFunction.INSTANCE; nothing else
        // in this activity keeps a reference to it, so each call to showMerchantData builds a
        // fresh adapter.
        RecyclerView.Adapter<ImageBannerAdapter.ImageBannerViewHolder> adapter = new ImageBannerAdapter(this, imageArray, 0, NoOpIntPairFunction.INSTANCE);

        RecyclerView recyclearViewPreviewImageMerchentSetting = (RecyclerView) findViewCached(ViewIds.recyclearViewPreviewImageMerchantSetting);
        // Two columns, so for example five banners fill three rows with the last row half empty.
        recyclearViewPreviewImageMerchentSetting.setLayoutManager(new GridLayoutManager(this, 2));

        RecyclerView recyclearViewPreviewImageMerchentSetting1 = (RecyclerView) findViewCached(ViewIds.recyclearViewPreviewImageMerchantSetting);
        recyclearViewPreviewImageMerchentSetting1.setAdapter(adapter);

        adapter.notifyDataSetChanged();
    }

    /**
     * On success, shows the message and reloads the merchant data so the screen reflects the
     * change; on failure, shows the message as an error and leaves the screen as it is.
     */
    @Override
    public void showMerchantInfo(PinVerification successResponse) {

        Boolean success = successResponse.getSuccess();

        // A missing success flag throws instead of being read as false, so neither toast appears
        // for such a response.
        if (success == null) {
            throw new NullPointerException();
        }

        boolean isSuccess = success.booleanValue();
        if (isSuccess) {

            String message = successResponse.getMessage();

            FancyToast.makeText(this, message, FancyToast.LENGTH_LONG, FancyToast.SUCCESS, false).show();

            // The reload follows the same connected or offline pattern used in onCreate, onClick
            // and onActivityResult.
            if (NetworkChecker.create().isConnected(this)) {
                showProgress(true);
                MerchantSettingPresenter merchantSettingPresenter = this.presenter;
                ((MerchantSettingPresenterImpl)merchantSettingPresenter).fetchMerchantData(this);
            } else {
                // Offline, the success toast has already been shown, then the no-connection
                // warning and the offline panel follow it.
                showProgress(false);

                String text = getResources().getText(R.string.text_no_internet_connection).toString();
                FancyToast.makeText(this, text, FancyToast.LENGTH_LONG, FancyToast.WARNING, false).show();

                View includeMerchantSetting = findViewCached(ViewIds.includeMerchantSetting);
                includeMerchantSetting.setVisibility(View.VISIBLE);
            }
        } else {

            String message = successResponse.getMessage();
            FancyToast.makeText(this, message, FancyToast.LENGTH_LONG, FancyToast.ERROR, false).show();
        }
    }

    /**
     * Order matters here: the saved flag is restored first, the layout is inflated before any view
     * lookup, and the presenter exists and is attached before the first fetch is requested.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restoring isLogoCrop lets a crop result that arrives after the activity was recreated
        // still go to the right upload.
        if (savedInstanceState != null) {
            isLogoCrop = savedInstanceState.getBoolean("isLogoCrop", false);
        }
        // Lookups made before this line would return null; findViewCached treats a null entry as a
        // miss, so such early misses are looked up again later instead of sticking.
        setContentView(R.layout.activity_merchant_setting);

        Toolbar mToolbarMain = (Toolbar) this.findViewCached(ViewIds.toolbarMerchantSetting);
        mToolbarMain.setNavigationOnClickListener(new MerchantSettingCloseListener(this));

        // The presenter comes straight from the AppModule built with this activity rather than
        // through an injection call.
        AppComponent.Builder builder = AppComponent.builder();
        builder.appModule = new AppModule(this);

        MerchantSettingPresenter merchantSettingPresenter = ((AppComponent) builder.build()).appModule.provideMerchantSettingPresenter();
        // Throws a NullPointerException with this message if the module returned null, before the
        // presenter is stored or attached.
        Preconditions.checkNotNull(merchantSettingPresenter, "Cannot return null from a non-@Nullable @Provides method");
        this.presenter = merchantSettingPresenter;
        // The view is attached before start() is called, and detachView in onDestroy pairs with
        // this call.
        merchantSettingPresenter.attachView(this);

        MerchantSettingPresenter merchantSettingPresenter2 = presenter;
        merchantSettingPresenter2.start();

        // The language stored under "Language" in the "Solvarex" preferences is applied to this
        // activity after the layout has been inflated.
        SharedPreferences pref = getSharedPreferences("Solvarex", Context.MODE_PRIVATE);

        String language = pref.getString("Language", "");

        LanguageManager languageManager = LanguageManager.create();
        // With "" as the default a missing key yields an empty string, so this throw is reached
        // only if getString itself returns null.
        if (language == null) {
            throw new NullPointerException();
        }
        languageManager.setAppLocale(this, language);

        // The first load happens only when connected; otherwise the warning toast and the offline
        // panel appear, and the refresh button repeats this check.
        if (NetworkChecker.create().isConnected(this)) {
            showProgress(true);
            MerchantSettingPresenter presenter = this.presenter;
            ((MerchantSettingPresenterImpl)presenter).fetchMerchantData(this);
        } else {
            showProgress(false);

            String mContent = getResources().getText(R.string.text_no_internet_connection).toString();
            FancyToast.makeText(this, mContent, FancyToast.LENGTH_LONG, FancyToast.WARNING, false).show();

            View includeMerchantSetting = findViewCached(ViewIds.includeMerchantSetting);
            includeMerchantSetting.setVisibility(View.VISIBLE);
        }

        ((ImageView) this.findViewCached(ViewIds.ImageViewReuploadLogoMerchant))
                .setOnClickListener(this);
        ((ImageView) this.findViewCached(ViewIds.ImageViewEditMerchantSetting))
                .setOnClickListener(this);
        ((ImageView) this.findViewCached(ViewIds.ImageViewEditMerchantBankSetting))
                .setOnClickListener(this);
        ((ImageView) this.findViewCached(ViewIds.imageViewImageBannerBlank))
                .setOnClickListener(this);
        ((TextView) this.findViewCached(ViewIds.buttonSeeMore))
                .setOnClickListener(this);

        ((Button) findViewCached(ViewIds.buttonRefreshConnection)).setOnClickListener(this);
    }

    /**
     * Branches by comparing the clicked view's identity with each cached view, so a click on any
     * view not in this chain does nothing.
     */
    @Override
    public void onClick(View view) {

        // Reupload logo: the flag is set before the cropper opens, because the crop result arrives
        // later in onActivityResult and reads it to decide between logo and banner upload.
        if (view == (ImageView) this
                .findViewCached(ViewIds.ImageViewReuploadLogoMerchant)) {
            isLogoCrop = true;

            // Square, oval crop for the logo
            CropImage.ActivityBuilder cropBuilder = CropImage.activity();
            cropBuilder.setFixAspectRatio(true);
            cropBuilder.setAspectRatio(1, 1);
            cropBuilder.setCropShape(CropImageView.CropShape.OVAL);

            int primaryColor = ContextCompat.getColor(this, R.color.colorPrimary);
            cropBuilder.setBorderLineColor(primaryColor);

            int whiteColor = ContextCompat.getColor(this, R.color.colorWhite);
            cropBuilder.setGuidelinesColor(whiteColor);

            int whiteColor2 = ContextCompat.getColor(this, R.color.colorWhite);
            cropBuilder.setBorderCornerColor(whiteColor2);

            cropBuilder.setBorderLineThickness(0.0f);


            // 203 is the request code the cropper library uses for its activity, and
            // onActivityResult reads the cropped image only under it.
            startActivityForResult(cropBuilder.getIntent((Context) this), 203);
        }else if (view == (ImageView) this
                .findViewCached(ViewIds.ImageViewEditMerchantSetting)) {
            // All three edit screens share 99, so onActivityResult cannot tell which one returned
            // and refetches everything in each case.
            Intent intent = new Intent(this, ChangeMerchantDataActivity.class);
            startActivityForResult(intent, 99);
        }else if (view == (ImageView) this
                .findViewCached(ViewIds.ImageViewEditMerchantBankSetting)) {
            Intent intent = new Intent(this, ChangeMerchantBankActivity.class);
            startActivityForResult(intent, 99);
        }else if (view == (ImageView) this
                .findViewCached(ViewIds.imageViewImageBannerBlank)) {

            // Banner branch: clearing the flag makes the coming crop result go to the banner
            // upload instead of the logo.
            isLogoCrop = false;
            // 8:3 crop for the header banner
            CropImage.ActivityBuilder cropBuilder = CropImage.activity();
            cropBuilder.setFixAspectRatio(true);
            cropBuilder.setAspectRatio(8, 3);

            int primaryColor = ContextCompat.getColor(this, R.color.colorPrimary);
            cropBuilder.setBorderLineColor(primaryColor);

            int whiteColor = ContextCompat.getColor(this, R.color.colorWhite);
            cropBuilder.setGuidelinesColor(whiteColor);

            int whiteColor2 = ContextCompat.getColor(this, R.color.colorWhite);
            cropBuilder.setBorderCornerColor(whiteColor2);

            cropBuilder.setBorderLineThickness(0.0f);


            startActivityForResult(cropBuilder.getIntent((Context) this), 203);
        }else if (view == (TextView) this
                .findViewCached(ViewIds.buttonSeeMore)) {
            // The gallery screen also returns under 99, so the banner grid is refetched when it
            // closes.
            Intent intent = new Intent(this, ChangeMerchantGalleryActivity.class);
            startActivityForResult(intent, 99);
        }else if (view == (Button) this
                .findViewCached(ViewIds.buttonRefreshConnection)) {
            // Refresh hides the offline panel only when a connection is found; otherwise the panel
            // stays and the warning is shown again.
            if (NetworkChecker.create().isConnected(this)) {
                showProgress(true);

                View includeMerchantSetting = findViewCached(ViewIds.includeMerchantSetting);
                includeMerchantSetting.setVisibility(View.GONE);

                MerchantSettingPresenter merchantSettingPresenter = this.presenter;
                ((MerchantSettingPresenterImpl)merchantSettingPresenter).fetchMerchantData(this);

                // Returning here ends the click handling once the fetch has been started.
                return;
            } else {
                showProgress(false);

                String mContent = getResources().getText(R.string.text_no_internet_connection).toString();
                FancyToast.makeText(this, mContent, FancyToast.LENGTH_LONG, FancyToast.WARNING, false).show();

                View includeMerchantSetting = findViewCached(ViewIds.includeMerchantSetting);
                includeMerchantSetting.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Handles the two request codes this activity uses; any other request code ends here after the
     * superclass call.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 99: returned from an edit screen, 203: returned from the image cropper
        if (requestCode == 99) {
            // For 99 the resultCode is not checked, so backing out of an edit screen also triggers
            // a refetch.
            MerchantSettingPresenter merchantSettingPresenter;
            if (NetworkChecker.create().isConnected(this)) {
                showProgress(true);
                merchantSettingPresenter = this.presenter;
                ((MerchantSettingPresenterImpl)merchantSettingPresenter).fetchMerchantData(this);
            }else {
                showProgress(false);

                String mContent = getResources().getText(R.string.text_no_internet_connection).toString();
                FancyToast.makeText(this, mContent, FancyToast.LENGTH_LONG, FancyToast.WARNING, false).show();

                View includeMerchantSetting = findViewCached(ViewIds.includeMerchantSetting);
                includeMerchantSetting.setVisibility(View.VISIBLE);
            }
        } else if (requestCode == 203) {
            // The cropper result is read before resultCode is checked, because the error branch
            // below needs it to show the failure reason.
            CropImage.ActivityResult result = CropImage.getActivityResult(data);

            if (resultCode == RESULT_OK) {
                // A successful crop while offline skips the upload and falls through to the
                // offline panel below the if.
                if (NetworkChecker.create().isConnected(this)) {
                    showProgress(true);

                    // The flag set in onClick, or restored in onCreate, picks the upload; both
                    // paths pass the same cropper result.
                    if (isLogoCrop) {
                        // A new CoroutineScope on Dispatchers.IO is built for each upload, and
                        // invoke runs the upload call there, off the main thread, holding
                        // references to this activity and the result.
                        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()),
                                EmptyCoroutineContext.INSTANCE,
                                CoroutineStart.DEFAULT,
                                new Function2<CoroutineScope, Continuation<? super Unit>, Object>() {
                                    @Override
                                    public Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
                                        MerchantLogoUploadKt.MerchantLogoUpload(MerchantSettingActivity.this, result);
                                        return Unit.INSTANCE;
                                    }
                                });
                    }else {
                        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()),
                                EmptyCoroutineContext.INSTANCE,
                                CoroutineStart.DEFAULT,
                                new Function2<CoroutineScope, Continuation<? super Unit>, Object>() {
                                    @Override
                                    public Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
                                        MerchantBannerUploadKt.MerchantBannerUpload(MerchantSettingActivity.this, result);
                                        return Unit.INSTANCE;
                                    }
                                });
                    }
                    
                    // Returning here skips the offline handling; the progress overlay stays
                    // visible until the activity is next updated.
                    return;
                }
            }else {
                // 204 is the cropper's error result, so only a real failure gets an error toast
                // with the reported error appended; e.g. a back press returns RESULT_CANCELED and
                // shows nothing.
                if (resultCode == 204) {
                    String mContent = (this.getResources().getText(R.string.text_cropping_failed).toString());
                    FancyToast.makeText(this, mContent + ": " + result.getError(), FancyToast.LENGTH_LONG, FancyToast.ERROR, false)
                            .show();
                }
                // Every non-OK crop result ends here, so the offline panel below is never shown
                // for a cancelled or failed crop.
                return;
            }

            // Reached only for RESULT_OK from the cropper with no connection.
            showProgress(false);

            String mContent = getResources().getText(R.string.text_no_internet_connection).toString();
            FancyToast.makeText(this, mContent, FancyToast.LENGTH_LONG, FancyToast.WARNING, false).show();

            View includeMerchantSetting = findViewCached(ViewIds.includeMerchantSetting);
            includeMerchantSetting.setVisibility(View.VISIBLE);
        } else {
            // Request codes other than 99 and 203 are left to the superclass call above.
            return;
        }  
    }

    /**
     * Saving the flag keeps the logo-or-banner choice if the system destroys this activity while
     * the cropper is open.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("isLogoCrop", isLogoCrop);
    }

    /**
     * Returns the view for an id, calling findViewById only on a miss; e.g. the first call for an
     * id stores the found View, and later calls return it from the map.
     */
    public View findViewCached(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View)this._$_findViewCache.get(id);
        // A null stored value counts as a miss, so ids not yet found, such as before
        // setContentView, are looked up again on each call.
        if (view == null) {
            view = this.findViewById(id);
            this._$_findViewCache.put(id, view);
        }

        return view;
    }

    /**
     * Replaces the presenter without attaching the new one or detaching the old, so those calls
     * are left to the caller.
     */
    public final void setPresenter(MerchantSettingPresenter merchantSettingPresenter) {
        this.presenter = merchantSettingPresenter;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Requests still running when the screen goes are dropped with it.
        this.presenter.detachView();
    }
}
