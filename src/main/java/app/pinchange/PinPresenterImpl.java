/*
 * Sends four PIN-related requests and routes each reply to a matching subscriber and error
 * handler, which report back through the attached PinChangeView. Every request method builds its
 * body the same way: the request goes through AppUtils.toJson and then EncryptRequestBody,
 * together with the current time stripped of colons. The call runs on the io scheduler, and
 * results arrive on the Android main thread. All subscriptions go into one CompositeDisposable so
 * that detachView can stop pending replies.
 */
package app.pinchange;

import android.app.Activity;

import app.pin.OtpTokenRequest;
import app.pin.PinChangeRequest;
import app.pin.PinRequest;
import app.referral.model.DeviceToken;
import app.util.AppUtils;
import com.solvarex.solvarex.service.RetrofitService;
import com.solvarex.solvarex.service.enkripsi.EncryptRequestBody;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PinPresenterImpl implements PinPresenter {
   /**
    * Set by attachView and read by the callbacks through getView; detachView leaves it in place.
    */
   public PinChangeView view;
   /**
    * Collects the subscriptions made by all four request methods.
    */
   public final CompositeDisposable disposables = new CompositeDisposable();

   @Override
   public void attachView(PinChangeView view) {
      // attachView must run before any reply arrives, or getView throws
      // UninitializedPropertyAccessException.
      Intrinsics.checkParameterIsNotNull(view, "view");
      this.view = view;
   }

   @Override
   public void detachView() {
      // clear disposes every pending call so that no callback reaches the view, yet unlike dispose
      // it lets later requests be added again.
      this.disposables.clear();
   }

   @Override
   public void onStart() {
   }

   public void validatePin(Activity activity, PinRequest validatePinRequest, String language) {
      Intrinsics.checkParameterIsNotNull(activity, "activity");
      Intrinsics.checkParameterIsNotNull(validatePinRequest, "validatePinRequest");
      Intrinsics.checkParameterIsNotNull(language, "language");
      RetrofitService.FACTORY.setLanguage(language);
      // The second encrypt argument is getTime() with every colon removed; a time such as 10:15:30
      // becomes 101530. subscribeOn(io) keeps the network call off the main thread, and
      // observeOn(mainThread) lets ValidatePinSubscriber and ValidatePinErrorHandler touch the
      // view. The activity goes only to the error handler, which needs it for the 401 logout.
      Disposable disposable = RetrofitService.FACTORY.createAppService().validatePin(EncryptRequestBody.getInstance().encrypt(AppUtils.toJson(validatePinRequest, "Gson().toJson(validatePinRequest)"), StringsKt.replace(RetrofitService.FACTORY.getTime(), ":", "", false))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ValidatePinSubscriber(this), new ValidatePinErrorHandler(this, activity));
      // Tracked so that detachView can cancel it.
      this.disposables.add(disposable);
   }

   public void verifyChangePin(Activity activity, OtpTokenRequest verifyChangePinRequest) {
      Intrinsics.checkParameterIsNotNull(activity, "activity");
      Intrinsics.checkParameterIsNotNull(verifyChangePinRequest, "verifyChangePinRequest");
      // Same encryption and threading as validatePin, but the service language is not set here.
      Disposable disposable = RetrofitService.FACTORY.createAppService().verifyChangePIN(EncryptRequestBody.getInstance().encrypt(AppUtils.toJson(verifyChangePinRequest, "Gson().toJson(verifyChangePinRequest)"), StringsKt.replace(RetrofitService.FACTORY.getTime(), ":", "", false))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new VerifyChangePinSubscriber(this), new VerifyChangePinErrorHandler(this, activity));
      this.disposables.add(disposable);
   }

   public void changePin(Activity activity, PinChangeRequest newChangePinRequest) {
      Intrinsics.checkParameterIsNotNull(activity, "activity");
      Intrinsics.checkParameterIsNotNull(newChangePinRequest, "newChangePinRequest");
      // Change-PIN replies go to ChangePinSubscriber, which expects AuthResponse data and passes
      // on a token when the status is 0.
      Disposable disposable = RetrofitService.FACTORY.createAppService().requestChangePIN(EncryptRequestBody.getInstance().encrypt(AppUtils.toJson(newChangePinRequest, "Gson().toJson(newChangePinRequest)"), StringsKt.replace(RetrofitService.FACTORY.getTime(), ":", "", false))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ChangePinSubscriber(this), new ChangePinErrorHandler(this, activity));
      this.disposables.add(disposable);
   }

   public void updateTokenAndDeviceId(Activity activity, DeviceToken updateTokenAndDeviceIdRequest) {
      Intrinsics.checkParameterIsNotNull(activity, "activity");
      Intrinsics.checkParameterIsNotNull(updateTokenAndDeviceIdRequest, "updateTokenAndDeviceIdRequest");
      // Update replies go to UpdateTokenSubscriber, which signals onUpdateSuccess without reading
      // the reply's fields.
      Disposable disposable = RetrofitService.FACTORY.createAppService().updateTokenAndDeviceId(EncryptRequestBody.getInstance().encrypt(AppUtils.toJson(updateTokenAndDeviceIdRequest, "Gson().toJson(updateTokenAndDeviceIdRequest)"), StringsKt.replace(RetrofitService.FACTORY.getTime(), ":", "", false))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new UpdateTokenSubscriber(this), new UpdateTokenErrorHandler(this, activity));
      this.disposables.add(disposable);
   }

   /**
    * Static accessor used by the subscribers and handlers; an unset view throws
    * UninitializedPropertyAccessException instead of returning null.
    */
   public static final PinChangeView getView(PinPresenterImpl presenter) {
      PinChangeView view = presenter.view;
      if (view == null) {
         Intrinsics.throwUninitializedPropertyAccessException("view");
      }

      return view;
   }
}
