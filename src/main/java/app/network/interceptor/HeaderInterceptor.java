/*
 * Adds a JSON Content-Type and the time, session and language values fixed at construction to
 * every outgoing request, then continues the chain.
 */
package app.network.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class HeaderInterceptor implements Interceptor {

    /**
     * The time is fixed when the interceptor is built, so every request through one instance
     * carries the same value.
     */
    public final String time;

    public final String session;

    public final String language;

    public HeaderInterceptor(String time, String session, String language) {
        this.time = time;
        this.session = session;
        this.language = language;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        // addHeader appends rather than replaces, so a request that already has a Content-Type
        // ends up carrying both.
        builder.addHeader("Content-Type", "application/json");
        builder.addHeader("time", this.time);
        builder.addHeader("session", this.session);
        builder.addHeader("language", this.language);
        Response response = chain.proceed(builder.build());
        return response;
    }
}
