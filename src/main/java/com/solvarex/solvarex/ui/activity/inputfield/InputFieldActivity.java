/*
 * Collects the account or player identifiers a user types before redeeming a vault item or paying
 * a voucher, then passes them on. onCreate decodes either a "detailVault" or a "detailVoucher"
 * JSON extra with Gson, and that object's redeem method decides which labels, hints and extra
 * input fields appear. onClick reads the same redeem method again to build the request: phone or
 * account lookups go through a ConfirmationDialog, game top-ups go straight to TopUpRepository,
 * and voucher account checks start LanvoLorActivity for a result that onActivityResult turns into
 * a field error. The fields voucher, voucherDetail, period and monthYear carry state between these
 * steps, and every view lookup goes through findCachedViewById.
 */
package com.solvarex.solvarex.ui.activity.inputfield;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ui.activity.voucher.lanvolor.LanvoLorActivity;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import app.ui.ids.ViewIds;
import app.di.component.AppComponent;
import app.di.module.AppModule;
import app.helper.DateNameFormatter;
import app.helper.LanguageManager;
import app.helper.TopUpRepository;
import app.game.GameVaultInfo;
import app.payment.model.PaymentAccount;
import app.voucher.PhoneVault;
import app.data.vault.VaultAccount;
import app.voucher.model.Voucher;
import app.voucher.model.VoucherDetail;
import app.solvarex.vault.inputfield.callbacks.AccountAccessHandler;
import app.solvarex.vault.inputfield.callbacks.CloseActivityClickListener;
import app.solvarex.vault.inputfield.callbacks.DateSelectedHandler;
import app.solvarex.vault.inputfield.callbacks.ProfileAccessHandler;
import app.solvarex.vault.inputfield.callbacks.RetryVaultAccessHandler;
import app.solvarex.vault.inputfield.callbacks.TopUpResponseHandler;
import app.solvarex.vault.inputfield.callbacks.VaultAccessHandler;
import app.ui.adapter.MonthListAdapter;
import app.voucher.dialog.ConfirmationDialog;
import app.voucher.dialog.MonthPickerCloseClickListener;
import app.voucher.dialog.MonthYearForwarder;
import app.util.AppUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Objects;
import kotlin.collections.CollectionsKt;
import com.shashank.sony.fancytoastlib.FancyToast;

/**
 * Registered as the click listener for both the Continue button and the month selector; onClick
 * tells them apart by comparing the clicked view with the cached views.
 */
