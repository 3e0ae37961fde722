/*
 * Fetches blog lists for the attached view. Each load serializes the search request to JSON,
 * encrypts it, calls the list endpoint on an I/O thread and delivers the result on the main
 * thread. loadBlogs routes results to ListConsumer and ListErrorConsumer, which call showBlogs.
 * loadBlogsPaged routes them to ListSuccessConsumer and ErrorConsumer, which call
 * showRefreshedBlogs. attachView must run before any response arrives, because the consumers reach
 * the view through getView.
 */
package app.blog.ui;

import android.app.Activity;

import com.solvarex.solvarex.service.RetrofitService;
import com.solvarex.solvarex.service.enkripsi.EncryptRequestBody;

import app.search.SearchRequest;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.util.AppUtils;

public final class BlogPresenter implements BlogPresenterContract {
   /**
    * Holds every in-flight subscription so that onDestroy can dispose of them all at once.
    */
   public final CompositeDisposable disposables;
   public BlogView view;

   @Override
   public void attachView(BlogView view) {
      // A null view makes the Kotlin intrinsic throw, so this method never stores null in the
      // field.
      if (view == null) {
         Intrinsics.checkParameterIsNotNull(null, "view");
      }

      this.view = view;
   }

   @Override
   public void detachView() {
   }

   @Override
   public void onDestroy() {
      this.disposables.clear();
   }

   public void loadBlogs(Activity activity, SearchRequest getRequestBody) {
      if (activity == null) {
         Intrinsics.checkParameterIsNotNull(null, "activity");
      }

      if (getRequestBody == null) {
         Intrinsics.checkParameterIsNotNull(null, "getRequestBody");
      }

      // The encryption's second argument is the server time string with every colon removed, so a
      // time such as 10:30:15 becomes 103015.
      Disposable d = RetrofitService.FACTORY.createAppService().getListBlog(EncryptRequestBody.getInstance().encrypt(AppUtils.toJson(getRequestBody, "Gson().toJson(getRequestBody)"), StringsKt.replace(RetrofitService.FACTORY.getTime(), ":", "", false))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((Consumer)(new ListConsumer(this)), (Consumer)(new ListErrorConsumer(this, activity)));
      this.disposables.add(d);
   }

   public void loadBlogsPaged(Activity activity, SearchRequest getRequestBody) {
      if (activity == null) {
         Intrinsics.checkParameterIsNotNull(null, "activity");
      }

      if (getRequestBody == null) {
         Intrinsics.checkParameterIsNotNull(null, "getRequestBody");
      }

      Disposable d = RetrofitService.FACTORY.createAppService().getListBlog(EncryptRequestBody.getInstance().encrypt(AppUtils.toJson(getRequestBody, "Gson().toJson(getRequestBody)"), StringsKt.replace(RetrofitService.FACTORY.getTime(), ":", "", false))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((Consumer)(new ListSuccessConsumer(this)), (Consumer)(new ErrorConsumer(this, activity)));
      this.disposables.add(d);
   }

   /**
    * Static accessor used by the consumers. It throws UninitializedPropertyAccessException when
    * attachView has not yet stored a view.
    */
   public static final BlogView getView(BlogPresenter presenter) {
      BlogView view = presenter.view;
      if (view == null) {
         Intrinsics.throwUninitializedPropertyAccessException("view");
      }

      return view;
   }

   public BlogPresenter() {
      this.disposables = new CompositeDisposable();
   }
}
