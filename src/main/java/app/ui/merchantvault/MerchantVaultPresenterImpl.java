/*
 * The screen calls attachView, then either fetch method. Each fetch serializes its body, sends it
 * encrypted through the app service, and hands the outcome to a consumer pair. That pair reaches
 * back into the presenter through the static getView. A result that arrives before attachView
 * therefore throws in its consumer. detachView only clears subscriptions and leaves the view
 * reference set.
 */
package app.ui.merchantvault;

import android.app.Activity;

import app.voucher.model.CategoryFilter;
import app.voucher.model.CustomerRef;

import com.solvarex.solvarex.service.RetrofitService;
import com.solvarex.solvarex.service.enkripsi.EncryptRequestBody;

import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Loads categories and merchant vaults. Each request body is serialized with Gson and encrypted
 * with a value derived from RetrofitService.FACTORY.getTime(). Results are observed on the
 * Android main thread so the consumers can update views.
 */
public final class MerchantVaultPresenterImpl implements MerchantVaultPresenter {
   /**
    * Every fetch subscription is added here. detachView clears them.
    */
   public final CompositeDisposable disposables = new CompositeDisposable();
   /**
    * Null until attachView runs; the consumers read it only through getView.
    */
   public MerchantVaultView view;

   /**
    * Static so the consumer classes can reach the view. Throws
    * UninitializedPropertyAccessException if attachView has not been called.
    */
   public static final MerchantVaultView getView(MerchantVaultPresenterImpl presenter) {
      MerchantVaultView view = presenter.view;
      if (view != null) {
         return view;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("view");
         throw null;
      }
   }

   @Override
   public void attachView(MerchantVaultView view) {
      if (view != null) {
         this.view = view;
      } else {
         Intrinsics.checkParameterIsNotNull(null, "view");
         throw null;
      }
   }

   @Override
   public void detachView() {
      // clear disposes pending requests but leaves the container usable, so later fetches can
      // still be added.
      this.disposables.clear();
   }

   public void fetchAllCategoryVaults(Activity activity, CustomerRef requestBody) {
      if (activity == null) {
         Intrinsics.checkParameterIsNotNull(null, "activity");
         throw null;
      } else if (requestBody != null) {
         // The body is serialized with a new Gson instance on each call.
         String json = new Gson().toJson(requestBody);
         Intrinsics.checkExpressionValueIsNotNull(json, "Gson().toJson(getAllCategoryVaultRequestBody)");
         // The key argument is the getTime string with every colon removed; a value such as
         // "10:30:15" becomes "103015". Network work runs on the io scheduler, and a consumer is
         // created for each outcome.
         Disposable disposable = RetrofitService.FACTORY.createAppService().getAllCategoryVault(EncryptRequestBody.getInstance().encrypt(json, StringsKt.replace(RetrofitService.FACTORY.getTime(), ":", "", false))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CategoryListSuccessConsumer(this), new CategoryListErrorConsumer(this, activity));
         // Tracked so detachView can cancel it. Completed subscriptions stay in the set until
         // clear is called.
         this.disposables.add(disposable);
      } else {
         Intrinsics.checkParameterIsNotNull(null, "getAllCategoryVaultRequestBody");
         throw null;
      }
   }

   public void fetchAllMerchantVaults(Activity activity, CategoryFilter requestBody) {
      if (activity == null) {
         Intrinsics.checkParameterIsNotNull(null, "activity");
         throw null;
      } else if (requestBody != null) {
         String json = new Gson().toJson(requestBody);
         Intrinsics.checkExpressionValueIsNotNull(json, "Gson().toJson(getAllMerchantVaultRequestBody)");
         // Same pipeline as the category fetch, using the vault endpoint and the vault consumer
         // pair.
         Disposable disposable = RetrofitService.FACTORY.createAppService().getAllMerchantVault(EncryptRequestBody.getInstance().encrypt(json, StringsKt.replace(RetrofitService.FACTORY.getTime(), ":", "", false))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new VaultListSuccessConsumer(this), new VaultListErrorConsumer(this, activity));
         this.disposables.add(disposable);
      } else {
         Intrinsics.checkParameterIsNotNull(null, "getAllMerchantVaultRequestBody");
         throw null;
      }
   }
}
