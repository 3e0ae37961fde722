/*
 * Lets a merchant view and edit the bank details used for payouts. onCreate builds the presenter,
 * attaches this screen as its view and, when online, asks it for the merchant's current data and
 * the list of banks. The presenter answers through showBankDetail and showBankList, which fill the
 * four fields, seed bankSelected and store the picker list. Edits to the three text fields, and
 * closing the bank picker, rerun updateSaveButton. The save button sends a CompanyInfo through
 * editDataBank, and the result comes back through showMerchantData or showError, which both undo
 * the saving state.
 */
package com.solvarex.solvarex.ui.activity.merchnatmenu.merchantsetting.changedatamerchant;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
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
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ids.ViewIds;
import app.base.BasePresenter;
import app.model.PinVerification;
import app.model.bank.BankList;
import app.model.data.BusinessInfo;
import app.model.data.CompanyInfo;
import app.voucher.model2.VoucherCategory;
import app.helper.LanguageManager;
import app.helper.NetworkChecker;
import app.util.AppUtils;
import app.merchant.banner.BankCloseListener;
import app.merchant.banner.BankSelectedHandler;
import app.merchant.banner.ChangeMerchantPresenter;
import app.merchant.banner.ChangeMerchantView;
import app.merchant.banner.MerchantPresenter;
import app.ui.adapter.BankAdapter;
import app.voucher.dialog.BankPickerCloseClickListener;
import app.voucher.dialog.ForwardAndDismissVoucherAction;
import app.di.component.AppComponent;
import app.di.module.AppModule;
import app.di.module.PresenterFactory;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import com.solvarex.solvarex.R;
import com.github.ybq.android.spinkit.SpinKitView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import com.shashank.sony.fancytoastlib.FancyToast;

/**
 * Menampilkan dan mengubah data bank merchant.
 * Bank yang dipilih disimpan sebagai [BankList.Bank].
 *
 */
public final class ChangeMerchantBankActivity extends AppCompatActivity implements ChangeMerchantView, View.OnClickListener, TextWatcher {
    /**
     * Set in onCreate from PresenterFactory and cast to MerchantPresenter for loadDataMerchant,
     * loadBanks and editDataBank. Each use checks it for null first and throws an
     * uninitialized-property exception naming "presenter".
     */
    public ChangeMerchantPresenter presenter;


    /**
     * Starts empty and is replaced whole by showBankList. The picker dialog reads it when the bank
     * view is tapped, so a tap before the bank list arrives shows an empty list.
     */
    public ArrayList<BankList.Bank> banks = new ArrayList<BankList.Bank>();
    /**
     * Seeded by showBankDetail from the merchant's current bank and replaced through
     * setBankSelected. Saving throws while it is null, and updateSaveButton keeps the
     * button disabled in that case.
     */
    public BankList.Bank bankSelected;


    /**
     * Handles a failed request, such as a save or a load.
     */
    @Override
    public void showError(String error) {
        // A null message throws at once with the parameter name "error", before any view is
        // touched.
        if (error == null) {
            Intrinsics.checkParameterIsNotNull(null, "error");
            throw null;
        }
        ProgressBar spinKitSaveEditMerchant = (SpinKitView) findView(ViewIds.spinKitSaveEditMerchant);
        Intrinsics.checkExpressionValueIsNotNull(spinKitSaveEditMerchant, "spinKitSaveEditMerchant");
        // The save spinner is visible only while a save started in onClick is running, so the save
        // state is undone only in that case. The progressBarEditMerchant shown by showLoading is
        // left as it is.
        if (spinKitSaveEditMerchant.getVisibility() == View.VISIBLE) {
            ProgressBar spinKitSaveEditMerchant2 = (SpinKitView) findView(ViewIds.spinKitSaveEditMerchant);
            Intrinsics.checkExpressionValueIsNotNull(spinKitSaveEditMerchant2, "spinKitSaveEditMerchant");
            spinKitSaveEditMerchant2.setVisibility(View.GONE);
            View viewDisable = findView(ViewIds.viewDisable);
            Intrinsics.checkExpressionValueIsNotNull(viewDisable, "viewDisable");
            viewDisable.setVisibility(View.GONE);
            Button buttonUpdateEditMerchant = (Button) findView(ViewIds.buttonUpdateEditMerchant);
            Intrinsics.checkExpressionValueIsNotNull(buttonUpdateEditMerchant, "buttonUpdateEditMerchant");
            // Re-enables the button and sets its text back to white so the user can try the save
            // again.
            buttonUpdateEditMerchant.setEnabled(true);
            ((Button) findView(ViewIds.buttonUpdateEditMerchant)).setTextColor(Color.parseColor("#FFFFFF"));
        }
        FancyToast.makeText(this, error, FancyToast.LENGTH_LONG, FancyToast.ERROR, false).show();
    }

