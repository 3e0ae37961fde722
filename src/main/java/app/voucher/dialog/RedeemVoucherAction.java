/*
 * Reacts to a boolean result. On true, it builds a branch redemption request from the vault
 * voucher's id, the click listener's coordinates and the cashier code typed into the voucher
 * details dialog. It then serialises and encrypts that request and sends it on an IO thread. The
 * reply comes back on the main thread to a VoucherRedeemResponseHandler wrapped in a
 * ResultConsumer, while errors go to a SettingsErrorConsumer. A false argument does nothing.
 */
package app.voucher.dialog;

import android.content.Context;

import androidx.appcompat.widget.AppCompatEditText;

import com.solvarex.solvarex.service.RetrofitService;
import com.solvarex.solvarex.service.enkripsi.EncryptRequestBody;
import com.google.android.material.textfield.TextInputEditText;

import app.util.AppUtils;
import app.ui.ids.ViewIds;
import app.helper.ResultConsumer;
import app.helper.ScratchVoucherRepository;
import app.helper.SettingsErrorConsumer;
import app.voucher.model.VaultLocation;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class RedeemVoucherAction extends Lambda implements Function1 {
   public final RedeemVoucherClickListener clickListener;

   public RedeemVoucherAction(RedeemVoucherClickListener clickListener) {
      super(1);
      this.clickListener = clickListener;
   }

   @Override
   public Object invoke(Object value) {
      // The argument must be a Boolean; unboxing a null or another type throws here.
      this.redeemBranchVoucher(((Boolean)value).booleanValue());
      return Unit.INSTANCE;
   }

   public final void redeemBranchVoucher(boolean response) {
      // False skips everything: no request is built, nothing is sent and no handler is created.
      if (response) {
         VaultLocation vaultLocation = new VaultLocation();
         vaultLocation.setIdVault(this.clickListener.vaultVoucher.getIdVault());
         vaultLocation.setLatitude(this.clickListener.latitude);
         vaultLocation.setLongitude(this.clickListener.longitude);
         // The cashier code comes from the dialog held by VoucherDetailsDialog's companion, so
         // that dialog must already exist or getDialog throws.
         AppCompatEditText cashierCodeText = (TextInputEditText)VoucherDetailsDialog.companion
               .getDialog().findViewById(ViewIds.editTextCashierCode);
         Intrinsics.checkExpressionValueIsNotNull(cashierCodeText, "dialog.editTextCashierCode");
         // String.valueOf turns the field's Editable into its current text; a null Editable
         // becomes the text "null" rather than throwing.
         vaultLocation.setCode(String.valueOf(cashierCodeText.getText()));
         ScratchVoucherRepository repository = ScratchVoucherRepository.newInstance();
         Context context = this.clickListener.context;
         // The handler holds this action so it can reach the click listener's context, activity,
         // preferences and callback when the reply arrives.
         VoucherRedeemResponseHandler responseHandler = new VoucherRedeemResponseHandler(this);
         Intrinsics.checkParameterIsNotNull(context, "context");
         // The request body is encrypted with the server time (colons stripped)
         Disposable disposable = RetrofitService.FACTORY.createAppService()
               .redeemBranchVoucher(EncryptRequestBody.getInstance()
                     .encrypt(AppUtils.toJson(vaultLocation, "Gson().toJson(redeemVoucherBranchRequestBody)"),
                           StringsKt.replace(RetrofitService.FACTORY.getTime(), ":", "", false)))
               .subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
               .subscribe(new ResultConsumer(responseHandler), new SettingsErrorConsumer(responseHandler, context));
         // Adding the subscription to the repository's disposables lets it be disposed along with
         // them instead of being dropped on the floor.
         repository.disposables.add(disposable);
      }
   }
}
