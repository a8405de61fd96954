/*
 * Tests CallObservable, which runs the HTTP call it gets from a supplier on subscription and
 * reports the outcome to an observer, against a local MockWebServer. A response arrives as one
 * next event wrapped in Success, followed by complete. A connection failure arrives as an error
 * event. Disposing during onSubscribe skips the call entirely, while disposing later cancels it
 * and sends the resulting failure to the global RxJava error handler.
 */
package app.coroutines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.http.Response;
import app.internal.RealCall;
import app.result.Success;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import java.io.IOException;
import java.net.InetAddress;
import java.util.Arrays;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class CallObservableTest {
    private final OkHttpClient client = new OkHttpClient();
    private final MockWebServer server = new MockWebServer();

    @Before
    public void start() throws IOException {
        // Binding to loopback with port 0 picks a free port for each test.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
    }

    @After
    public void stop() throws IOException {
        // Clears any error handler a test installed so that it cannot affect other tests.
        RxJavaPlugins.reset();
        server.shutdown();
    }

    private CallObservable callTo(String path) {
        Request request = new Request.Builder().url(server.url(path)).build();
        // The supplier builds a new RealCall each time it is invoked.
        return new CallObservable(() -> new RealCall(client, request));
    }

    @Test
    public void oneCallEmitsItsResponseAndCompletes() throws Exception {
        server.enqueue(new MockResponse().setBody("hello"));
        RecordingObserver observer = new RecordingObserver();
        callTo("/a").subscribe(observer);

        assertEquals(Arrays.asList("subscribe", "next", "complete"), observer.await().events);
        Response response = (Response) ((Success<?>) observer.items.get(0)).value;
        assertEquals("hello", response.response.body().string());
        assertEquals(server.url("/a").toString(), response.request.url.value);
    }

    @Test
    public void aFailedConnectionIsAStreamError() throws Exception {
        CallObservable call = callTo("/a");
        // Shutting the server down before subscribing makes the connection fail.
        server.shutdown();
        RecordingObserver observer = new RecordingObserver();
        call.subscribe(observer);

        assertEquals(Arrays.asList("subscribe", "error"), observer.await().events);
        assertTrue(observer.error instanceof IOException);
    }

    @Test
    public void disposingInOnSubscribeSkipsTheCall() throws Exception {
        RecordingObserver observer = new RecordingObserver();
        observer.cancelOnSubscribe = true;
        callTo("/a").subscribe(observer);

        // No terminal event is expected, so the test waits a fixed time and then checks that
        // nothing else arrived and no request reached the server.
        Thread.sleep(200);
        assertEquals(Arrays.asList("subscribe"), observer.events);
        assertEquals(0, server.getRequestCount());
    }

    @Test
    public void disposingCancelsTheCallAndReportsItsLateFailure() throws Exception {
        LinkedBlockingQueue<Throwable> reported = new LinkedBlockingQueue<>();
        RxJavaPlugins.setErrorHandler(reported::add);
        // The five-second header delay keeps the call running while it is cancelled.
        server.enqueue(new MockResponse().setBody("late").setHeadersDelay(5, TimeUnit.SECONDS));
        RecordingObserver observer = new RecordingObserver();
        callTo("/a").subscribe(observer);
        observer.upstream.cancel();

        // The failure reaches the handler wrapped around an IOException, and the observer itself
        // gets no error after disposal.
        Throwable error = reported.poll(10, TimeUnit.SECONDS);
        assertTrue(error.getCause() instanceof IOException);
        assertEquals(Arrays.asList("subscribe"), observer.events);
    }
}
