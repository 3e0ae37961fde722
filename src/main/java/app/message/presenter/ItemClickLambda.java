package app.message.presenter;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.message.InboxMessage;
import app.message.MessageId;
import app.ui.ids.ViewIds;

import i.Unit;
import i.d.a.Function2;
import i.d.b.Intrinsics;
import i.d.b.Lambda;

/**
 * Click handler for an inbox row, called with the message and its position.
 */
public final class ItemClickLambda extends Lambda implements Function2 {

    public final MessageHistoryFragment fragment;

    public final void invoke(InboxMessage data, int position) {
        if (data == null) {
            Intrinsics.a("data");
            throw null;
        }

        View progressBarMessage = fragment.getCachedView(ViewIds.progressBarMessage);
        Intrinsics.a(progressBarMessage, "progressBarMessage");
        progressBarMessage.setVisibility(View.VISIBLE);

        // This flips the paused flag instead of setting it. While it is true, MessageTouchListener
        // blocks further touches.
        MessageHistoryFragment.setPaused(fragment, !MessageHistoryFragment.isPaused(fragment));
        // The message and its index are kept for when the result arrives, while the request itself
        // carries only the id.
        MessageHistoryFragment.setSelectedMessage(fragment, data);
        MessageHistoryFragment.setSelectedIndex(fragment, position);
        MessageId messageId = new MessageId();
        messageId.setId(data.getId());
        MessagePresenter presenter = fragment.getPresenter();
        FragmentActivity activity = fragment.getActivity();
        if(activity == null) {
            Intrinsics.a();
            throw null;
        }

        Intrinsics.a(activity, "activity!!");
        ((MessagesFragment) presenter).markAsRead(activity, messageId);
    }

    public ItemClickLambda(MessageHistoryFragment fragment) {
        // Arity 2, matching the two arguments of invoke.
        super(2);
        this.fragment = fragment;
    }

    /* untyped Function2 entry point */
    @Override
    public Object a(Object p1, Object p2) {
        // p2 must be a Number. A null p1 reaches invoke and throws there.
        invoke((InboxMessage) p1, ((Number) p2).intValue());
        return Unit.a;
    }
}
