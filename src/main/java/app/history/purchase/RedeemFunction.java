/*
 * Opens the redeem detail for the RedemptionItem passed to this one-argument Kotlin function. It
 * wraps the item's id in a RecordId. Online it signals onLoadRequested and asks
 * PurchaseHistoryPresenter for the detail; offline it defers RedeemRetryTask with the same
 * RecordId.
 */
package app.history.purchase;

import android.content.Context;
import android.os.Handler;

import androidx.fragment.app.FragmentActivity;

import app.helper.NetworkChecker;
import app.voucher.transaction.RecordId;
import app.voucher.transaction.RedemptionListResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RedeemFunction extends Lambda<Unit> implements Function1<RedemptionListResponse.RedemptionItem, Unit> {
    public final RedeemHistoryFragment fragment;

    public RedeemFunction(final RedeemHistoryFragment fragment) {
        // super(1) gives the Kotlin Lambda base the arity of Function1.
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(RedemptionListResponse.RedemptionItem it) {
        redeem(it);
        return Unit.INSTANCE;
    }

    public final void redeem(RedemptionListResponse.RedemptionItem item) {
        // The check reports the parameter as "it", so a null item throws with that name.
        Intrinsics.checkParameterIsNotNull(item, "it");
        RecordId request = new RecordId();
        request.setId(item.getId());
        NetworkChecker checker = NetworkChecker.create();
        Context context = fragment.getContext();
        if (context == null) {
            // This throws when the fragment has no context, for example once it is detached,
            // before any network check runs.
            Intrinsics.throwNpe();
        }
        Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
        if (checker.isConnected(context)) {
            RedeemHistoryFragment.getListener(fragment).onLoadRequested();
            HistoryPresenter presenter = fragment.getPresenter();
            FragmentActivity activity = fragment.getActivity();
            if (activity == null) {
                Intrinsics.throwNpe();
            }
            Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
            ((PurchaseHistoryPresenter) presenter).loadRedeemDetail(activity, request);
            return;
        }
        new Handler().postDelayed(new RedeemRetryTask(this, request), 0);
    }
}
