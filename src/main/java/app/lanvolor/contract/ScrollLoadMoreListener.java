/*
 * Loads the next page of merchants when the merchant screen's scroll view reaches its bottom. The
 * activity's paging state acts as shared state: the flag read through isListEmpty blocks repeat
 * triggers, and the offset grows by one page on each trigger. MerchantCategoryHandler resets both
 * when a category is picked. When LoginStateChecker returns true, a search request goes to the
 * VoucherPresenter for the stored category. When it returns false, a connection-problem dialog
 * appears, and its buttons are wired to ParentLogoutRequestHandler.
 */
package app.lanvolor.contract;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ui.activity.voucher.allmerchant.AllMerchantActivity;

import app.base.BasePresenter;
import app.helper.LoginStateChecker;
import app.search.SearchFilter;
import app.search.SearchRequest;
import app.ui.ids.ViewIds;
import app.util.AppUtils;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class ScrollLoadMoreListener implements NestedScrollView.OnScrollChangeListener {
    public final AllMerchantActivity activity;

    @Override
    public final void onScrollChange(NestedScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (scrollView == null) {
            Intrinsics.throwNpe();
            throw null;
        } else {
            // The bottom is detected by exact equality of scrollY with the child's height minus
            // the viewport's height: a 2000-pixel list in an 800-pixel view triggers only at 1200.
            View content = scrollView.getChildAt(0);
            Intrinsics.checkExpressionValueIsNotNull(content, "v!!.getChildAt(0)");
            // Reached the bottom of the content: load the next page
            if (scrollY == content.getMeasuredHeight() - scrollView.getMeasuredHeight() && !AllMerchantActivity.isListEmpty(this.activity)) {
                ProgressBar progressBar = (ProgressBar) this.activity.findCachedView(ViewIds.progressBarLoadMoreAllMerchant);
                Intrinsics.checkExpressionValueIsNotNull(progressBar, "progressBarLoadMoreAllMerchant");
                progressBar.setVisibility(View.VISIBLE);
                // The flag is set before any request is made, so later scroll events do nothing
                // until something clears it, such as MerchantCategoryHandler picking a category.
                AllMerchantActivity.setListEmpty(this.activity, true);
                AllMerchantActivity currentActivity = this.activity;
                int offset = AllMerchantActivity.getOffset(currentActivity);
                // The offset moves before the login check, so it advances even when no request
                // follows. It steps by getDefaultPageLimit: for example, offset 20 with a default
                // limit of 10 becomes 30.
                AllMerchantActivity.setOffset(currentActivity, AllMerchantActivity.getDefaultPageLimit(this.activity) + offset);
                // Only this branch sends a request; the dialog branch below leaves the progress
                // bar visible and the flag set.
                if ((new LoginStateChecker()).isLoggedIn(this.activity)) {
                    SearchRequest request = new SearchRequest();
                    // The category stored by MerchantCategoryHandler decides the filter. A null id
                    // throws, and an empty id, as on the "all" entry, sends no category.
                    CharSequence categoryId = AllMerchantActivity.getAllCategory(this.activity).getId();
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

                    if (hasCategoryId) {
                        request.setIdCategory(AllMerchantActivity.getAllCategory(this.activity).getId());
                    }

                    SearchFilter filter = new SearchFilter();
                    // The page size comes from getPageLimit, while the offset step above uses
                    // getDefaultPageLimit; the ascending order matches the first-page request.
                    filter.setLimit(AllMerchantActivity.getPageLimit(this.activity));
                    filter.setOffset(AllMerchantActivity.getOffset(this.activity));
                    filter.setDir("ASC");
                    request.setFilter(filter);
                    // The presenter must be a VoucherPresenter; any other type fails at the cast.
                    BasePresenter presenter = this.activity.getPresenter();
                    ((VoucherPresenter) presenter).loadMerchantNew(this.activity, request);
                } else {
                    String title = AppUtils.getString(this.activity, R.string.text_connection_problem);
                    String message = AppUtils.getString(this.activity, R.string.text_slow_internet_connection_check_your_internet_settings);
                    // The dialog's buttons go to this handler, which sends a logout request for
                    // the current user when it is called with true.
                    ParentLogoutRequestHandler retryAction = new ParentLogoutRequestHandler(this);
                    if (title == null) {
                        Intrinsics.checkParameterIsNotNull(null, "title");
                        throw null;
                    }

                    if (message == null) {
                        Intrinsics.checkParameterIsNotNull(null, "message");
                        throw null;
                    }

                    Dialog dialog = new Dialog(Objects.requireNonNull(this.activity));
                    // Feature 1 is Window.FEATURE_NO_TITLE; the confirmation layout draws its own
                    // title.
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
                    // The title view, the title and the values "3" and "0" go to setTextAndMatch,
                    // and its true result alone decides whether the exclamation icon is set here.
                    if (AppUtils.setTextAndMatch((TextView) dialog.findViewById(ViewIds.textViewDescConfirmationTitle), "dialog.textViewDescConfirmationTitle", title, "3", "0")) {
                        ((ImageView) dialog.findViewById(ViewIds.imageView4)).setImageResource(R.drawable.ic_exclamation_mark);
                    }

                    Button button;
                    // With the type fixed at "3", this test fails, and the next block handles the
                    // buttons.
                    if (Intrinsics.areEqual("3", "2")) {
                        button = (Button) dialog.findViewById(ViewIds.bottomUpdateConfirmation);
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
                        // The update button gets the re-login text before its visibility is set.
                        AppUtils.setButtonText((Button) dialog.findViewById(ViewIds.bottomUpdateConfirmation), "dialog.bottomUpdateConfirmation", (Context) this.activity, R.string.text_re_login);
                        button = (Button) dialog.findViewById(ViewIds.bottomUpdateConfirmation);
                        Intrinsics.checkExpressionValueIsNotNull(button, "dialog.bottomUpdateConfirmation");
                        // Only the update button, now
                        // labeled for re-login, stays shown.
                        button.setVisibility(View.VISIBLE);
                        button = (Button) dialog.findViewById(ViewIds.bottomNoConfirmation);
                        Intrinsics.checkExpressionValueIsNotNull(button, "dialog.bottomNoConfirmation");
                        button.setVisibility(View.GONE);
                        button = (Button) dialog.findViewById(ViewIds.bottomYesConfirmation);
                        Intrinsics.checkExpressionValueIsNotNull(button, "dialog.bottomYesConfirmation");
                        button.setVisibility(View.GONE);
                        ((ImageView) dialog.findViewById(ViewIds.imageView4)).setImageResource(R.drawable.ic_exclamation_mark);
                        // A non-cancelable dialog ignores back presses and outside taps, so the
                        // user has to press the button.
                        dialog.setCancelable(false);
                    }

                    dialog.show();
                    // All three buttons share the same action with indexes 0, 1 and 2; only the
                    // update button is visible to press.
                    AppUtils.setDialogButtonListener(0, retryAction, dialog, (Button) dialog.findViewById(ViewIds.bottomUpdateConfirmation));
                    AppUtils.setDialogButtonListener(1, retryAction, dialog, (Button) dialog.findViewById(ViewIds.bottomNoConfirmation));
                    AppUtils.setDialogButtonListener(2, retryAction, dialog, (Button) dialog.findViewById(ViewIds.bottomYesConfirmation));
                }
            }

        }
    }

    /**
     * Holds only the activity; all paging state lives on it and is shared with the category and
     * list handlers.
     */
    public ScrollLoadMoreListener(AllMerchantActivity activity) {
        this.activity = activity;
    }
}
