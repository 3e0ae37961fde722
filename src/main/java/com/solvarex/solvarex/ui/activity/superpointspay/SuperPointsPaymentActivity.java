/*
 * Payment screen for buying a voucher with super points, card/debit or bank transfer. onCreate
 * applies the saved language, takes a presenter from AppModule and attaches itself as that
 * presenter's view. It also decrypts the stored customer profile. When the IdStock, QTY and
 * TypePayment extras are all present, it asks the presenter for the customer tier and the voucher
 * detail. The presenter answers through the PaymentView callbacks: showPaymentDetails fills the
 * payment-method line, showPaymentOption fills the banner, title, price and quantity and arms the
 * pay button, and showLoading toggles the progress bar. onDestroy detaches the view.
 */
package com.solvarex.solvarex.ui.activity.superpointspay;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import dagger.internal.Preconditions;

import com.solvarex.solvarex.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import app.ui.ids.ViewIds;
import app.payment.BankInfo;
import app.search.SearchRequest;
import app.referral.model.ReferralInfo;
import app.data.customer.CustomerProfile;
import app.voucher.model.Voucher;
import app.di.component.DaggerAppComponent;
import app.di.module.AppModule;
import app.helper.LanguageManager;
import app.helper.crypto.CryptoUtil;
import app.purchase.callbacks.FinishClickListener;
import app.purchase.callbacks.PaymentContract;
import app.purchase.callbacks.PaymentOptionClickListener;
import app.purchase.callbacks.PaymentView;
import app.purchase.callbacks.VoucherPresenter;
import app.util.AppUtils;

import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;

import java.text.DecimalFormat;
import java.util.HashMap;
import com.shashank.sony.fancytoastlib.FancyToast;

