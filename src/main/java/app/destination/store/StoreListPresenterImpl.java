/*
 * Presenter that loads the nearest stores for StoreListView. loadNearestEdc serializes and
 * encrypts the request, runs the call on the IO scheduler and delivers the result on the main
 * thread. A success goes to StoreListConsumer and an error to StoreListErrorConsumer, and both
 * reach the view through getView. attachView must run before any result arrives, and destroy
 * cancels requests that are still pending.
 */
package app.destination.store;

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

public final class StoreListPresenterImpl implements StoreListPresenter {
   public final CompositeDisposable disposables;
   public StoreListView view;

   public StoreListPresenterImpl() {
      this.disposables = new CompositeDisposable();
   }

   /**
    * Static accessor used by both consumers. Before attachView it throws
    * UninitializedPropertyAccessException instead of returning null.
    */
   public static final StoreListView getView(StoreListPresenterImpl presenter) {
      StoreListView view = presenter.view;
      if(view != null) {
         return view;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("view");
         throw null;
      }
   }

   @Override
   public void attachView(StoreListView view) {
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
      // clear() disposes every tracked request but leaves the container open, so loadNearestEdc
      // can still be called afterwards.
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
      // The second encrypt argument is the current time with its colons removed; for example,
      // 10:15:30 becomes 101530.
      Disposable disposable = RetrofitService.FACTORY.createAppService().getNearestEDC(EncryptRequestBody.getInstance().encrypt(AppUtils.toJson(requestBody, "Gson().toJson(getRequestBody)"), StringsKt.replace(RetrofitService.FACTORY.getTime(), ":", "", false))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new StoreListConsumer(this), new StoreListErrorConsumer(this, activity));
      // Tracking the subscription lets destroy cancel it before its callbacks reach the view.
      this.disposables.add(disposable);
   }

   @Override
   public void start() {
   }
}
