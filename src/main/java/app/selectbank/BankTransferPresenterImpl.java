/*
 * Drives a BankTransferView with two encrypted calls, one for the bank list and one for a transfer
 * status, each sending the literal "{}" through AppUtils.toJson as its body. Results and errors
 * run on the main thread in the paired consumer classes, which reach the view through requireView,
 * so attachView must come before any response. Every subscription goes into the shared
 * disposables, which detachView clears before dropping the view.
 */
package app.selectbank;

import android.app.Activity;

import app.util.AppUtils;
import com.solvarex.solvarex.service.RetrofitService;
import com.solvarex.solvarex.service.enkripsi.EncryptRequestBody;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class BankTransferPresenterImpl implements BankTransferPresenter {
   /**
    * Read by the consumers through requireView; null before attachView and again after detachView.
    */
   public BankTransferView view;
   public final CompositeDisposable disposables = new CompositeDisposable();

   public void fetchBankList(Activity activity) {
      if (activity == null) {
         Intrinsics.checkParameterIsNotNull(null, "activity");
         throw null;
      }
      // The second encrypt argument is the getTime() string with its colons removed; success goes
      // to BankListConsumer, and failure goes to BankListErrorConsumer, which also needs the
      // activity.
      Disposable disposable = RetrofitService.FACTORY.createAppService()
          .getListBank(EncryptRequestBody.getInstance()
              .encrypt(AppUtils.toJson("{}", "Gson().toJson(\"{}\")"), StringsKt.replace(RetrofitService.FACTORY.getTime(), ":", "", false)))
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new BankListConsumer(this), new BankListErrorConsumer(this, activity));
      this.disposables.add(disposable);
   }

   public void checkTransferStatus(Activity activity) {
      if (activity == null) {
         Intrinsics.checkParameterIsNotNull(null, "activity");
         throw null;
      }
      // Same pipeline against checkBankTransferStatus, routed to TransferStatusConsumer and
      // TransferStatusErrorConsumer.
      Disposable disposable = RetrofitService.FACTORY.createAppService()
          .checkBankTransferStatus(EncryptRequestBody.getInstance()
              .encrypt(AppUtils.toJson("{}", "Gson().toJson(\"{}\")"), StringsKt.replace(RetrofitService.FACTORY.getTime(), ":", "", false)))
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new TransferStatusConsumer(this), new TransferStatusErrorConsumer(this, activity));
      this.disposables.add(disposable);
   }

   @Override
   public void attachView(BankTransferView view) {
      if (view == null) {
         Intrinsics.checkParameterIsNotNull(null, "view");
         throw null;
      }
      this.view = view;
   }

   /**
    * Clears pending calls and drops the view reference on detaching.
    */
   @Override
   public void detachView() {
      this.disposables.clear();
      this.view = null;
   }

   /**
    * Throws UninitializedPropertyAccessException whenever no view is attached, including after
    * detachView, so a consumer that runs then fails instead of using a stale view.
    */
   public static final BankTransferView requireView(BankTransferPresenterImpl presenter) {
      BankTransferView view = presenter.view;
      if (view == null) {
         Intrinsics.throwUninitializedPropertyAccessException("view");
         throw null;
      }

      return view;
   }
}
