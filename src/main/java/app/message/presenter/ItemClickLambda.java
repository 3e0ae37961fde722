/*
 * Item-click callback for the message list, called through Kotlin's Function2 with the clicked
 * InboxMessage and its position. It shows the progress bar and flips the fragment's paused flag,
 * which MessageTouchListener uses to swallow list touches. It then records the selected message
 * and index and asks the presenter to mark the message as read.
 */
package app.message.presenter;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.message.InboxMessage;
import app.message.MessageId;
import app.ui.ids.ViewIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemClickLambda extends Lambda implements Function2 {

    public final MessageHistoryFragment fragment;

    public final void invoke(InboxMessage data, int position) {
        if (data == null) {
            Intrinsics.checkParameterIsNotNull(null, "data");
            throw null;
        }

        View progressBarMessage = fragment.getCachedView(ViewIds.progressBarMessage);
        Intrinsics.checkExpressionValueIsNotNull(progressBarMessage, "progressBarMessage");
        progressBarMessage.setVisibility(View.VISIBLE);

        // The flag is toggled rather than set, so two clicks in a row leave it as it started.
        MessageHistoryFragment.setPaused(fragment, !MessageHistoryFragment.isPaused(fragment));
        MessageHistoryFragment.setSelectedMessage(fragment, data);
        MessageHistoryFragment.setSelectedIndex(fragment, position);
        MessageId messageId = new MessageId();
        messageId.setId(data.getId());
        MessagePresenter presenter = fragment.getPresenter();
        FragmentActivity activity = fragment.getActivity();
        if(activity == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
        ((MessagePresenterImpl) presenter).markAsRead(activity, messageId);
    }

    public ItemClickLambda(MessageHistoryFragment fragment) {
        // 2 is the lambda's arity.
        super(2);
        this.fragment = fragment;
    }

    /* untyped Function2 entry point */
    @Override
    public Object invoke(Object p1, Object p2) {
        // The position arrives boxed and is unboxed through Number.
        invoke((InboxMessage) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
