/*
 * Handles a tap on a payment bank row. It serializes the bank at the captured position to JSON
 * with Gson and passes the position and JSON to the adapter's callback. It then calls
 * notifyDataSetChanged so that every row redraws its mark from selectedPosition.
 */
package app.ui.adapter;

import android.view.View;

import com.google.gson.Gson;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PaymentBankClickListener implements View.OnClickListener {
   public final PaymentBankAdapter adapter;
   public final int position;

   @Override
   public final void onClick(View view) {
      Function2<Integer, String, Unit> listener = this.adapter.listener;
      String json = new Gson().toJson(this.adapter.banks.get(this.position));
      listener.invoke(this.position, json);
      this.adapter.notifyDataSetChanged();
   }

   public PaymentBankClickListener(PaymentBankAdapter adapter, int position) {
      this.adapter = adapter;
      this.position = position;
   }
}
