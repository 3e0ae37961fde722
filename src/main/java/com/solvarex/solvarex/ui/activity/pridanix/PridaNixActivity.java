/*
 * Shows the payment details for a virtual account transfer and counts down to the payment's end
 * time. On creation it applies the saved app language and registers a local broadcast receiver for
 * a close action. It then decodes the bank, voucher and transaction response from JSON intent
 * extras and fills the price, fee, total, bank name and account rows. It loads the bank's transfer
 * instructions into a WebView and starts a countdown timer. The decoded fields, the receiver and
 * the timer are shared with onBackPressed, onDestroy and a static accessor, and onDestroy releases
 * the receiver and timer.
 */
package com.solvarex.solvarex.ui.activity.pridanix;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.Group;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.solvarex.solvarex.R;
import app.ui.ids.ViewIds;
import app.payment.BankInfo;
import app.payment.VaPaymentResponse;
import app.voucher.model.Voucher;
import com.solvarex.solvarex.ui.activity.main.MainActivity;
import app.helper.LanguageManager;
import app.pridanix.ui.CancelPaymentDialogListener;
import app.pridanix.ui.ExpiryCountdownTimer;
import app.pridanix.ui.TransferCloseReceiver;
import app.pridanix.ui.VaNumberCopyListener;
import com.google.gson.Gson;

import org.joda.time.DateTime;
import org.joda.time.Period;
import org.joda.time.PeriodType;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Activity fields are public so helper objects built with this activity, such as the close
 * receiver and click listeners, can be handed the instance.
 */
public final class PridaNixActivity extends AppCompatActivity {

