// Stand-in for the Zopim chat SDK (com.zopim.android.sdk), not served by the registry.
package com.zopim.android.sdk.model;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Locale;
import java.util.Map;

/**
 * A chat push read from a push message's data. The chat fields are taken from the JSON object in
 * the "data" entry when there is one, else from the data itself: "type" ("message" or "end"),
 * "author" and "message". Data without a "data" entry is not a chat push.
 */
public final class PushData {

    public enum Type {
        MESSAGE,
        END,
        NOT_CHAT
    }

    private final Type type;
    private final String author;
    private final String message;

    private PushData(Type type, String author, String message) {
        this.type = type;
        this.author = author;
        this.message = message;
    }

    public static PushData getChatNotification(Map<String, String> data) {
        if (data == null || data.get("data") == null) {
            return new PushData(Type.NOT_CHAT, null, null);
        }
        String rawType = data.get("type");
        String author = data.get("author");
        String message = data.get("message");
        try {
            JSONObject json = new JSONObject(data.get("data"));
            rawType = json.optString("type", rawType);
            author = json.optString("author", author);
            message = json.optString("message", message);
        } catch (JSONException notJson) {
            // The fields stay as read from the data itself.
        }
        Type type = Type.NOT_CHAT;
        if (rawType != null) {
            String t = rawType.trim().toLowerCase(Locale.ROOT);
            if (t.equals("message") || t.equals("msg")) {
                type = Type.MESSAGE;
            } else if (t.equals("end")) {
                type = Type.END;
            }
        }
        return new PushData(type, author, message);
    }

    public Type getType() {
        return type;
    }

    public String getAuthor() {
        return author;
    }

    public String getMessage() {
        return message;
    }
}
