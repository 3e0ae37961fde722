/*
 * Runs when a voucher category is picked on the merchant screen. If LoginStateChecker returns
 * true, it resets the activity's paging state to the first page, shows the category name and asks
 * the activity's presenter, cast to VoucherPresenter, for that category's merchants.
 * ScrollLoadMoreListener later reads and advances the paging state set here. If the checker
 * returns false, it builds a connection-problem dialog with one re-login button, and every button
 * is wired to a CustomerRequestAction that wraps this handler.
 */
package app.lanvolor.contract;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ui.activity.voucher.allmerchant.AllMerchantActivity;

import app.base.BasePresenter;
import app.helper.LoginStateChecker;
import app.search.SearchFilter;
import app.search.SearchRequest;
import app.ui.ids.ViewIds;
import app.voucher.model2.VoucherCategory;
import app.util.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

public final class MerchantCategoryHandler extends Lambda implements Function1 {
    public final AllMerchantActivity activity;

    public MerchantCategoryHandler(AllMerchantActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object category) {
        this.handleCategory((VoucherCategory) category);
        return Unit.INSTANCE;
    }

    public final void handleCategory(VoucherCategory category) {
        // A null category is rejected with Kotlin's parameter-null exception before any activity
        // state changes.
        if (category == null) {
            Intrinsics.checkParameterIsNotNull(null, "it");
            throw null;
        } else {
            if ((new LoginStateChecker()).isLoggedIn(this.activity)) {
                // Restart paging for the selected category
                AllMerchantActivity.setAllCategory(this.activity, category);
                // Offset 0 restarts the list from its first item for the new category.
                AllMerchantActivity.setOffset(this.activity, 0);
                AllMerchantActivity.setLoadingMore(this.activity, false);
                // Clearing this flag lets ScrollLoadMoreListener fetch pages again; that listener
                // loads only while the flag is false and sets it as soon as a load begins.
                AllMerchantActivity.setListEmpty(this.activity, false);
                this.activity.showLoading(true);
                // The header changes before the request is sent, so it already names the new
                // category while the first page is loading.
                TextView categoryText = (TextView) this.activity.findCachedView(ViewIds.textViewCategoryMerchant);
                Intrinsics.checkExpressionValueIsNotNull(categoryText, "textViewCategoryMerchant");
                categoryText.setText(category.getCategoryName());
                SearchRequest request = new SearchRequest();
                CharSequence categoryId = category.getId();
                // A null id throws here; only an empty id is treated as "no category".
                if (categoryId == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }

                boolean hasCategoryId;
                if (categoryId.length() > 0) {
                    hasCategoryId = true;
                } else {
                    hasCategoryId = false;
                }

                // Only a non-empty id filters the search. The "all" entry that MerchantListHandler
                // puts first has the id "", so picking it sends a request with no category id.
                if (hasCategoryId) {
                    request.setIdCategory(category.getId());
                }

                SearchFilter filter = new SearchFilter();
                // With the offset just reset, this asks for the first getPageLimit items in
                // ascending order. For example, a limit of 10 gives items 0 to 9.
                filter.setLimit(AllMerchantActivity.getPageLimit(this.activity));
                filter.setOffset(AllMerchantActivity.getOffset(this.activity));
                filter.setDir("ASC");
                request.setFilter(filter);
                // The presenter must be a VoucherPresenter; any other type throws
                // ClassCastException at the cast.
                BasePresenter presenter = this.activity.getPresenter();
                ((VoucherPresenter) presenter).loadMerchantNew(this.activity, request);
            } else {
                // Reached when the checker returns false; the paging state, the header and the
                // list are left as they were.
                String title = AppUtils.getString(this.activity, R.string.text_connection_problem);
                String message = AppUtils.getString(this.activity, R.string.text_slow_internet_connection_check_your_internet_settings);
                // The action holds this handler, so it can reach the same activity when a dialog
                // button is pressed.
                CustomerRequestAction retryAction = new CustomerRequestAction(this);
                if (title == null) {
                    Intrinsics.checkParameterIsNotNull(null, "title");
                    throw null;
                }

                if (message == null) {
                    Intrinsics.checkParameterIsNotNull(null, "message");
                    throw null;
                }

                Dialog dialog = new Dialog(Objects.requireNonNull(this.activity));
                // Feature 1 is Window.FEATURE_NO_TITLE, so the dialog's layout provides its own
                // title row.
                dialog.requestWindowFeature(1);
                Window window = dialog.getWindow();
                if (window == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }

                AppUtils.setWindowBackground(0, window);
                Unit unit = Unit.INSTANCE;
                Objects.requireNonNull(unit);
                dialog.setContentView(R.layout.dialog_confirmation_title);
                TextView descriptionText = (TextView) dialog.findViewById(ViewIds.textViewDescConfirmation);
                Intrinsics.checkExpressionValueIsNotNull(descriptionText, "dialog.textViewDescConfirmation");
                descriptionText.setText(message);
                // setTextAndMatch receives the title view, the title and the values "3" and "0";
                // the exclamation icon is set here only when it returns true.
                if (AppUtils.setTextAndMatch((TextView) dialog.findViewById(ViewIds.textViewDescConfirmationTitle), "dialog.textViewDescConfirmationTitle", title, "3", "0")) {
                    ((ImageView) dialog.findViewById(ViewIds.imageView4)).setImageResource(R.drawable.ic_exclamation_mark);
                }

                // The dialog type is the literal "3", so this comparison is false and the block
                // after it does the button setup.
                if (Intrinsics.areEqual("3", "2")) {
                    Button button = (Button) dialog.findViewById(ViewIds.bottomUpdateConfirmation);
                    Intrinsics.checkExpressionValueIsNotNull(button, "dialog.bottomUpdateConfirmation");
                    button.setVisibility(View.VISIBLE);
                    button = (Button) dialog.findViewById(ViewIds.bottomNoConfirmation);
                    Intrinsics.checkExpressionValueIsNotNull(button, "dialog.bottomNoConfirmation");
                    button.setVisibility(View.GONE);
                    button = (Button) dialog.findViewById(ViewIds.bottomYesConfirmation);
                    Intrinsics.checkExpressionValueIsNotNull(button, "dialog.bottomYesConfirmation");
                    button.setVisibility(View.GONE);
                    ((ImageView) dialog.findViewById(ViewIds.imageView4)).setImageResource(R.drawable.ic_exclamation_mark);
                    dialog.setCancelable(false);
                }

                if (Intrinsics.areEqual("3", "3")) {
                    // The update button gets the re-login label, and setCancelable(false) stops
                    // back presses and outside taps from closing the dialog, so a button press is
                    // the only way out.
                    AppUtils.setButtonText((Button) dialog.findViewById(ViewIds.bottomUpdateConfirmation), "dialog.bottomUpdateConfirmation", (Context) this.activity, R.string.text_re_login);
                    Button updateButton = (Button) dialog.findViewById(ViewIds.bottomUpdateConfirmation);
                    Intrinsics.checkExpressionValueIsNotNull(updateButton, "dialog.bottomUpdateConfirmation");
                    // Only the update button stays shown.
                    updateButton.setVisibility(View.VISIBLE);
                    updateButton = (Button) dialog.findViewById(ViewIds.bottomNoConfirmation);
                    Intrinsics.checkExpressionValueIsNotNull(updateButton, "dialog.bottomNoConfirmation");
                    updateButton.setVisibility(View.GONE);
                    updateButton = (Button) dialog.findViewById(ViewIds.bottomYesConfirmation);
                    Intrinsics.checkExpressionValueIsNotNull(updateButton, "dialog.bottomYesConfirmation");
                    updateButton.setVisibility(View.GONE);
                    ((ImageView) dialog.findViewById(ViewIds.imageView4)).setImageResource(R.drawable.ic_exclamation_mark);
                    dialog.setCancelable(false);
                }

                // The dialog is shown before the listeners are attached; all three buttons get the
                // same action, with indexes 0, 1 and 2, although only the update button is
                // visible.
                dialog.show();
                AppUtils.setDialogButtonListener(0, retryAction, dialog, (Button) dialog.findViewById(ViewIds.bottomUpdateConfirmation));
                AppUtils.setDialogButtonListener(1, retryAction, dialog, (Button) dialog.findViewById(ViewIds.bottomNoConfirmation));
                AppUtils.setDialogButtonListener(2, retryAction, dialog, (Button) dialog.findViewById(ViewIds.bottomYesConfirmation));
            }
        }
    }
}
