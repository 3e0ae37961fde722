/*
 * Lets a merchant edit and resubmit their business details. onCreate builds a presenter through
 * AppComponent and PresenterFactory, attaches this activity as its view and, when online, requests
 * the current merchant data and the category list. The presenter answers through showBankDetail
 * and showCategoryList, which fill the form and store the categories. Edits to the text fields and
 * the country picker re-run updateSaveButtonState, which gates the save button. Saving collects
 * the fields into a CompanyInfo and sends it through editDataGeneral. showMerchantData or
 * showError then restores the save controls, and a successful save closes the screen.
 */
package com.solvarex.solvarex.ui.activity.merchnatmenu.merchantsetting.changedatamerchant;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvarex.solvarex.R;
import app.di.component.AppComponent;
import app.di.module.AppModule;
import app.di.module.PresenterFactory;
import app.helper.LanguageManager;
import app.helper.NetworkChecker;
import app.merchant.banner.CategoryCloseListener;
import app.merchant.banner.CategorySelectedHandler;
import app.merchant.banner.ChangeMerchantPresenter;
import app.merchant.banner.ChangeMerchantView;
import app.merchant.banner.MerchantPresenter;
import app.model.PinVerification;
import app.model.bank.BankList;
import app.voucher.model2.VoucherCategory;
import app.model.data.BusinessInfo;
import app.model.data.CompanyInfo;
import app.ui.adapter.VoucherCategoryAdapter;
import app.voucher.dialog.CategoryFilterCloseClickListener;
import app.voucher.dialog.ResultForwarder;
import com.github.ybq.android.spinkit.SpinKitView;
import com.hbb20.CountryCodePicker;
import com.shashank.sony.fancytoastlib.FancyToast;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * One instance plays four roles: the presenter's ChangeMerchantView, the click handler for four
 * views, the TextWatcher for seven form fields, and the country picker's change listener.
 */
public final class ChangeMerchantDataActivity extends AppCompatActivity implements ChangeMerchantView, View.OnClickListener, TextWatcher, CountryCodePicker.OnCountryChangeListener {

	/**
	 * Created on first use in _$_findCachedViewById. It maps a view id to the view found for it,
	 * so repeated lookups of the same id skip findViewById.
	 */
	public HashMap _$_findViewCache;

	/**
	 * Assigned in onCreate. The getter and most call sites throw
	 * UninitializedPropertyAccessException under the name "presenter" if it is still null.
	 */
	public ChangeMerchantPresenter presenter;
	/**
	 * Starts empty, so a category dialog opened before showCategoryList arrives lists nothing.
	 * showCategoryList replaces the whole list rather than adding to it.
	 */
	public ArrayList<VoucherCategory> categories = new ArrayList();
	/**
	 * Starts null. showBankDetail fills it from the loaded merchant data, and setSelectedCategory
	 * replaces it. Saving throws while it is null, and updateSaveButtonState treats null as
	 * incomplete.
	 */
	public VoucherCategory selectedCategory;

	/**
	 * Checks the cache first, and on a miss calls findViewById and stores the result, even null. A
	 * stored null reads the same as a miss, so an id absent from the layout is searched again on
	 * every call.
	 */
	public View _$_findCachedViewById(final int id) {
		if (this._$_findViewCache == null) {
			this._$_findViewCache = new HashMap();
		}

		View cached = (View)this._$_findViewCache.get(id);
		View view = cached;
		if (cached == null) {
			view = this.findViewById(id);
			this._$_findViewCache.put(id, view);
		}

		return view;
	}

	/**
	 * Left empty: only onTextChanged reacts to edits.
	 */
	@Override
	public void afterTextChanged(final Editable editable) {
	}

	@Override
	public void beforeTextChanged(final CharSequence text, final int start, final int count, final int after) {
	}

