// Stand-in for the Zopim chat SDK (com.zopim.android.sdk), not served by the registry.
package com.zopim.android.sdk.api;

import android.util.Log;

import com.zopim.android.sdk.model.PushData;

/** Receives chat pushes; with no chat service here it only logs them. */
public final class ZopimChatApi {

    private ZopimChatApi() {
    }

    public static void onMessageReceived(PushData pushData) {
        if (pushData == null) {
            return;
        }
        Log.d("ZopimChat", "chat push received: " + pushData.getType());
    }
}
