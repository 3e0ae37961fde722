/*
 * Presenter for the message screens: each load method serializes its request to JSON, passes it
 * with a colon-free time string to EncryptRequestBody, and sends the result through the app
 * Retrofit service. Results are observed on the main thread and delivered to a success consumer
 * and an error consumer, which update the attached view through the static getView. attachView
 * must run before any response arrives. Every subscription is kept in one CompositeDisposable that
 * onStop clears.
 */
package app.message.presenter;

import android.app.Activity;

import app.message.MessageId;
import app.search.SearchRequest;
import app.util.AppUtils;
import com.solvarex.solvarex.service.RetrofitService;
import com.solvarex.solvarex.service.enkripsi.EncryptRequestBody;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import kotlin.text.StringsKt;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class MessagePresenterImpl implements MessagePresenter {
    public MessageView view;
    /**
     * onStop uses clear() rather than dispose(), so the same container can still take new
     * subscriptions after the screen restarts.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void attachView(MessageView view2) {
        MessageView messageView = (MessageView) view2;
        if (messageView == null) {
            Intrinsics.checkParameterIsNotNull(null, "view");
            throw null;
        }
        // detachView does not reset this field, so the consumers keep writing to the last attached
        // view.
        this.view = messageView;
    }

    @Override
    public void detachView() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
        this.disposables.clear();
    }

    // Returns the attached view; fails if none has been attached yet
    public static final MessageView getView(MessagePresenterImpl presenter) {
        MessageView messageView = presenter.view;
        if (messageView != null) {
            return messageView;
        }
        // Throws UninitializedPropertyAccessException when attachView has not yet been called.
        Intrinsics.throwUninitializedPropertyAccessException("view");
        throw null;
    }

    public void loadAllMessages(Activity activity, SearchRequest searchRequest) {
        if (activity == null) {
            Intrinsics.checkParameterIsNotNull(null, "activity");
            throw null;
        }
        if (searchRequest == null) {
            Intrinsics.checkParameterIsNotNull(null, "getRequestBody");
            throw null;
        }
        // Every ':' is removed from getTime() before it is passed along, so a value such as
        // 10:15:30 becomes 101530; the call runs on the io scheduler and its results come back on
        // the Android main thread.
        Disposable subscribe = RetrofitService.FACTORY.createAppService().getAllMessages(EncryptRequestBody.getInstance().encrypt(AppUtils.toJson(searchRequest, "Gson().toJson(getRequestBody)"), StringsKt.replace(RetrofitService.FACTORY.getTime(), ":", "", false))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MessageListSuccess(this), new MessageListError(this, activity));
        // Keeping the disposable lets onStop cancel this request, so its consumers do not run
        // after the screen stops.
        this.disposables.add(subscribe);
    }

    public void loadSeldeDex(Activity activity, MessageId messageId) {
        if (activity == null) {
            Intrinsics.checkParameterIsNotNull(null, "activity");
            throw null;
        }
        if (messageId == null) {
            Intrinsics.checkParameterIsNotNull(null, "messagesRequestBody");
            throw null;
        }
        Disposable subscribe = RetrofitService.FACTORY.createAppService().getSeldeDex(EncryptRequestBody.getInstance().encrypt(AppUtils.toJson(messageId, "Gson().toJson(messagesRequestBody)"), StringsKt.replace(RetrofitService.FACTORY.getTime(), ":", "", false))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MessagesSuccessConsumer(this), new MessagesErrorConsumer(this, activity));
        this.disposables.add(subscribe);
    }

    public void markAsRead(Activity activity, MessageId messageId) {
        if (activity == null) {
            Intrinsics.checkParameterIsNotNull(null, "activity");
            throw null;
        }
        if (messageId == null) {
            Intrinsics.checkParameterIsNotNull(null, "messagesRequestBody");
            throw null;
        }
        // Unlike the other two calls, this one reports through DetailSuccess and DetailError,
        // whose success path shows a PinVerification result.
        Disposable subscribe = RetrofitService.FACTORY.createAppService().updateReadMessage(EncryptRequestBody.getInstance().encrypt(AppUtils.toJson(messageId, "Gson().toJson(messagesRequestBody)"), StringsKt.replace(RetrofitService.FACTORY.getTime(), ":", "", false))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DetailSuccess(this), new DetailError(this, activity));
        this.disposables.add(subscribe);
    }
}
