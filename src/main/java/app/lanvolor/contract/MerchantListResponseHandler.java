/*
 * Handles the category-voucher list and status code that CategoryRepository returns for the
 * click-triggered reload. A 401 wipes the activity's stored preferences and sends the user to
 * LoginActivity. Any other status with a non-empty list replaces the activity's voucher list and
 * puts an "all" entry in front of it. An empty list with a non-401 status leaves the current list
 * untouched.
 */
package app.lanvolor.contract;

import android.content.Intent;
import android.content.SharedPreferences;

import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ui.activity.login.LoginActivity;
import com.solvarex.solvarex.ui.activity.voucher.allmerchant.AllMerchantActivity;

import app.voucher.model2.VoucherCategory;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

public final class MerchantListResponseHandler extends Lambda implements Function2 {
    public final LoadMerchantsClickListener parent;

    public MerchantListResponseHandler(LoadMerchantsClickListener parent) {
        super(2);
        this.parent = parent;
    }

    public final void handleMerchantList(List<VoucherCategory> response, int statusCode) {
        // The null check runs before the status is looked at, so even a 401 reply needs a non-null
        // list.
        if (response == null) {
            Intrinsics.checkParameterIsNotNull(null, "response");
            throw null;
        }
        if (statusCode == 401) {
            // Session expired: clear stored data and return to login
            SharedPreferences sharedPreferences = AllMerchantActivity.getPreferences(this.parent.activity);
            if (sharedPreferences == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            SharedPreferences.Editor editor = sharedPreferences.edit();
            // clear removes every stored key, and apply writes the change asynchronously.
            editor.clear();
            editor.apply();
            // LoginActivity is started first. finishAffinity then closes this activity and those
            // below it in the task, so back does not return here.
            Intent intent = new Intent(this.parent.activity, LoginActivity.class);
            this.parent.activity.startActivity(intent);
            this.parent.activity.finishAffinity();
        } else if (!response.isEmpty()) {
            try {
                // The cast expects an ArrayList. Any other List type throws ClassCastException,
                // which the catch logs and drops, leaving the old list in place.
                AllMerchantActivity.setListVoucher(this.parent.activity, (ArrayList) response);
                VoucherCategory allCategory = new VoucherCategory();
                // The "all" entry gets an empty id, which the reload listeners treat as no
                // category filter. Its icon holds the drawable resource id as a string. For
                // example, a response of [A, B] becomes [all, A, B].
                allCategory.setId("");
                allCategory.setCategoryName(this.parent.activity.getResources().getString(R.string.text_all));
                allCategory.setIcon(String.valueOf(R.drawable.ic_merchant_all));
                AllMerchantActivity.getListVoucher(this.parent.activity).add(0, allCategory);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public Object invoke(Object response, Object statusCode) {
        this.handleMerchantList((List) response, ((Number) statusCode).intValue());
        return Unit.INSTANCE;
    }
}
