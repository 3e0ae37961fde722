/*
 * Click handler for one inbox row. On a click it fetches the message at the stored position from
 * MessageAdapter's list and calls the adapter's listener with that message and the position.
 */
package app.ui.adapter;

import android.view.View;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class MessageClickListener implements View.OnClickListener {
    public final MessageAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View view) {
        Function2 listener = adapter.listener;
        ArrayList listMessage = adapter.messages;
        int position = this.position;
        // The list is read at click time, so the message passed is whatever sits at this index
        // now.
        Object messages = listMessage.get(position);
        Intrinsics.checkExpressionValueIsNotNull(messages, "listMessage[position]");
        listener.invoke(messages, this.position);
    }

    public MessageClickListener(MessageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
