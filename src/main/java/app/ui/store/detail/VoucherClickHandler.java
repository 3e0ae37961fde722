/*
 * Click callback for a voucher in the store's voucher list. It toggles the fragment's
 * touch-blocked flag, hides loading and opens the voucher detail screen. The voucher goes along as
 * JSON, with the merchant logo as a second extra.
 */
package app.ui.store.detail;

import android.content.Context;
import android.content.Intent;

import app.voucher.model.Voucher;
import com.solvarex.solvarex.ui.activity.voucher.detailvoucher.DetailVoucherActivity;
import com.google.gson.Gson;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VoucherClickHandler extends Lambda implements Function1 {
   public final VoucherStoreFragment fragment;

   public VoucherClickHandler(VoucherStoreFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public Object invoke(Object voucher) {
      this.onVoucherClick((Voucher)voucher);
      return Unit.INSTANCE;
   }

   public final void onVoucherClick(Voucher voucher) {
      if(voucher == null) {
         Intrinsics.checkParameterIsNotNull(null, "it");
         throw null;
      }
      // The flag is flipped rather than set, so it alternates with each click. The list touch
      // listeners read it to decide whether to swallow gestures.
      fragment.setTouchBlocked(!fragment.isTouchBlocked());
      this.fragment.showLoading(false);
      Context context = this.fragment.getContext();
      if(context != null) {
         Intent intent = new Intent(context, DetailVoucherActivity.class);
         // The detail screen receives the whole voucher as a Gson JSON string under "dataVoucher".
         String json = new Gson().toJson(voucher);
         intent.putExtra("dataVoucher", json);
         intent.putExtra("logoMerchant", voucher.getMerchantLogo());
         this.fragment.startActivity(intent);
      } else {
         Intrinsics.throwNpe();
         throw null;
      }
   }
}
