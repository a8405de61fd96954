/*
 * Adapts one OkHttp call to the app's Call. The constructor has the client build the OkHttp call
 * at once. enqueue forwards OkHttp's callback to the app Callback, and cancel cancels the OkHttp
 * call.
 */
package app.internal;

import app.http.Call;
import app.http.Callback;
import app.http.Request;
import app.http.Response;

import java.io.IOException;

/** An OkHttp call; its Callback gets this call and the response wrapped for the parsers. */
public final class RealCall implements Call {
    public final Request request;
    public final okhttp3.Call call;

    public RealCall(okhttp3.Call.Factory client, okhttp3.Request request) {
        // Request wraps the same OkHttp request the client gets, so the parsers see the headers
        // and tags that were sent.
        this.request = new Request(request);
        this.call = client.newCall(request);
    }

    @Override
    public void enqueue(Callback callback) {
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call c, IOException e) {
                // The app callback gets this RealCall, not OkHttp's call, so it can cancel through
                // the app's Call.
                callback.onFailure(RealCall.this, e);
            }

            @Override
            public void onResponse(okhttp3.Call c, okhttp3.Response response) {
                // OkHttp runs these callbacks on its own threads, and every response is wrapped
                // for the parsers before the app callback sees it.
                callback.onResponse(RealCall.this, new Response(response));
            }
        });
    }

    @Override
    public void cancel() {
        call.cancel();
    }
}