    /**
     * Receives the banks offered in the picker.
     */
    @Override
    public void showBankList(List<BankList.Bank> listBankResponse) {
        if (listBankResponse == null) {
            Intrinsics.checkParameterIsNotNull(null, "listBankResponse");
            throw null;
        }
        // Keeps the presenter's list object itself, not a copy. The cast requires an ArrayList;
        // any other List type throws here.
        this.banks = (ArrayList) listBankResponse;
    }

    @Override
    public void showCategoryList(List<VoucherCategory> listCategoryResponse) {
        if (listCategoryResponse == null) {
            Intrinsics.checkParameterIsNotNull(null, "listCategoryResponse");
            throw null;
        }
    }

    /**
     * Handles the answer to a save sent by editDataBank.
     */
    @Override
    public void showMerchantData(PinVerification successResponse) {
        if (successResponse == null) {
            Intrinsics.checkParameterIsNotNull(null, "successResponse");
            throw null;
        }
        // The save state is undone before the success flag is read, so the spinner, overlay and
        // disabled button are cleared whatever the outcome.
        ProgressBar spinKitSaveEditMerchant = (SpinKitView) findView(ViewIds.spinKitSaveEditMerchant);
        Intrinsics.checkExpressionValueIsNotNull(spinKitSaveEditMerchant, "spinKitSaveEditMerchant");
        spinKitSaveEditMerchant.setVisibility(View.GONE);
        View viewDisable = findView(ViewIds.viewDisable);
        Intrinsics.checkExpressionValueIsNotNull(viewDisable, "viewDisable");
        viewDisable.setVisibility(View.GONE);
        Button buttonUpdateEditMerchant = (Button) findView(ViewIds.buttonUpdateEditMerchant);
        Intrinsics.checkExpressionValueIsNotNull(buttonUpdateEditMerchant, "buttonUpdateEditMerchant");
        buttonUpdateEditMerchant.setEnabled(true);
        ((Button) findView(ViewIds.buttonUpdateEditMerchant)).setTextColor(Color.parseColor("#FFFFFF"));
        // A missing success flag throws a NullPointerException after the UI has been reset, and no
        // toast is shown.
        Boolean success = successResponse.getSuccess();
        if (success == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // On success the server message is shown and finish closes the screen. On failure the
        // message is shown as an error and the screen stays open with the user's input.
        if (success) {
            FancyToast.makeText(this, successResponse.getMessage(), FancyToast.LENGTH_LONG, FancyToast.SUCCESS, false).show();
            finish();
        } else {
            FancyToast.makeText(this, successResponse.getMessage(), FancyToast.LENGTH_LONG, FancyToast.ERROR, false).show();
        }
    }

    /**
     * Fills the form with the merchant's current bank data, and runs once per loadDataMerchant
     * request, from onCreate or from the refresh button.
     */
    @Override
    public void showBankDetail(BusinessInfo dataMerchantResponse) {
        if (dataMerchantResponse == null) {
            Intrinsics.checkParameterIsNotNull(null, "dataMerchantResponse");
            throw null;
        }
        ((EditText) findView(ViewIds.editTextBankEditMerchant)).setText(dataMerchantResponse.getBankName());
        EditText editText = (EditText) findView(ViewIds.editTextBankBranchNameEditMerchant);
        String bankBranchName = dataMerchantResponse.getBankBranchName();
        // A null branch name is shown as "-", so the field is never empty after loading; for
        // example, a merchant with no branch on record sees "-".
        if (bankBranchName == null) {
            bankBranchName = "-";
        }
        editText.setText(bankBranchName);
        ((EditText) findView(ViewIds.editTextBankAccountNumberEditMerchant)).setText(dataMerchantResponse.getBankAccountNumber());
        ((EditText) findView(ViewIds.editTextBankAccountNameEditMerchant)).setText(dataMerchantResponse.getBankAccountName());
        // The bank is rebuilt from only the name and id in the merchant data. Saving sends just
        // the id, so this is enough for an unchanged bank to save.
        BankList.Bank bank = new BankList.Bank();
        bank.setBankName(dataMerchantResponse.getBankName());
        bank.setId(dataMerchantResponse.getIdBank());
        // The watchers below are registered only after every setText above, so filling the fields
        // does not run updateSaveButton; only later edits do.
        this.bankSelected = bank;
        ((EditText) findView(ViewIds.editTextBankBranchNameEditMerchant)).addTextChangedListener(this);
        ((EditText) findView(ViewIds.editTextBankAccountNumberEditMerchant)).addTextChangedListener(this);
        ((EditText) findView(ViewIds.editTextBankAccountNameEditMerchant)).addTextChangedListener(this);
    }


    /**
     * Tells the clicks apart by comparing v with the cached views. Only the refresh button, the
     * bank view and the save button are handled, and any other view does nothing.
     */
    @Override
    public void onClick(View v) {
        if (Intrinsics.areEqual(v, (Button) findView(ViewIds.buttonRefreshConnection))) {
            // Online: shows loading, hides includeEditMerchant and starts both loads again, the
            // same steps onCreate takes.
            if (NetworkChecker.create().isConnected(this)) {
                showLoading(true);
                AppUtils.setStatusBarColor(getWindow(), "window", this, R.color.colorBlackProgress);
                View includeEditMerchant = findView(ViewIds.includeEditMerchant);
                Intrinsics.checkExpressionValueIsNotNull(includeEditMerchant, "includeEditMerchant");
                includeEditMerchant.setVisibility(View.GONE);
                ChangeMerchantPresenter changeMerchantPresenter = this.presenter;
                if (changeMerchantPresenter != null) {
                    ((MerchantPresenter) changeMerchantPresenter).loadDataMerchant(this);
                    ChangeMerchantPresenter changeMerchantPresenter2 = this.presenter;
                    if (changeMerchantPresenter2 != null) {
                        ((MerchantPresenter) changeMerchantPresenter2).loadBanks(this);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("presenter");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                    throw null;
                }
            } else {
                // Offline: hides the progress bar, warns, and shows includeEditMerchant so the
                // refresh button can be tried again.
                showLoading(false);
                FancyToast.makeText(this, getResources().getText(R.string.text_no_internet_connection).toString(), FancyToast.LENGTH_LONG, FancyToast.WARNING, false).show();
                View includeEditMerchant2 = findView(ViewIds.includeEditMerchant);
                Intrinsics.checkExpressionValueIsNotNull(includeEditMerchant2, "includeEditMerchant");
                includeEditMerchant2.setVisibility(View.VISIBLE);
            }
        } else if (Intrinsics.areEqual(v, findView(ViewIds.viewBankEditMerchant))) {
            ArrayList<BankList.Bank> listBank = this.banks;
            // The handler holds this activity so the dialog's choice can reach it.
            BankSelectedHandler bankSelectedHandler = new BankSelectedHandler(this);
            // banks starts non-null and showBankList rejects null, so this throws only if the
            // public field was set to null directly.
            if (listBank == null) {
                Intrinsics.checkParameterIsNotNull(null, "listBank");
                throw null;
            }
            // The dialog is built fresh on each tap.
            Dialog dialog = new Dialog(this, android.R.style.ThemeOverlay);
            dialog.requestWindowFeature(1);
            Window window = dialog.getWindow();
            // Without a window the code below is skipped and throwNpe runs after this block.
            if (window != null) {
                AppUtils.setWindowBackground(0, window);
                Objects.requireNonNull(Unit.INSTANCE);
                // The layout is set before show, and the dialog's views are then looked up on the
                // dialog itself, not through findView's cache, which holds only this activity's
                // views.
                dialog.setContentView(R.layout.dialog_filter_merchant);
                dialog.show();
                TextView textViewFilterMerchant = (TextView) dialog.findViewById(ViewIds.textViewFilterMerchant);
                Intrinsics.checkExpressionValueIsNotNull(textViewFilterMerchant, "dialog.textViewFilterMerchant");
                textViewFilterMerchant.setText(getResources().getString(R.string.text_bank));
                // The adapter shows listBank and receives one action object holding both the
                // handler and the dialog.
                RecyclerView.Adapter<BankAdapter.BankViewHolder> categoryVoucherAdapter = new BankAdapter(this, listBank, new ForwardAndDismissVoucherAction(bankSelectedHandler, dialog));
                ((ImageView) dialog.findViewById(ViewIds.imageViewCloseFilterMerchant)).setOnClickListener(new BankPickerCloseClickListener(dialog));
                // Each lookup of the RecyclerView is checked for null on its own; if it is missing
                // the dialog still shows, just without a list.
                RecyclerView recyclerView = (RecyclerView) dialog.findViewById(ViewIds.recyclerViewCategotyVoucher);
                if (recyclerView != null) {
                    recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
                }
                RecyclerView recyclerView2 = (RecyclerView) dialog.findViewById(ViewIds.recyclerViewCategotyVoucher);
                if (recyclerView2 != null) {
                    recyclerView2.setAdapter(categoryVoucherAdapter);
                }
                categoryVoucherAdapter.notifyDataSetChanged();

                // Returning here leaves the throwNpe below for the null-window case alone.
                return;
            }
            Intrinsics.throwNpe();
            throw null;
        } else if (Intrinsics.areEqual(v, (Button) findView(ViewIds.buttonUpdateEditMerchant))) {
            // Only the bank id is sent, not the name, together with the three field texts as
            // typed, spaces included.
            CompanyInfo companyInfo = new CompanyInfo();
            BankList.Bank bank = this.bankSelected;
            // The payload is built before the connection check. A null bankSelected throws here
            // even when offline.
            if (bank != null) {
                companyInfo.setBankID(bank.getId());
                EditText editTextBankBranchNameEditMerchant = (EditText) findView(ViewIds.editTextBankBranchNameEditMerchant);
                Intrinsics.checkExpressionValueIsNotNull(editTextBankBranchNameEditMerchant, "editTextBankBranchNameEditMerchant");
                companyInfo.setBankBranchName(editTextBankBranchNameEditMerchant.getText().toString());
                EditText editTextBankAccountNumberEditMerchant = (EditText) findView(ViewIds.editTextBankAccountNumberEditMerchant);
                Intrinsics.checkExpressionValueIsNotNull(editTextBankAccountNumberEditMerchant, "editTextBankAccountNumberEditMerchant");
                companyInfo.setBankAccountNumber(editTextBankAccountNumberEditMerchant.getText().toString());
                EditText editTextBankAccountNameEditMerchant = (EditText) findView(ViewIds.editTextBankAccountNameEditMerchant);
                Intrinsics.checkExpressionValueIsNotNull(editTextBankAccountNameEditMerchant, "editTextBankAccountNameEditMerchant");
                companyInfo.setBankAccountName(editTextBankAccountNameEditMerchant.getText().toString());
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("bankSelected");
                throw null;
            }
            // Online: shows the save spinner and the viewDisable overlay, and disables the button
            // so a second tap cannot send the save again. showMerchantData or showError undoes all
            // three.
            if (NetworkChecker.create().isConnected(this)) {
                ProgressBar spinKitSaveEditMerchant = (SpinKitView) findView(ViewIds.spinKitSaveEditMerchant);
                Intrinsics.checkExpressionValueIsNotNull(spinKitSaveEditMerchant, "spinKitSaveEditMerchant");
                spinKitSaveEditMerchant.setVisibility(View.VISIBLE);
                View viewDisable = findView(ViewIds.viewDisable);
                Intrinsics.checkExpressionValueIsNotNull(viewDisable, "viewDisable");
                viewDisable.setVisibility(View.VISIBLE);
                Button buttonUpdateEditMerchant = (Button) findView(ViewIds.buttonUpdateEditMerchant);
                Intrinsics.checkExpressionValueIsNotNull(buttonUpdateEditMerchant, "buttonUpdateEditMerchant");
                buttonUpdateEditMerchant.setEnabled(false);
                ((Button) findView(ViewIds.buttonUpdateEditMerchant)).setTextColor(Color.parseColor("#F75E29"));
                ChangeMerchantPresenter changeMerchantPresenter3 = this.presenter;
                if (changeMerchantPresenter3 != null) {
                    ((MerchantPresenter) changeMerchantPresenter3).editDataBank(this, companyInfo);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                    throw null;
                }
            } else {
                // Offline: only a warning is shown, and the button stays enabled for a retry.
                FancyToast.makeText(this, AppUtils.getString(this, R.string.text_no_internet_connection), FancyToast.LENGTH_LONG, FancyToast.WARNING, false).show();
            }
        }
    }

    /**
     * The order matters: the presenter is attached and started before any load is requested, and
     * the click listeners are set last.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_change_merchant_bank);
        ((Toolbar) findView(ViewIds.toolbarEditMerchant)).setNavigationOnClickListener(new BankCloseListener(this));
        // The module gets this activity before build, and the factory on the built component makes
        // the presenter.
        AppComponent.AppComponentBuilder appComponentBuilder = AppComponent.builder();
        appComponentBuilder.appModule = new AppModule(this);
        this.presenter = PresenterFactory.create(((AppComponent) appComponentBuilder.build()).presenterFactory);
        BasePresenter changeMerchantPresenter = this.presenter;
        if (changeMerchantPresenter != null) {
            // attachView runs before start and before the loads, so answers can reach
            // showBankDetail and the other callbacks.
            changeMerchantPresenter.attachView(this);
            BasePresenter changeMerchantPresenter2 = this.presenter;
            if (changeMerchantPresenter2 != null) {
                changeMerchantPresenter2.start();
                // A missing "Language" entry gives "", which is
                // passed to setAppLocale as it is.
                SharedPreferences sharedPreferences = getSharedPreferences("Solvarex", Context.MODE_PRIVATE);
                Intrinsics.checkExpressionValueIsNotNull(sharedPreferences, "context.getSharedPrefere…ME, Context.MODE_PRIVATE)");
                String string = sharedPreferences.getString("Language", "");
                LanguageManager languageManager = LanguageManager.create();
                // A null language value throws a NullPointerException below, after the presenter
                // has started.
                if (string != null) {
                    languageManager.setAppLocale(this, string);
                    // The same online and offline steps as the refresh button.
                    if (NetworkChecker.create().isConnected(this)) {
                        showLoading(true);
                        AppUtils.setStatusBarColor(getWindow(), "window", this, R.color.colorBlackProgress);
                        View includeEditMerchant = findView(ViewIds.includeEditMerchant);
                        Intrinsics.checkExpressionValueIsNotNull(includeEditMerchant, "includeEditMerchant");
                        includeEditMerchant.setVisibility(View.GONE);
                        ChangeMerchantPresenter changeMerchantPresenter3 = this.presenter;
                        if (changeMerchantPresenter3 != null) {
                            ((MerchantPresenter) changeMerchantPresenter3).loadDataMerchant(this);
                            ChangeMerchantPresenter changeMerchantPresenter4 = this.presenter;
                            if (changeMerchantPresenter4 != null) {
                                ((MerchantPresenter) changeMerchantPresenter4).loadBanks(this);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("presenter");
                            throw null;
                        }
                    } else {
                        showLoading(false);
                        FancyToast.makeText(this, getResources().getText(R.string.text_no_internet_connection).toString(), FancyToast.LENGTH_LONG, FancyToast.WARNING, false).show();
                        View includeEditMerchant2 = findView(ViewIds.includeEditMerchant);
                        Intrinsics.checkExpressionValueIsNotNull(includeEditMerchant2, "includeEditMerchant");
                        includeEditMerchant2.setVisibility(View.VISIBLE);
                    }
                    ((Button) findView(ViewIds.buttonUpdateEditMerchant)).setOnClickListener(this);
                    // The listeners are set whether or not the loads were started, so the refresh
                    // button works after an offline start.
                    findView(ViewIds.viewBankEditMerchant).setOnClickListener(this);
                    ((Button) findView(ViewIds.buttonRefreshConnection)).setOnClickListener(this);

                    return;
                }
                Intrinsics.throwNpe();
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    /**
     * A null argument throws, with "<set-?>" as the parameter name.
     */
    public final void setPresenter(ChangeMerchantPresenter changeMerchantPresenter) {
        if (changeMerchantPresenter != null) {
            this.presenter = changeMerchantPresenter;
            return;
        }
        Intrinsics.checkParameterIsNotNull(null, "<set-?>");
        throw null;
    }

    // Mengambil view dari cache; bila belum ada, dicari lalu disimpan ke cache.
    public View findView(int id) {
        // The cache is created on the first lookup.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(id);
        // A null result from findViewById is also stored, but since get returns null for it too,
        // the same id is searched again on the next call.
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }

    /**
     * Raw map from view id to the activity's own views, filled by findView. Views inside the bank
     * dialog are never put here.
     */
    public HashMap viewCache;

    /**
     * Toggles only the status bar colour and progressBarEditMerchant. includeEditMerchant and the
     * save state are set by the callers.
     */
    @Override
    public void showLoading(boolean show) {
        if (show) {
            AppUtils.setStatusBarColor(getWindow(), "window", this, R.color.colorBlackProgress);
            View progressBarEditMerchant = findView(ViewIds.progressBarEditMerchant);
            Intrinsics.checkExpressionValueIsNotNull(progressBarEditMerchant, "progressBarEditMerchant");
            progressBarEditMerchant.setVisibility(View.VISIBLE);
            return;
        }
        AppUtils.setStatusBarColor(getWindow(), "window", this, R.color.colorPrimaryDark);
        View progressBarEditMerchant2 = findView(ViewIds.progressBarEditMerchant);
        Intrinsics.checkExpressionValueIsNotNull(progressBarEditMerchant2, "progressBarEditMerchant");
        progressBarEditMerchant2.setVisibility(View.GONE);
    }

    /**
     * Left empty; only onTextChanged reacts to edits.
     */
    @Override
    public void beforeTextChanged(CharSequence charSequence, int oldLength, int newLength, int after) {
    }

    /**
     * Any edit in the three watched fields rechecks all of them, not just the one that changed.
     */
    @Override
    public void onTextChanged(CharSequence charSequence, int oldLength, int newLength, int type) {
        updateSaveButton();
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    // Tombol simpan hanya aktif bila semua isian terisi dan bank sudah dipilih.
    public final void updateSaveButton() {
        // A field counts as filled when countOccurrences returns more than zero for it. The three
        // checks pass the same arguments and differ only in the field and its name.
        boolean accountNum = AppUtils.countOccurrences((EditText) findView(ViewIds.editTextBankAccountNumberEditMerchant), "editTextBankAccountNumberEditMerchant", " ", "", false, 4) > 0;
        boolean accountNumIsValid = accountNum;
        boolean zoneCodeIsValid = AppUtils.countOccurrences((EditText) findView(ViewIds.editTextBankBranchNameEditMerchant), "editTextBankBranchNameEditMerchant", " ", "", false, 4) > 0;
        boolean accountNameIsValid = AppUtils.countOccurrences((EditText) findView(ViewIds.editTextBankAccountNameEditMerchant), "editTextBankAccountNameEditMerchant", " ", "", false, 4) > 0;
        // Text stays white in both states. Only the background drawable and the enabled flag
        // change, with click_button_orange_full when ready and bg_grey_full_rad100 otherwise.
        if (accountNumIsValid && zoneCodeIsValid && accountNameIsValid && this.bankSelected != null) {
            ((Button) findView(ViewIds.buttonUpdateEditMerchant)).setBackgroundResource(R.drawable.click_button_orange_full);
            ((Button) findView(ViewIds.buttonUpdateEditMerchant)).setTextColor(Color.parseColor("#ffffff"));
            Button buttonUpdateEditMerchant = (Button) findView(ViewIds.buttonUpdateEditMerchant);
            Intrinsics.checkExpressionValueIsNotNull(buttonUpdateEditMerchant, "buttonUpdateEditMerchant");
            buttonUpdateEditMerchant.setEnabled(true);
            return;
        }
        ((Button) findView(ViewIds.buttonUpdateEditMerchant)).setBackgroundResource(R.drawable.bg_grey_full_rad100);
        ((Button) findView(ViewIds.buttonUpdateEditMerchant)).setTextColor(Color.parseColor("#ffffff"));
        Button buttonUpdateEditMerchant2 = (Button) findView(ViewIds.buttonUpdateEditMerchant);
        Intrinsics.checkExpressionValueIsNotNull(buttonUpdateEditMerchant2, "buttonUpdateEditMerchant");
        buttonUpdateEditMerchant2.setEnabled(false);
    }

    /**
     * Static entry that reruns the save-button check for the given activity, for example after the
     * bank dialog closes.
     */
    public static final void onBankDialogClosed(ChangeMerchantBankActivity bankActivity) {
        bankActivity.updateSaveButton();
    }

    /**
     * Only sets the field. The button is not refreshed until updateSaveButton runs, for example
     * through onBankDialogClosed.
     */
    public static final void setBankSelected(ChangeMerchantBankActivity bankActivity, BankList.Bank bank) {
        bankActivity.bankSelected = bank;
    }

    /**
     * Throws instead of returning null when the presenter has not been set.
     */
    public final ChangeMerchantPresenter getPresenter() {
        ChangeMerchantPresenter changeMerchantPresenter = this.presenter;
        if (changeMerchantPresenter != null) {
            return changeMerchantPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Requests still running when the screen goes are dropped with it.
        this.presenter.detachView();
    }
}
