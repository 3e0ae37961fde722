/*
 * Presenter for the store detail screen with three loaders: nearest stores, a merchant's vouchers
 * and top-up vouchers. Each serializes the request to JSON and encrypts it with the current time
 * stripped of colons. It then calls its endpoint on the IO scheduler and delivers to its own
 * success and error handler pair on the main thread. The handlers get this presenter and reach the
 * view through getView, so attachView must run first. destroy cancels every request still tracked.
 */
package app.ui.store.detail;

import android.app.Activity;

import app.search.SearchRequest;
import app.util.AppUtils;
import com.solvarex.solvarex.service.RetrofitService;
import com.solvarex.solvarex.service.enkripsi.EncryptRequestBody;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class VoucherPresenter implements StorePresenterContract {
   /**
    * Holds the subscriptions from all three loaders so destroy can cancel them together.
    */
   public final CompositeDisposable disposables;
   public StoreDetailView view;

   public VoucherPresenter() {
      this.disposables = new CompositeDisposable();
   }

   /**
    * Before attachView this throws UninitializedPropertyAccessException instead of returning null.
    */
   public static final StoreDetailView getView(VoucherPresenter presenter) {
      StoreDetailView view = presenter.view;
      if(view != null) {
         return view;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("view");
         throw null;
      }
   }

   @Override
   public void attachView(StoreDetailView view) {
      if(view == null) {
         Intrinsics.checkParameterIsNotNull(null, "view");
         throw null;
      }
      this.view = view;
   }

   @Override
   public void detachView() {
   }

   @Override
   public void destroy() {
      // clear() disposes the tracked calls but still accepts new ones, so the presenter keeps
      // working after destroy.
      this.disposables.clear();
   }

   public void loadNearestEdc(Activity activity, SearchRequest requestBody) {
      if(activity == null) {
         Intrinsics.checkParameterIsNotNull(null, "activity");
         throw null;
      }
      if(requestBody == null) {
         Intrinsics.checkParameterIsNotNull(null, "getRequestBody");
         throw null;
      }
      // Results go to StoreDataConsumer and StoreErrorMessageHandler, and only the error handler
      // also gets the activity.
      Disposable disposable = RetrofitService.FACTORY.createAppService().getNearestEDC(EncryptRequestBody.getInstance().encrypt(AppUtils.toJson(requestBody, "Gson().toJson(getRequestBody)"), StringsKt.replace(RetrofitService.FACTORY.getTime(), ":", "", false))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new StoreDataConsumer(this), new StoreErrorMessageHandler(this, activity));
      this.disposables.add(disposable);
   }

   /**
    * LoadMoreScrollListener calls this with the request it has just updated for the next page.
    */
   public void loadVouchersByMerchant(Activity activity, SearchRequest requestBody) {
      if(activity == null) {
         Intrinsics.checkParameterIsNotNull(null, "activity");
         throw null;
      }
      if(requestBody == null) {
         Intrinsics.checkParameterIsNotNull(null, "getRequestBody");
         throw null;
      }
      // For example, a time of 10:15:30 reaches encrypt as 101530.
      Disposable disposable = RetrofitService.FACTORY.createAppService().getAllVoucherByMerchantAndSubCategory(EncryptRequestBody.getInstance().encrypt(AppUtils.toJson(requestBody, "Gson().toJson(getRequestBody)"), StringsKt.replace(RetrofitService.FACTORY.getTime(), ":", "", false))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new StoreDetailConsumer(this), new StoreApiErrorHandler(this, activity));
      this.disposables.add(disposable);
   }

   public void loadTopUpVouchers(Activity activity, SearchRequest requestBody) {
      if(activity == null) {
         Intrinsics.checkParameterIsNotNull(null, "activity");
         throw null;
      }
      if(requestBody == null) {
         Intrinsics.checkParameterIsNotNull(null, "getRequestBody");
         throw null;
      }
      // Top-up vouchers use their own handler pair, StoreStockConsumer and
      // StoreSessionErrorHandler, which get this presenter and the activity.
      Disposable disposable = RetrofitService.FACTORY.createAppService().getAllVoucherTopUp(EncryptRequestBody.getInstance().encrypt(AppUtils.toJson(requestBody, "Gson().toJson(getRequestBody)"), StringsKt.replace(RetrofitService.FACTORY.getTime(), ":", "", false))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new StoreStockConsumer(this), new StoreSessionErrorHandler(this, activity));
      this.disposables.add(disposable);
   }

   @Override
   public void start() {
   }
}