public final class SuperPointsPaymentActivity
extends AppCompatActivity
implements PaymentView {
    /**
     * Filled from the decrypted preferences in onCreate; its id is sent with the tier request.
     */
    public CustomerProfile user;
    /**
     * Quantity from the QTY extra, or 0 if the extra holds no int. It multiplies every displayed
     * price and the total handed to the pay listener.
     */
    public int qty;
    /**
     * Groups thousands and keeps at most three decimals, using the default locale's symbols. For
     * example, 1234567.5 formats as 1,234,567.5 where the comma groups.
     */
    public final DecimalFormat priceFormat = new DecimalFormat("###,###,###,###.###");
    public PaymentContract presenter;
    /**
     * Compared with localized string resources in showPaymentDetails and showPaymentOption, so a
     * branch matches only when it holds the exact text of one of those resources.
     */
    public String paymentType = "";
    public BankInfo bankDetail;
    /**
     * Written and read only through the static accessors below.
     */
    public long elapsedTime;
    /**
     * Set only when all three flash-sale extras are present. In that case flashSalePrice and
     * flashSalePoints replace the voucher's own price and points price.
     */
    public boolean isFlashSale;
    public String flashSalePrice = "";
    public String flashSalePoints = "";
    public HashMap viewCache;

    @Override
    public void onCreate(Bundle bundle) {
        // Any throwable raised in this block, checked or not, leaves onCreate through sneakyThrow.
        try {
            super.onCreate(bundle);
            this.setContentView(R.layout.activity_super_points_payment);
            SharedPreferences sharedPreferences = this.getSharedPreferences("Solvarex", Context.MODE_PRIVATE);
            String language = sharedPreferences.getString("Language", "");
            LanguageManager languageManager = LanguageManager.create();
            if (language == null) {
                throw new NullPointerException();
            }
            languageManager.setAppLocale(this, language);
            DaggerAppComponent.Builder componentBuilder = DaggerAppComponent.builder();
            componentBuilder.appModule = new AppModule(this);
            // The presenter is taken directly from the module, not injected. Preconditions rejects
            // a null result with the same message generated Dagger code uses.
            PaymentContract providedPresenter = ((DaggerAppComponent) componentBuilder.build()).appModule.providePaymentPresenter();
            Preconditions.checkNotNull(providedPresenter, "Cannot return null from a non-@Nullable @Provides method");
            this.presenter = providedPresenter;
            // attachView runs before start and before any request, so the presenter has a view to
            // call back into.
            this.presenter.attachView(this);
            this.presenter.start();
            ((Toolbar)this.findCachedView(ViewIds.toolbarPaymentSuperPoints)).setNavigationOnClickListener(new FinishClickListener(this));
            Gson gson = new Gson();
            String dataUser = sharedPreferences.getString("DataUser", "");
            if (dataUser == null) {
                throw new NullPointerException();
            }
            String androidId = Settings.Secure.getString(this.getContentResolver(), "android_id");
            // The stored profile is decrypted with the device's ANDROID_ID as key, and the
            // resulting JSON is parsed by Gson into CustomerProfile.
            Object decryptedUser = gson.fromJson(CryptoUtil.decrypt(dataUser, androidId), CustomerProfile.class);
            this.user = (CustomerProfile) decryptedUser;
            // Without all three extras no request is sent, so no presenter callback fills the
            // screen.
            if (this.getIntent().hasExtra("IdStock") && this.getIntent().hasExtra("QTY") && this.getIntent().hasExtra("TypePayment")) {
                if (this.getIntent().hasExtra("BankDetail")) {
                    this.bankDetail = new Gson().fromJson(this.getIntent().getStringExtra("BankDetail"), BankInfo.class);
                }
                if (this.getIntent().hasExtra("isFlashSale") && this.getIntent().hasExtra("priceFlashSale") && this.getIntent().hasExtra("pointsFlashSale")) {
                    // The true default is never used, because hasExtra was checked just above.
                    this.isFlashSale = this.getIntent().getBooleanExtra("isFlashSale", true);
                    String priceExtra = this.getIntent().getStringExtra("priceFlashSale");
                    if (priceExtra == null) {
                        throw new NullPointerException();
                    }
                    this.flashSalePrice = priceExtra;
                    String pointsExtra = this.getIntent().getStringExtra("pointsFlashSale");
                    if (pointsExtra == null) {
                        throw new NullPointerException();
                    }
                    this.flashSalePoints = pointsExtra;
                }
                this.qty = this.getIntent().getIntExtra("QTY", 0);
                String typePayment = this.getIntent().getStringExtra("TypePayment");
                if (typePayment == null) {
                    throw new NullPointerException();
                }
                this.paymentType = typePayment;
                SearchRequest tierRequest = new SearchRequest();
                tierRequest.setId(this.user.getId());
                ((VoucherPresenter)this.presenter).getCustomerTier(this, tierRequest);
                SearchRequest voucherRequest = new SearchRequest();
                // The voucher is requested by the IdStock extra, while the tier request above used
                // the user's id.
                voucherRequest.setId(this.getIntent().getStringExtra("IdStock"));
                ((VoucherPresenter)this.presenter).getVoucherDetail(this, voucherRequest);
            }
        }
        catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onDestroy() {
        // Pending requests are dropped so their callbacks no longer reach the finished screen.
        if (this.presenter != null) {
            this.presenter.detachView();
        }
        super.onDestroy();
    }

    public final PaymentContract getPresenter() {
        return this.presenter;
    }

    public final void setPresenter(PaymentContract paymentContract) {
        this.presenter = paymentContract;
    }

    /**
     * These static helpers read or write the given instance's fields for code outside the class
     * that holds an activity reference.
     */
    public static final String getPaymentType(SuperPointsPaymentActivity superPointsPaymentActivity) {
        return superPointsPaymentActivity.paymentType;
    }

    public static final void setElapsedTime(SuperPointsPaymentActivity superPointsPaymentActivity, long l) {
        superPointsPaymentActivity.elapsedTime = l;
    }

    public static final BankInfo getBankDetail(SuperPointsPaymentActivity superPointsPaymentActivity) {
        return superPointsPaymentActivity.bankDetail;
    }

    public static final int getQty(SuperPointsPaymentActivity superPointsPaymentActivity) {
        return superPointsPaymentActivity.qty;
    }

    public static final long getElapsedTime(SuperPointsPaymentActivity superPointsPaymentActivity) {
        return superPointsPaymentActivity.elapsedTime;
    }

    // Looks a view up once and keeps it for later calls
    public View findCachedView(int n) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<Object, Object>();
        }
        View view = (View)this.viewCache.get(n);
        // Null is stored for an id that is not found, so such a lookup repeats on every call.
        if (view == null) {
            view = this.findViewById(n);
            this.viewCache.put(n, view);
        }
        return view;
    }

    @Override
    public void showLoading(boolean bl) {
        View progressView;
        int visibility;
        // The status bar is darkened while loading and
        // restored afterwards, only on API 21 and up.
        if (bl) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                AppUtils.setStatusBarColor(this.getWindow(), "window", this, R.color.colorBlackProgress);
            }
            progressView = this.findCachedView(ViewIds.progressBarSuperPointPayment);
            visibility = View.VISIBLE;
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                AppUtils.setStatusBarColor(this.getWindow(), "window", this, R.color.colorPrimaryDark);
            }
            progressView = this.findCachedView(ViewIds.progressBarSuperPointPayment);
            visibility = View.GONE;
        }
        // Only the full-screen progress bar is toggled here; the spinner beside the pay button is
        // hidden separately in showPaymentOption.
        progressView.setVisibility(visibility);
    }

    @Override
    public void showError(String error) {
        // Each error message from the presenter becomes a long, error-styled toast.
        FancyToast.makeText(this, error, FancyToast.LENGTH_LONG, FancyToast.ERROR, false).show();
    }

    @Override
    public void showPaymentDetails(ReferralInfo tierCustomer) {
        // Each branch matches only if paymentType equals the resource text in the current locale.
        // A type matching none of the three branches returns without touching the views.
        if (this.paymentType.equals(this.getResources().getString(R.string.text_super_points))) {
            TextView titleView = (TextView)this.findCachedView(ViewIds.textViewTitleSuperPoints);
            titleView.setVisibility(View.VISIBLE);
            TextView superPointsView = (TextView)this.findCachedView(ViewIds.textViewSuperPoints);
            StringBuilder builder = AppUtils.createStringBuilder(superPointsView, "textViewSuperPoints");
            ReferralInfo.CustomerData customerData = tierCustomer.getCustomerData();
            if (customerData == null) {
                throw new NullPointerException();
            }
            // Shows the customer's credit balance followed by " SP"; for example, a balance of
            // 1200 ends the text with "1200 SP".
            superPointsView.setText(builder.append(customerData.getCreditBalance()).append(" SP").toString());
        } else {
            TextView superPointsView;
            String paymentLabel;
            if (this.paymentType.equals(this.getResources().getString(R.string.text_cc_debit))) {
                TextView titleView = (TextView)this.findCachedView(ViewIds.textViewTitleSuperPoints);
                titleView.setVisibility(View.GONE);
                superPointsView = (TextView)this.findCachedView(ViewIds.textViewSuperPoints);
                // A fixed English label, not a resource string.
                paymentLabel = "Credit Card / Debit";
            } else {
                if (!this.paymentType.equals(this.getResources().getString(R.string.text_transfer_bank))) {
                    return;
                }
                TextView titleView = (TextView)this.findCachedView(ViewIds.textViewTitleSuperPoints);
                titleView.setVisibility(View.GONE);
                // Without a BankDetail extra the title is hidden, but the text view keeps whatever
                // it showed before.
                if (this.bankDetail == null) {
                    return;
                }
                superPointsView = (TextView)this.findCachedView(ViewIds.textViewSuperPoints);
                paymentLabel = this.bankDetail.getBankName();
            }
            superPointsView.setText(paymentLabel);
        }
    }

    @Override
    public void showPaymentOption(Voucher voucherWithStock) {
        // An empty image URL skips the banner load entirely.
        if (!"".equals(voucherWithStock.getImageVoucher())) {
            Picasso.get().invalidate("");
            // A random query parameter makes every load a distinct URL, and both Picasso cache
            // policies are disabled, so the banner is fetched again on each call.
            Picasso.get().load(voucherWithStock.getImageVoucher() + "?" + Math.random()).memoryPolicy(MemoryPolicy.NO_CACHE, new MemoryPolicy[0])
                    .networkPolicy(NetworkPolicy.NO_CACHE, new NetworkPolicy[0]).into((ImageView)this.findCachedView(ViewIds.imageViewBannerVoucherSuperPointsPayment));
        }
        ((Button)this.findCachedView(ViewIds.buttonPaySuperPointsPayment)).setTextColor(Color.parseColor("#ffffff"));
        ((Button)this.findCachedView(ViewIds.buttonPaySuperPointsPayment)).setBackgroundResource(R.drawable.click_button_orange_full);
        // The pay button is styled and enabled, and the spinner hidden, only once voucher data has
        // arrived here.
        Button payButton = (Button)this.findCachedView(ViewIds.buttonPaySuperPointsPayment);
        payButton.setEnabled(true);
        ProgressBar spinKitView = (SpinKitView)this.findCachedView(ViewIds.spinKitViewSuperPointsPayment);
        spinKitView.setVisibility(View.GONE);
        SharedPreferences sharedPreferences = this.getSharedPreferences("Solvarex", Context.MODE_PRIVATE);
        String language = sharedPreferences.getString("Language", "");
        TextView titleView;
        StringBuilder titleBuilder;
        String amountText;
        // The title layout depends on the saved language. "en" gives merchant, voucher word,
        // formatted amount. "in" puts the voucher word first, then merchant and formatted amount.
        // Any other value, including an absent key, keeps merchant first and appends the amount
        // string unformatted. For example, with en, merchant M, amount "50000" and unit U, the
        // title reads "M <voucher> 50,000 U".
        if ("en".equals(language)) {
            titleView = (TextView)this.findCachedView(ViewIds.textViewTitleTypeVoucher);
            titleBuilder = AppUtils.createStringBuilder(titleView, "textViewTitleTypeVoucher");
            titleBuilder.append(voucherWithStock.getMerchantName());
            titleBuilder.append(' ');
            titleBuilder.append(this.getResources().getString(R.string.text_voucher));
            titleBuilder.append(' ');
            String amount = voucherWithStock.getAmount();
            if (amount == null) {
                throw new NullPointerException();
            }
            // Double.parseDouble throws NumberFormatException for a non-numeric amount, and it
            // propagates out of this callback.
            amountText = this.priceFormat.format(Double.parseDouble(amount));
        } else if (!"in".equals(language)) {
            titleView = (TextView)this.findCachedView(ViewIds.textViewTitleTypeVoucher);
            titleBuilder = AppUtils.createStringBuilder(titleView, "textViewTitleTypeVoucher");
            titleBuilder.append(voucherWithStock.getMerchantName());
            titleBuilder.append(' ');
            titleBuilder.append(this.getResources().getString(R.string.text_voucher));
            titleBuilder.append(' ');
            // The amount is appended exactly as received, with no parsing or grouping.
            amountText = voucherWithStock.getAmount();
        } else {
            titleView = (TextView)this.findCachedView(ViewIds.textViewTitleTypeVoucher);
            titleBuilder = AppUtils.createStringBuilder(titleView, "textViewTitleTypeVoucher");
            titleBuilder.append(this.getResources().getString(R.string.text_voucher));
            titleBuilder.append(' ');
            titleBuilder.append(voucherWithStock.getMerchantName());
            titleBuilder.append(' ');
            String amount = voucherWithStock.getAmount();
            if (amount == null) {
                throw new NullPointerException();
            }
            amountText = this.priceFormat.format(Double.parseDouble(amount));
        }
        titleView.setText(titleBuilder.append(amountText).append(' ').append(voucherWithStock.getUnit()).toString());
        String unitPrice;
        if (this.isFlashSale) {
            unitPrice = this.flashSalePrice;
        } else {
            unitPrice = voucherWithStock.getPrice();
            if (unitPrice == null) {
                throw new NullPointerException();
            }
        }
        // The total sent to the pay listener is the unit price times the quantity, truncated to an
        // int. For example, a unit price of "12500.75" with qty 2 gives 25001.5, which is sent as
        // "25001". In a flash sale the flash price is used instead of the voucher price.
        String totalPrice = String.valueOf((int)(Double.parseDouble(unitPrice) * this.qty));
        // Super-points payments show a points total, while other types show a money total with
        // currency. For example, a points price of "150" with qty 3 shows "<price label> : 450
        // SP".
        if (this.paymentType.equals(this.getResources().getString(R.string.text_super_points))) {
            if (!this.isFlashSale) {
                TextView priceView = (TextView)this.findCachedView(ViewIds.textViewPriceSuperPointsPayment);
                StringBuilder priceBuilder = AppUtils.createStringBuilder(priceView, "textViewPriceSuperPointsPayment");
                priceBuilder.append(this.getResources().getString(R.string.text_price));
                priceBuilder.append(" : ");
                String pointsPrice = voucherWithStock.getPointsPrice();
                if (pointsPrice == null) {
                    throw new NullPointerException();
                }
                // Integer.parseInt throws NumberFormatException for a points price with a decimal
                // part such as "150.5"; the same holds for flashSalePoints below.
                priceBuilder.append(Integer.parseInt(pointsPrice) * this.qty);
                priceBuilder.append(" SP");
                priceView.setText(priceBuilder.toString());
            } else {
                TextView priceView = (TextView)this.findCachedView(ViewIds.textViewPriceSuperPointsPayment);
                StringBuilder priceBuilder = AppUtils.createStringBuilder(priceView, "textViewPriceSuperPointsPayment");
                priceBuilder.append(this.getResources().getString(R.string.text_price));
                priceBuilder.append(" : ");
                priceBuilder.append(Integer.parseInt(this.flashSalePoints) * this.qty);
                priceBuilder.append(" SP");
                priceView.setText(priceBuilder.toString());
            }
        } else if (!this.isFlashSale) {
            TextView priceView = (TextView)this.findCachedView(ViewIds.textViewPriceSuperPointsPayment);
            StringBuilder priceBuilder = AppUtils.createStringBuilder(priceView, "textViewPriceSuperPointsPayment");
            priceBuilder.append(this.getResources().getString(R.string.text_price));
            priceBuilder.append(" : ");
            String price = voucherWithStock.getPrice();
            if (price == null) {
                throw new NullPointerException();
            }
            // Money totals go through priceFormat. For example, price "25000" with qty 2 gives
            // "50,000" followed by the voucher's currency.
            priceBuilder.append(this.priceFormat.format(Double.parseDouble(price) * this.qty));
            priceBuilder.append(' ');
            priceBuilder.append(voucherWithStock.getCurrency());
            priceView.setText(priceBuilder.toString());
        } else {
            TextView priceView = (TextView)this.findCachedView(ViewIds.textViewPriceSuperPointsPayment);
            StringBuilder priceBuilder = AppUtils.createStringBuilder(priceView, "textViewPriceSuperPointsPayment");
            priceBuilder.append(this.getResources().getString(R.string.text_price));
            priceBuilder.append(" : ");
            priceBuilder.append(this.priceFormat.format(Double.parseDouble(this.flashSalePrice) * this.qty));
            priceBuilder.append(' ');
            priceBuilder.append(voucherWithStock.getCurrency());
            priceView.setText(priceBuilder.toString());
        }
        // The quantity line ends with qty. The pay button's listener then receives this voucher
        // and the truncated total computed above, replacing any listener set earlier.
        TextView qtyView = (TextView)this.findCachedView(ViewIds.textViewQtyiSuperPointsPayment);
        qtyView.setText(AppUtils.createStringBuilder(qtyView, "textViewQtyiSuperPointsPayment")
                .append(this.getResources().getString(R.string.text_qty_space)).append(' ').append(this.qty).toString());
        ((Button)this.findCachedView(ViewIds.buttonPaySuperPointsPayment)).setOnClickListener(new PaymentOptionClickListener(this, voucherWithStock, totalPrice));
    }

    // Rethrows the throwable unchanged, also where it is a checked exception
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site and the cast is erased, so no throws
        // clause is demanded. The declared RuntimeException is never returned; it only lets
        // callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
