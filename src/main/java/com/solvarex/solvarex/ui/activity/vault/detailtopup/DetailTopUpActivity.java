/*
 * Shows the detail of one game top-up voucher and lets the user either confirm redeeming it or go
 * to the merchant list. onCreate applies the saved language and reads the stored user record from
 * preferences. It then parses three JSON intent extras into the game login, voucher detail and
 * request fields and fills the game card from them. The screen's listeners read those fields back
 * through the static accessors, and onClick routes clicks on the two buttons.
 */
package com.solvarex.solvarex.ui.activity.vault.detailtopup;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import app.di.component.AppComponent;
import app.di.module.AppModule;
import app.helper.LanguageManager;
import app.helper.crypto.CryptoUtil;
import app.game.GameVaultInfo;
import app.game.LoginResponse;
import app.data.customer.CustomerProfile;
import app.voucher.model.VoucherDetail;
import vault.topup.TopUpCloseClickListener;
import vault.topup.TopUpLoadHandler;
import app.voucher.dialog.ConfirmationDialog;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ui.activity.voucher.allmerchant.AllMerchantActivity;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.text.DecimalFormat;
import java.util.HashMap;

public final class DetailTopUpActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Created on first lookup, this map holds views by id and is filled by _$_findCachedViewById.
     */
    public HashMap _$_findViewCache;

    public VoucherDetail detailVault;
    public LoginResponse dataGame;

    public GameVaultInfo dataRequest;

    /**
     * Groups thousands and keeps up to three decimals without trailing zeros; in a locale using
     * comma grouping, 15000.5 becomes "15,000.5" and 15000 becomes "15,000".
     */
    public final DecimalFormat decimalFormat = new DecimalFormat("###,###,###,###.###");

    /**
     * The voucher starts empty, so detailVault is not null even when onCreate skips parsing
     * because the intent lacks the extras.
     */
    public DetailTopUpActivity() {
        VoucherDetail voucherDetail = new VoucherDetail();
        this.detailVault = voucherDetail;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_detail_topup);
        AppComponent.Builder builder = AppComponent.builder();
        builder.appModule = new AppModule(this);
        ((AppComponent) builder.build()).inject(this);
        ((Toolbar) _$_findCachedViewById(R.id.toolbarDetailPLN)).setNavigationOnClickListener(new TopUpCloseClickListener(this));
        TextView textView = (TextView) _$_findCachedViewById(R.id.textViewDetailPLN);
        textView.setText(getResources().getString(R.string.text_details));
        // Both keys are read from the same private preferences file; a null from either getString
        // ends onCreate with a NullPointerException before any button listener is set.
        SharedPreferences sharedPreferences2 = getSharedPreferences("Solvarex", Context.MODE_PRIVATE);
        String string = sharedPreferences2.getString("Language", "");
        if (string != null) {
            LanguageManager.create().setAppLocale(this, string);
            Gson gson = new Gson();
            String string2 = sharedPreferences2.getString("DataUser", "");
            if (string2 != null) {
                // The stored user record is decrypted with the device's ANDROID_ID as the key
                // before Gson parses it.
                gson.fromJson(CryptoUtil.decrypt(string2, Settings.Secure.getString(getContentResolver(), "android_id")), CustomerProfile.class);
                // All three extras must be present; if any one is missing, the cards keep their
                // layout state and only the button listeners below are set.
                if (getIntent().hasExtra("dataGame") && getIntent().hasExtra("detailVault") && getIntent().hasExtra("dataRequest")) {
                    Object fromJson = new Gson().fromJson(getIntent().getStringExtra("dataGame"), LoginResponse.class);
                    this.dataGame = (LoginResponse) fromJson;
                    this.detailVault = (VoucherDetail) new Gson().fromJson(getIntent().getStringExtra("detailVault"), VoucherDetail.class);
                    Object fromJson2 = new Gson().fromJson(getIntent().getStringExtra("dataRequest"), GameVaultInfo.class);
                    this.dataRequest = (GameVaultInfo) fromJson2;
                    GameVaultInfo gameVaultInfo = this.dataRequest;
                    // For any game code other than "103", the request must carry an hp value,
                    // otherwise onCreate throws.
                    if (!Intrinsics.areEqual(gameVaultInfo.getGameCode(), "103")) {
                        GameVaultInfo request = this.dataRequest;
                        String hp = request.getHp();
                        if (hp != null) {
                            // The cleaned value is not used further.
                            hp.replace("|", "");
                        } else {
                            throw new NullPointerException();
                        }
                    }
                    ((CardView) _$_findCachedViewById(R.id.carViewContentGame)).setVisibility(View.VISIBLE);
                    ((CardView) _$_findCachedViewById(R.id.carViewContentPLNPostPaid)).setVisibility(View.GONE);
                    ((CardView) _$_findCachedViewById(R.id.carViewContentPLNPrePaid)).setVisibility(View.GONE);
                    // The account-number label and value are hidden; the game card made visible
                    // above shows the username and price instead.
                    TextView textView2 = (TextView) _$_findCachedViewById(R.id.textViewAccountNumber);
                    textView2.setVisibility(View.GONE);
                    TextView textView3 = (TextView) _$_findCachedViewById(R.id.textViewTitleAccountNumber);
                    textView3.setVisibility(View.GONE);
                    TextView textView4 = (TextView) _$_findCachedViewById(R.id.textViewUserIdGame);
                    LoginResponse loginResponse = this.dataGame;
                    textView4.setText(loginResponse.getUsername());
                    StringBuilder sb2 = new StringBuilder();
                    VoucherDetail voucherDetail = this.detailVault;
                    String price = voucherDetail.getAmount();
                    // A null amount leaves the number empty, so the text becomes a space followed
                    // by the unit; a non-numeric amount makes parseDouble throw. For example, an
                    // amount of "2500" with unit X gives "2,500 X".
                    Double valueOf2 = price != null ? Double.valueOf(Double.parseDouble(price)) : null;
                    sb2.append(valueOf2 != null ? this.decimalFormat.format(valueOf2) : "").append(' ').append(this.detailVault.getUnit());
                    String valueOf = sb2.toString();
                    TextView textView5 = (TextView) _$_findCachedViewById(R.id.textViewServerIdGame);
                    textView5.setText(valueOf);
                    // An empty image string loads the error drawable directly and requests no URL;
                    // otherwise Picasso shows the placeholder while loading and the error drawable
                    // if loading fails.
                    if (!Intrinsics.areEqual(this.detailVault.getImageVoucher(), "")) {
                        Picasso.get().load(this.detailVault.getImageVoucher()).placeholder(R.drawable.ic_default_image_banner_voucher).error(R.drawable.solvarex_merchant_company_error).into((ImageView) _$_findCachedViewById(R.id.imageViewBannerVoucher));
                    } else {
                        Picasso.get().load(R.drawable.solvarex_merchant_company_error).placeholder(R.drawable.ic_default_image_banner_voucher).into((ImageView) _$_findCachedViewById(R.id.imageViewBannerVoucher));
                    }
                }
                ((Button) _$_findCachedViewById(R.id.buttonRedeemDetails)).setOnClickListener(this);
                ((Button) _$_findCachedViewById(R.id.buttonBuyDetails)).setOnClickListener(this);
                // This point is reached whenever both preference values are non-null, whether or
                // not the extras were parsed.
                return;
            }
            throw new NullPointerException();
        }
        throw new NullPointerException();
    }

    // Accessors used by this screen's listeners.
    public static final GameVaultInfo getDataRequest(DetailTopUpActivity activity) {
        return activity.dataRequest;
    }

    public static final VoucherDetail getDetailVault(DetailTopUpActivity activity) {
        return activity.detailVault;
    }

    // Looks up views by id and caches them.
    public View _$_findCachedViewById(int i) {
        // Ids for which findViewById returns null are looked up again on every call, because a
        // stored null reads back the same as a missing entry.
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this._$_findViewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    @Override
    public void onClick(View view) {
        // Clicked views are compared with the cached buttons by equality, so only the two buttons
        // wired in onCreate act and any other view is ignored.
        if (Intrinsics.areEqual(view, (Button) _$_findCachedViewById(R.id.buttonRedeemDetails))) {
            // The confirmation dialog gets an empty title and a localized message and yes-label; a
            // TopUpLoadHandler built on this activity is the handler it receives.
            new ConfirmationDialog(this, "", AppUtils.newBuilder("").append(getResources().getText(R.string.text_are_you_sure_to_continue)).toString(), AppUtils.newBuilder("").append(getResources().getText(R.string.text_yes)).toString(), new TopUpLoadHandler(this));
        } else if (Intrinsics.areEqual(view, (Button) _$_findCachedViewById(R.id.buttonBuyDetails))) {
            // The buy button leaves this screen for the full merchant list.
            AppUtils.startActivity(this, AllMerchantActivity.class);
        }
    }
}
