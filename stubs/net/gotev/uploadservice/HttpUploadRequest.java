// Stand-in for android-upload-service 4.x (net.gotev.uploadservice), not served by the registry (it has only 3.x, whose packages and API differ).
package net.gotev.uploadservice;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import net.gotev.uploadservice.data.UploadInfo;
import net.gotev.uploadservice.network.ServerResponse;
import net.gotev.uploadservice.observer.request.RequestObserverDelegate;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * An HTTP upload: method, headers and parameters, sent with OkHttp on a background thread.
 * startUpload sends it; subscribe attaches a delegate that gets the upload's events on the main
 * thread until the lifecycle owner is destroyed. Each request object uploads once.
 */
public abstract class HttpUploadRequest<B extends HttpUploadRequest<B>> {

    private static final long PROGRESS_INTERVAL_MS = 100L;
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .build();

    private static final class NameValue {
        final String name;
        final String value;

        NameValue(String name, String value) {
            this.name = name;
            this.value = value;
        }
    }

    protected final Context context;
    protected final String serverUrl;
    private final List<NameValue> parameters = new ArrayList<>();
    private final List<NameValue> headers = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final String uploadId = UUID.randomUUID().toString();
    private String method = "POST";

    // Touched on the main thread only.
    private boolean started;
    private boolean finishedUnobserved;
    private RequestObserverDelegate delegate;
    private Context delegateContext;

    protected HttpUploadRequest(Context context, String serverUrl) {
        if (serverUrl == null || serverUrl.trim().isEmpty()) {
            throw new IllegalArgumentException("Server URL cannot be empty");
        }
        this.context = UploadServiceConfig.requireContext(context);
        this.serverUrl = serverUrl;
    }

    @SuppressWarnings("unchecked")
    private B self() {
        return (B) this;
    }

    public B setMethod(String method) {
        this.method = method.toUpperCase(java.util.Locale.ROOT);
        return self();
    }

    public B addHeader(String name, String value) {
        headers.add(new NameValue(name, value));
        return self();
    }

    public B addParameter(String name, String value) {
        parameters.add(new NameValue(name, value));
        return self();
    }

    /** Names and values of the parameters added so far, for building the body. */
    protected final List<String[]> getParameters() {
        List<String[]> list = new ArrayList<>();
        for (NameValue p : parameters) {
            list.add(new String[]{p.name, p.value});
        }
        return list;
    }

    /** The request body to send; called on the upload thread. */
    protected abstract RequestBody buildBody() throws IOException;

    /** Starts the upload (once) and returns its id. */
    public String startUpload() {
        runOnMain(() -> {
            if (started) {
                return;
            }
            started = true;
            UploadServiceConfig.log("starting upload " + uploadId + " to " + serverUrl);
            // The upload runs on a plain daemon thread of the app, with no Android service and no
            // notification. The library instead runs each upload in its foreground service and
            // shows a progress notification.
            Thread thread = new Thread(this::upload, "upload-" + uploadId);
            thread.setDaemon(true);
            thread.start();
        });
        return uploadId;
    }

    /**
     * Sends this upload's events to the delegate, on the main thread, until the lifecycle owner is
     * destroyed; starts the upload when it has not been started yet.
     */
    public void subscribe(Context context, LifecycleOwner lifecycleOwner, RequestObserverDelegate delegate) {
        // Returns nothing, unlike the library, whose subscribe returns the RequestObserver it
        // registers.
        runOnMain(() -> {
            this.delegate = delegate;
            this.delegateContext = context;
            if (lifecycleOwner != null) {
                lifecycleOwner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                    if (event == Lifecycle.Event.ON_DESTROY && this.delegate == delegate) {
                        this.delegate = null;
                        this.delegateContext = null;
                    }
                });
            }
            if (finishedUnobserved) {
                finishedUnobserved = false;
                delegate.onCompletedWhileNotObserving();
            }
        });
        startUpload();
    }

    private void runOnMain(Runnable action) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            mainHandler.post(action);
        }
    }

    /** Runs on the upload thread. */
    private void upload() {
        long[] total = {0L};
        try {
            RequestBody body = buildBody();
            total[0] = body.contentLength();
            Request.Builder builder = new Request.Builder().url(serverUrl);
            for (NameValue h : headers) {
                builder.addHeader(h.name, h.value);
            }
            boolean noBody = "GET".equals(method) || "HEAD".equals(method);
            builder.method(method, noBody ? null : new ProgressBody(body, (sent, length) ->
                    post(d -> d.onProgress(delegateContext, new UploadInfo(uploadId, sent, length)))));
            ServerResponse serverResponse;
            // Makes one attempt only, so any failure goes straight to onError and then
            // onCompleted. The library instead retries by its retry policy before it reports an
            // error.
            try (Response response = CLIENT.newCall(builder.build()).execute()) {
                ResponseBody responseBody = response.body();
                serverResponse = new ServerResponse(response.code(), responseBody == null ? null : responseBody.bytes());
            }
            UploadInfo info = new UploadInfo(uploadId, total[0], total[0]);
            UploadServiceConfig.log("upload " + uploadId + " answered HTTP " + serverResponse.getCode());
            if (serverResponse.isSuccessful()) {
                post(d -> d.onSuccess(delegateContext, info, serverResponse));
            } else {
                // A non-2xx answer reaches onError as a plain IOException that holds the code and
                // body. The library instead passes an UploadError that carries the ServerResponse.
                IOException error = new IOException("Server answered HTTP " + serverResponse.getCode() + ": "
                        + serverResponse.getBodyString());
                post(d -> d.onError(delegateContext, info, error));
            }
            finish(info);
        } catch (Exception e) {
            UploadServiceConfig.log("upload " + uploadId + " failed: " + e);
            UploadInfo info = new UploadInfo(uploadId, 0L, total[0]);
            post(d -> d.onError(delegateContext, info, e));
            finish(info);
        }
    }

    private interface Event {
        void deliver(RequestObserverDelegate delegate);
    }

    private void post(Event event) {
        mainHandler.post(() -> {
            RequestObserverDelegate d = delegate;
            if (d != null) {
                event.deliver(d);
            }
        });
    }

    private void finish(UploadInfo info) {
        mainHandler.post(() -> {
            RequestObserverDelegate d = delegate;
            if (d != null) {
                d.onCompleted(delegateContext, info);
            } else {
                finishedUnobserved = true;
            }
        });
    }

    private interface ProgressListener {
        void onProgress(long sent, long total);
    }

    /** Wraps a body and reports how many bytes of it have been written, at most every 100 ms. */
    private static final class ProgressBody extends RequestBody {
        private final RequestBody delegate;
        private final ProgressListener listener;

        ProgressBody(RequestBody delegate, ProgressListener listener) {
            this.delegate = delegate;
            this.listener = listener;
        }

        @Override
        public MediaType contentType() {
            return delegate.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return delegate.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            long length = contentLength();
            ForwardingSink counting = new ForwardingSink(sink) {
                private long sent;
                private long lastReport;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    sent += byteCount;
                    long now = System.currentTimeMillis();
                    if (now - lastReport >= PROGRESS_INTERVAL_MS || sent == length) {
                        lastReport = now;
                        listener.onProgress(sent, length);
                    }
                }
            };
            BufferedSink buffered = Okio.buffer(counting);
            delegate.writeTo(buffered);
            buffered.flush();
        }
    }
}
