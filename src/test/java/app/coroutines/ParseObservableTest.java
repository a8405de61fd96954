/*
 * Tests ParseObservable end to end. Each test sends a request to a local MockWebServer through
 * CallObservable and RealCall, and ParseObservable turns the response into a value with the given
 * converter. A RecordingObserver records what reaches the subscriber. Most cases run twice, once
 * with no SourceSupplier and once with one backed by Schedulers.single(), to show that results and
 * failures end the stream the same way on both paths. The decoder is attached to the request as a
 * tag. The last test drives ParseObserver directly to check which upstream it keeps.
 */
package app.coroutines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.internal.RealCall;
import app.net.codec.Decoder;
import app.net.convert.Converter;
import app.net.convert.GenericConverter;
import app.net.convert.NullBodyConverter;
import codec.TypeAdapters;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.Unit;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class ParseObservableTest {
    static class Item {
        Long id;
        String name;
    }

    /**
     * The Long adapter is registered so that the empty-string id in the first test reads as 0, as
     * that test asserts.
     */
    private static final Gson GSON = new GsonBuilder()
            .registerTypeAdapter(Long.class, new TypeAdapters.LongTypeAdapter())
            .create();
    /**
     * The third lambda argument is ignored; Gson reads the body's character stream straight into
     * the requested type.
     */
    private static final Decoder DECODER = (body, type, decode) -> GSON.fromJson(body.charStream(), type);

    private final OkHttpClient client = new OkHttpClient();
    private final MockWebServer server = new MockWebServer();

    @Before
    public void start() throws IOException {
        // Port 0 lets the system pick a free port, and server.url builds each request URL against
        // whatever port was chosen.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
    }

    @After
    public void stop() throws IOException {
        // One test installs a global RxJava error handler, so the plugins are reset here to keep
        // it from reaching other tests.
        RxJavaPlugins.reset();
        server.shutdown();
    }

    /**
     * Blocks until the stream ends, or for at most ten seconds through RecordingObserver.await, so
     * the assertions that follow see the finished event list.
     */
    private RecordingObserver fetch(Converter<?> parser, Reactive.SourceSupplier supplier, Decoder decoder)
            throws InterruptedException {
        Request.Builder request = new Request.Builder().url(server.url("/item"));
        // A null decoder leaves the request untagged, which is the case
        // aRequestWithoutDecoderCannotBeParsed relies on.
        if (decoder != null) {
            request.tag(Decoder.class, decoder);
        }
        Request built = request.build();
        RecordingObserver observer = new RecordingObserver();
        new ParseObservable<>(new CallObservable(() -> new RealCall(client, built)), parser, supplier, null)
                .subscribe(observer);
        return observer.await();
    }

    @Test
    public void aJsonBodyBecomesAnObject() throws Exception {
        // The empty id string goes through the registered Long adapter and comes out as 0L.
        server.enqueue(new MockResponse().setBody("{\"id\":\"\",\"name\":\"x\"}"));
        RecordingObserver observer = fetch(new GenericConverter<Item>(Item.class), null, DECODER);

        assertEquals(Arrays.asList("subscribe", "next", "complete"), observer.events);
        Item item = (Item) observer.items.get(0);
        assertEquals(Long.valueOf(0L), item.id);
        assertEquals("x", item.name);
    }

    @Test
    public void withASupplierTheObjectArrivesOnItsWorker() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"id\":7,\"name\":\"y\"}"));
        RecordingObserver observer = fetch(new GenericConverter<Item>(Item.class),
                Reactive.SourceSupplier.of(Schedulers.single()), DECODER);

        assertEquals(Arrays.asList("subscribe", "next", "complete"), observer.events);
        assertEquals(Long.valueOf(7L), ((Item) observer.items.get(0)).id);
        // Schedulers.single() names its thread with the RxSingleScheduler prefix, so this proves
        // onNext ran on the supplier's worker and not on the calling thread.
        assertTrue(observer.itemThread.startsWith("RxSingleScheduler"));
    }

    @Test
    public void anErrorStatusEndsTheStreamOnBothPaths() throws Exception {
        // Each pass enqueues its own response, because MockWebServer serves queued responses in
        // order, one per request.
        for (Reactive.SourceSupplier supplier : Arrays.asList(null, Reactive.SourceSupplier.of(Schedulers.single()))) {
            server.enqueue(new MockResponse().setResponseCode(500).setBody("down"));
            RecordingObserver observer = fetch(new GenericConverter<Item>(Item.class), supplier, DECODER);

            assertEquals(Arrays.asList("subscribe", "error"), observer.events);
            // The message is also passed as the assertion text, so a failure shows the actual
            // message; it must start with the status and end with the path and body.
            assertTrue(observer.error.getMessage(), observer.error.getMessage().startsWith("HTTP 500"));
            assertTrue(observer.error.getMessage().endsWith("/item: down"));
        }
    }

    @Test
    public void aRequestWithoutDecoderCannotBeParsed() throws Exception {
        server.enqueue(new MockResponse().setBody("{}"));
        RecordingObserver observer = fetch(new GenericConverter<Item>(Item.class), null, null);

        assertEquals(Arrays.asList("subscribe", "error"), observer.events);
        assertTrue(observer.error instanceof IllegalStateException);
    }

    @Test
    public void aBodyWithoutValueGivesUnitOnBothPathsAndAnErrorStatusStillFails() throws Exception {
        for (Reactive.SourceSupplier supplier : Arrays.asList(null, Reactive.SourceSupplier.of(Schedulers.single()))) {
            // NullBodyConverter ignores the body's content, so any successful reply such as "ack"
            // yields Unit.
            server.enqueue(new MockResponse().setBody("ack"));
            RecordingObserver observer = fetch(new NullBodyConverter<Object>(), supplier, null);

            assertEquals(Arrays.asList("subscribe", "next", "complete"), observer.events);
            assertEquals(Unit.INSTANCE, observer.items.get(0));

            server.enqueue(new MockResponse().setResponseCode(500).setBody("down"));
            assertEquals(Arrays.asList("subscribe", "error"), fetch(new NullBodyConverter<Object>(), supplier, null).events);
        }
    }

    @Test
    public void aSuccessThatIsNoParseInputEndsTheStreamOnBothPaths() throws Exception {
        // This hand-made source emits a Success holding a plain String and never completes.
        // ParseObservable must still end the stream, and the assertion expects the wrong payload
        // type to surface as a ClassCastException.
        Reactive.Observable<CallResults.CallResult> source = new Reactive.Observable<CallResults.CallResult>() {
            @Override
            public void subscribeActual(Reactive.Observer<? super CallResults.CallResult> observer) {
                observer.onSubscribe(() -> { });
                observer.onNext(new CallResults.Success<>("no parse input"));
            }
        };
        for (Reactive.SourceSupplier supplier : Arrays.asList(null, Reactive.SourceSupplier.of(Schedulers.single()))) {
            RecordingObserver observer = new RecordingObserver();
            new ParseObservable<>(source, new NullBodyConverter<Object>(), supplier, null).subscribe(observer);

            assertEquals(Arrays.asList("subscribe", "error"), observer.await().events);
            assertTrue(observer.error instanceof ClassCastException);
        }
    }

    @Test
    public void onlyTheFirstUpstreamIsTaken() {
        List<Throwable> reported = new ArrayList<>();
        // The rejected second upstream is reported through the global handler rather than to the
        // downstream, so the handler collects it to be counted.
        RxJavaPlugins.setErrorHandler(reported::add);
        RecordingObserver observer = new RecordingObserver();
        // The null converter and supplier are never used here, because only onSubscribe is
        // exercised.
        ParseObservable.ParseObserver<Object> parse = new ParseObservable.ParseObserver<>(observer, null, null);
        boolean[] cancelled = new boolean[2];
        parse.onSubscribe(() -> cancelled[0] = true);
        // The second upstream is cancelled and the first is kept. The downstream sees a single
        // "subscribe", and exactly one error is reported.
        parse.onSubscribe(() -> cancelled[1] = true);

        assertEquals(Arrays.asList("subscribe"), observer.events);
        assertFalse(cancelled[0]);
        assertTrue(cancelled[1]);
        assertEquals(1, reported.size());
    }
}