public final class InputFieldActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Maps view ids to the views returned by findCachedViewById; it stays null until the first
     * lookup creates it.
     */
    public HashMap viewCache;
    /**
     * Billing period copied into the PaymentAccount for voucher redeem method 18; it stays 1
     * unless updatePeriod changes it.
     */
    public int period = 1;
    /**
     * Month-and-year label sent with voucher redeem method 18; onCreate seeds it with the current
     * month and updateMonthYear can replace it.
     */
    public String monthYear = "";
    /**
     * Both start as fresh instances, so the redeem-method checks in onClick and onActivityResult
     * have an object to call even when the matching extra was never decoded.
     */
    public Voucher voucher = new Voucher();
    public VoucherDetail voucherDetail = new VoucherDetail();

    /**
     * Switches the status bar colour and the progress overlay together, so they cannot disagree.
     */
    public final void showProgress(boolean show) {
        View progressBar;
        int visibility;
        if (show) {
            AppUtils.setStatusBarColor(getWindow(), "window", this, R.color.colorBlackProgress);
            progressBar = findCachedViewById(ViewIds.progressBarInputField);
            visibility = View.VISIBLE;
        } else {
            AppUtils.setStatusBarColor(getWindow(), "window", this, R.color.colorPrimaryDark);
            progressBar = findCachedViewById(ViewIds.progressBarInputField);
            visibility = View.GONE;
        }
        progressBar.setVisibility(visibility);
    }

    /**
     * Shows the progress overlay first, then starts the top-up request; the response handler
     * receives both the activity and the request it answers. Nothing in this method hides the
     * overlay again, and toggleProgress is the static route that can.
     */
    public final void submitTopUp(GameVaultInfo gameVaultInfo) {
        showProgress(true);
        TopUpRepository instance = TopUpRepository.newInstance();
        instance.topUpGame(this, gameVaultInfo, new TopUpResponseHandler(this, gameVaultInfo));
    }

    /**
     * Returns the view for an id, calling findViewById only when the id is not yet stored and
     * reusing the stored result afterwards.
     */
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        // Ids are autoboxed to Integer keys; both a missing key and a stored null fall through to
        // a fresh findViewById call.
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }

    /**
     * Static accessors let code holding the activity read the decoded vault detail and set period,
     * monthYear and the progress state; onClick reads period and monthYear when it builds the
     * redeem-method 18 request.
     */
    public static final VoucherDetail voucherDetailOf(InputFieldActivity activity) {
        return activity.voucherDetail;
    }

    /**
     * Whatever value is set here is copied into PaymentAccount.setPeriod on the next Continue with
     * voucher redeem method 18.
     */
    public static final void updatePeriod(InputFieldActivity activity, int period) {
        activity.period = period;
    }

    /**
     * Replaces the label seeded in onCreate; it is sent as the "monthYear" extra and is not
     * displayed by this method.
     */
    public static final void updateMonthYear(InputFieldActivity activity, String monthYear) {
        activity.monthYear = monthYear;
    }

    /**
     * Goes through showProgress, so the status bar colour changes together with the overlay.
     */
    public static final void toggleProgress(InputFieldActivity activity, boolean show) {
        activity.showProgress(show);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        TextInputLayout textInputLayout;
        int errorMessageId;
        super.onActivityResult(requestCode, resultCode, intent);
        // Acts only on the LanvoLorActivity launch (request 100), with RESULT_OK (-1), a
        // non-null intent and a "status" extra of 2. Any other result leaves the field untouched.
        if (requestCode == 100 && resultCode == RESULT_OK && intent != null && intent.getIntExtra("status", 0) == 2) {
            // The message depends on the voucher's redeem method: 18 marks the number as an
            // unregistered family VA number, 19 as an unregistered customer id, and any other
            // value returns without showing anything.
            Integer redeemMethod = this.voucher.getRedeemMethod();
            if (redeemMethod == null || redeemMethod.intValue() != 18) {
                if (redeemMethod == null || redeemMethod.intValue() != 19) {
                    return;
                }
                textInputLayout = (TextInputLayout) findCachedViewById(ViewIds.editTextInputerInputFieldOut);
                errorMessageId = R.string.text_unregistered_customer_id;
            } else {
                textInputLayout = (TextInputLayout) findCachedViewById(ViewIds.editTextInputerInputFieldOut);
                errorMessageId = R.string.text_unregistered_family_va_number;
            }
            // The error is set on the TextInputLayout, which displays it beneath its field.
            textInputLayout.setError(getString(errorMessageId));
        }
    }

    /**
     * Two click sources share this handler: the month selector opens a picker dialog and returns,
     * and the Continue button validates the input and starts the request that fits the redeem
     * method. A view matching neither does nothing.
     */
    @Override
    public void onClick(View view) {
        if (Objects.equals(view, findCachedViewById(ViewIds.viewClickMonth))) {
            DateSelectedHandler dateSelectedHandler = new DateSelectedHandler(this);
            // requestWindowFeature(1) is Window.FEATURE_NO_TITLE, and it must run before
            // setContentView because Android rejects window features requested after content is
            // added.
            Dialog dialog = new Dialog(this, android.R.style.ThemeOverlay);
            dialog.requestWindowFeature(1);
            Window window = dialog.getWindow();
            AppUtils.setWindowBackground(0, window);
            dialog.setContentView(R.layout.dialog_filter_merchant);
            dialog.show();
            // The saved language is applied again before any month strings are read from resources
            // below.
            SharedPreferences sharedPreferences = getSharedPreferences("Solvarex", Context.MODE_PRIVATE);
            String language = sharedPreferences.getString("Language", "");
            LanguageManager.create().setAppLocale(this, language);
            TextView textView = (TextView) dialog.findViewById(ViewIds.textViewFilterMerchant);
            textView.setText(getString(R.string.text_month_year));
            // Month names in calendar order; an item's position in this list plus one is the month
            // number compared against currentMonth.
            ArrayList<String> monthNames = CollectionsKt.arrayListOf(new String[]{getResources().getString(R.string.text_january),
                    getResources().getString(R.string.text_february), getResources().getString(R.string.text_march),
                    getResources().getString(R.string.text_april), getResources().getString(R.string.text_may),
                    getResources().getString(R.string.text_june), getResources().getString(R.string.text_july),
                    getResources().getString(R.string.text_august), getResources().getString(R.string.text_september),
                    getResources().getString(R.string.text_october), getResources().getString(R.string.text_november),
                    getResources().getString(R.string.text_december)});
            // Month and year are formatted separately from the device clock, each call with its
            // own Date.
            String monthToday = new SimpleDateFormat("MM", Locale.getDefault()).format(new Date());
            String yearToday = new SimpleDateFormat("yyyy", Locale.getDefault()).format(new Date());
            int year = Integer.parseInt(yearToday);
            // Drops a leading zero, so "03" is parsed as "3".
            String firstDigit = monthToday.substring(0, 1);
            if (Objects.equals(firstDigit, "0")) {
                monthToday = monthToday.substring(1);
            }
            int currentMonth = Integer.parseInt(monthToday);
            // Twelve months starting with the current one, moving into the next year when needed
            ArrayList<String> upcomingMonths = new ArrayList<>();
            // started turns on at the current month, so months before it in the first pass are
            // skipped. With currentMonth 11 the first pass adds months 11 and 12 of this year,
            // year is incremented, and the second pass adds months 1 through 10 of the next year,
            // reaching 12 entries. With currentMonth 1 the first pass fills all twelve and exits.
            boolean started = false;
            // Each outer pass restarts the inner iterator at the first month name and, when twelve
            // entries are not yet reached, advances year by one.
            for (String ignored : monthNames) {
                Iterator iterator = monthNames.iterator();
                int monthNumber = 0;
                while (iterator.hasNext()) {
                    String monthName = (String) iterator.next();
                    if (++monthNumber == currentMonth) {
                        upcomingMonths.add(monthName + " " + year);
                        started = true;
                    } else if (upcomingMonths.size() < 12 && started) {
                        upcomingMonths.add(monthName + " " + year);
                    }
                    // Both size checks are needed: the inner break stops partway through a year
                    // and the outer one stops any further pass.
                    if (upcomingMonths.size() == 12) {
                        break;
                    }
                }
                if (upcomingMonths.size() == 12) {
                    break;
                }
                year++;
            }
            // Selecting a row goes through MonthYearForwarder, which is given the date handler and
            // the dialog.
            MonthListAdapter monthListAdapter = new MonthListAdapter(this, upcomingMonths, new MonthYearForwarder(dateSelectedHandler, dialog));
            ((ImageView) dialog.findViewById(ViewIds.imageViewCloseFilterMerchant)).setOnClickListener(new MonthPickerCloseClickListener(dialog));
            RecyclerView recyclerView = (RecyclerView) dialog.findViewById(ViewIds.recyclerViewCategotyVoucher);
            // The layout manager and adapter are attached only if the list view exists in the
            // dialog layout; the manager is vertical (1) and not reversed.
            if (recyclerView != null) {
                recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
            }
            RecyclerView recyclerView2 = (RecyclerView) dialog.findViewById(ViewIds.recyclerViewCategotyVoucher);
            if (recyclerView2 != null) {
                recyclerView2.setAdapter(monthListAdapter);
            }
            monthListAdapter.notifyDataSetChanged();
            return;
        }
        // A "detailVault" extra takes precedence over "detailVoucher", the same order onCreate
        // decoded them in; with neither extra the click is ignored.
        if (Objects.equals(view, findCachedViewById(ViewIds.buttonContinueInputField))) {
            if (!getIntent().hasExtra("detailVault")) {
                if (!getIntent().hasExtra("detailVoucher")) {
                    return;
                }
                // Voucher path: redeem method 18 sends account number, period and monthYear; 19
                // sends only the account number; any other method returns silently.
                Integer redeemMethod = this.voucher.getRedeemMethod();
                if (redeemMethod == null || redeemMethod.intValue() != 18) {
                    if (redeemMethod == null || redeemMethod.intValue() != 19) {
                        return;
                    }
                    TextInputEditText editText = (TextInputEditText) findCachedViewById(ViewIds.editTextInputerInputField);
                    CharSequence text = editText.getText();
                    // An empty field skips the launch and falls through to the empty-field toast
                    // at the end of the method.
                    if (!(text.length() == 0)) {
                        PaymentAccount paymentAccount = new PaymentAccount();
                        paymentAccount.setId(this.voucher.getIdStock());
                        paymentAccount.setAccountNumber(String.valueOf(((TextInputEditText) findCachedViewById(ViewIds.editTextInputerInputField)).getText()));
                        // The stock id and the typed number are serialised with Gson into the
                        // "checkAccount" extra.
                        Intent putExtra = new Intent(this, LanvoLorActivity.class).putExtra("checkAccount", new Gson().toJson(paymentAccount));
                        Integer redeemMethod2 = this.voucher.getRedeemMethod();
                        // redeemMethod2 cannot be null here because the branch already matched it;
                        // request code 100 is the one onActivityResult checks.
                        Intent putExtra2 = putExtra.putExtra("redeemMethod", redeemMethod2.intValue());
                        startActivityForResult(putExtra2, 100);
                        return;
                    }
                } else {
                    TextInputEditText editText = (TextInputEditText) findCachedViewById(ViewIds.editTextInputerInputField);
                    CharSequence text = editText.getText();
                    if (!(text.length() == 0)) {
                        PaymentAccount paymentAccount = new PaymentAccount();
                        paymentAccount.setId(this.voucher.getIdStock());
                        paymentAccount.setAccountNumber(String.valueOf(((TextInputEditText) findCachedViewById(ViewIds.editTextInputerInputField)).getText()));
                        // Period comes from the field that updatePeriod sets, 1 by default.
                        paymentAccount.setPeriod(this.period);
                        Intent putExtra = new Intent(this, LanvoLorActivity.class).putExtra("checkAccount", new Gson().toJson(paymentAccount));
                        Integer redeemMethod2 = this.voucher.getRedeemMethod();
                        // monthYear is either the value seeded in onCreate or whatever
                        // updateMonthYear last stored.
                        Intent putExtra2 = putExtra.putExtra("redeemMethod", redeemMethod2.intValue()).putExtra("monthYear", this.monthYear);
                        startActivityForResult(putExtra2, 100);
                        return;
                    }
                }
            } else {
                // Vault path: methods 5, 500, 8 and 800 ask for confirmation through a
                // ConfirmationDialog first; 9 to 17 submit a game top-up straight away; any other
                // value returns with no message.
                Integer redeemMethod = this.voucherDetail.getRedeemMethod();
                if (redeemMethod != null && redeemMethod.intValue() == 5) {
                    TextInputEditText editText = (TextInputEditText) findCachedViewById(ViewIds.editTextInputerInputField);
                    CharSequence text = editText.getText();
                    if (!(text.length() == 0)) {
                        // Method 5 sends the typed text as a phone number together with the vault
                        // id, and the confirm action goes to VaultAccessHandler.
                        PhoneVault phoneVault = new PhoneVault();
                        phoneVault.setVaultId(this.voucherDetail.getIdVault());
                        phoneVault.setPhoneNumber(String.valueOf(((TextInputEditText) findCachedViewById(ViewIds.editTextInputerInputField)).getText()));
                        String message = AppUtils.getString(this, R.string.text_are_you_sure_you_want_to_continue,
                                "resources.getString(R.st\u2026ure_you_want_to_continue)");
                        String positive = AppUtils.getString(this, R.string.text_yes, "resources.getString(R.string.text_yes)");
                        // The dialog is constructed and not kept; its handler receives the
                        // activity and the filled PhoneVault.
                        new ConfirmationDialog(this, "", message, positive, new VaultAccessHandler(this, phoneVault));
                        return;
                    }
                } else if (redeemMethod != null && redeemMethod.intValue() == 500) {
                    TextInputEditText editText = (TextInputEditText) findCachedViewById(ViewIds.editTextInputerInputField);
                    CharSequence text = editText.getText();
                    if (!(text.length() == 0)) {
                        // Builds the same PhoneVault as method 5, but confirmation goes to
                        // RetryVaultAccessHandler.
                        PhoneVault phoneVault = new PhoneVault();
                        phoneVault.setVaultId(this.voucherDetail.getIdVault());
                        phoneVault.setPhoneNumber(String.valueOf(((TextInputEditText) findCachedViewById(ViewIds.editTextInputerInputField)).getText()));
                        String message = AppUtils.getString(this, R.string.text_are_you_sure_you_want_to_continue,
                                "resources.getString(R.st\u2026ure_you_want_to_continue)");
                        String positive = AppUtils.getString(this, R.string.text_yes, "resources.getString(R.string.text_yes)");
                        new ConfirmationDialog(this, "", message, positive, new RetryVaultAccessHandler(this, phoneVault));
                        return;
                    }
                } else if (redeemMethod != null && redeemMethod.intValue() == 8) {
                    TextInputEditText editText = (TextInputEditText) findCachedViewById(ViewIds.editTextInputerInputField);
                    CharSequence text = editText.getText();
                    if (!(text.length() == 0)) {
                        // Methods 8 and 800 send the text as an account number in a VaultAccount;
                        // 8 confirms through AccountAccessHandler and 800 through
                        // ProfileAccessHandler.
                        VaultAccount vaultAccount = new VaultAccount();
                        vaultAccount.setVaultId(this.voucherDetail.getIdVault());
                        vaultAccount.setAccountNumber(String.valueOf(((TextInputEditText) findCachedViewById(ViewIds.editTextInputerInputField)).getText()));
                        String message = AppUtils.getString(this, R.string.text_are_you_sure_you_want_to_continue,
                                "resources.getString(R.st\u2026ure_you_want_to_continue)");
                        String positive = AppUtils.getString(this, R.string.text_yes, "resources.getString(R.string.text_yes)");
                        new ConfirmationDialog(this, "", message, positive, new AccountAccessHandler(this, vaultAccount));
                        return;
                    }
                } else if (redeemMethod != null && redeemMethod.intValue() == 800) {
                    TextInputEditText editText = (TextInputEditText) findCachedViewById(ViewIds.editTextInputerInputField);
                    CharSequence text = editText.getText();
                    if (!(text.length() == 0)) {
                        VaultAccount vaultAccount = new VaultAccount();
                        vaultAccount.setVaultId(this.voucherDetail.getIdVault());
                        vaultAccount.setAccountNumber(String.valueOf(((TextInputEditText) findCachedViewById(ViewIds.editTextInputerInputField)).getText()));
                        String message = AppUtils.getString(this, R.string.text_are_you_sure_you_want_to_continue,
                                "resources.getString(R.st\u2026ure_you_want_to_continue)");
                        String positive = AppUtils.getString(this, R.string.text_yes, "resources.getString(R.string.text_yes)");
                        new ConfirmationDialog(this, "", message, positive, new ProfileAccessHandler(this, vaultAccount));
                        return;
                    }
                } else if (redeemMethod != null && redeemMethod.intValue() == 9) {
                    // Game top-ups join the visible fields with '|' into the hp value, and every
                    // game branch sets the vault id to an empty string before calling submitTopUp.
                    // Here user id "123" and zone "45" give "123|45"; if only one field is filled,
                    // the other side of the separator stays empty, as in "123|".
                    GameVaultInfo gameVaultInfo = new GameVaultInfo();
                    // Only rejected when both fields are empty
                    if (!(((EditText) findCachedViewById(ViewIds.editTextInputerInputField2)).getText().length() == 0
                            && ((EditText) findCachedViewById(ViewIds.editTextInputerInputField3)).getText().length() == 0)) {
                        gameVaultInfo.setGameCode("103");
                        StringBuilder sb = new StringBuilder();
                        sb.append((Object) ((EditText) findCachedViewById(ViewIds.editTextInputerInputField2)).getText());
                        sb.append('|');
                        sb.append((Object) ((EditText) findCachedViewById(ViewIds.editTextInputerInputField3)).getText());
                        gameVaultInfo.setHp(sb.toString());
                        gameVaultInfo.setVaultId("");
                        submitTopUp(gameVaultInfo);
                        return;
                    }
                } else if (redeemMethod != null && redeemMethod.intValue() == 10) {
                    GameVaultInfo gameVaultInfo = new GameVaultInfo();
                    // Methods 10 and 11 share a game code and differ only in the fixed suffix
                    // appended after the user id; user id "123" gives "123|90001" here.
                    if (!(((EditText) findCachedViewById(ViewIds.editTextInputerInputField2)).getText().length() == 0)) {
                        gameVaultInfo.setGameCode("127");
                        StringBuilder sb = new StringBuilder();
                        sb.append((Object) ((EditText) findCachedViewById(ViewIds.editTextInputerInputField2)).getText());
                        gameVaultInfo.setHp(sb.append("|90001").toString());
                        gameVaultInfo.setVaultId("");
                        submitTopUp(gameVaultInfo);
                        return;
                    }
                } else if (redeemMethod != null && redeemMethod.intValue() == 11) {
                    GameVaultInfo gameVaultInfo = new GameVaultInfo();
                    if (!(((EditText) findCachedViewById(ViewIds.editTextInputerInputField2)).getText().length() == 0)) {
                        gameVaultInfo.setGameCode("127");
                        StringBuilder sb = new StringBuilder();
                        sb.append((Object) ((EditText) findCachedViewById(ViewIds.editTextInputerInputField2)).getText());
                        gameVaultInfo.setHp(sb.append("|90002").toString());
                        gameVaultInfo.setVaultId("");
                        submitTopUp(gameVaultInfo);
                        return;
                    }
                } else if (redeemMethod != null && redeemMethod.intValue() == 12) {
                    GameVaultInfo gameVaultInfo = new GameVaultInfo();
                    // Methods 12, 13 and 14 send the user id alone, each under its own game code.
                    if (!(((EditText) findCachedViewById(ViewIds.editTextInputerInputField2)).getText().length() == 0)) {
                        gameVaultInfo.setGameCode("135");
                        gameVaultInfo.setHp(String.valueOf(((EditText) findCachedViewById(ViewIds.editTextInputerInputField2)).getText()));
                        gameVaultInfo.setVaultId("");
                        submitTopUp(gameVaultInfo);
                        return;
                    }
                } else if (redeemMethod != null && redeemMethod.intValue() == 13) {
                    GameVaultInfo gameVaultInfo = new GameVaultInfo();
                    if (!(((EditText) findCachedViewById(ViewIds.editTextInputerInputField2)).getText().length() == 0)) {
                        gameVaultInfo.setGameCode("136");
                        gameVaultInfo.setHp(String.valueOf(((EditText) findCachedViewById(ViewIds.editTextInputerInputField2)).getText()));
                        gameVaultInfo.setVaultId("");
                        submitTopUp(gameVaultInfo);
                        return;
                    }
                } else if (redeemMethod != null && redeemMethod.intValue() == 14) {
                    GameVaultInfo gameVaultInfo = new GameVaultInfo();
                    if (!(((EditText) findCachedViewById(ViewIds.editTextInputerInputField2)).getText().length() == 0)) {
                        gameVaultInfo.setGameCode("139");
                        gameVaultInfo.setHp(String.valueOf(((EditText) findCachedViewById(ViewIds.editTextInputerInputField2)).getText()));
                        gameVaultInfo.setVaultId("");
                        submitTopUp(gameVaultInfo);
                        return;
                    }
                } else if (redeemMethod != null && redeemMethod.intValue() == 15) {
                    GameVaultInfo gameVaultInfo = new GameVaultInfo();
                    // Only rejected when all three fields are empty
                    if (!(((EditText) findCachedViewById(ViewIds.editTextInputerInputField2)).getText().length() == 0
                            && ((EditText) findCachedViewById(ViewIds.editTextInputerInputField3)).getText().length() == 0
                            && ((EditText) findCachedViewById(ViewIds.editTextInputerInputField4)).getText().length() == 0)) {
                        // Role name, user id and server id are joined in field order, for example
                        // "Hero|123|7"; method 16 builds the same value under another game code.
                        gameVaultInfo.setGameCode("140");
                        StringBuilder sb = new StringBuilder();
                        sb.append((Object) ((EditText) findCachedViewById(ViewIds.editTextInputerInputField2)).getText());
                        sb.append('|');
                        sb.append((Object) ((EditText) findCachedViewById(ViewIds.editTextInputerInputField3)).getText());
                        sb.append('|');
                        sb.append((Object) ((EditText) findCachedViewById(ViewIds.editTextInputerInputField4)).getText());
                        gameVaultInfo.setHp(sb.toString());
                        gameVaultInfo.setVaultId("");
                        submitTopUp(gameVaultInfo);
                        return;
                    }
                } else if (redeemMethod != null && redeemMethod.intValue() == 16) {
                    GameVaultInfo gameVaultInfo = new GameVaultInfo();
                    if (!(((EditText) findCachedViewById(ViewIds.editTextInputerInputField2)).getText().length() == 0
                            && ((EditText) findCachedViewById(ViewIds.editTextInputerInputField3)).getText().length() == 0
                            && ((EditText) findCachedViewById(ViewIds.editTextInputerInputField4)).getText().length() == 0)) {
                        gameVaultInfo.setGameCode("141");
                        StringBuilder sb = new StringBuilder();
                        sb.append((Object) ((EditText) findCachedViewById(ViewIds.editTextInputerInputField2)).getText());
                        sb.append('|');
                        sb.append((Object) ((EditText) findCachedViewById(ViewIds.editTextInputerInputField3)).getText());
                        sb.append('|');
                        sb.append((Object) ((EditText) findCachedViewById(ViewIds.editTextInputerInputField4)).getText());
                        gameVaultInfo.setHp(sb.toString());
                        gameVaultInfo.setVaultId("");
                        submitTopUp(gameVaultInfo);
                        return;
                    }
                } else if (redeemMethod != null && redeemMethod.intValue() == 17) {
                    GameVaultInfo gameVaultInfo = new GameVaultInfo();
                    if (!(((EditText) findCachedViewById(ViewIds.editTextInputerInputField2)).getText().length() == 0
                            && ((EditText) findCachedViewById(ViewIds.editTextInputerInputField3)).getText().length() == 0)) {
                        // Role name and server id are joined as, for example, "Hero|7".
                        gameVaultInfo.setGameCode("142");
                        StringBuilder sb = new StringBuilder();
                        sb.append((Object) ((EditText) findCachedViewById(ViewIds.editTextInputerInputField2)).getText());
                        sb.append('|');
                        sb.append((Object) ((EditText) findCachedViewById(ViewIds.editTextInputerInputField3)).getText());
                        gameVaultInfo.setHp(sb.toString());
                        gameVaultInfo.setVaultId("");
                        submitTopUp(gameVaultInfo);
                        return;
                    }
                } else {
                    // An unknown method returns here without the empty-field warning.
                    return;
                }
            }
            // Reached only when a matched branch found its required field empty; every branch that
            // sends a request returns before this.
            FancyToast.makeText(this, AppUtils.getString(this, R.string.text_field_cannot_be_empty), FancyToast.LENGTH_LONG, FancyToast.WARNING, false)
                    .show();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout must be set before any findCachedViewById call, since an earlier lookup would
        // find no view and the cache would keep that null.
        setContentView(R.layout.activity_input_field_bills);
        // Dependency injection runs before the extras are read; the module is built around this
        // activity.
        AppComponent.Builder builder = AppComponent.builder();
        builder.appModule = new AppModule(this);
        ((AppComponent) builder.build()).inject(this);
        // The saved language, or an empty string when none was stored, is applied before any label
        // text is set below.
        SharedPreferences sharedPreferences = getSharedPreferences("Solvarex", Context.MODE_PRIVATE);
        String language = sharedPreferences.getString("Language", "");
        LanguageManager.create().setAppLocale(this, language);
        ((Toolbar) findCachedViewById(ViewIds.toolbarInputAccountNumber)).setNavigationOnClickListener(new CloseActivityClickListener(this));
        // Default hint, kept for vault methods 5 and 8 when the unit is "IDR"; the other branches
        // that reach the end of the method overwrite it.
        String hint = "081234567890";
        // Assigned only on branches that fall through to the shared tail at the end of the method;
        // branches that return early leave it unset.
        EditText accountField;
        // detailVault is checked first, so a screen given both extras is set up for the vault
        // detail only.
        if (getIntent().hasExtra("detailVault")) {
            Object fromJson = new Gson().fromJson(getIntent().getStringExtra("detailVault"), VoucherDetail.class);
            this.voucherDetail = (VoucherDetail) fromJson;
            // An empty image string loads the error drawable directly; otherwise the URL loads
            // with a placeholder and falls back to the same error drawable if loading fails.
            if (!Objects.equals(this.voucherDetail.getImageVoucher(), "")) {
                Picasso.get().load(this.voucherDetail.getImageVoucher()).placeholder(R.drawable.ic_default_image_banner_voucher)
                        .error(R.drawable.solvarex_merchant_company_error)
                        .into((ImageView) findCachedViewById(ViewIds.imageViewCompanyBannerInputField));
            } else {
                Picasso.get().load(R.drawable.solvarex_merchant_company_error).placeholder(R.drawable.ic_default_image_banner_voucher)
                        .into((ImageView) findCachedViewById(ViewIds.imageViewCompanyBannerInputField));
            }
            Integer redeemMethod = this.voucherDetail.getRedeemMethod();
            // Methods 5 and 8 ask for a phone number and show an example line whose sample depends
            // on the unit: "IDR" keeps "081234567890", while any other unit uses "0123456789" for
            // both the example and the hint.
            if (redeemMethod != null && redeemMethod.intValue() == 5
                    || redeemMethod != null && redeemMethod.intValue() == 8) {
                ((TextView) findCachedViewById(ViewIds.textViewExampleNumber)).setVisibility(View.VISIBLE);
                ((TextView) findCachedViewById(ViewIds.textViewAccountNumber)).setText(getResources().getString(R.string.text_phone_number));
                TextView exampleNumber = (TextView) findCachedViewById(ViewIds.textViewExampleNumber);
                if (Objects.equals(this.voucherDetail.getUnit(), "IDR")) {
                    exampleNumber.setText(AppUtils.createStringBuilder(exampleNumber, "textViewExampleNumber")
                            .append(getResources()
                            .getString(R.string.input_your_phone_number_without_country_code_i_e_0123456789))
                            .append(" 081234567890").toString());
                    accountField = (TextInputEditText) findCachedViewById(ViewIds.editTextInputerInputField);
                } else {
                    exampleNumber.setText(AppUtils.createStringBuilder(exampleNumber, "textViewExampleNumber")
                            .append(getResources()
                            .getString(R.string.input_your_phone_number_without_country_code_i_e_0123456789))
                            .append(" 0123456789").toString());
                    accountField = (TextInputEditText) findCachedViewById(ViewIds.editTextInputerInputField);
                    hint = "0123456789";
                }
            } else if (redeemMethod != null && redeemMethod.intValue() == 500
                    || redeemMethod != null && redeemMethod.intValue() == 800) {
                ((TextView) findCachedViewById(ViewIds.textViewAccountNumber)).setText(getResources().getString(R.string.text_account_number));
                accountField = (TextInputEditText) findCachedViewById(ViewIds.editTextInputerInputField);
                hint = getResources().getString(R.string.text_hint_account_number);
            } else if (redeemMethod != null && redeemMethod.intValue() == 9) {
                ((TextView) findCachedViewById(ViewIds.textViewAccountNumber)).setVisibility(View.GONE);
                ((TextInputLayout) findCachedViewById(ViewIds.editTextInputerInputFieldOut)).setVisibility(View.GONE);
                ((TextView) findCachedViewById(ViewIds.textViewAccountNumber2)).setVisibility(View.VISIBLE);
                ((EditText) findCachedViewById(ViewIds.editTextInputerInputField2)).setVisibility(View.VISIBLE);
                ((TextView) findCachedViewById(ViewIds.textViewAccountNumber2)).setText(getResources().getString(R.string.text_user_id));
                ((EditText) findCachedViewById(ViewIds.editTextInputerInputField2)).setHint(getResources().getString(R.string.text_user_id));
                ((EditText) findCachedViewById(ViewIds.editTextInputerInputField2)).setInputType(InputType.TYPE_CLASS_PHONE);
                ((TextView) findCachedViewById(ViewIds.textViewAccountNumber3)).setVisibility(View.VISIBLE);
                ((EditText) findCachedViewById(ViewIds.editTextInputerInputField3)).setVisibility(View.VISIBLE);
                // Method 9 asks for a user id and a zone id, both with phone-type input; onClick
                // joins them as "user|zone".
                AppUtils.setTextResource((TextView) findCachedViewById(ViewIds.textViewAccountNumber3),
                        "textViewAccountNumber3", this, R.string.text_zone_id);
                ((EditText) findCachedViewById(ViewIds.editTextInputerInputField3)).setHint(new StringBuilder().append("")
                        .append(getResources().getText(R.string.text_zone_id)).toString());
                ((EditText) findCachedViewById(ViewIds.editTextInputerInputField3)).setInputType(InputType.TYPE_CLASS_PHONE);
                ((Button) findCachedViewById(ViewIds.buttonContinueInputField)).setOnClickListener(this);
                findCachedViewById(ViewIds.viewClickMonth).setOnClickListener(this);
                // Methods 9 to 17 return after wiring the listeners, so the shared hint and input
                // type at the end of the method never apply to them.
                return;
            } else if (redeemMethod != null && redeemMethod.intValue() == 10
                    || redeemMethod != null && redeemMethod.intValue() == 11
                    || redeemMethod != null && redeemMethod.intValue() == 12
                    || redeemMethod != null && redeemMethod.intValue() == 13
                    || redeemMethod != null && redeemMethod.intValue() == 14) {
                ((TextView) findCachedViewById(ViewIds.textViewAccountNumber)).setVisibility(View.GONE);
                ((TextInputLayout) findCachedViewById(ViewIds.editTextInputerInputFieldOut)).setVisibility(View.GONE);
                ((TextView) findCachedViewById(ViewIds.textViewAccountNumber2)).setVisibility(View.VISIBLE);
                ((EditText) findCachedViewById(ViewIds.editTextInputerInputField2)).setVisibility(View.VISIBLE);
                ((TextView) findCachedViewById(ViewIds.textViewAccountNumber2)).setText(getResources().getString(R.string.text_user_id));
                ((EditText) findCachedViewById(ViewIds.editTextInputerInputField2)).setHint(getResources().getString(R.string.text_user_id));
                ((EditText) findCachedViewById(ViewIds.editTextInputerInputField2)).setInputType(InputType.TYPE_CLASS_PHONE);
                ((Button) findCachedViewById(ViewIds.buttonContinueInputField)).setOnClickListener(this);
                // Methods 10 to 14 show only the user id field, whose text onClick sends under
                // game codes that vary by method.
                findCachedViewById(ViewIds.viewClickMonth).setOnClickListener(this);
                return;
            } else if (redeemMethod != null && redeemMethod.intValue() == 15
                    || redeemMethod != null && redeemMethod.intValue() == 16) {
                ((TextView) findCachedViewById(ViewIds.textViewAccountNumber)).setVisibility(View.GONE);
                ((TextInputLayout) findCachedViewById(ViewIds.editTextInputerInputFieldOut)).setVisibility(View.GONE);
                ((TextView) findCachedViewById(ViewIds.textViewAccountNumber2)).setVisibility(View.VISIBLE);
                ((EditText) findCachedViewById(ViewIds.editTextInputerInputField2)).setVisibility(View.VISIBLE);
                ((TextView) findCachedViewById(ViewIds.textViewAccountNumber2)).setText(getResources().getString(R.string.text_role_name));
                ((EditText) findCachedViewById(ViewIds.editTextInputerInputField2)).setHint(getResources().getString(R.string.text_role_name));
                ((TextView) findCachedViewById(ViewIds.textViewAccountNumber3)).setVisibility(View.VISIBLE);
                ((EditText) findCachedViewById(ViewIds.editTextInputerInputField3)).setVisibility(View.VISIBLE);
                ((TextView) findCachedViewById(ViewIds.textViewAccountNumber3)).setText(getResources().getString(R.string.text_user_id));
                ((EditText) findCachedViewById(ViewIds.editTextInputerInputField3)).setHint(getResources().getString(R.string.text_user_id));
                ((EditText) findCachedViewById(ViewIds.editTextInputerInputField3)).setInputType(InputType.TYPE_CLASS_PHONE);
                ((TextView) findCachedViewById(ViewIds.textViewAccountNumber4)).setVisibility(View.VISIBLE);
                ((EditText) findCachedViewById(ViewIds.editTextInputerInputField4)).setVisibility(View.VISIBLE);
                ((TextView) findCachedViewById(ViewIds.textViewAccountNumber4)).setText(getResources().getString(R.string.text_server_id));
                ((EditText) findCachedViewById(ViewIds.editTextInputerInputField4)).setHint(getResources().getString(R.string.text_server_id));
                ((EditText) findCachedViewById(ViewIds.editTextInputerInputField4)).setInputType(InputType.TYPE_CLASS_PHONE);
                ((Button) findCachedViewById(ViewIds.buttonContinueInputField)).setOnClickListener(this);
                // Methods 15 and 16 use three fields in the order role name, user id, server id,
                // which is also the order onClick joins them in.
                findCachedViewById(ViewIds.viewClickMonth).setOnClickListener(this);
                return;
            } else if (redeemMethod != null && redeemMethod.intValue() == 17) {
                ((TextView) findCachedViewById(ViewIds.textViewAccountNumber)).setVisibility(View.GONE);
                ((TextInputLayout) findCachedViewById(ViewIds.editTextInputerInputFieldOut)).setVisibility(View.GONE);
                ((TextView) findCachedViewById(ViewIds.textViewAccountNumber2)).setVisibility(View.VISIBLE);
                ((EditText) findCachedViewById(ViewIds.editTextInputerInputField2)).setVisibility(View.VISIBLE);
                ((TextView) findCachedViewById(ViewIds.textViewAccountNumber2)).setText(getResources().getString(R.string.text_role_name));
                ((EditText) findCachedViewById(ViewIds.editTextInputerInputField2)).setHint(getResources().getString(R.string.text_role_name));
                ((TextView) findCachedViewById(ViewIds.textViewAccountNumber3)).setVisibility(View.VISIBLE);
                ((EditText) findCachedViewById(ViewIds.editTextInputerInputField3)).setVisibility(View.VISIBLE);
                ((TextView) findCachedViewById(ViewIds.textViewAccountNumber3)).setText(getResources().getString(R.string.text_server_id));
                ((EditText) findCachedViewById(ViewIds.editTextInputerInputField3)).setHint(getResources().getString(R.string.text_server_id));
                ((EditText) findCachedViewById(ViewIds.editTextInputerInputField3)).setInputType(InputType.TYPE_CLASS_PHONE);
                ((Button) findCachedViewById(ViewIds.buttonContinueInputField)).setOnClickListener(this);
                // Method 17 uses role name and server id; the role name field keeps the input type
                // from the layout.
                findCachedViewById(ViewIds.viewClickMonth).setOnClickListener(this);
                return;
            } else {
                ((Button) findCachedViewById(ViewIds.buttonContinueInputField)).setOnClickListener(this);
                // Any other vault method keeps the layout's own labels and hint.
                findCachedViewById(ViewIds.viewClickMonth).setOnClickListener(this);
                return;
            }
        } else {
            // Without either extra only the listeners are set, and voucher and voucherDetail stay
            // at their initial empty instances, so Continue returns without doing anything.
            if (!getIntent().hasExtra("detailVoucher")) {
                ((Button) findCachedViewById(ViewIds.buttonContinueInputField)).setOnClickListener(this);
                findCachedViewById(ViewIds.viewClickMonth).setOnClickListener(this);
                return;
            }
            // The voucher path mirrors the vault path: decode the extra, relabel the button, then
            // load the banner with the same empty-string rule.
            Object fromJson = new Gson().fromJson(getIntent().getStringExtra("detailVoucher"), Voucher.class);
            this.voucher = (Voucher) fromJson;
            Button button = (Button) findCachedViewById(ViewIds.buttonContinueInputField);
            button.setText(getResources().getString(R.string.text_continue));
            if (!Objects.equals(this.voucher.getImageVoucher(), "")) {
                Picasso.get().load(this.voucher.getImageVoucher()).placeholder(R.drawable.ic_default_image_banner_voucher)
                        .error(R.drawable.solvarex_merchant_company_error)
                        .into((ImageView) findCachedViewById(ViewIds.imageViewCompanyBannerInputField));
            } else {
                Picasso.get().load(R.drawable.solvarex_merchant_company_error).placeholder(R.drawable.ic_default_image_banner_voucher)
                        .into((ImageView) findCachedViewById(ViewIds.imageViewCompanyBannerInputField));
            }
            Integer redeemMethod = this.voucher.getRedeemMethod();
            if (redeemMethod != null && redeemMethod.intValue() == 18) {
                ((TextView) findCachedViewById(ViewIds.textViewAccountNumber)).setText(getResources().getString(R.string.text_family_va_number));
                ((TextInputEditText) findCachedViewById(ViewIds.editTextInputerInputField)).setHint(getString(R.string.text_enter_family_va_number));
                ((TextInputEditText) findCachedViewById(ViewIds.editTextInputerInputField)).setInputType(InputType.TYPE_CLASS_PHONE);
                // Seeds monthYear with the current month name and year, so Continue can send a
                // value before any month is picked; the same text goes on the date label, and the
                // month selector group is made visible.
                DateNameFormatter instance = DateNameFormatter.create();
                String monthToday = new SimpleDateFormat("MM", Locale.getDefault()).format(new Date());
                this.monthYear = instance.getMonthName(monthToday, this) + " " + new SimpleDateFormat("yyyy", Locale.getDefault()).format(new Date());
                ((TextView) findCachedViewById(ViewIds.textViewSelectDate)).setText(this.monthYear);
                View group = (Group) findCachedViewById(ViewIds.groupBannerSelectMount);
                group.setVisibility(View.VISIBLE);
                ((Button) findCachedViewById(ViewIds.buttonContinueInputField)).setOnClickListener(this);
                findCachedViewById(ViewIds.viewClickMonth).setOnClickListener(this);
                return;
            }
            // Only voucher method 19 continues to the shared tail; every other voucher method
            // stops here with the layout's default label.
            if (redeemMethod == null || redeemMethod.intValue() != 19) {
                ((Button) findCachedViewById(ViewIds.buttonContinueInputField)).setOnClickListener(this);
                findCachedViewById(ViewIds.viewClickMonth).setOnClickListener(this);
                return;
            }
            ((TextView) findCachedViewById(ViewIds.textViewAccountNumber)).setText(getString(R.string.text_customer_id));
            // Method 19 asks for a customer id, and its hint replaces the phone-number default at
            // the end of the method.
            accountField = (TextInputEditText) findCachedViewById(ViewIds.editTextInputerInputField);
            hint = getString(R.string.text_enter_customer_id);
        }
        // Shared tail for vault methods 5, 8, 500 and 800 and voucher method 19: it applies the
        // chosen hint and phone-type input to the main field, then wires both listeners as every
        // other path does.
        accountField.setHint(hint);
        ((TextInputEditText) findCachedViewById(ViewIds.editTextInputerInputField)).setInputType(InputType.TYPE_CLASS_PHONE);
        ((Button) findCachedViewById(ViewIds.buttonContinueInputField)).setOnClickListener(this);
        findCachedViewById(ViewIds.viewClickMonth).setOnClickListener(this);
    }
}
