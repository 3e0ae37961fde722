/*
 * Receives the merchant-category reply for the merchant screen along with a status code. A 401
 * wipes every stored preference and sends the user to login. Any other code with a non-empty list
 * makes that list the activity's category list, with an extra "all" entry at its head. An empty
 * list leaves the previously stored list unchanged.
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

public final class MerchantListHandler extends Lambda implements Function2 {
    public final AllMerchantActivity activity;

    public MerchantListHandler(AllMerchantActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object response, Object code) {
        this.handleMerchantList((List) response, ((Number) code).intValue());
        return Unit.INSTANCE;
    }

    public final void handleMerchantList(List<VoucherCategory> response, int code) {
        // A null list throws Kotlin's parameter-null exception before the status code is looked
        // at.
        if (response == null) {
            Intrinsics.checkParameterIsNotNull(null, "response");
            throw null;
        } else {
            Intent intent;
            if (code == 401) {
                // Session expired: wipe stored data and go back to login
                SharedPreferences preferences = AllMerchantActivity.getPreferences(this.activity);
                if (preferences == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }

                // clear removes every key, not just the session keys that the logout handlers
                // drop.
                SharedPreferences.Editor editor = preferences.edit();
                editor.clear();
                editor.apply();
                intent = new Intent(this.activity, LoginActivity.class);
                this.activity.startActivity(intent);
                this.activity.finishAffinity();
            } else {
                // An empty reply returns without touching the stored list, so no "all" entry is
                // added either.
                if (!response.isEmpty()) {
                    try {
                        // The cast needs an ArrayList; any other List type throws
                        // ClassCastException, which the catch below only logs, and the stored list
                        // is then not replaced.
                        AllMerchantActivity.setListVoucher(this.activity, (ArrayList) response);
                        // Prepend an "all" entry to the category list
                        VoucherCategory allCategory = new VoucherCategory();
                        // The empty id is what makes the category and scroll handlers send no
                        // category filter for this entry.
                        allCategory.setId("");
                        allCategory.setCategoryName(this.activity.getResources().getString(R.string.text_all));
                        // The icon field holds the drawable's resource id as a decimal string.
                        allCategory.setIcon(String.valueOf(R.drawable.ic_merchant_all));
                        // Inserting at index 0 moves each server category down one place; with 5
                        // categories returned, the list ends up with 6, and "all" is first.
                        AllMerchantActivity.getListVoucher(this.activity).add(0, allCategory);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
        }
    }
}
