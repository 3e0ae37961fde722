/*
 * Runs three merchant-search network calls for an attached MerchantSearchView and routes each
 * outcome to a pair of consumer classes. Each fetch method checks its arguments, encrypts the
 * request with EncryptRequestBody, subscribes on the IO scheduler, delivers on the Android main
 * thread, and adds the subscription to the shared disposables so detachView can cancel it.
 * attachView must run before any response arrives, because the consumers reach the view through
 * requireView, which throws while view is unset. The activity passed to each fetch goes only to
 * the error consumer.
 */
package app.merchant;

import android.app.Activity;

import app.search.SearchRequest;
import app.util.AppUtils;
import app.voucher.model2.VoucherSubCategory;
import com.solvarex.solvarex.service.RetrofitService;
import com.solvarex.solvarex.service.enkripsi.EncryptRequestBody;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SearchPresenterImpl implements SearchPresenter {

  /**
   * Set by attachView and read by the consumers through requireView; nothing in this class resets
   * it, so it keeps the last attached view.
   */
  public MerchantSearchView view;
  /**
   * Holds every in-flight subscription from the three fetch methods; clear() disposes them all but
   * leaves the container usable for later fetches.
   */
  public final CompositeDisposable disposables = new CompositeDisposable();

  @Override public void attachView(MerchantSearchView view) {
    // A null view raises the Kotlin null-parameter exception naming "view" before anything is
    // stored.
    if (view == null) {
      Intrinsics.checkParameterIsNotNull(null, "view");
      throw null;
    }

    this.view = view;
  }

  /**
   * Pending requests are cleared; the view reference stays set after detaching.
   */
  @Override public void detachView() {
    disposables.clear();
  }

  public void fetchMerchantNew(Activity activity, SearchRequest getRequestBody) {
    if (activity == null) {
      Intrinsics.checkParameterIsNotNull(null, "activity");
      throw null;
    }

    if (getRequestBody == null) {
      Intrinsics.checkParameterIsNotNull(null, "getRequestBody");
      throw null;
    }

    // The body is the request passed through AppUtils.toJson, then encrypted with the getTime()
    // string as the second argument after every colon is removed, e.g. "10:05:30" becomes
    // "100530"; success goes to SearchResultsConsumer, failure to SearchErrorConsumer.
    Disposable disposable = RetrofitService.FACTORY.createAppService()
        .getMerchantNew(EncryptRequestBody.getInstance()
            .encrypt(AppUtils.toJson(getRequestBody, "Gson().toJson(getRequestBody)"), StringsKt.replace(RetrofitService.FACTORY.getTime(), ":", "", false)))
        .subscribeOn(Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(new SearchResultsConsumer(this), new SearchErrorConsumer(this, activity));
    // Registering lets detachView dispose the call; an unregistered call would still deliver to
    // its consumers after detaching.
    disposables.add(disposable);
  }

  public void fetchPostPaid(Activity activity, VoucherSubCategory getAllVoucherNewRequestBody) {
    if (activity == null) {
      Intrinsics.checkParameterIsNotNull(null, "activity");
      throw null;
    }

    if (getAllVoucherNewRequestBody == null) {
      Intrinsics.checkParameterIsNotNull(null, "getAllVoucherNewRequestBody");
      throw null;
    }

    // Same pipeline as fetchMerchantNew, but against checkPostPaid with a VoucherSubCategory body;
    // results go to SearchHintsConsumer and failures to SearchHintErrorConsumer.
    Disposable disposable = RetrofitService.FACTORY.createAppService()
        .checkPostPaid(EncryptRequestBody.getInstance()
            .encrypt(AppUtils.toJson(getAllVoucherNewRequestBody, "Gson().toJson(getAllVoucherNewRequestBody)"), StringsKt.replace(RetrofitService.FACTORY.getTime(), ":", "", false)))
        .subscribeOn(Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(new SearchHintsConsumer(this), new SearchHintErrorConsumer(this, activity));

    disposables.add(disposable);
  }

  public void fetchAllMerchant(Activity activity, SearchRequest getRequestBody) {
    if (activity == null) {
      Intrinsics.checkParameterIsNotNull(null, "activity");
      throw null;
    }

    if (getRequestBody == null) {
      Intrinsics.checkParameterIsNotNull(null, "getRequestBody");
      throw null;
    }

    // Same pipeline against getAllMerchant; results go to SearchCategoryNamesConsumer and failures
    // to SearchCategoryErrorConsumer.
    Disposable disposable = RetrofitService.FACTORY.createAppService()
        .getAllMerchant(EncryptRequestBody.getInstance()
            .encrypt(AppUtils.toJson(getRequestBody, "Gson().toJson(getRequestBody)"), StringsKt.replace(RetrofitService.FACTORY.getTime(), ":", "", false)))
        .subscribeOn(Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(new SearchCategoryNamesConsumer(this), new SearchCategoryErrorConsumer(this, activity));

    disposables.add(disposable);
  }

  /**
   * Static accessor for the consumer classes: returns the attached view, or throws
   * UninitializedPropertyAccessException naming "view" if attachView never ran. Because detachView
   * keeps the reference, a call after detaching still returns the old view.
   */
  public static final MerchantSearchView requireView(SearchPresenterImpl searchPresenterImpl) {
    MerchantSearchView viewSearch = searchPresenterImpl.view;

    if (viewSearch == null) {
      Intrinsics.throwUninitializedPropertyAccessException("view");
      throw null;
    }

    return viewSearch;
  }
}
