/*
 * Restarts the all-merchant screen's loading from the first page when the user pulls to refresh.
 * With a network connection it hides includeAllMerchant and resets the activity's paging flags and
 * offset. If the user is logged in, it then sends three requests: up to five promotions through
 * the presenter, category vouchers for the stored user through CategoryRepository, and the first
 * merchant page through the presenter. If the user is not logged in, it shows a non-cancelable
 * connection-problem dialog whose three buttons are wired to ConnectionRetryListener. Without a
 * connection it posts NoInternetRunnable to the current thread's message queue instead.
 */
package app.lanvolor.contract;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ui.activity.voucher.allmerchant.AllMerchantActivity;

import app.helper.NetworkChecker;
import app.helper.LoginStateChecker;
import app.helper.CategoryRepository;
import app.search.SearchRequest;
import app.search.SearchFilter;
import app.voucher.model2.CustomerInfo;
import app.ui.ids.ViewIds;
import app.util.AppUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class AllMerchantRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * The screen this listener drives; every flag it resets and every request it sends goes
     * through this activity's static accessors or its presenter.
     */
    public final AllMerchantActivity activity;

    public AllMerchantRefreshListener(AllMerchantActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        // A fresh NetworkChecker is made on each refresh, and its answer alone picks between
        // reloading and the posted no-internet feedback.
        if (new NetworkChecker().isConnected(this.activity)) {
            View includeAllMerchant = this.activity.findCachedView(ViewIds.includeAllMerchant);
            Intrinsics.checkExpressionValueIsNotNull(includeAllMerchant, "includeAllMerchant");
            includeAllMerchant.setVisibility(View.GONE);
            // Paging state is reset before any request goes out: the loading-more and list-empty
            // flags are turned off and the offset is set to 0. The offset must be cleared first,
            // because the merchant filter below reads it back, so a refresh always asks for the
            // first page.
            AllMerchantActivity.setLoadingMore(this.activity, false);
            AllMerchantActivity.setListEmpty(this.activity, false);
            AllMerchantActivity.setOffset(this.activity, 0);
            // Only a logged-in user gets the three load requests; any other state falls through to
            // the dialog in the else branch.
            if (new LoginStateChecker().isLoggedIn(this.activity)) {
                SearchRequest promotionRequest = new SearchRequest();
                SearchFilter promotionFilter = new SearchFilter();
                // The promotion query is fixed at offset 0 and limit 5, in ascending order, and
                // does not depend on the merchant page size.
                promotionFilter.setLimit(5);
                promotionFilter.setOffset(0);
                promotionFilter.setDir("ASC");
                promotionRequest.setFilter(promotionFilter);
                ((VoucherPresenter) this.activity.getPresenter()).loadAllPromotion(this.activity, promotionRequest);
                CustomerInfo customerInfo = new CustomerInfo();
                // getUser is dereferenced without a null check, so a stored user must exist by the
                // time a refresh runs.
                customerInfo.setIdCustomer(AllMerchantActivity.getUser(this.activity).getId());
                (new CategoryRepository()).fetchCategoryVouchers(this.activity, customerInfo, new ParentMerchantListHandler(this));
                SearchRequest merchantRequest = new SearchRequest();
                // A null category id throws a NullPointerException here. By then the promotion and
                // category requests have already been sent, but the merchant request has not.
                String categoryId = AllMerchantActivity.getAllCategory(this.activity).getId();
                if (categoryId == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }

                // An empty id, such as the one on the "all" entry that MerchantListResponseHandler
                // puts first, leaves idCategory unset, so the merchant query is not narrowed to a
                // category. Any non-empty id is copied into the request.
                boolean hasCategory = false;
                if (categoryId.length() > 0) {
                    hasCategory = true;
                }

                if (hasCategory) {
                    merchantRequest.setIdCategory(AllMerchantActivity.getAllCategory(this.activity).getId());
                }

                SearchFilter merchantFilter = new SearchFilter();
                // The page size comes from the activity, and the offset is the 0 set above. With a
                // page limit of 10, for example, the request covers merchants 0 to 9 in ascending
                // order.
                merchantFilter.setLimit(AllMerchantActivity.getPageLimit(this.activity));
                merchantFilter.setOffset(AllMerchantActivity.getOffset(this.activity));
                merchantFilter.setDir("ASC");
                merchantRequest.setFilter(merchantFilter);
                ((VoucherPresenter) this.activity.getPresenter()).loadMerchantNew(this.activity, merchantRequest);
            } else {
                // The title and message come from string resources. retryListener is created once,
                // so the same instance is attached to all three dialog buttons.
                String title = AppUtils.getString(this.activity, R.string.text_connection_problem);
                String message = AppUtils.getString(this.activity, R.string.text_slow_internet_connection_check_your_internet_settings);
                Function1 retryListener = (Function1) (new ConnectionRetryListener(this));
                // A null title or message throws before any dialog is created.
                if (title == null) {
                    Intrinsics.checkParameterIsNotNull(null, "title");
                    throw null;
                }
                if (message == null) {
                    Intrinsics.checkParameterIsNotNull(null, "message");
                    throw null;
                }
                // Connection problem dialog; type "3" shows only the re-login button
                Dialog dialog = new Dialog(Objects.requireNonNull(this.activity));
                // Window features have to be requested before setContentView, so this call must
                // stay ahead of the layout being set.
                dialog.requestWindowFeature(1);
                Window window = dialog.getWindow();
                // The window is null-checked because its background is changed directly on the
                // next line.
                if (window == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                AppUtils.setWindowBackground(0, window);
                dialog.setContentView(R.layout.dialog_confirmation_title);
                TextView textViewDescConfirmation = (TextView) dialog.findViewById(ViewIds.textViewDescConfirmation);
                Intrinsics.checkExpressionValueIsNotNull(textViewDescConfirmation, "dialog.textViewDescConfirmation");
                // The message fills the description view. The title goes through
                // AppUtils.setTextAndMatch, and its boolean result decides whether the exclamation
                // icon is set.
                textViewDescConfirmation.setText(message);
                if (AppUtils.setTextAndMatch((TextView) dialog.findViewById(ViewIds.textViewDescConfirmationTitle),
                        "dialog.textViewDescConfirmationTitle", title, "3", "0")) {
                    ((ImageView) dialog.findViewById(ViewIds.imageView4))
                            .setImageResource(R.drawable.ic_exclamation_mark);
                }
                if (Intrinsics.areEqual("3", "2")) {
                    Button updateButton = (Button) dialog.findViewById(ViewIds.bottomUpdateConfirmation);
                    Intrinsics.checkExpressionValueIsNotNull(updateButton, "dialog.bottomUpdateConfirmation");
                    updateButton.setVisibility(View.VISIBLE);
                    Button noButton = (Button) dialog.findViewById(ViewIds.bottomNoConfirmation);
                    Intrinsics.checkExpressionValueIsNotNull(noButton, "dialog.bottomNoConfirmation");
                    noButton.setVisibility(View.GONE);
                    Button yesButton = (Button) dialog.findViewById(ViewIds.bottomYesConfirmation);
                    Intrinsics.checkExpressionValueIsNotNull(yesButton, "dialog.bottomYesConfirmation");
                    yesButton.setVisibility(View.GONE);
                    ((ImageView) dialog.findViewById(ViewIds.imageView4))
                            .setImageResource(R.drawable.ic_exclamation_mark);
                    dialog.setCancelable(false);
                }
                if (Intrinsics.areEqual("3", "3")) {
                    AppUtils.setButtonText((Button) dialog.findViewById(ViewIds.bottomUpdateConfirmation),
                            "dialog.bottomUpdateConfirmation", (Context) this.activity, R.string.text_re_login);
                    Button updateButton = (Button) dialog.findViewById(ViewIds.bottomUpdateConfirmation);
                    Intrinsics.checkExpressionValueIsNotNull(updateButton, "dialog.bottomUpdateConfirmation");
                    updateButton.setVisibility(View.VISIBLE);
                    Button noButton = (Button) dialog.findViewById(ViewIds.bottomNoConfirmation);
                    Intrinsics.checkExpressionValueIsNotNull(noButton, "dialog.bottomNoConfirmation");
                    noButton.setVisibility(View.GONE);
                    Button yesButton = (Button) dialog.findViewById(ViewIds.bottomYesConfirmation);
                    Intrinsics.checkExpressionValueIsNotNull(yesButton, "dialog.bottomYesConfirmation");
                    yesButton.setVisibility(View.GONE);
                    ((ImageView) dialog.findViewById(ViewIds.imageView4))
                            .setImageResource(R.drawable.ic_exclamation_mark);
                    // With cancelable off, the back key and taps outside cannot dismiss the
                    // dialog, so it closes only through its buttons.
                    dialog.setCancelable(false);
                }
                dialog.show();
                // Listeners are attached after show(). Each button gets the same retryListener,
                // together with its own index: 0, 1 or 2.
                AppUtils.setDialogButtonListener(0, retryListener, dialog, (Button) dialog.findViewById(ViewIds.bottomUpdateConfirmation));
                AppUtils.setDialogButtonListener(1, retryListener, dialog, (Button) dialog.findViewById(ViewIds.bottomNoConfirmation));
                AppUtils.setDialogButtonListener(2, retryListener, dialog, (Button) dialog.findViewById(ViewIds.bottomYesConfirmation));
            }
        } else {
            (new Handler()).postDelayed(new NoInternetRunnable(this), 0L);
        }

    }
}
