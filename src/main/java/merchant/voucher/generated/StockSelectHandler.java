/*
 * Opens ZalsaRelActivity for a voucher stock tapped in the list, passing its stock id and redeem
 * method, and uses request code 100 so the fragment's onActivityResult can recognise the return.
 */
package merchant.voucher.generated;

import android.content.Intent;

import com.solvarex.solvarex.ui.activity.merchnatmenu.voucherlist.zalsarel.ZalsaRelActivity;

import app.voucher.model2.StockListResponse.VoucherStock;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StockSelectHandler implements Function1<VoucherStock, Unit> {
    public final GeneratedVoucherFragment fragment;

    public StockSelectHandler(GeneratedVoucherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(VoucherStock stock) {
        fragment.startActivityForResult(new Intent(fragment.getContext(), ZalsaRelActivity.class)
                .putExtra("idStock", stock.getIdStock())
                .putExtra("redeemMethod", stock.getRedeemMethod()),
                100);
        return Unit.INSTANCE;
    }
}
