/*
 * Shows the referral code screen. onCreate applies the saved locale, reads the ReferralRewards,
 * Customer and StatusUser extras, puts the reward into the description, and wires the code watcher
 * and the redeem button. The Skip menu item opens InputPinActivity instead, carrying the customer,
 * the status and whatever code has been typed, and it leaves this screen open beneath. The static
 * getters expose customer and statusUser to other classes.
 */
package com.solvarex.solvarex.ui.activity.register.referalcode;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ui.activity.inputpin.InputPinActivity;
import com.solvarex.solvarex.util.KeyboardEventListener;

import app.ui.ids.ViewIds;
import app.helper.LanguageManager;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

import unnamed.RegisterReferralCodeClickListener;

public final class RegisterReferralCodeActivity extends AppCompatActivity {
    /**
     * Stays null when the ReferralRewards extra is absent. The description then formats that null
     * into its text.
     */
    public String referralRewards;
    /**
     * Set only when both Customer and StatusUser arrive. Otherwise it stays null, and both Skip
     * and getStatusUser then throw.
     */
    public String statusUser;
    public String customer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_referral_code);
        setSupportActionBar((Toolbar) findViewCached(ViewIds.toolbarReferralCode));
        ((Toolbar) findViewCached(ViewIds.toolbarReferralCode)).setNavigationOnClickListener(new RegisterReferralCodeClickListener(0, this));
        SharedPreferences sharedPreferences = getSharedPreferences("Solvarex", Context.MODE_PRIVATE);
        Intrinsics.checkExpressionValueIsNotNull(sharedPreferences, "context.getSharedPrefere…ME, Context.MODE_PRIVATE)");
        // An unset language gives "".
        String string = sharedPreferences.getString("Language", "");
        LanguageManager languageManager = new LanguageManager();
        if (string != null) {
            languageManager.setAppLocale(this, string);
            // Every extra is optional here, so missing ones leave their fields at null.
            if (getIntent().hasExtra("ReferralRewards")) {
                referralRewards = getIntent().getStringExtra("ReferralRewards");
            }
            // Both extras are needed before either is taken. A null StatusUser value ends in an
            // exception, while a null Customer is stored as is.
            if (getIntent().hasExtra("Customer") && getIntent().hasExtra("StatusUser")) {
                String stringExtra = getIntent().getStringExtra("StatusUser");
                if (stringExtra != null) {
                    statusUser = stringExtra;
                    customer = getIntent().getStringExtra("Customer");
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            }
            TextView textView = (TextView) findViewCached(ViewIds.textViewDescReferralCode);
            Intrinsics.checkExpressionValueIsNotNull(textView, "textViewDescReferralCode");
            // The reward string is the format argument in the resource text. For example, a
            // ReferralRewards of "10" is inserted where the string's placeholder sits.
            textView.setText(getResources().getString(R.string.text_enter_youtr_invitation_code_and_make_transaction_to_claim_the_referral_reward, referralRewards));
            ((EditText) findViewCached(ViewIds.editTextInputCodeReferralCode)).addTextChangedListener(new ReferralCodeTextWatcher(this));
            ((Button) findViewCached(ViewIds.buttonRedeemReferralCode)).setOnClickListener(new RegisterReferralCodeClickListener(1, this));
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }

    /**
     * Inflates menu_skip, and returning true makes the Skip item visible. A null menu ends in an
     * exception.
     */
    @Override
    @SuppressLint("ResourceAsColor")
    public boolean onCreateOptionsMenu(Menu menu) {
        if (menu != null) {
            getMenuInflater().inflate(R.menu.menu_skip, menu);
            return true;
        }
        Intrinsics.checkParameterIsNotNull(null, "menu");
        throw null;
    }

    /**
     * Only itemSkip is handled here; every other item goes to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item == null) {
            Intrinsics.checkParameterIsNotNull(null, "item");
            throw null;
        }
        if (item.getItemId() != R.id.itemSkip) {
            return super.onOptionsItemSelected(item);
        }
        Intent intent = new Intent(this, InputPinActivity.class);
        intent.putExtra("Customer", customer);
        // A missing statusUser throws before the intent is started.
        String statusUser = this.statusUser;
        if (statusUser == null) {
            Intrinsics.throwUninitializedPropertyAccessException("statusUser");
            throw null;
        }
        intent.putExtra("StatusUser", statusUser);
        EditText editTextInputCodeReferralCode = (EditText) findViewCached(ViewIds.editTextInputCodeReferralCode);
        Intrinsics.checkExpressionValueIsNotNull(editTextInputCodeReferralCode, "editTextInputCodeReferralCode");
        // The typed code is sent even when it is empty.
        intent.putExtra("ReferralCodeFriend", editTextInputCodeReferralCode.getText().toString());
        // This activity is not finished, so Back from the PIN screen returns here.
        startActivity(intent);
        return true;
    }

    public HashMap _$_findViewCache;

    /**
     * Same lazy per-id cache as before. A null lookup is not reused, so an id that is not found is
     * searched again.
     */
    public View findViewCached(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(i);
        if (view == null) {
            View findViewById = findViewById(i);
            this._$_findViewCache.put(i, findViewById);
            return findViewById;
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new KeyboardEventListener with ReferralCodeAnimator for this activity is made on each
        // resume.
        new KeyboardEventListener(this, new ReferralCodeAnimator(this));
    }

    /**
     * Returns customer without a check, so it may be null.
     */
    public static final String getCustomer(RegisterReferralCodeActivity activity) {
        return activity.customer;
    }

    /**
     * Throws instead of returning null when StatusUser was never provided.
     */
    public static final String getStatusUser(RegisterReferralCodeActivity activity) {
        String str = activity.statusUser;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("statusUser");
        throw null;
    }
}