    /**
     * Raw map from boxed view id to view, created lazily by findViewCachedById on first use.
     */
    public HashMap _$_findViewCache;
    /**
     * Groups digits in threes and prints up to three fraction digits with no forced zeros, so
     * 150000.0 formats as "150,000" and 12.5 as "12.5". The grouping and decimal symbols come from
     * the default locale when the activity object is constructed.
     */
    public final DecimalFormat format = new DecimalFormat("###,###,###,###.###");
    public BankInfo bankDetail;
    /**
     * Formatted price followed by a space and the voucher currency, set only when all four
     * required extras are present.
     */
    public String priceText;
    public VaPaymentResponse transactionResponse;
    public Voucher voucher;
    public LocalBroadcastManager localBroadcastManager;
    /**
     * Built with a reference to this activity when the object is constructed, registered in
     * onCreate and unregistered in onDestroy.
     */
    public BroadcastReceiver closeReceiver = new TransferCloseReceiver(this);
    /**
     * Stays null when the required extras are missing, which is why onDestroy checks it before
     * cancelling.
     */
    private ExpiryCountdownTimer expiryTimer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Any throwable raised below, checked or not, leaves onCreate unchanged through rethrow.
        try {
            super.onCreate(savedInstanceState);
            this.setContentView(R.layout.activity_transfer_virtual_account);

            // A missing "Language" yields "", which falls through to the
            // merchant-first name order below.
            SharedPreferences sharedPreferences = this.getSharedPreferences("Solvarex", Context.MODE_PRIVATE);
            String language = sharedPreferences.getString("Language", "");
            LanguageManager languageManager = new LanguageManager();
            // The default of "" means this guard only fails for a stored null, and it keeps the
            // later equals calls safe.
            if (language == null) {
                throw new NullPointerException();
            }

            // Resource strings read later in this method, such as the voucher, bill key and biller
            // code labels, are looked up after this call.
            languageManager.setAppLocale(this, language);
            this.localBroadcastManager = LocalBroadcastManager.getInstance(this);
            IntentFilter closeFilter = new IntentFilter();
            // The receiver only gets broadcasts sent with exactly this action string through the
            // same LocalBroadcastManager.
            closeFilter.addAction("com.solvarex.solvarex.action.close");
            LocalBroadcastManager broadcastManager = this.localBroadcastManager;
            if (broadcastManager == null) {
                throw new NullPointerException();
            }

            broadcastManager.registerReceiver(this.closeReceiver, closeFilter);
            // All four extras must be present. If any is missing, the whole detail block is
            // skipped, the fields stay null and no timer starts, but the two click listeners below
            // are still attached.
            if (this.getIntent().hasExtra("CreateTransactionResponse") && this.getIntent().hasExtra("Price") && this.getIntent().hasExtra("Voucher") && this.getIntent().hasExtra("BankDetail")) {
                // Each extra is a JSON string decoded by Gson. Keys absent from the JSON leave the
                // matching object fields null, which the null checks below turn into exceptions.
                this.bankDetail = new Gson().fromJson(this.getIntent().getStringExtra("BankDetail"), BankInfo.class);
                this.voucher = new Gson().fromJson(this.getIntent().getStringExtra("Voucher"), Voucher.class);
                this.transactionResponse = new Gson().fromJson(this.getIntent().getStringExtra("CreateTransactionResponse"), VaPaymentResponse.class);
                StringBuilder priceBuilder = new StringBuilder();
                DecimalFormat priceFormat = this.format;
                String price = this.getIntent().getStringExtra("Price");
                if (price == null) {
                    throw new NullPointerException();
                }

                // A non-numeric price makes Double.parseDouble throw NumberFormatException, which
                // ends onCreate. For example, "150000" with currency "IDR" produces "150,000 IDR".
                priceBuilder.append(priceFormat.format(Double.parseDouble(price))).append(' ');
                Voucher currentVoucher = this.voucher;
                if (currentVoucher == null) {
                    throw new NullPointerException();
                }

                this.priceText = priceBuilder.append(currentVoucher.getCurrency()).toString();
                TextView nameView;
                StringBuilder nameBuilder;
                // "en" and the fallback branch both give merchant name, space, voucher word. "in"
                // reverses the order, so merchant "Shop" becomes "Shop <voucher>" or "<voucher>
                // Shop".
                if (language.equals("en")) {
                    nameView = (TextView) this.findViewCachedById(ViewIds.textViewNameOfGoodsVirtualAccount);
                    nameBuilder = new StringBuilder();
                    currentVoucher = this.voucher;
                    if (currentVoucher == null) {
                        throw new NullPointerException();
                    }

                    nameBuilder.append(currentVoucher.getMerchantName()).append(' ').append(this.getResources().getString(R.string.text_voucher));
                    nameView.setText(nameBuilder.toString());
                } else if (language.equals("in")) {
                    nameView = (TextView) this.findViewCachedById(ViewIds.textViewNameOfGoodsVirtualAccount);
                    nameBuilder = new StringBuilder();
                    nameBuilder.append(this.getResources().getString(R.string.text_voucher)).append(' ');
                    currentVoucher = this.voucher;
                    if (currentVoucher == null) {
                        throw new NullPointerException();
                    }

                    nameBuilder.append(currentVoucher.getMerchantName());
                    nameView.setText(nameBuilder.toString());
                } else {
                    nameView = (TextView) this.findViewCachedById(ViewIds.textViewNameOfGoodsVirtualAccount);
                    nameBuilder = new StringBuilder();
                    currentVoucher = this.voucher;
                    if (currentVoucher == null) {
                        throw new NullPointerException();
                    }

                    nameBuilder.append(currentVoucher.getMerchantName()).append(' ').append(this.getResources().getString(R.string.text_voucher));
                    nameView.setText(nameBuilder.toString());
                }

                TextView priceView = (TextView) this.findViewCachedById(ViewIds.textViewPriceOfGoodsVirtualAccount);
                priceView.setText(this.priceText);
                TextView adminFeeView = (TextView) this.findViewCachedById(ViewIds.textViewAdminFeeVirtualAccount);
                StringBuilder adminFeeBuilder = new StringBuilder();
                priceFormat = this.format;
                BankInfo bank = this.bankDetail;
                if (bank == null) {
                    throw new NullPointerException();
                }

                // The fee arrives as a string. It is parsed here for the admin fee row and parsed
                // again for the total.
                String fee = bank.getFee();
                if (fee == null) {
                    throw new NullPointerException();
                }

                // The fee is shown with the voucher's currency, like the price.
                adminFeeBuilder.append(priceFormat.format(Double.parseDouble(fee))).append(' ');
                currentVoucher = this.voucher;
                if (currentVoucher == null) {
                    throw new NullPointerException();
                }

                adminFeeBuilder.append(currentVoucher.getCurrency());
                adminFeeView.setText(adminFeeBuilder.toString());
                TextView totalPayView = (TextView) this.findViewCachedById(ViewIds.textViewTotalPayVirtualAccount);
                StringBuilder totalPayBuilder = new StringBuilder();
                priceFormat = this.format;
                price = this.getIntent().getStringExtra("Price");
                if (price == null) {
                    throw new NullPointerException();
                }

                // The price extra is read and parsed again and added to the fee, so a price of
                // 150000 and a fee of 4000 show "154,000 IDR".
                totalPayBuilder.append(priceFormat.format(Double.parseDouble(price) + Double.parseDouble(fee))).append(' ');
                currentVoucher = this.voucher;
                if (currentVoucher == null) {
                    throw new NullPointerException();
                }

                totalPayBuilder.append(currentVoucher.getCurrency());
                totalPayView.setText(totalPayBuilder.toString());
                TextView bankNameView = (TextView) this.findViewCachedById(ViewIds.textViewBankNameVirtualAccount);
                bank = this.bankDetail;
                if (bank == null) {
                    throw new NullPointerException();
                }

                bankNameView.setText(bank.getBankName());
                VaPaymentResponse response = this.transactionResponse;
                if (response == null) {
                    throw new NullPointerException();
                }

                List<VaPaymentResponse.VaBankNumber> vaNumbers = response.getVaNumber();
                if (vaNumbers == null) {
                    throw new NullPointerException();
                }

                // Only the first entry decides the layout. An empty list makes get(0) throw
                // IndexOutOfBoundsException.
                String firstVaNumber = vaNumbers.get(0).getVaNumber();
                TextView accountKeyView;
                // A null or empty first number switches the screen to bill key mode, which reuses
                // the account number rows for the bill key and biller code.
                if (firstVaNumber == null || firstVaNumber.equals("")) {
                    // No virtual account number: show the bill key and biller code instead
                    Group groupNumber = (Group) this.findViewCachedById(ViewIds.groupNumber);
                    // The copy action is hidden because no
                    // virtual account number exists to copy.
                    groupNumber.setVisibility(View.VISIBLE);
                    TextView copyView = (TextView) this.findViewCachedById(ViewIds.textViewCopyAccountNumberVirtualAccount);
                    copyView.setVisibility(View.GONE);
                    TextView accountNumberTitleView = (TextView) this.findViewCachedById(ViewIds.textViewTitleAccountNumberVirtualAccount);
                    // The account number title is relabelled so the same row can hold the bill
                    // key.
                    accountNumberTitleView.setText(this.getResources().getString(R.string.text_bill_key));
                    TextView accountNumberView = (TextView) this.findViewCachedById(ViewIds.textViewAccountNumberVirtualAccount);
                    response = this.transactionResponse;
                    if (response == null) {
                        throw new NullPointerException();
                    }

                    accountNumberView.setText(response.getBillKey());
                    // The second key row is relabelled and filled with the biller code from the
                    // same response.
                    TextView accountKeyTitleView = (TextView) this.findViewCachedById(ViewIds.textViewTitleAccountKey);
                    accountKeyTitleView.setText(this.getResources().getString(R.string.text_biller_code));
                    accountKeyView = (TextView) this.findViewCachedById(ViewIds.textViewAccountKey);
                    response = this.transactionResponse;
                    if (response == null) {
                        throw new NullPointerException();
                    }

                    accountKeyView.setText(response.getBillerCode());
                } else {
                    // Only the account key row is set to the first virtual account number. The
                    // group and copy view keep whatever visibility the layout defines.
                    accountKeyView = (TextView) this.findViewCachedById(ViewIds.textViewAccountKey);
                    response = this.transactionResponse;
                    if (response == null) {
                        throw new NullPointerException();
                    }

                    vaNumbers = response.getVaNumber();
                    if (vaNumbers == null) {
                        throw new NullPointerException();
                    }

                    accountKeyView.setText(vaNumbers.get(0).getVaNumber());
                }

                WebView howToTransferView = (WebView) this.findViewCachedById(ViewIds.webViewHowToTransfer);
                WebSettings settings = howToTransferView.getSettings();
                // Scripts inside the bank's instruction HTML run only because JavaScript is
                // enabled here.
                settings.setJavaScriptEnabled(true);
                WebView howToTransferContent = (WebView) this.findViewCachedById(ViewIds.webViewHowToTransfer);
                bank = this.bankDetail;
                String howToTransfer = bank != null ? bank.getHowToTransfer() : null;
                // The HTML comes from the bank's instructions with a null base URL and UTF-8
                // encoding. A null bankDetail passes null as the data.
                howToTransferContent.loadDataWithBaseURL(null, howToTransfer, "text/html", "utf-8", null);
                Locale defaultLocale = Locale.getDefault();
                // The same pattern formats the current time and parses the server end time, so
                // both sides use one layout and the default locale.
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", defaultLocale);
                int remainingTime;
                try {
                    // The current time is formatted to a string and handed to Joda's DateTime
                    // string constructor, so "from" keeps only whole seconds.
                    String now = dateFormat.format(new Date());
                    DateTime from = new DateTime(now);
                    VaPaymentResponse endResponse = this.transactionResponse;
                    if (endResponse == null) {
                        throw new NullPointerException();
                    }

                    String endTime = endResponse.getEndTime();
                    if (endTime == null) {
                        throw new NullPointerException();
                    }

                    // A ParseException here, or any other Exception in this block, moves to the
                    // fallback in the catch block.
                    Date endDate = dateFormat.parse(endTime);
                    DateTime to = new DateTime(endDate);
                    // A millisecond-only Period holds the whole gap in its single field. An end
                    // time 10 minutes ahead gives 600000, and one already past gives a negative
                    // value.
                    remainingTime = new Period(from, to, PeriodType.millis()).getValue(0);
                } catch (Exception exception) {
                    // Retry with the first 19 characters of the end time and its last 6 characters as the zone offset
                    String now = dateFormat.format(new Date());
                    DateTime from = new DateTime(now);
                    StringBuilder endTimeBuilder = new StringBuilder();
                    VaPaymentResponse endResponse = this.transactionResponse;
                    if (endResponse == null) {
                        throw new NullPointerException();
                    }

                    String endTime = endResponse.getEndTime();
                    if (endTime == null) {
                        throw new NullPointerException();
                    }

                    // The first 19 characters hold date, 'T' and time to the second. An end time
                    // shorter than 19 characters makes substring throw.
                    String dateTimePart = endTime.substring(0, 19);
                    endTimeBuilder.append(dateTimePart);
                    endResponse = this.transactionResponse;
                    if (endResponse == null) {
                        throw new NullPointerException();
                    }

                    String offsetSource = endResponse.getEndTime();
                    if (offsetSource == null) {
                        throw new NullPointerException();
                    }

                    endResponse = this.transactionResponse;
                    if (endResponse == null) {
                        throw new NullPointerException();
                    }

                    String offsetStartSource = endResponse.getEndTime();
                    if (offsetStartSource == null) {
                        throw new NullPointerException();
                    }

                    // The last six characters are taken as the zone offset, and anything between
                    // them and the seconds is dropped. For a 29-character end time, offsetStart is
                    // 23 and the offset is characters 23 to 29.
                    int offsetStart = offsetStartSource.length() - 6;
                    endResponse = this.transactionResponse;
                    if (endResponse == null) {
                        throw new NullPointerException();
                    }

                    String offsetEndSource = endResponse.getEndTime();
                    if (offsetEndSource == null) {
                        throw new NullPointerException();
                    }

                    // offsetSource and offsetEndSource are the same end time string read again
                    // from the response.
                    String offsetPart = offsetSource.substring(offsetStart, offsetEndSource.length());
                    String trimmedEndTime = endTimeBuilder.append(offsetPart).toString();
                    // If the rebuilt string also fails to parse, the exception escapes this catch
                    // and ends onCreate through rethrow.
                    Date endDate = dateFormat.parse(trimmedEndTime);
                    DateTime to = new DateTime(endDate);
                    remainingTime = new Period(from, to, PeriodType.millis()).getValue(0);
                }

                // Count down the time left until the payment's end time
                long millisInFuture = remainingTime;
                // The remaining milliseconds are passed as two arguments along with a 1000 ms
                // value. The reference is kept so onDestroy can cancel the timer.
                this.expiryTimer = new ExpiryCountdownTimer(this, millisInFuture, millisInFuture, 1000L);
                this.expiryTimer.start();
            }

            ((TextView) this.findViewCachedById(ViewIds.textViewCopyAccountNumberVirtualAccount)).setOnClickListener(new VaNumberCopyListener(this));
            ((TextView) this.findViewCachedById(ViewIds.textViewDateExpired)).setOnClickListener(new CancelPaymentDialogListener(this));
        } catch (Throwable throwable) {
            // rethrow itself throws. Its RuntimeException return type only lets this throw
            // statement compile without declaring checked exceptions.
            throw rethrow(throwable);
        }
    }

    /**
     * Static access to the decoded response for code outside this class. It returns null when the
     * required extras were missing.
     */
    public static final VaPaymentResponse getTransactionResponse(PridaNixActivity activity) {
        return activity.transactionResponse;
    }

    /**
     * The first lookup of an id calls findViewById and stores the result, and later lookups return
     * the stored view. A null result is stored too, but because get then returns null, the lookup
     * is repeated each time.
     */
    public View findViewCachedById(int viewId) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View) this._$_findViewCache.get(viewId);
        if (view == null) {
            view = this.findViewById(viewId);
            this._$_findViewCache.put(viewId, view);
        }

        return view;
    }

    @Override
    public void onBackPressed() {
        // When opened from history, back just closes this screen. Otherwise it starts MainActivity
        // and finishAffinity closes this activity and those below it in the task.
        if (this.getIntent().hasExtra("isHistory")) {
            this.finish();
        } else {
            Intent mainIntent = new Intent(this, MainActivity.class);
            this.startActivity(mainIntent);
            this.finishAffinity();
        }
    }

    @Override
    protected void onDestroy() {
        // Null only if onCreate failed before the manager was assigned.
        if (this.localBroadcastManager != null) {
            this.localBroadcastManager.unregisterReceiver(this.closeReceiver);
        }

        // The timer is cancelled so it stops ticking once the activity is destroyed.
        if (this.expiryTimer != null) {
            this.expiryTimer.cancel();
        }

        super.onDestroy();
    }

    // Rethrows any throwable unchanged without declaring checked exceptions
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, and T is inferred as RuntimeException at the call
        // site, so the original throwable is thrown as is.
        throw (T) thrown;
    }
}
