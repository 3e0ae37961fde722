// Stand-in for the Zopim chat SDK (com.zopim.android.sdk), not served by the registry.
package com.zopim.android.sdk.api;

import com.zopim.android.sdk.model.VisitorInfo;

/**
 * Chat setup: the account key and the visitor. There is no chat service here, so they are only
 * kept for the session.
 */
public final class ZopimChat {

    private static volatile String accountKey;
    private static volatile VisitorInfo visitorInfo;
    private static volatile String pushToken;

    private ZopimChat() {
    }

    public static void init(String accountKey) {
        ZopimChat.accountKey = accountKey;
    }

    public static void setVisitorInfo(VisitorInfo info) {
        visitorInfo = info;
    }

    /** The visitor the chat screen introduces to the agent, or null before setVisitorInfo. */
    public static VisitorInfo getVisitorInfo() {
        return visitorInfo;
    }

    /** The device's push token, for chat replies sent as pushes. */
    public static void setPushToken(String token) {
        pushToken = token;
    }

    /** Options of one chat session. */
    public static class SessionConfig {
        private boolean fileSending;

        public SessionConfig() {
        }

        /** Whether the visitor may send files in the chat. */
        public SessionConfig fileSending(boolean enabled) {
            fileSending = enabled;
            return this;
        }
    }
}