	/**
	 * Dispatches on which registered view was clicked, comparing by identity against the cached
	 * lookups: the refresh button, the country row, the category row and the save button. Any
	 * other view falls through and does nothing.
	 */
	@Override
	public void onClick(final View view) {
		if (Intrinsics.areEqual(view, (Button)this._$_findCachedViewById(R.id.buttonRefreshConnection))) {
			// Repeats the online/offline branch from onCreate. When online, the offline panel
			// includeEditMerchant is hidden and both loads run again. When offline, a warning is
			// shown and the panel stays visible.
			if (NetworkChecker.create().isConnected(this)) {
				this.showLoading(true);
				Window window = this.getWindow();
				Intrinsics.checkExpressionValueIsNotNull(window, "window");
				window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorBlackProgress));

				View includeView = this._$_findCachedViewById(R.id.includeEditMerchant);
				Intrinsics.checkExpressionValueIsNotNull(includeView, "includeEditMerchant");
				includeView.setVisibility(View.GONE);
				ChangeMerchantPresenter currentPresenter = this.presenter;
				if (currentPresenter == null) {
					Intrinsics.throwUninitializedPropertyAccessException("presenter");
				}

				// Both loads are started together. Their results arrive through showBankDetail
				// and showCategoryList in either order.
				currentPresenter.loadDataMerchant(this);
				currentPresenter = this.presenter;
				if (currentPresenter == null) {
					Intrinsics.throwUninitializedPropertyAccessException("presenter");
				}

				currentPresenter.loadCategories(this);
			} else {
				this.showLoading(false);
				String message = this.getResources().getText(R.string.text_no_internet_connection).toString();
				FancyToast.makeText(this, message, FancyToast.LENGTH_LONG, FancyToast.WARNING, false).show();
				View includeView = this._$_findCachedViewById(R.id.includeEditMerchant);
				Intrinsics.checkExpressionValueIsNotNull(includeView, "includeEditMerchant");
				includeView.setVisibility(View.VISIBLE);
			}
		} else if (Intrinsics.areEqual(view, this._$_findCachedViewById(R.id.viewCountryEditMerchant))) {
			((CountryCodePicker)this._$_findCachedViewById(R.id.countryCodePickerCountryCodePicker)).launchCountrySelectionDialog();
		} else {
			// Opens a full-screen dialog that lists the stored categories. The adapter receives a
			// ResultForwarder built from a CategorySelectedHandler for this activity and from the
			// dialog itself.
			if (Intrinsics.areEqual(view, this._$_findCachedViewById(R.id.viewCategoryEditMerchant))) {
				final ArrayList<VoucherCategory> categoryList = this.categories;
				final CategorySelectedHandler selectedHandler = new CategorySelectedHandler(this);
				// A null list makes checkParameterIsNotNull throw before any dialog is created.
				if (categoryList == null) {
					Intrinsics.checkParameterIsNotNull(null, "listTransactionRecord");
				}

				Dialog dialog = new Dialog(this, android.R.style.ThemeOverlay);
				// 1 is Window.FEATURE_NO_TITLE. It has to be requested before setContentView
				// below, or Android throws.
				dialog.requestWindowFeature(1);
				Window dialogWindow = dialog.getWindow();
				if (dialogWindow == null) {
					Intrinsics.throwNpe();
				}

				// ColorDrawable(0) is fully transparent, so only the background drawn by
				// dialog_filter_merchant shows.
				dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
				dialog.setContentView(R.layout.dialog_filter_merchant);
				dialog.show();
				// The content view was set before this line, so the findViewById calls on the
				// dialog that follow can find the close icon and the list.
				final RecyclerView.Adapter<VoucherCategoryAdapter.VoucherCategoryViewHolder> adapter = new VoucherCategoryAdapter(this, categoryList, new ResultForwarder(selectedHandler, dialog));
				((ImageView)dialog.findViewById(R.id.imageViewCloseFilterMerchant)).setOnClickListener(new CategoryFilterCloseClickListener(dialog));
				// 1 is LinearLayoutManager.VERTICAL, and false means the list is not reversed. The
				// null checks skip setup if the layout has no such RecyclerView.
				RecyclerView recyclerView = (RecyclerView)dialog.findViewById(R.id.recyclerViewCategotyVoucher);
				if (recyclerView != null) {
					recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
				}

				recyclerView = (RecyclerView)dialog.findViewById(R.id.recyclerViewCategotyVoucher);
				if (recyclerView != null) {
					recyclerView.setAdapter(adapter);
				}

				adapter.notifyDataSetChanged();
			} else if (Intrinsics.areEqual(view, (Button)this._$_findCachedViewById(R.id.buttonSaveEditMerchant))) {
				// Every field is read into a new CompanyInfo before the network check. An offline
				// tap therefore only shows the warning and leaves the button and spinner
				// untouched.
				CompanyInfo companyInfo = new CompanyInfo();
				EditText field = (EditText)this._$_findCachedViewById(R.id.editTextMerchantNameEditMerchant);
				Intrinsics.checkExpressionValueIsNotNull(field, "editTextMerchantNameEditMerchant");
				companyInfo.setName(field.getText().toString());
				field = (EditText)this._$_findCachedViewById(R.id.editTextDescriptionEditMerchant);
				Intrinsics.checkExpressionValueIsNotNull(field, "editTextDescriptionEditMerchant");
				companyInfo.setDescription(field.getText().toString());
				field = (EditText)this._$_findCachedViewById(R.id.editTextAddressEditMerchant);
				Intrinsics.checkExpressionValueIsNotNull(field, "editTextAddressEditMerchant");
				companyInfo.setCompanyAddress(field.getText().toString());
				CountryCodePicker picker = (CountryCodePicker)this._$_findCachedViewById(R.id.countryCodePickerCountryCodePicker);
				Intrinsics.checkExpressionValueIsNotNull(picker, "countryCodePickerCountryCodePicker");
				// Sends the picker's country name code, whereas the country text field shows the
				// display name copied in by onCountrySelected and showBankDetail.
				companyInfo.setCountry(picker.getSelectedCountryNameCode());
				VoucherCategory category = this.selectedCategory;
				// Throws with the name "categorySelected" when no category is set.
				// updateSaveButtonState disables the button in that state, but only once it has
				// run.
				if (category == null) {
					Intrinsics.throwUninitializedPropertyAccessException("categorySelected");
				}

				companyInfo.setCategoryID(category.getId());
				field = (EditText)this._$_findCachedViewById(R.id.editTextCompanyNameEditMerchant);
				Intrinsics.checkExpressionValueIsNotNull(field, "editTextCompanyNameEditMerchant");
				companyInfo.setCompanyName(field.getText().toString());
				field = (EditText)this._$_findCachedViewById(R.id.editTextCompanyNumberEditMerchant);
				Intrinsics.checkExpressionValueIsNotNull(field, "editTextCompanyNumberEditMerchant");
				companyInfo.setCompanyNumber(field.getText().toString());
				field = (EditText)this._$_findCachedViewById(R.id.editTextEmailEditMerchant);
				Intrinsics.checkExpressionValueIsNotNull(field, "editTextEmailEditMerchant");
				companyInfo.setCompanyEmail(field.getText().toString());
				field = (EditText)this._$_findCachedViewById(R.id.editTextPhoneNumberEditMerchant);
				Intrinsics.checkExpressionValueIsNotNull(field, "editTextPhoneNumberEditMerchant");
				companyInfo.setCompanyPhoneNumber(field.getText().toString());
				// While the request runs, the spinner and the viewDisable overlay are shown and
				// the button is disabled with orange text. showMerchantData and showError undo all
				// four changes.
				if (NetworkChecker.create().isConnected(this)) {
					SpinKitView spinKit = (SpinKitView)this._$_findCachedViewById(R.id.spinKitSaveEditMerchant);
					Intrinsics.checkExpressionValueIsNotNull(spinKit, "spinKitSaveEditMerchant");
					spinKit.setVisibility(View.VISIBLE);
					View disableView = this._$_findCachedViewById(R.id.viewDisable);
					Intrinsics.checkExpressionValueIsNotNull(disableView, "viewDisable");
					disableView.setVisibility(View.VISIBLE);
					Button saveButton = (Button)this._$_findCachedViewById(R.id.buttonSaveEditMerchant);
					Intrinsics.checkExpressionValueIsNotNull(saveButton, "buttonSaveEditMerchant");
					saveButton.setEnabled(false);
					((Button)this._$_findCachedViewById(R.id.buttonSaveEditMerchant)).setTextColor(Color.parseColor("#F75E29"));
					ChangeMerchantPresenter currentPresenter = this.presenter;
					if (currentPresenter == null) {
						Intrinsics.throwUninitializedPropertyAccessException("presenter");
					}

					// The outcome returns through showMerchantData, or through showError, which
					// restores the controls because the spinner is visible.
					currentPresenter.editDataGeneral(this, companyInfo);
				} else {
					FancyToast.makeText(this, this.getResources().getText(R.string.text_no_internet_connection).toString(), FancyToast.LENGTH_LONG, FancyToast.WARNING, false).show();
				}
			}
		}

	}

	/**
	 * The content view is set first because every lookup below searches it. The presenter is then
	 * built, attached and started before any load is requested, the saved locale is applied, and
	 * the listeners are wired last.
	 */
	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_change_merchant_data);
		((Toolbar)this._$_findCachedViewById(R.id.toolbarEditMerchant)).setNavigationOnClickListener(new CategoryCloseListener(this));
		AppComponent.Builder builder = AppComponent.builder();
		builder.appModule = new AppModule(this);
		AppComponent component = (AppComponent)builder.build();
		// attachView comes before start and the load calls, so the presenter has a view to report
		// back to.
		this.presenter = PresenterFactory.create(component.appModule);
		ChangeMerchantPresenter currentPresenter = this.presenter;
		if (currentPresenter == null) {
			Intrinsics.throwUninitializedPropertyAccessException("presenter");
		}

		currentPresenter.attachView(this);
		currentPresenter = this.presenter;
		if (currentPresenter == null) {
			Intrinsics.throwUninitializedPropertyAccessException("presenter");
		}

		currentPresenter.start();
		// Reads the saved language from the "Solvarex" preferences under the key "Language". When
		// the key is missing, getString returns the given default rather than null.
		SharedPreferences sharedPreferences = this.getSharedPreferences("Solvarex", Context.MODE_PRIVATE);
		Intrinsics.checkExpressionValueIsNotNull(sharedPreferences, "context.getSharedPrefere\u2026ME, Context.MODE_PRIVATE)");
		String language = sharedPreferences.getString("Language", "");
		LanguageManager languageManager = LanguageManager.create();
		if (language == null) {
			Intrinsics.throwNpe();
		}

		languageManager.setAppLocale(this, language);
		// Same branch as the refresh button in onClick. Online starts both loads behind the
		// progress indicator; offline shows the warning and the offline panel.
		if (NetworkChecker.create().isConnected(this)) {
			this.showLoading(true);
			Window window = this.getWindow();
			Intrinsics.checkExpressionValueIsNotNull(window, "window");
			window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorBlackProgress));

			View includeView = this._$_findCachedViewById(R.id.includeEditMerchant);
			Intrinsics.checkExpressionValueIsNotNull(includeView, "includeEditMerchant");
			includeView.setVisibility(View.GONE);
			ChangeMerchantPresenter loadPresenter = this.presenter;
			if (loadPresenter == null) {
				Intrinsics.throwUninitializedPropertyAccessException("presenter");
			}

			loadPresenter.loadDataMerchant(this);
			loadPresenter = this.presenter;
			if (loadPresenter == null) {
				Intrinsics.throwUninitializedPropertyAccessException("presenter");
			}

			loadPresenter.loadCategories(this);
		} else {
			this.showLoading(false);
			String message = this.getResources().getText(R.string.text_no_internet_connection).toString();
			FancyToast.makeText(this, message, FancyToast.LENGTH_LONG, FancyToast.WARNING, false).show();
			View includeView = this._$_findCachedViewById(R.id.includeEditMerchant);
			Intrinsics.checkExpressionValueIsNotNull(includeView, "includeEditMerchant");
			includeView.setVisibility(View.VISIBLE);
		}

		((Button)this._$_findCachedViewById(R.id.buttonSaveEditMerchant)).setOnClickListener(this);
		// The click targets are wired only after the loads are requested, and all four route to
		// onClick.
		this._$_findCachedViewById(R.id.viewCategoryEditMerchant).setOnClickListener(this);
		this._$_findCachedViewById(R.id.viewCountryEditMerchant).setOnClickListener(this);
		((Button)this._$_findCachedViewById(R.id.buttonRefreshConnection)).setOnClickListener(this);
		((CountryCodePicker)this._$_findCachedViewById(R.id.countryCodePickerCountryCodePicker)).setOnCountryChangeListener(this);
	}

	/**
	 * Copies the picker's display name into editTextCountryEditMerchant, which
	 * updateSaveButtonState checks, and then re-evaluates the button.
	 */
	@Override
	public void onCountrySelected() {
		EditText countryText = (EditText)this._$_findCachedViewById(R.id.editTextCountryEditMerchant);
		CountryCodePicker picker = (CountryCodePicker)this._$_findCachedViewById(R.id.countryCodePickerCountryCodePicker);
		Intrinsics.checkExpressionValueIsNotNull(picker, "countryCodePickerCountryCodePicker");
		countryText.setText(picker.getSelectedCountryName());
		this.updateSaveButtonState();
	}

	/**
	 * Called on each change in any of the seven fields registered by showBankDetail. It re-checks
	 * the whole form each time.
	 */
	@Override
	public void onTextChanged(final CharSequence text, final int start, final int before, final int count) {
		this.updateSaveButtonState();
	}

	/**
	 * Nothing is shown; the list is only checked for null, which throws.
	 */
	@Override
	public void showBankList(final List<BankList.Bank> bankList) {
		if (bankList == null) {
			Intrinsics.checkParameterIsNotNull(null, "listBankResponse");
		}
	}

	/**
	 * Fills the form from the loaded merchant data. The text watchers are attached only after the
	 * setText calls, so filling the form does not run updateSaveButtonState. Each call registers
	 * the watchers again, so after a reload from the refresh button each edit triggers one check
	 * per registration.
	 */
	@Override
	public void showBankDetail(final BusinessInfo businessInfo) {
		if (businessInfo == null) {
			Intrinsics.checkParameterIsNotNull(null, "dataMerchantResponse");
		}

		((EditText)this._$_findCachedViewById(R.id.editTextMerchantNameEditMerchant)).setText((CharSequence)businessInfo.getName());
		((EditText)this._$_findCachedViewById(R.id.editTextDescriptionEditMerchant)).setText((CharSequence)businessInfo.getDescription());
		((EditText)this._$_findCachedViewById(R.id.editTextAddressEditMerchant)).setText((CharSequence)businessInfo.getCompanyAddress());
		((EditText)this._$_findCachedViewById(R.id.editTextCategoryEditMerchant)).setText((CharSequence)businessInfo.getCategoryName());
		((EditText)this._$_findCachedViewById(R.id.editTextCompanyNameEditMerchant)).setText((CharSequence)businessInfo.getCompanyName());
		((EditText)this._$_findCachedViewById(R.id.editTextCompanyNumberEditMerchant)).setText((CharSequence)businessInfo.getCompanyNumber());
		((EditText)this._$_findCachedViewById(R.id.editTextEmailEditMerchant)).setText((CharSequence)businessInfo.getCompanyEmail());
		((EditText)this._$_findCachedViewById(R.id.editTextPhoneNumberEditMerchant)).setText((CharSequence)businessInfo.getCompanyPhoneNumber());
		((CountryCodePicker)this._$_findCachedViewById(R.id.countryCodePickerCountryCodePicker)).setCountryForNameCode(businessInfo.getCountry());
		// The country text is read back from the picker after setCountryForNameCode, so it shows
		// the picker's name for that code rather than a raw value from businessInfo.
		EditText countryText = (EditText)this._$_findCachedViewById(R.id.editTextCountryEditMerchant);
		CountryCodePicker picker = (CountryCodePicker)this._$_findCachedViewById(R.id.countryCodePickerCountryCodePicker);
		Intrinsics.checkExpressionValueIsNotNull(picker, "countryCodePickerCountryCodePicker");
		countryText.setText((CharSequence)picker.getSelectedCountryName());
		// Rebuilds the merchant's current category from only its name and id, so the form can be
		// saved without picking a category again.
		VoucherCategory category = new VoucherCategory();
		category.setCategoryName(businessInfo.getCategoryName());
		category.setId(businessInfo.getIdCategory());
		this.selectedCategory = category;
		((EditText)this._$_findCachedViewById(R.id.editTextMerchantNameEditMerchant)).addTextChangedListener((TextWatcher)this);
		((EditText)this._$_findCachedViewById(R.id.editTextDescriptionEditMerchant)).addTextChangedListener((TextWatcher)this);
		((EditText)this._$_findCachedViewById(R.id.editTextAddressEditMerchant)).addTextChangedListener((TextWatcher)this);
		((EditText)this._$_findCachedViewById(R.id.editTextCompanyNameEditMerchant)).addTextChangedListener((TextWatcher)this);
		((EditText)this._$_findCachedViewById(R.id.editTextCompanyNumberEditMerchant)).addTextChangedListener((TextWatcher)this);
		((EditText)this._$_findCachedViewById(R.id.editTextEmailEditMerchant)).addTextChangedListener((TextWatcher)this);
		((EditText)this._$_findCachedViewById(R.id.editTextPhoneNumberEditMerchant)).addTextChangedListener((TextWatcher)this);
	}

	/**
	 * The cast requires the presenter to supply an ArrayList; any other List type fails here with
	 * ClassCastException.
	 */
	@Override
	public void showCategoryList(final List<VoucherCategory> categoryList) {
		if (categoryList == null) {
			Intrinsics.checkParameterIsNotNull(null, "listCategoryResponse");
		}

		this.categories = (ArrayList)categoryList;
	}

	/**
	 * A visible save spinner means a save request was in flight, so the save controls are
	 * restored. Errors from the loads skip that step and only show the toast.
	 */
	@Override
	public void showError(final String error) {
		if (error == null) {
			Intrinsics.checkParameterIsNotNull(null, "error");
		}

		SpinKitView spinKit = (SpinKitView)this._$_findCachedViewById(R.id.spinKitSaveEditMerchant);
		Intrinsics.checkExpressionValueIsNotNull(spinKit, "spinKitSaveEditMerchant");
		if (spinKit.getVisibility() == View.VISIBLE) {
			spinKit = (SpinKitView)this._$_findCachedViewById(R.id.spinKitSaveEditMerchant);
			Intrinsics.checkExpressionValueIsNotNull(spinKit, "spinKitSaveEditMerchant");
			spinKit.setVisibility(View.GONE);
			View disableView = this._$_findCachedViewById(R.id.viewDisable);
			Intrinsics.checkExpressionValueIsNotNull(disableView, "viewDisable");
			disableView.setVisibility(View.GONE);
			Button saveButton = (Button)this._$_findCachedViewById(R.id.buttonSaveEditMerchant);
			Intrinsics.checkExpressionValueIsNotNull(saveButton, "buttonSaveEditMerchant");
			saveButton.setEnabled(true);
			((Button)this._$_findCachedViewById(R.id.buttonSaveEditMerchant)).setTextColor(Color.parseColor("#FFFFFF"));
		}

		FancyToast.makeText(this, error, FancyToast.LENGTH_LONG, FancyToast.ERROR, false).show();
	}

	/**
	 * Also recolours the status bar: colorBlackProgress while loading and colorPrimaryDark
	 * otherwise. This keeps the bar matched to whether progressBarEditMerchant is showing.
	 */
	@Override
	public void showLoading(final boolean isLoading) {
		if (isLoading) {
			Window window = this.getWindow();
			Intrinsics.checkExpressionValueIsNotNull(window, "window");
			window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorBlackProgress));

			View progressBar = this._$_findCachedViewById(R.id.progressBarEditMerchant);
			Intrinsics.checkExpressionValueIsNotNull(progressBar, "progressBarEditMerchant");
			progressBar.setVisibility(View.VISIBLE);
		} else {
			Window window = this.getWindow();
			Intrinsics.checkExpressionValueIsNotNull(window, "window");
			window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));

			View progressBar = this._$_findCachedViewById(R.id.progressBarEditMerchant);
			Intrinsics.checkExpressionValueIsNotNull(progressBar, "progressBarEditMerchant");
			progressBar.setVisibility(View.GONE);
		}

	}

	/**
	 * Receives the result of editDataGeneral. It always restores the save controls, then either
	 * shows the message and closes the screen on success, or shows it as an error and stays so the
	 * user can retry.
	 */
	@Override
	public void showMerchantData(final PinVerification successResponse) {
		if (successResponse == null) {
			Intrinsics.checkParameterIsNotNull(null, "successResponse");
		}

		ProgressBar spinKit = (SpinKitView)this._$_findCachedViewById(R.id.spinKitSaveEditMerchant);
		Intrinsics.checkExpressionValueIsNotNull(spinKit, "spinKitSaveEditMerchant");
		spinKit.setVisibility(View.GONE);
		View disableView = this._$_findCachedViewById(R.id.viewDisable);
		Intrinsics.checkExpressionValueIsNotNull(disableView, "viewDisable");
		disableView.setVisibility(View.GONE);
		Button saveButton = (Button)this._$_findCachedViewById(R.id.buttonSaveEditMerchant);
		Intrinsics.checkExpressionValueIsNotNull(saveButton, "buttonSaveEditMerchant");
		saveButton.setEnabled(true);
		((Button)this._$_findCachedViewById(R.id.buttonSaveEditMerchant)).setTextColor(Color.parseColor("#FFFFFF"));
		if (successResponse.getSuccess()) {
			String message = successResponse.getMessage();
			FancyToast.makeText(this, message, FancyToast.LENGTH_LONG, FancyToast.SUCCESS, false).show();
			this.finish();
		} else {
			FancyToast.makeText(this, successResponse.getMessage(), FancyToast.LENGTH_LONG, FancyToast.ERROR, false).show();
		}

	}

	/**
	 * Throws UninitializedPropertyAccessException if this is called before onCreate has assigned
	 * the presenter.
	 */
	public final ChangeMerchantPresenter getPresenter() {
		ChangeMerchantPresenter currentPresenter = this.presenter;
		if (currentPresenter == null) {
			Intrinsics.throwUninitializedPropertyAccessException("presenter");
		}

		return currentPresenter;
	}

	/**
	 * A null argument makes checkParameterIsNotNull throw, so the field is only ever replaced by a
	 * non-null presenter.
	 */
	public final void setPresenter(final ChangeMerchantPresenter newPresenter) {
		if (newPresenter == null) {
			Intrinsics.checkParameterIsNotNull(null, "<set-?>");
		}

		this.presenter = newPresenter;
	}

	/**
	 * Static entry point so code holding this activity can re-run the save-button check.
	 */
	public static final void checkFields(ChangeMerchantDataActivity activity) {
		activity.updateSaveButtonState();
	}

	/**
	 * Sets the category without re-checking the form, so callers need checkFields afterwards for
	 * the button to reflect the change.
	 */
	public static final void setSelectedCategory(ChangeMerchantDataActivity activity, VoucherCategory category) {
		activity.selectedCategory = category;
	}

	// Enables the save button only when every field has non-space text and a category is set.
	public final void updateSaveButtonState() {
		// Each field is tested only if every earlier one passed. break label57 jumps past the
		// disabling block to the enabling code, and any failed test falls through to disable the
		// button.
		boolean hasValue;
		label57: {
			EditText field = (EditText)this._$_findCachedViewById(R.id.editTextMerchantNameEditMerchant);
			Intrinsics.checkExpressionValueIsNotNull(field, "editTextMerchantNameEditMerchant");
			// Only plain spaces are removed before measuring. For example, "  " becomes "" with
			// length 0 and fails, " a b" becomes "ab" and passes, and a tab or newline counts as
			// text.
			hasValue = field.getText().toString().replace(" ", "").length() > 0;
			if (hasValue) {
				field = (EditText)this._$_findCachedViewById(R.id.editTextDescriptionEditMerchant);
				Intrinsics.checkExpressionValueIsNotNull(field, "editTextDescriptionEditMerchant");
				hasValue = field.getText().toString().replace(" ", "").length() > 0;
				if (hasValue) {
					field = (EditText)this._$_findCachedViewById(R.id.editTextAddressEditMerchant);
					Intrinsics.checkExpressionValueIsNotNull(field, "editTextAddressEditMerchant");
					hasValue = field.getText().toString().replace(" ", "").length() > 0;
					if (hasValue) {
						field = (EditText)this._$_findCachedViewById(R.id.editTextCountryEditMerchant);
						Intrinsics.checkExpressionValueIsNotNull(field, "editTextCountryEditMerchant");
						hasValue = field.getText().toString().replace(" ", "").length() > 0;
						if (hasValue) {
							field = (EditText)this._$_findCachedViewById(R.id.editTextCompanyNameEditMerchant);
							Intrinsics.checkExpressionValueIsNotNull(field, "editTextCompanyNameEditMerchant");
							hasValue = field.getText().toString().replace(" ", "").length() > 0;
							if (hasValue) {
								field = (EditText)this._$_findCachedViewById(R.id.editTextCompanyNumberEditMerchant);
								Intrinsics.checkExpressionValueIsNotNull(field, "editTextCompanyNumberEditMerchant");
								hasValue = field.getText().toString().replace(" ", "").length() > 0;
								if (hasValue) {
									field = (EditText)this._$_findCachedViewById(R.id.editTextEmailEditMerchant);
									Intrinsics.checkExpressionValueIsNotNull(field, "editTextEmailEditMerchant");
									hasValue = field.getText().toString().replace(" ", "").length() > 0;
									if (hasValue) {
										field = (EditText)this._$_findCachedViewById(R.id.editTextPhoneNumberEditMerchant);
										Intrinsics.checkExpressionValueIsNotNull(field, "editTextPhoneNumberEditMerchant");
										hasValue = field.getText().toString().replace(" ", "").length() > 0;
										// The category text field is not checked here; the test
										// uses selectedCategory instead.
										if (hasValue && this.selectedCategory != null) {
											break label57;
										}
									}
								}
							}
						}
					}
				}
			}

			((Button)this._$_findCachedViewById(R.id.buttonSaveEditMerchant)).setBackgroundResource(R.drawable.bg_grey_full_rad100);
			((Button)this._$_findCachedViewById(R.id.buttonSaveEditMerchant)).setTextColor(Color.parseColor("#ffffff"));
			// Disabled look: grey background with white text, matching the enabled state's text
			// colour.
			Button disabledButton = (Button)this._$_findCachedViewById(R.id.buttonSaveEditMerchant);
			Intrinsics.checkExpressionValueIsNotNull(disabledButton, "buttonSaveEditMerchant");
			disabledButton.setEnabled(false);
			return;
		}

		((Button)this._$_findCachedViewById(R.id.buttonSaveEditMerchant)).setBackgroundResource(R.drawable.click_button_orange_full);
		((Button)this._$_findCachedViewById(R.id.buttonSaveEditMerchant)).setTextColor(Color.parseColor("#ffffff"));
		// Enabled look: orange background, and the button accepts clicks again.
		Button enabledButton = (Button)this._$_findCachedViewById(R.id.buttonSaveEditMerchant);
		Intrinsics.checkExpressionValueIsNotNull(enabledButton, "buttonSaveEditMerchant");
		enabledButton.setEnabled(true);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Requests still running when the screen goes are dropped with it.
		this.presenter.detachView();
	}
}
