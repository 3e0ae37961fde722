/*
 * Opens ZalsaRelActivity for a tapped voucher stock item, passing the item's stock id and redeem
 * method as extras, and starts the activity for a result so the fragment can ask its host to
 * reload.
 */
package belroro.ui;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.solvarex.solvarex.ui.activity.merchnatmenu.voucherlist.zalsarel.ZalsaRelActivity;

import app.voucher.model2.StockListResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Item click handler passed to MerchantStockVoucherAdapter as a one-argument Kotlin function (arity 1).
 */
public final class VoucherClickAction extends Lambda implements Function1 {

    public final BelroRoFragment fragment;

    public final void onVoucherClick(@NonNull StockListResponse.VoucherStock it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // The fragment must still be attached when an item is tapped, or this throws.
        Context context = fragment.getContext();
        if (context == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        Intent intent = new Intent(context, ZalsaRelActivity.class);
        intent.putExtra("idStock", it.getIdStock());
        intent.putExtra("redeemMethod", it.getRedeemMethod());
        // Request code 100 is matched in BelroRoFragment.onActivityResult to trigger a
        // reload.
        fragment.startActivityForResult(intent, 100);
    }

    /**
     * The adapter calls this entry point; the argument must be a VoucherStock, and Unit is
     * returned because Function1 must return an object.
     */
    @Override
    public Object invoke(Object o) {
        onVoucherClick((StockListResponse.VoucherStock)o);
        return Unit.INSTANCE;
    }


    public VoucherClickAction(BelroRoFragment fragment) {
        super(1);
        this.fragment = fragment;
    }


}
