package app.message.presenter;

import android.app.Activity;

import app.message.MessageId;
import app.search.SearchRequest;
import com.solvarex.solvarex.service.RetrofitService;
import com.solvarex.solvarex.service.enkripsi.EncryptRequestBody;
import i.d.b.h_2;

/**
 * Holds a single view. Each load method adds its subscription to disposables, and onStop calls a()
 * on that container.
 */
public final class MessagePresenter2 implements MessagePresenter {
    public MessageView view;
    public final g.f.b.a_2 disposables = new g.f.b.a_2();

    @Override
    public void attachView(Object view2) {
        MessageView messageView = (MessageView) view2;
        // A null view is rejected; a later call replaces the earlier view.
        if (messageView == null) {
            h_2.a("view");
            throw null;
        }
        this.view = messageView;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
        this.disposables.a();
    }

    // Returns the attached view; fails if none has been attached yet
    public static final MessageView getView(MessagePresenter2 presenter) {
        MessageView messageView = presenter.view;
        if (messageView != null) {
            return messageView;
        }
        h_2.b("view");
        throw null;
    }

    /**
     * Both arguments are required, and a null one throws before any request is made. The body is
     * the Gson JSON of searchRequest, encrypted with a value derived from RetrofitService's time.
     */
    public void loadAllMessages(Activity activity, SearchRequest searchRequest) {
        if (activity == null) {
            h_2.a("activity");
            throw null;
        }
        if (searchRequest == null) {
            h_2.a("getRequestBody");
            throw null;
        }
        g.f.b.b_2 subscribe = RetrofitService.factory.getApi().getAllMessages(EncryptRequestBody.getInstance().encrypt(d.a.a.a.a_2.a(searchRequest, "Gson().toJson(getRequestBody)"), i.i.f_2.a(RetrofitService.factory.getTime(), ":", "", false, 4))).subscribeOn(g.f.i.b_2.b()).observeOn(g.f.a.b.b_2.a()).subscribe(new MessageListSuccess(this), new MessageListError(this, activity));
        this.disposables.b(subscribe);
    }

    /**
     * Same request shape as loadAllMessages, but for one message, with results going to
     * MessagesSuccessConsumer and MessagesErrorConsumer.
     */
    public void loadSeldeDex(Activity activity, MessageId messageId) {
        if (activity == null) {
            h_2.a("activity");
            throw null;
        }
        if (messageId == null) {
            h_2.a("messagesRequestBody");
            throw null;
        }
        g.f.b.b_2 subscribe = RetrofitService.factory.getApi().getSeldeDex(EncryptRequestBody.getInstance().encrypt(d.a.a.a.a_2.a(messageId, "Gson().toJson(messagesRequestBody)"), i.i.f_2.a(RetrofitService.factory.getTime(), ":", "", false, 4))).subscribeOn(g.f.i.b_2.b()).observeOn(g.f.a.b.b_2.a()).subscribe(new MessagesSuccessConsumer(this), new MessagesErrorConsumer(this, activity));
        this.disposables.b(subscribe);
    }

    /**
     * Results go to DetailSuccess and DetailError, so on success the view receives a
     * PinVerification through showResult.
     */
    public void markAsRead(Activity activity, MessageId messageId) {
        if (activity == null) {
            h_2.a("activity");
            throw null;
        }
        if (messageId == null) {
            h_2.a("messagesRequestBody");
            throw null;
        }
        g.f.b.b_2 subscribe = RetrofitService.factory.getApi().updateReadMessage(EncryptRequestBody.getInstance().encrypt(d.a.a.a.a_2.a(messageId, "Gson().toJson(messagesRequestBody)"), i.i.f_2.a(RetrofitService.factory.getTime(), ":", "", false, 4))).subscribeOn(g.f.i.b_2.b()).observeOn(g.f.a.b.b_2.a()).subscribe(new DetailSuccess(this), new DetailError(this, activity));
        this.disposables.b(subscribe);
    }
}
