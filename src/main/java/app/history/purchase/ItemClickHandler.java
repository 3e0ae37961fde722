/*
 * Handles a tap on a purchase-history row. It builds a RecordId from the item's id and, when
 * connected, signals loading and asks the presenter for that purchase's detail. Offline, it posts
 * a DetailRetryRunnable holding the same RecordId, so the toast and listener call run after invoke
 * returns.
 */
package app.history.purchase;

import android.os.Handler;

import java.util.Objects;

import app.helper.NetworkChecker;
import app.voucher.transaction.RecordId;
import app.voucher.transaction.TransactionListResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ItemClickHandler extends Lambda<Unit> implements Function1<TransactionListResponse.TransactionItem, Unit> {

    public final PurchaseHistoryFragment fragment;

    public ItemClickHandler(PurchaseHistoryFragment fragment) {
        // The arity is 1, matching the single TransactionItem parameter of invoke.
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(final TransactionListResponse.TransactionItem it) {
        RecordId detailRequest = new RecordId();
        detailRequest.setId(it.getId());

        NetworkChecker networkChecker = NetworkChecker.create();
        // requireNonNull throws a NullPointerException when getContext returns null, and in that
        // case no request or runnable is made.
        if (networkChecker.isConnected(Objects.requireNonNull(fragment.getContext()))) {
            fragment.getListener().onLoadRequested();
            ((PurchaseHistoryPresenter) fragment.getPresenter()).loadPurchaseDetail(Objects.requireNonNull(fragment.getActivity()), detailRequest);
        } else {
            new Handler().postDelayed(
                    new DetailRetryRunnable(this, detailRequest), 0
            );
        }
        return Unit.INSTANCE;
    }
}
