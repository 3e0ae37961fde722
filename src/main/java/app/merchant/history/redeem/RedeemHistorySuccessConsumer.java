/*
 * Handles a successful redeem history response: it hides the progress indicator, then hands the
 * response's transaction data to the view.
 */
package app.merchant.history.redeem;

import app.voucher.transaction.EdcRedemptionTransaction;
import app.model.ApiResponse;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class RedeemHistorySuccessConsumer<T> implements Consumer<ApiResponse<EdcRedemptionTransaction>> {
    public final RedeemHistoryPresenterImpl presenter;

    public RedeemHistorySuccessConsumer(RedeemHistoryPresenterImpl redeemHistoryPresenterImpl) {
        this.presenter = redeemHistoryPresenterImpl;
    }

    @Override
    public final void accept(@NotNull ApiResponse<EdcRedemptionTransaction> response) {
        RedeemHistoryPresenterImpl.getView(this.presenter).showProgress(false);
        RedeemHistoryView view = RedeemHistoryPresenterImpl.getView(this.presenter);
        EdcRedemptionTransaction data = response.getData();
        // Null data throws NullPointerException after progress is already hidden. RxJava routes an
        // exception thrown by an onNext consumer to the error consumer, which then shows the
        // generic toast.
        if (data == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        view.showRedeemHistory(data);
    }
}
