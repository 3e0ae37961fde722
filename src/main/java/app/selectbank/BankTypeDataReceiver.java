/*
 * Kotlin two-argument callback that records a payment type on SelectBankActivity and, when data is
 * non-empty, a BankInfo parsed from it.
 */
package app.selectbank;

import app.payment.BankInfo;
import com.solvarex.solvarex.ui.activity.selectbank.SelectBankActivity;
import com.google.gson.Gson;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BankTypeDataReceiver extends Lambda implements Function2 {
   public final SelectBankActivity activity;

   public BankTypeDataReceiver(SelectBankActivity activity) {
      super(2);
      this.activity = activity;
   }

   public final void invoke(String type, String data) {
      if (type == null) {
         Intrinsics.checkParameterIsNotNull(null, "type");
         throw null;
      } else if (data == null) {
         Intrinsics.checkParameterIsNotNull(null, "data");
         throw null;
      } else {
         // Runs before the data check, so the payment type changes even when no bank accompanies
         // it.
         SelectBankActivity.setTypePayment(this.activity, type);
         if (!Intrinsics.areEqual(data, "")) {
            // Gson builds the BankInfo from the JSON text; a parse error throws and leaves the
            // earlier selection in place.
            SelectBankActivity.setSelectedBank(this.activity, (BankInfo)(new Gson()).fromJson(data, BankInfo.class));
         }

      }
   }

   @Override
   public Object invoke(Object type, Object data) {
      invoke((String) type, (String) data);
      return Unit.INSTANCE;
   }
}
