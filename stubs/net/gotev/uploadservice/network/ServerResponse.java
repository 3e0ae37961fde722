// Stand-in for android-upload-service 4.x (net.gotev.uploadservice), not served by the registry (it has only 3.x, whose packages and API differ).
package net.gotev.uploadservice.network;

import java.nio.charset.StandardCharsets;

/** The HTTP status code and body the server answered an upload with. */
public final class ServerResponse {

    private final int code;
    private final byte[] body;

    public ServerResponse(int code, byte[] body) {
        this.code = code;
        this.body = body == null ? new byte[0] : body;
    }

    public int getCode() {
        return code;
    }

    public byte[] getBody() {
        return body.clone();
    }

    /** The body decoded as UTF-8. */
    public String getBodyString() {
        return new String(body, StandardCharsets.UTF_8);
    }

    /** True for a 2xx status. */
    public boolean isSuccessful() {
        return code >= 200 && code < 300;
    }
}
