/*
 * Converts a stream of call results into parsed values for a downstream observer. subscribeActual
 * builds one of two observers and subscribes it to source. ParseObserver parses each
 * CallResults.Success value with parser inside onNext and forwards it at once.
 * ConcatDrainSubscriber also parses in onNext, but it queues the result and delivers it from
 * run(), which drain() schedules on an InnerSource taken from supplier. In both observers, results
 * that are not CallResults.Success go to consumer instead of downstream, and a failed or null
 * parse cancels upstream and is routed to the observer's onError; each method steps through a
 * string state whose hashCode, mixed with constants, selects the next switch case.
 */
package app.coroutines;

import util.MiscUtils;
import app.net.convert.Converter;
import app.net.convert.NullBodyConverter;
import parse.ParseInput;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

// Converts successful call results with the parser before handing them downstream.
public final class ParseObservable<T> extends Reactive.Observable<T> {
    /**
     * Upstream of raw call results. Both observer types subscribe to this same source, so the two
     * subscription paths differ only in the observer attached to it and in how that observer
     * processes what it receives.
     */
    public final Reactive.ObservableSource<CallResults.CallResult> source;
    /**
     * Converter applied to the value of every CallResults.Success, after that value is cast to
     * ParseInput. A null result from it becomes a NullPointerException in the observers and is
     * then handled like any other parse failure.
     */
    public final Converter<T> parser;
    /**
     * Optional; subscribeActual tests it for null. When it is used, its get() supplies the
     * InnerSource on which ConcatDrainSubscriber schedules its drain loop, and which that
     * subscriber cancels when the stream ends.
     */
    public final Reactive.SourceSupplier supplier;
    /**
     * Receives results that are not a CallResults.Success. It is passed by reference to whichever
     * observer is created, and an exception it throws is handled like a parse failure.
     */
    public final Consumers.Consumer<CallResults.CallResult> consumer;

    /**
     * Only stores the references and validates none of them, so a null source or parser surfaces
     * later, when subscribeActual or an observer first uses it.
     */
    public ParseObservable(Reactive.ObservableSource<CallResults.CallResult> source, Converter<T> parser, Reactive.SourceSupplier supplier, Consumers.Consumer<CallResults.CallResult> consumer) {
        this.source = source;
        this.parser = parser;
        this.supplier = supplier;
        this.consumer = consumer;
    }

    /**
     * Runs once per subscriber. It wires a fresh observer to source and returns, leaving all later
     * work to that observer's callbacks. Every subscription gets its own observer, and on the
     * drain path its own queue and InnerSource, so subscribers share only the four fields.
     */
    @Override
    public void subscribeActual(Reactive.Observer<? super T> observer) {
        // The method runs as a loop over this state string. Its hashCode, XORed with the two
        // constants in the switch, names the case to execute, and each case sets the next state
        // before continuing.
        String state = "\u06db\u06e2\u06e1\u06d8\u06d7\u06e5\u06eb\u06e2\u06da\u06e2\u06df\u06e7\u06e2\u06da\u06e6\u06dc\u06d8\u06eb\u06e0\u06dc\u06e8\u06dc\u06eb\u06e6\u06e1\u06e7";
        // These locals carry objects built by one case to the case that uses them. They start as
        // null, so a case that dereferences one depends on the assigning case having run earlier
        // in the same call.
        ConcatDrainSubscriber drainSubscriber = null;
        Reactive.ObservableSource<CallResults.CallResult> drainSource = null;
        Reactive.SourceSupplier.InnerSource innerSource = null;
        ParseObserver parseObserver = null;
        Reactive.ObservableSource<CallResults.CallResult> parseSource = null;
        Reactive.SourceSupplier sourceSupplier = null;
        stateLoop:
        while (true) {
            // A mixed hash that matches no case falls to default, which continues the loop with
            // the state unchanged.
            switch (state.hashCode() ^ 0x380 ^ 0x8f4ddd37) {
                case -1607631010:
                    ((Reactive.Observable) drainSource).subscribe(drainSubscriber);
                    state = "\u06da\u06d9\u06d6\u06e2\u06e2\u06db\u06ec\u06db\u06d9\u06ec\u06e2\u06e6\u06d8\u06d7\u06df\u06df\u06da\u06dc\u06d9\u06eb\u06d8\u06d8\u06e1\u06e2\u06d7\u06df\u06d9\u06e7";
                    continue;
                case -1076588872:
                    state = "\u06d8\u06e2\u06d8\u06d8\u06db\u06ec\u06e6\u06d8\u06d9\u06dc\u06d6\u06db\u06eb\u06eb\u06e6\u06e6\u06e1\u06d8\u06d7\u06eb\u06e1\u06d8\u06e0\u06e0\u06dc\u06eb\u06e7\u06d7";
                    continue;
                // Nested decision with its own state string and mask. It exits by setting the
                // outer state and jumping back to stateLoop, so the outer switch re-evaluates from
                // the state chosen here.
                case -573367492: {
                    String innerState = "\u06e7\u06ec\u06e7\u06e6\u06e6\u06e0\u06d7\u06da\u06ec\u06e5\u06d6\u06e8\u06e8\u06dc";
                    while (true) {
                        switch (innerState.hashCode() ^ 0x27e96428) {
                            case -1033040120:
                                // The branch between the two subscription paths: whether a
                                // supplier was given decides which outer state the inner loop
                                // hands back.
                                innerState = sourceSupplier == null
                                        ? "\u06e5\u06e5\u06e2\u06d8\u06dc\u06e6\u06d8\u06df\u06d7\u06d7\u06ec\u06da\u06e1\u06d8\u06e8\u06df\u06dc\u06d8\u06d7\u06e4\u06dc\u06e1\u06e1\u06e7\u06d8"
                                        : "\u06d6\u06e6\u06e6\u06df\u06d7\u06df\u06e5\u06e5\u06e6\u06d8\u06df\u06e0\u06e5\u06d8\u06d6\u06e7\u06d8\u06d8\u06d8\u06dc\u06e5\u06d8\u06e8\u06e5\u06e0\u06d8\u06e0\u06d9\u06e6\u06e1";
                                continue;
                            case -161681463:
                                innerState = "\u06e5\u06e1\u06e6\u06d8\u06e0\u06db\u06e5\u06e0\u06ec\u06e5\u06df\u06d9\u06df\u06e1\u06e4\u06df\u06e1\u06d7\u06df\u06e4\u06e1\u06d9\u06e2\u06eb\u06e2\u06eb\u06e8\u06e1";
                                continue;
                            case 1052094240:
                                state = "\u06e2\u06eb\u06eb\u06d6\u06e5\u06ec\u06e5\u06e2\u06d8\u06d8\u06e5\u06e1\u06e5\u06e1\u06e1\u06d6\u06d8\u06d8\u06e2\u06d9";
                                continue stateLoop;
                            case 1728216282:
                                state = "\u06e8\u06e4\u06e2\u06e5\u06dc\u06e1\u06d9\u06e0\u06d8\u06db\u06e1\u06db\u06db\u06e7\u06eb\u06e2\u06e6\u06d9\u06e6\u06d6\u06e1";
                                continue stateLoop;
                            default:
                                continue;
                        }
                    }
                }
                case -461495701:
                    // Calls get() on the local copy of supplier, so this step must not run with a
                    // null supplier. The InnerSource it returns is needed by the
                    // ConcatDrainSubscriber constructor in a later step, and a new one is
                    // requested for every subscription.
                    innerSource = sourceSupplier.get();
                    state = "\u06e1\u06db\u06e6\u06d8\u06e5\u06da\u06dc\u06d8\u06ec\u06d6\u06eb\u06d8\u06df\u06dc\u06d8\u06e0\u06e2\u06e6\u06d8\u06d7\u06df\u06e2\u06db\u06dc\u06db\u06e0\u06e4\u06da\u06da\u06d9";
                    continue;
                case -125933565:
                    // Ends setup. Results arrive later through the subscribed observer's onNext,
                    // onComplete and onError, not through this method.
                    return;
                case 19804164:
                    // The direct path reads the same source field as the drain path; only the
                    // observer attached to it differs.
                    parseSource = source;
                    state = "\u06ec\u06e1\u06e8\u06d8\u06d8\u06d9\u06e1\u06d8\u06df\u06d6\u06ec\u06d6\u06dc\u06d9\u06e2\u06e7\u06e1\u06e6\u06ec\u06dc\u06d8\u06ec\u06ec\u06ec\u06e6\u06d9\u06db\u06e5\u06db\u06db";
                    continue;
                case 613606545:
                    // ParseObserver gets the caller's observer as downstream and parses on
                    // whatever thread calls its onNext, without a queue or a scheduler.
                    parseObserver = new ParseObserver<>(observer, parser, consumer);
                    state = "\u06d8\u06e1\u06dc\u06d8\u06e2\u06e0\u06e5\u06d9\u06dc\u06e2\u06e8\u06e0\u06e5\u06d8\u06e5\u06e6\u06e7\u06d8\u06eb\u06e1\u06e6\u06da\u06d8\u06d6\u06e6\u06dc\u06e8\u06ec\u06d9\u06e4";
                    continue;
                case 880683073:
                    // The supplier field is read once into a local, so the null test and the later
                    // get() see the same reference.
                    sourceSupplier = supplier;
                    state = "\u06e2\u06e5\u06e6\u06d8\u06e7\u06e4\u06d8\u06e0\u06da\u06e0\u06e2\u06d8\u06e0\u06d8\u06da\u06d7";
                    continue;
                case 893060984:
                    // Needs the InnerSource fetched in an earlier step. A null innerSource would
                    // fail once drain() calls schedule or a terminal path calls cancel on it.
                    drainSubscriber = new ConcatDrainSubscriber<>(observer, innerSource, consumer, parser);
                    state = "\u06e5\u06d7\u06d8\u06da\u06d7\u06d6\u06d8\u06da\u06e4\u06e4\u06eb\u06db\u06db\u06d7\u06e4\u06e8\u06db\u06eb\u06e0\u06e8\u06da\u06e6";
                    continue;
                case 1121791412:
                    state = "\u06da\u06d9\u06d6\u06e2\u06e2\u06db\u06ec\u06db\u06d9\u06ec\u06e2\u06e6\u06d8\u06d7\u06df\u06df\u06da\u06dc\u06d9\u06eb\u06d8\u06d8\u06e1\u06e2\u06d7\u06df\u06d9\u06e7";
                    continue;
                case 1130706578:
                    state = "\u06eb\u06e7\u06dc\u06e4\u06d9\u06e1\u06e6\u06e8\u06e1\u06d6\u06d6\u06d8\u06e4\u06e6\u06d6\u06e1\u06e7\u06e2\u06d6\u06d6\u06d6\u06d8";
                    continue;
                case 1972054381:
                    drainSource = source;
                    state = "\u06d8\u06e2\u06e8\u06d8\u06d9\u06d7\u06e1\u06d8\u06e2\u06e5\u06d8\u06e0\u06e2\u06db\u06da\u06da\u06e2";
                    continue;
                case 2033639088:
                    ((Reactive.Observable) parseSource).subscribe(parseObserver);
                    state = "\u06df\u06d9\u06d8\u06d6\u06dc\u06e2\u06e7\u06d8\u06d6\u06d8\u06ec\u06e6\u06eb\u06e0\u06eb\u06e6\u06d8\u06dc\u06e2\u06dc\u06d8\u06e7\u06eb";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Observer for the direct path. Each result is handled synchronously inside onNext, parsed
     * values go straight to downstream, and a failure cancels upstream before the error is
     * signalled. done records that a terminal signal has been seen.
     */
    public static final class ParseObserver<T> implements Reactive.Observer, Cancellables.Cancellable {
        /**
         * Set in onSubscribe. cancel and cancelAndError call upstream.cancel(), so reaching either
         * before onSubscribe has run fails with a NullPointerException.
         */
        public Cancellables.Cancellable upstream;
        public final Reactive.Observer<? super T> downstream;
        public final Consumers.Consumer<CallResults.CallResult> consumer;
        public final Converter<T> parser;
        /**
         * A plain, non-volatile field, so it relies on the source calling onNext, onComplete and
         * onError one at a time. The terminal handlers write it, and all three handlers test it.
         */
        public boolean done;

        /**
         * Assigns the three fields first, then runs a short state loop. The loop tests whether
         * consumer is null and whether parser is a NullBodyConverter, and ends construction
         * through return or break; it assigns no further fields.
         */
        public ParseObserver(Reactive.Observer<? super T> downstream, Converter<T> parser, Consumers.Consumer<CallResults.CallResult> consumer) {
            this.downstream = downstream;
            this.parser = parser;
            this.consumer = consumer;
            String state = "\u06d9\u06d6\u06da\u06ec\u06e5\u06e1\u06d8\u06db\u06e2\u06dc\u06d8\u06e8\u06ec\u06e8\u06e1\u06e1\u06e0\u06e8\u06e0\u06e6";
            while (true) {
                switch (state.hashCode() ^ 0xe724afd4) {
                    case -1910731712:
                        state = "\u06d6\u06db\u06d7\u06e2\u06d7\u06df\u06d6\u06e5\u06e7\u06dc\u06e2\u06e6\u06d8\u06db\u06df\u06ec";
                        continue;
                    case -1582835262:
                        break;
                    case -1204058780: {
                        String innerState = "\u06e2\u06d7\u06dc\u06d8\u06e7\u06e8\u06d6\u06d8\u06da\u06e2\u06db\u06d6\u06e7\u06e5\u06d8\u06ec\u06e6\u06e1\u06ec\u06e6\u06e5\u06d8\u06d9\u06e2\u06ec\u06e7\u06e4\u06db";
                        while (true) {
                            switch (innerState.hashCode() ^ 0xe8a54816) {
                                case -651568815:
                                    innerState = "\u06e2\u06e1\u06e6\u06d8\u06e8\u06e4\u06e5\u06df\u06df\u06d9\u06e2\u06dc\u06e0\u06d6\u06e1\u06d8\u06d8";
                                    continue;
                                case -244522650: {
                                    // The cast throws ClassCastException for any converter that is
                                    // not a NullBodyConverter, and requireNonNull throws for null.
                                    // Otherwise the constructor returns with the fields already
                                    // set.
                                    Objects.requireNonNull((NullBodyConverter) parser);
                                    return;
                                }
                                case 353165309:
                                    return;
                                case 1315696154:
                                    innerState = parser instanceof NullBodyConverter
                                            ? "\u06e7\u06ec\u06e8\u06d8\u06e8\u06d8\u06db\u06d9\u06e0\u06da\u06e1\u06e4\u06ec\u06df\u06da"
                                            : "\u06df\u06d7\u06d9\u06dc\u06e7\u06e2\u06d8\u06e1\u06eb\u06d6\u06db\u06e0\u06e5\u06e1";
                                    continue;
                                default:
                                    continue;
                            }
                        }
                    }
                    case 432170774:
                        // Which constructor step runs next depends on whether a consumer was
                        // supplied.
                        state = consumer != null
                                ? "\u06e7\u06da\u06e1\u06d8\u06e5\u06dc\u06e6\u06d8\u06d7\u06dc\u06e5\u06d8\u06dc\u06d6\u06d7\u06da\u06e0\u06df\u06e1\u06dc\u06eb\u06d8\u06d8\u06e1\u06db\u06d7"
                                : "\u06d8\u06e4\u06d9\u06df\u06df\u06d7\u06eb\u06e8\u06df\u06dc\u06d6\u06e6\u06d8\u06d7\u06e0\u06e8\u06e4\u06e5\u06d7\u06e6\u06d6\u06e7\u06d8\u06d6\u06d9\u06e2\u06d9\u06eb\u06eb";
                        continue;
                    default:
                        continue;
                }
                // Reached after the switch breaks; it ends construction.
                return;
            }
        }

        @Override
        public void onComplete() {
            // The steps test done, set done to true and forward completion with
            // downstream.onComplete. done is the same flag onNext and onError test before they
            // act.
            String state = "\u06db\u06e1\u06d8\u06d8\u06e6\u06eb\u06d6\u06e4\u06ec\u06df\u06d9\u06df\u06e2\u06e2\u06e5\u06e4\u06e2\u06d6\u06d6\u06d8\u06d8\u06eb\u06d6\u06d9\u06d7\u06e1\u06d8\u06e8\u06d9\u06e8\u06d8";
            stateLoop:
            while (true) {
                switch (state.hashCode() ^ 0x2d4 ^ 0xfb1242ad) {
                    case -1450165706:
                    case -375111740:
                        return;
                    case -548994357:
                        state = "\u06d7\u06df\u06d6\u06dc\u06d9\u06e4\u06e4\u06da\u06e8\u06ec\u06ec\u06d6\u06d6\u06e5\u06d8";
                        continue;
                    case 57481999:
                        downstream.onComplete();
                        state = "\u06e2\u06da\u06e5\u06d8\u06e7\u06e2\u06d6\u06e7\u06e5\u06e0\u06d7\u06e8\u06e6\u06db\u06da\u06e8\u06e8\u06da\u06e1\u06d8";
                        continue;
                    case 1329960912:
                        done = true;
                        state = "\u06da\u06e0\u06e6\u06d8\u06e2\u06dc\u06d6\u06d8\u06e2\u06df\u06e6\u06d8\u06e6\u06e8\u06e1\u06d8\u06e6\u06d9\u06e6\u06da\u06da\u06e4\u06e6\u06df\u06d6\u06e6\u06dc\u06dc";
                        continue;
                    case 1759928629: {
                        String innerState = "\u06d7\u06d7\u06e8\u06d8\u06d6\u06dc\u06df\u06e7\u06e7\u06eb\u06db\u06d8\u06d9\u06e4\u06da\u06e5\u06d7\u06da\u06d6\u06d8";
                        while (true) {
                            switch (innerState.hashCode() ^ 0xda07715d) {
                                case -994238257:
                                    innerState = "\u06dc\u06d9\u06dc\u06d8\u06d8\u06e6\u06e7\u06e5\u06e8\u06e8\u06d8\u06da\u06e6\u06eb\u06e2\u06e5\u06eb\u06e7\u06d9\u06e6\u06d8\u06e8\u06d8\u06ec\u06da\u06eb";
                                    continue;
                                case 241739140:
                                    state = "\u06e5\u06dc\u06e6\u06d8\u06e1\u06d8\u06d6\u06d8\u06d9\u06eb\u06e1\u06d7\u06eb\u06e1\u06d8\u06ec\u06e4\u06eb\u06db\u06e8\u06e1\u06d8\u06e7\u06eb\u06da\u06da\u06e6\u06df\u06dc\u06d8\u06e1";
                                    continue stateLoop;
                                case 934030512:
                                    state = "\u06eb\u06e7\u06db\u06eb\u06e1\u06d8\u06d8\u06e0\u06df\u06e2\u06d7\u06e8\u06e8\u06d8\u06eb\u06e5\u06e5\u06d8\u06e7\u06e7\u06db\u06d7\u06d6\u06e6\u06e0\u06d7\u06e8\u06e2\u06e7\u06eb";
                                    continue stateLoop;
                                case 1875790471:
                                    // The done value picks which outer state the inner loop
                                    // returns, and therefore whether the completion steps run in
                                    // this call.
                                    innerState = done
                                            ? "\u06da\u06ec\u06d9\u06e2\u06e2\u06e1\u06d8\u06da\u06d7\u06dc\u06d8\u06e8\u06ec\u06df\u06d8\u06d9\u06d7"
                                            : "\u06df\u06eb\u06db\u06d6\u06e8\u06d8\u06d6\u06df\u06e6\u06d8\u06e5\u06da\u06e7\u06df\u06d9\u06d9\u06d7\u06df\u06e0";
                                    continue;
                                default:
                                    continue;
                            }
                        }
                    }
                    default:
                        continue;
                }
            }
        }

        @Override
        public void onError(Throwable error) {
            // The steps test done, set done, forward the error with downstream.onError and pass it
            // to ErrorUtil.Reporter.report. The done test in the inner switch chooses which of
            // these steps follow.
            String state = "\u06e0\u06e0\u06e8\u06e0\u06d8\u06d6\u06d8\u06e1\u06d6\u06d8\u06d8\u06eb\u06d9\u06e7\u06eb\u06df\u06e6\u06e6\u06d8\u06ec\u06df\u06d6\u06d6\u06d8";
            stateLoop:
            while (true) {
                switch (state.hashCode() ^ 0x1da ^ 0xa1ade756) {
                    case -2146556312:
                        downstream.onError(error);
                        state = "\u06df\u06db\u06e8\u06d8\u06e6\u06eb\u06e0\u06e0\u06e1\u06df\u06da\u06d9\u06df\u06e7\u06e1\u06e0\u06d9\u06da\u06e7\u06e7\u06e6\u06d8";
                        continue;
                    case -1463318641:
                        state = "\u06d7\u06dc\u06df\u06ec\u06e2\u06e4\u06eb\u06e6\u06db\u06d7\u06dc\u06d8\u06d8\u06eb\u06d6\u06e1\u06d8\u06ec\u06d9\u06d8\u06eb\u06df\u06e6\u06e6\u06e2\u06e2\u06e4\u06d8\u06d8";
                        continue;
                    case -1192936873: {
                        String innerState = "\u06df\u06e0\u06db\u06e8\u06e8\u06e2\u06da\u06eb\u06ec\u06df\u06e4\u06d8\u06e2\u06e2\u06d6\u06e8\u06eb\u06d6\u06d8\u06e7\u06da\u06d6\u06e7\u06e2\u06dc\u06da\u06db\u06d8";
                        while (true) {
                            switch (innerState.hashCode() ^ 0xfe81d325) {
                                case -1423013333:
                                    state = "\u06d7\u06db\u06e5\u06d8\u06d6\u06e2\u06e8\u06d8\u06da\u06da\u06e6\u06e4\u06eb\u06e2\u06dc\u06e5\u06e4\u06e7\u06e1\u06e5\u06d8\u06e0\u06d8\u06d9\u06e4\u06e5\u06dc";
                                    continue stateLoop;
                                case -1319245765:
                                    // Branches on the flag that onComplete and an earlier onError
                                    // set, choosing between the two outer states that lead to
                                    // reporting or forwarding.
                                    innerState = done
                                            ? "\u06db\u06e7\u06e8\u06d8\u06e0\u06e2\u06dc\u06d8\u06d7\u06e1\u06e2\u06e7\u06d9\u06ec\u06eb\u06d8\u06e0\u06e4\u06e6\u06d6\u06e2\u06e5\u06e1\u06d8"
                                            : "\u06e6\u06e1\u06d6\u06d8\u06e0\u06df\u06e8\u06d8\u06e1\u06d6\u06d7\u06db\u06e8\u06dc\u06e2\u06d7\u06e1\u06e8\u06e7\u06e0";
                                    continue;
                                case -420803918:
                                    innerState = "\u06ec\u06e8\u06e5\u06d8\u06dc\u06d9\u06e5\u06d8\u06d8\u06e7\u06df\u06d8\u06ec\u06dc\u06d8\u06df\u06e0\u06e6\u06e7\u06e1\u06d9\u06d9\u06db\u06d7";
                                    continue;
                                case 1779991551:
                                    state = "\u06d6\u06d9\u06d8\u06d8\u06db\u06e8\u06e7\u06d8\u06ec\u06eb\u06e6\u06d8\u06e5\u06dc\u06eb\u06e1\u06e6\u06e7\u06d7\u06d8\u06e7\u06e7\u06ec\u06d8\u06e8\u06e5\u06e5\u06e6\u06d9\u06e1";
                                    continue stateLoop;
                                default:
                                    continue;
                            }
                        }
                    }
                    case -663305397:
                    case 984684708:
                        return;
                    case -616001514:
                        // After this, later onNext, onComplete and onError calls take their done
                        // branches.
                        done = true;
                        state = "\u06ec\u06e8\u06dc\u06e6\u06e8\u06da\u06ec\u06e7\u06e4\u06e8\u06df\u06df\u06da\u06ec\u06e5\u06e1\u06e8\u06d7\u06e2\u06dc\u06e7\u06d8\u06e7\u06da\u06e2\u06db\u06df\u06d8";
                        continue;
                    case -95421900:
                        state = "\u06db\u06df\u06da\u06d8\u06d8\u06d7\u06da\u06ec\u06e2\u06e5\u06e1\u06d8\u06e4\u06da\u06e0\u06df\u06e4\u06d6\u06e4\u06d7\u06db\u06d9\u06ec\u06e8\u06d9\u06d7\u06da";
                        continue;
                    case -82882273:
                        // Hands the error to the reporter in ErrorUtil; this step does not touch
                        // downstream.
                        ErrorUtil.Reporter.report(error);
                        state = "\u06d6\u06db\u06e6\u06e5\u06da\u06eb\u06e0\u06da\u06dc\u06d8\u06d8\u06d8\u06d7\u06e2\u06e7\u06e6\u06d8\u06e5\u06d8\u06e7\u06d8";
                        continue;
                    default:
                        continue;
                }
            }
        }

        /**
         * Used when parser or consumer throws inside onNext. It combines
         * MiscUtils.rethrowFatalError(error), upstream.cancel() and onError(error). Going through onError
         * means the done test and the reporting path also apply to these errors. Requires
         * onSubscribe to have run, because upstream is dereferenced.
         */
        public final void cancelAndError(Throwable error) {
            String state = "\u06e8\u06d8\u06d8\u06d8\u06e7\u06e1\u06e7\u06e7\u06e0\u06eb\u06d9\u06d7\u06da\u06e6\u06e4\u06d6\u06e6\u06d8\u06e6";
            while (true) {
                switch (state.hashCode() ^ 0x1a9 ^ 0x50624d1b) {
                    case -1910284865:
                        return;
                    case -1794829960:
                        // Stops upstream so it sends nothing more after a failed conversion or
                        // consumer call. It dereferences the upstream stored in onSubscribe.
                        upstream.cancel();
                        state = "\u06d9\u06d6\u06df\u06dc\u06df\u06e4\u06e6\u06e8\u06e1\u06d8\u06d8\u06db\u06d8\u06df\u06d7\u06e1\u06d8\u06da\u06d6\u06e7\u06dc\u06e6\u06e8\u06dc\u06e5\u06d6\u06d8\u06da\u06e7\u06da";
                        continue;
                    case -1687656015:
                        state = "\u06df\u06da\u06e5\u06d8\u06e4\u06db\u06d6\u06e7\u06eb\u06e2\u06d6\u06e7\u06e6\u06eb\u06d6\u06d7";
                        continue;
                    case -1383782826:
                        state = "\u06df\u06dc\u06e1\u06d8\u06e7\u06e1\u06d6\u06d8\u06e7\u06d8\u06d6\u06d8\u06dc\u06e7\u06d8\u06d6\u06d6\u06db\u06e6\u06e1\u06e1";
                        continue;
                    case -217370105:
                        // rethrowFatalError may itself throw for errors it treats as fatal. In
                        // that case the cancel and onError steps of this method do not run, and
                        // the throwable propagates out of onNext.
                        MiscUtils.rethrowFatalError(error);
                        state = "\u06e5\u06e1\u06db\u06e0\u06df\u06e6\u06e2\u06d6\u06d8\u06e2\u06d8\u06e8\u06d8\u06e6\u06d9\u06e1\u06e6\u06d8\u06dc\u06da\u06e8\u06d8\u06e7\u06d9\u06dc\u06da\u06d9\u06e7";
                        continue;
                    case -47493743:
                        // Routes the failure through this observer's own onError, so its done test
                        // decides whether the error is forwarded or reported.
                        onError(error);
                        state = "\u06e4\u06da\u06eb\u06e5\u06eb\u06dc\u06d8\u06d7\u06e8\u06d8\u06d8\u06dc\u06e1\u06e5\u06dc\u06d8\u06e4\u06d8\u06e5\u06d6\u06df\u06e5\u06d8\u06e7\u06e5\u06e4";
                        continue;
                    default:
                        continue;
                }
            }
        }

        @Override
        public void cancel() {
            // Downstream received this observer in onSubscribe, so a cancel from downstream
            // arrives here and is passed straight to upstream. done and the other fields are left
            // untouched.
            String state = "\u06e4\u06da\u06df\u06e7\u06d9\u06dc\u06d8\u06e8\u06d9\u06e8\u06d8\u06d9\u06da\u06e4\u06da\u06e0\u06eb\u06d6\u06dc\u06ec\u06e5\u06d8\u06e5\u06d8\u06e6\u06db\u06e1";
            while (true) {
                switch (state.hashCode() ^ 0x61 ^ 0x88648270) {
                    case -1191564387:
                        // Uses the upstream stored by onSubscribe, so calling cancel before
                        // onSubscribe throws a NullPointerException.
                        upstream.cancel();
                        state = "\u06e4\u06e7\u06e5\u06e5\u06e1\u06e7\u06d8\u06d9\u06df\u06dc\u06d8\u06da\u06dc\u06d8\u06e6\u06db\u06db\u06df\u06e1\u06e7\u06d8\u06da\u06d6\u06e1\u06d8\u06ec\u06e1\u06d6\u06dc\u06e5\u06dc\u06d8";
                        continue;
                    case 199526059:
                        state = "\u06df\u06df\u06d9\u06d9\u06e7\u06e5\u06da\u06d9\u06d6\u06d8\u06dc\u06ec\u06e5\u06d8\u06e2\u06db\u06eb\u06e1\u06d6\u06e8\u06d8\u06e2\u06d6\u06e6\u06d8\u06e1\u06e6\u06ec";
                        continue;
                    case 854705166:
                        return;
                    default:
                        continue;
                }
            }
        }

        @Override
        public void onNext(Object item) {
            // The class implements the raw Reactive.Observer and receives Object, so this cast
            // throws ClassCastException for any item that is not a CallResults.CallResult.
            CallResults.CallResult callResult = (CallResults.CallResult) item;
            String state = "\u06e0\u06d7\u06dc\u06e0\u06e2\u06d6\u06e4\u06e6\u06d9\u06d7\u06d7\u06e6\u06d8\u06e1\u06e2\u06d6\u06dc\u06e7\u06d6\u06d6\u06d9\u06eb\u06d9\u06dc\u06d9";
            while (true) {
                switch (state.hashCode() ^ 0x9d2d7c21) {
                    case -1392553601:
                        // Tested before any parsing or consuming, so the choice of what to do with
                        // this result depends first on whether a terminal signal has already been
                        // seen.
                        state = done
                                ? "\u06d6\u06e4\u06d8\u06d7\u06da\u06e5\u06d8\u06d8\u06e6\u06e8\u06d6\u06dc\u06eb\u06df\u06eb\u06d6\u06ec\u06db\u06e8\u06d8"
                                : "\u06e2\u06e7\u06e2\u06db\u06da\u06eb\u06d6\u06ec\u06d6\u06e4\u06e4\u06d8\u06d8\u06db\u06e7\u06e8\u06e6\u06e0\u06d7\u06eb\u06da\u06e0";
                        continue;
                    case -1246506082: {
                        String innerState = "\u06d8\u06e4\u06db\u06e5\u06d6\u06da\u06e4\u06e5\u06e6\u06e0\u06e8\u06e0\u06db\u06e1\u06e7";
                        while (true) {
                            switch (innerState.hashCode() ^ 0x41ca44c3) {
                                case -1411405160:
                                    innerState = "\u06da\u06e2\u06dc\u06ec\u06e1\u06e6\u06d8\u06d6\u06e8\u06dc\u06e0\u06e7\u06d6\u06d8\u06e7\u06e5\u06da\u06e6\u06d8\u06d7\u06d7\u06d6\u06d8";
                                    continue;
                                case -1331693702:
                                    // A throwing consumer is turned into cancelAndError, which
                                    // cancels upstream and signals the error. Either way break
                                    // leaves the inner switch, and the chain of breaks ends at the
                                    // method's final return.
                                    try {
                                        consumer.accept(callResult);
                                        break;
                                    } catch (Throwable e) {
                                        cancelAndError(e);
                                        break;
                                    }
                                case -1303233417:
                                    // The instanceof test separates results that carry a value to
                                    // parse from all other CallResult kinds, which are given to
                                    // consumer unchanged.
                                    innerState = callResult instanceof CallResults.Success
                                            ? "\u06e1\u06d9\u06d7\u06d8\u06e8\u06e0\u06d8\u06e5\u06db\u06df\u06d6\u06e4\u06ec\u06e2\u06e0\u06df\u06e5\u06e1\u06d8\u06d6\u06db\u06d7"
                                            : "\u06d6\u06db\u06e5\u06d8\u06db\u06df\u06e7\u06e7\u06d8\u06da\u06db\u06df\u06e4\u06dc\u06e4\u06e5\u06d8\u06e0\u06e4\u06e1\u06e2\u06df\u06dc\u06d8";
                                    continue;
                                case 571559515: {
                                    // This cast is valid only for Success results, which is why
                                    // the block depends on the instanceof test above.
                                    CallResults.Success success = (CallResults.Success) callResult;
                                    Object parserValue;
                                    try {
                                        // success.value is cast to ParseInput, so a Success
                                        // carrying another type fails here with
                                        // ClassCastException. That failure goes through
                                        // cancelAndError just like an exception thrown by the
                                        // converter.
                                        parserValue = parser.convert((ParseInput) success.value);
                                        // A null from the converter becomes a NullPointerException
                                        // with this message. The surrounding catch handles it like
                                        // any other conversion failure.
                                        Objects.requireNonNull(parserValue,
                                                "The onParse function returned a null value.");
                                    } catch (Throwable e) {
                                        // The break skips downstream.onNext, so a failed result
                                        // produces an error signal and no value.
                                        cancelAndError(e);
                                        break;
                                    }
                                    // An unchecked cast. parser is a Converter<T>, so its result
                                    // is used as the downstream element type.
                                    downstream.onNext((T) parserValue);
                                    break;
                                }
                                default:
                                    continue;
                            }
                            // Leaves the inner loop after a case breaks out of the inner switch.
                            // Together with the break after it, this reaches the final return.
                            break;
                        }
                        break;
                    }
                    case -936019137:
                        state = "\u06da\u06e0\u06eb\u06e7\u06e1\u06d6\u06d6\u06d7\u06d8\u06e0\u06d7\u06da\u06e1\u06e5\u06eb\u06e2\u06d7\u06e7\u06dc\u06ec\u06d6\u06e2\u06df\u06e0";
                        continue;
                    case -861700374:
                        break;
                    default:
                        continue;
                }
                // Every finished path ends here: parsed, consumed, failed or skipped by the done
                // test.
                return;
            }
        }

        @Override
        public void onSubscribe(Cancellables.Cancellable upstream) {
            String state = "\u06e1\u06e1\u06df\u06eb\u06df\u06d6\u06d8\u06e0\u06e6\u06eb\u06e1\u06da\u06da\u06df\u06d7\u06d6\u06e7\u06d9\u06d7\u06eb\u06d8\u06e1\u06d8";
            stateLoop:
            while (true) {
                switch (state.hashCode() ^ 0x3a8 ^ 0x6e5cb892) {
                    case -1820304642:
                        return;
                    case -1375959671:
                        state = "\u06db\u06d6\u06df\u06d8\u06e1\u06e6\u06e7\u06e2\u06db\u06db\u06e0\u06e8\u06e0\u06da\u06d9\u06e0\u06d7\u06d8\u06d8\u06d8\u06ec\u06da";
                        continue;
                    case -265266058: {
                        String innerState = "\u06d6\u06e1\u06e7\u06d8\u06e1\u06e8\u06db\u06e6\u06da\u06e8\u06e0\u06eb\u06e0\u06e1\u06e6\u06d9\u06d8\u06e7\u06e6\u06d8\u06e1\u06e2\u06e2";
                        while (true) {
                            switch (innerState.hashCode() ^ 0xc3202a87) {
                                case -1628066431:
                                    innerState = "\u06eb\u06e5\u06e6\u06d8\u06e8\u06e2\u06df\u06da\u06e2\u06e7\u06db\u06ec\u06e0\u06d8\u06e5\u06db\u06ec\u06e1\u06eb\u06e6\u06e6\u06e6\u06d8\u06da\u06da\u06df";
                                    continue;
                                case -1530639301:
                                    state = "\u06da\u06e4\u06e0\u06e6\u06e4\u06dc\u06d8\u06eb\u06d7\u06d9\u06e8\u06e5\u06db\u06e0\u06e7\u06dc\u06d8\u06d7\u06dc\u06da\u06e5\u06e6\u06d9\u06d6\u06e1\u06d9";
                                    continue stateLoop;
                                case -798504222:
                                    // Utils.ObjectsUtil.validate gets the stored and the incoming
                                    // Cancellable. Its boolean result chooses between the steps
                                    // that take the new upstream and leaving without them.
                                    innerState = Utils.ObjectsUtil.validate(this.upstream, upstream)
                                            ? "\u06d9\u06dc\u06e5\u06d8\u06d6\u06e5\u06d8\u06e8\u06dc\u06e6\u06d8\u06eb\u06e0\u06ec\u06df\u06df\u06e4"
                                            : "\u06e0\u06da\u06e2\u06df\u06e7\u06da\u06e6\u06d8\u06d7\u06e0\u06db\u06e5\u06e7\u06d8\u06d8\u06da\u06e5\u06e6\u06e4\u06d6\u06e0\u06d6\u06e4\u06da";
                                    continue;
                                case 581617638:
                                    state = "\u06ec\u06d6\u06ec\u06d9\u06d9\u06dc\u06eb\u06e4\u06dc\u06d8\u06e1\u06e1\u06e8\u06d7\u06e2\u06e8\u06d6\u06e5\u06d7";
                                    continue stateLoop;
                                default:
                                    continue;
                            }
                        }
                    }
                    case 254082726:
                        state = "\u06e8\u06e4\u06e8\u06d6\u06ec\u06d6\u06d8\u06df\u06e4\u06dc\u06e8\u06dc\u06dc\u06df\u06ec\u06d9\u06e2\u06e2\u06dc\u06d8";
                        continue;
                    case 937432305:
                        // Downstream gets this observer rather than the raw upstream, so a cancel
                        // from downstream goes through cancel() and reaches upstream from there.
                        downstream.onSubscribe(this);
                        state = "\u06ec\u06d6\u06ec\u06d9\u06d9\u06dc\u06eb\u06e4\u06dc\u06d8\u06e1\u06e1\u06e8\u06d7\u06e2\u06e8\u06d6\u06e5\u06d7";
                        continue;
                    case 1504245117:
                        // Must be set before any result can trigger cancelAndError and before
                        // downstream calls cancel, because both call upstream.cancel().
                        this.upstream = upstream;
                        state = "\u06e7\u06d7\u06e5\u06d8\u06eb\u06e2\u06e4\u06e1\u06e0\u06d8\u06d8\u06df\u06e0\u06e8\u06d8\u06e6\u06d8\u06d6\u06d8\u06e5\u06d8\u06e1\u06e2\u06d6\u06df";
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    // Parses results and delivers them on the inner source; when the queue is full the oldest pending result is dropped.
    public static final class ConcatDrainSubscriber<T> extends AtomicInteger implements Reactive.Observer, Cancellables.Cancellable, Runnable {
        /**
         * Receives parsed values and the terminal signal from run(), which runs wherever the
         * InnerSource executes it, not on the thread that calls onNext.
         */
        public final Reactive.Observer<? super T> downstream;
        /**
         * Called from run() for queued results that are not Success. It therefore runs on run()'s
         * thread, and an exception from it takes the same failure path as a downstream exception.
         */
        public final Consumers.Consumer<CallResults.CallResult> consumer;
        /**
         * Holds results between onNext, which offers them, and run(), which polls them. This
         * matches a single-producer single-consumer queue; cancel clears it only when its
         * getAndIncrement sees 0.
         */
        public final Queues.SpscQueue<CallResults.CallResult> queue;
        /**
         * Applied in onNext before a result is queued, so every Success that run() later delivers
         * already holds a converted value.
         */
        public final Converter<T> parser;
        /**
         * Set in onSubscribe. It is dereferenced by cancel, by the parse-failure path in onNext
         * and by the failure block in run().
         */
        public Cancellables.Cancellable upstream;
        /**
         * Target of schedule(this) in drain. It is cancelled by the terminal steps of
         * checkTerminated, by cancel and by the failure block in run().
         */
        public final Reactive.SourceSupplier.InnerSource innerSource;
        /**
         * Written by onError and copied by checkTerminated into storedError. A non-null copy leads
         * to observer.onError instead of observer.onComplete.
         */
        public Throwable error;
        /**
         * Volatile because cancel may run on a different thread from run(). checkTerminated tests
         * it, and cancel tests it before doing any work.
         */
        public volatile boolean cancelled;
        /**
         * Volatile because onComplete and onError write it on the upstream thread, while run()
         * reads it on the thread the InnerSource uses.
         */
        public volatile boolean done;

        /**
         * The inherited AtomicInteger starts at 0, which drain relies on so that the first
         * getAndIncrement schedules run(). After the fields are set, the state loop only tests
         * consumer and parser the same way ParseObserver's constructor does.
         */
        public ConcatDrainSubscriber(Reactive.Observer<? super T> downstream, Reactive.SourceSupplier.InnerSource innerSource, Consumers.Consumer<CallResults.CallResult> consumer, Converter<T> parser) {
            super();
            this.downstream = downstream;
            this.parser = parser;
            this.innerSource = innerSource;
            this.consumer = consumer;
            // Built with capacity argument 2, so only a small number of results can wait. onNext
            // handles an offer that fails by polling one result out and offering again.
            this.queue = new Queues.SpscQueue<>(2);
            String state = "\u06d9\u06db\u06e6\u06d8\u06d8\u06d8\u06e0\u06e8\u06dc\u06e5\u06eb\u06e6\u06db\u06db\u06da\u06e5\u06e6\u06e0\u06d7\u06db\u06d8\u06e8";
            while (true) {
                switch (state.hashCode() ^ 0x91fb8818) {
                    case -345946111:
                        state = consumer != null
                                ? "\u06e0\u06e5\u06e7\u06d8\u06d9\u06d7\u06e1\u06d8\u06d8\u06e5\u06d8\u06db\u06d6\u06e0\u06e7\u06e8\u06e6\u06d8\u06e8\u06eb\u06db\u06df\u06d9\u06e1\u06d8\u06e8\u06df\u06e2\u06db\u06df\u06eb"
                                : "\u06eb\u06d7\u06dc\u06e7\u06dc\u06eb\u06dc\u06dc\u06d8\u06d8\u06eb\u06e7\u06e7\u06e1\u06ec\u06e6\u06d8\u06e6\u06d8\u06df\u06eb";
                        continue;
                    case 291080917:
                        state = "\u06e7\u06e2\u06e5\u06d8\u06dc\u06e6\u06df\u06da\u06d8\u06d8\u06d8\u06d8\u06ec\u06d6\u06d8\u06e1\u06e0\u06d9\u06e2\u06d6\u06d8\u06eb\u06e8\u06e6\u06d8\u06e5\u06d6\u06e1";
                        continue;
                    case 1485157060: {
                        String innerState = "\u06dc\u06d6\u06eb\u06e0\u06da\u06e0\u06e1\u06e1\u06d8\u06ec\u06ec\u06ec\u06e8\u06e1\u06d9\u06d6\u06db\u06e5";
                        while (true) {
                            switch (innerState.hashCode() ^ 0xb16f9471) {
                                case -1393630463:
                                    innerState = "\u06e0\u06e8\u06dc\u06da\u06d6\u06e1\u06d8\u06e4\u06d9\u06dc\u06d8\u06d7\u06d8\u06da\u06d9\u06e8\u06e1\u06ec\u06da\u06d6\u06d8\u06d6\u06d8\u06e1\u06db\u06e4\u06e1\u06d8\u06dc\u06e1\u06eb";
                                    continue;
                                case -1365204325:
                                    return;
                                case 762778329: {
                                    // The cast throws ClassCastException for a converter that is
                                    // not a NullBodyConverter, and requireNonNull throws for null.
                                    // Otherwise construction simply returns.
                                    Objects.requireNonNull((NullBodyConverter) parser);
                                    return;
                                }
                                case 1238521528:
                                    innerState = parser instanceof NullBodyConverter
                                            ? "\u06d9\u06d8\u06e8\u06d8\u06dc\u06eb\u06db\u06e7\u06d6\u06d9\u06d8\u06d7\u06e2\u06e1\u06e7\u06ec"
                                            : "\u06d9\u06da\u06e6\u06ec\u06db\u06dc\u06e1\u06d7\u06e8\u06e0\u06e0\u06e4\u06e5\u06eb\u06e5\u06d6\u06db";
                                    continue;
                                default:
                                    continue;
                            }
                        }
                    }
                    case 2078685944:
                        break;
                    default:
                        continue;
                }
                return;
            }
        }

        @Override
        public void onComplete() {
            // Completion is not forwarded from this method. The steps test done, set done and call
            // drain, and run() emits onComplete through checkTerminated.
            String state = "\u06e6\u06e5\u06dc\u06df\u06e8\u06d7\u06d8\u06db\u06d8\u06d8\u06db\u06e6\u06d6\u06d8\u06d7\u06dc\u06e5\u06d8\u06d7\u06da\u06dc";
            stateLoop:
            while (true) {
                switch (state.hashCode() ^ 0x149 ^ 0xb823d321) {
                    case -1923118220:
                    case -1462009698:
                        return;
                    case -104879529:
                        done = true;
                        state = "\u06e6\u06e4\u06df\u06e5\u06e8\u06e0\u06e1\u06db\u06e6\u06db\u06e0\u06e6\u06d8\u06e0\u06eb\u06e0\u06e1\u06dc\u06e8\u06d8\u06df\u06e6\u06e7";
                        continue;
                    case 1598541448:
                        state = "\u06ec\u06e4\u06e8\u06d8\u06d9\u06ec\u06e5\u06e2\u06d6\u06e5\u06db\u06e0\u06dc\u06d8\u06ec\u06e8\u06e7\u06d8";
                        continue;
                    case 1612522255:
                        drain();
                        state = "\u06e4\u06db\u06db\u06e1\u06e6\u06e6\u06db\u06d7\u06d7\u06e6\u06e1\u06e8\u06d8\u06e0\u06e8\u06df\u06e8\u06eb\u06eb\u06da\u06e0\u06e8\u06e1\u06d9\u06dc";
                        continue;
                    case 1933966301: {
                        String innerState = "\u06d6\u06e2\u06da\u06da\u06e8\u06e4\u06df\u06e6\u06d6\u06d8\u06e5\u06e2\u06dc\u06e2\u06d9\u06db\u06d8\u06e4\u06d8\u06d8\u06e0\u06e8\u06e4\u06d9\u06df\u06e6";
                        while (true) {
                            switch (innerState.hashCode() ^ 0x6e46527a) {
                                case 496117717:
                                    state = "\u06da\u06e4\u06d8\u06e6\u06d7\u06dc\u06d8\u06d8\u06eb\u06d8\u06e1\u06df\u06d7\u06db\u06e4\u06e2\u06e7\u06e6\u06d8\u06ec\u06da\u06d6\u06d8";
                                    continue stateLoop;
                                case 1186028295:
                                    innerState = "\u06e7\u06e1\u06dc\u06d8\u06e6\u06e4\u06df\u06e1\u06e6\u06ec\u06e2\u06df\u06ec\u06db\u06e0\u06df";
                                    continue;
                                case 1812541532:
                                    // The done value picks the outer state that follows, and so
                                    // whether this call sets done and schedules a drain.
                                    innerState = done
                                            ? "\u06e7\u06d6\u06e2\u06d8\u06d6\u06e2\u06e7\u06e5\u06ec\u06e7\u06d9\u06d8\u06db\u06d8\u06e1\u06d8"
                                            : "\u06db\u06d8\u06ec\u06d8\u06d6\u06df\u06da\u06d9\u06e6\u06e8\u06dc\u06d8\u06d8\u06d9\u06e1\u06d8\u06e8\u06e8\u06d8\u06d8\u06e8\u06df\u06e0\u06d9\u06df\u06d7";
                                    continue;
                                case 2062560221:
                                    state = "\u06d6\u06e0\u06d8\u06ec\u06da\u06d8\u06dc\u06d8\u06e8\u06d8\u06ec\u06e2\u06e6\u06d8\u06ec\u06ec\u06e6\u06d8\u06d8\u06e1\u06d7\u06e1\u06df\u06d8\u06d8\u06e4\u06da\u06d6";
                                    continue stateLoop;
                                default:
                                    continue;
                            }
                        }
                    }
                    default:
                        continue;
                }
            }
        }

        @Override
        public void onError(Throwable error) {
            // The error is stored rather than forwarded, then done is set and drain is called, so
            // downstream receives it from run() through checkTerminated. The done test selects
            // between these steps and reporting through ErrorUtil.Reporter.
            String state = "\u06e5\u06e7\u06e2\u06e8\u06db\u06db\u06e0\u06db\u06e6\u06d9\u06eb\u06e8\u06d8\u06e1\u06e4\u06e0\u06ec\u06d6\u06d8\u06d8";
            stateLoop:
            while (true) {
                switch (state.hashCode() ^ 0x27a ^ 0x86ac1e6a) {
                    case -429436688:
                        // Schedules run(), or raises the work counter if a run is already active,
                        // so the stored error is seen by the next checkTerminated.
                        drain();
                        state = "\u06ec\u06d6\u06d9\u06ec\u06ec\u06e4\u06db\u06e1\u06e6\u06d8\u06e8\u06e0\u06e7\u06eb\u06db\u06db\u06d7\u06e7\u06e1\u06db\u06df\u06ec\u06e4\u06e5\u06e1\u06eb\u06e8\u06d8\u06d8";
                        continue;
                    case -426264619:
                        state = "\u06da\u06e0\u06e5\u06d8\u06dc\u06d7\u06e8\u06da\u06e8\u06da\u06df\u06e0\u06d8\u06d8\u06e5\u06d7\u06d9\u06d8\u06d9\u06da\u06d6\u06d8\u06e1";
                        continue;
                    case -320606483:
                    case 2042351909:
                        return;
                    case -114923182:
                        state = "\u06e1\u06d7\u06e0\u06eb\u06e2\u06e1\u06d9\u06d9\u06db\u06e4\u06d6\u06e5\u06d8\u06d6\u06e4\u06ec\u06da\u06df\u06e4\u06e5\u06e1\u06e7\u06d8\u06e8\u06e6\u06d6\u06eb\u06d8\u06dc";
                        continue;
                    case 3940057:
                        // Kept for checkTerminated, which copies it and passes it to
                        // observer.onError.
                        this.error = error;
                        state = "\u06e1\u06e1\u06d6\u06e8\u06e1\u06d7\u06db\u06da\u06e6\u06d8\u06e5\u06d8\u06d6\u06df\u06d9\u06e5\u06d8\u06e2\u06e8\u06e7\u06e5\u06e2\u06eb\u06ec\u06e2\u06e7\u06ec\u06dc\u06d7";
                        continue;
                    case 416067101:
                        // Sends the error to the reporter in ErrorUtil without touching downstream
                        // or the queue.
                        ErrorUtil.Reporter.report(error);
                        state = "\u06e5\u06db\u06df\u06e0\u06db\u06e8\u06d8\u06d9\u06e0\u06dc\u06d8\u06e8\u06dc\u06e6\u06d8\u06e1\u06d6\u06e1\u06d8\u06d7\u06dc\u06d6\u06eb\u06df\u06d9\u06da\u06e2\u06da";
                        continue;
                    case 1393027972: {
                        String innerState = "\u06df\u06df\u06d6\u06d8\u06e6\u06e0\u06e8\u06dc\u06d7\u06dc\u06d8\u06e0\u06dc\u06eb\u06db\u06df";
                        while (true) {
                            switch (innerState.hashCode() ^ 0x6b8928b9) {
                                case -1910950011:
                                    state = "\u06e0\u06e0\u06db\u06da\u06e5\u06e2\u06e7\u06eb\u06e6\u06d8\u06eb\u06e8\u06e7\u06d8\u06dc\u06d8\u06df\u06dc\u06e8\u06e7\u06d9\u06e5\u06d7\u06e7\u06e4\u06e6\u06e8\u06e1\u06d8";
                                    continue stateLoop;
                                case -1698534775:
                                    innerState = done
                                            ? "\u06eb\u06db\u06d6\u06dc\u06e6\u06eb\u06da\u06d9\u06db\u06e2\u06e0\u06e5\u06db\u06e4\u06dc\u06e5\u06e0\u06d6\u06e0\u06e5\u06e7\u06d8\u06e2\u06e8\u06df"
                                            : "\u06e8\u06ec\u06d6\u06d8\u06e1\u06e0\u06e8\u06ec\u06e6\u06d6\u06e5\u06e0\u06dc\u06dc\u06e0\u06e1\u06e2\u06dc\u06da\u06db\u06eb\u06d7";
                                    continue;
                                case -412302052:
                                    state = "\u06eb\u06d7\u06df\u06eb\u06d8\u06d7\u06d8\u06d7\u06da\u06d6\u06dc\u06dc\u06eb\u06e6";
                                    continue stateLoop;
                                case 1732158636:
                                    innerState = "\u06ec\u06e5\u06d7\u06d6\u06e8\u06e5\u06d8\u06d8\u06e8\u06ec\u06d8\u06e5\u06d7\u06d7\u06e6\u06e7\u06df\u06d9\u06e6\u06ec\u06e6\u06e4";
                                    continue;
                                default:
                                    continue;
                            }
                        }
                    }
                    case 2105322570:
                        done = true;
                        state = "\u06e0\u06e4\u06db\u06d8\u06dc\u06e6\u06d8\u06eb\u06d9\u06e6\u06e5\u06da\u06d6\u06d8\u06e0\u06e6\u06e1\u06d6\u06e2\u06e5";
                        continue;
                    default:
                        continue;
                }
            }
        }

        /**
         * Decides, from cancelled, isDone, the stored error and isEmpty, whether run() must stop.
         * Its terminal steps clear the queue, set cancelled, emit either onError with the stored
         * error or onComplete, and cancel innerSource. true tells run() to stop; false lets it
         * keep polling.
         */
        public boolean checkTerminated(boolean isDone, boolean isEmpty, Reactive.Observer<? super T> observer) {
            // Copied from the error field so the null test and the onError call see the same
            // throwable.
            Throwable storedError = null;
            String state = "\u06da\u06d9\u06e4\u06e7\u06d6\u06e8\u06d8\u06db\u06e1\u06df\u06e0\u06ec\u06e1\u06d8\u06ec\u06dc\u06dc\u06d8";
            stateLoop:
            while (true) {
                stateSwitch:
                switch (state.hashCode() ^ 0x9a ^ 0x248f9cfb) {
                    case -1743974384:
                        // Releases the InnerSource that runs this subscriber's drain loop as part
                        // of terminating.
                        innerSource.cancel();
                        state = "\u06d7\u06e5\u06e5\u06df\u06df\u06e7\u06ec\u06eb\u06db\u06d7\u06e4\u06df\u06dc\u06e4\u06d9";
                        continue;
                    case -1728659340: {
                        String innerState = "\u06e6\u06e8\u06da\u06e7\u06db\u06e8\u06d8\u06eb\u06d6\u06ec\u06e8\u06dc\u06e8\u06e5\u06db\u06d9\u06e0\u06e4\u06db\u06db\u06da\u06df";
                        while (true) {
                            switch (innerState.hashCode() ^ 0x9dd5a344) {
                                case -614691889:
                                    state = "\u06d8\u06db\u06d6\u06d8\u06db\u06e8\u06e2\u06e7\u06e0\u06d6\u06e4\u06db\u06e5\u06e0\u06e6\u06d9";
                                    continue stateLoop;
                                case -373805933:
                                    state = "\u06d8\u06e1\u06e0\u06e1\u06da\u06e1\u06db\u06df\u06e2\u06e0\u06e5\u06d8\u06e4\u06da\u06dc\u06d8";
                                    continue stateLoop;
                                case 2020275993:
                                    innerState = storedError != null
                                            ? "\u06e1\u06e5\u06dc\u06d8\u06d7\u06d8\u06e7\u06eb\u06d7\u06d6\u06e6\u06dc\u06dc\u06d8\u06e6\u06df\u06e5\u06d8"
                                            : "\u06eb\u06e5\u06e8\u06d8\u06ec\u06df\u06e4\u06d8\u06e5\u06db\u06e7\u06da\u06e0\u06da\u06df";
                                    continue;
                                case 2115493830:
                                    innerState = "\u06d9\u06d7\u06dc\u06d8\u06d6\u06ec\u06db\u06e0\u06d8\u06db\u06e8\u06e7\u06e1\u06e4\u06d6\u06ec\u06e8\u06e8\u06d7\u06e4\u06e1\u06e5\u06d8";
                                    continue;
                                default:
                                    continue;
                            }
                        }
                    }
                    case -1283928901:
                        // observer is the downstream that run() passes in, so the stored error
                        // reaches the same observer that received the values.
                        observer.onError(storedError);
                        state = "\u06d7\u06da\u06ec\u06e6\u06e2\u06e6\u06d8\u06ec\u06e4\u06e5\u06e8\u06e4\u06e6\u06eb\u06e8\u06e2\u06e8\u06e5\u06e6";
                        continue;
                    case -1199915367:
                        // Marks the stream as ended. A later cancel() then finds the flag already
                        // set, and later calls here see cancelled as true.
                        cancelled = true;
                        state = "\u06e8\u06e0\u06dc\u06da\u06db\u06e6\u06d8\u06e5\u06e6\u06d8\u06e0\u06d6\u06dc\u06eb\u06e8\u06d8\u06d8\u06df\u06dc\u06e0";
                        continue;
                    case -1038081023:
                        // Drops results that will not be delivered once the stream has ended.
                        queue.clear();
                        state = "\u06dc\u06e5\u06e7\u06d8\u06e1\u06e1\u06dc\u06d8\u06eb\u06e8\u06d8\u06d8\u06ec\u06d7\u06db\u06e5\u06d8\u06e8\u06d8\u06e6\u06e7\u06db";
                        continue;
                    case -1020727297:
                        // true makes run() leave its loop without touching the queue again.
                        return true;
                    case -695900201:
                        // false means the stream continues and run() may deliver the polled result
                        // or go on polling.
                        return false;
                    case -691507938:
                        queue.clear();
                        state = "\u06d7\u06e7\u06e4\u06e5\u06dc\u06d8\u06da\u06d9\u06e8\u06d7\u06d6\u06d6\u06d8\u06ec\u06eb\u06d6\u06d8";
                        continue;
                    case -624275030:
                        return true;
                    case -582341083:
                        state = "\u06ec\u06dc\u06dc\u06d8\u06e8\u06d9\u06db\u06df\u06d7\u06e4\u06d6\u06da\u06e5\u06d8\u06d9\u06e6\u06e5\u06d6\u06da\u06db\u06e1\u06d9\u06e6\u06d8\u06e0\u06d9\u06e6\u06e6\u06ec\u06e5\u06d8";
                        continue;
                    case -254316909: {
                        String innerState = "\u06d6\u06eb\u06e7\u06da\u06db\u06df\u06e0\u06ec\u06eb\u06d6\u06d8\u06dc\u06d8\u06da\u06ec\u06eb\u06e0\u06dc\u06e2\u06e6\u06e4\u06df";
                        while (true) {
                            switch (innerState.hashCode() ^ 0x563df13f) {
                                case -1926066774:
                                    innerState = "\u06e2\u06d7\u06d8\u06dc\u06dc\u06e1\u06d8\u06e5\u06e1\u06e6\u06e1\u06e0\u06e6\u06e5\u06dc\u06e5\u06d7\u06e7\u06e8\u06d8";
                                    continue;
                                case 818127066:
                                    break stateSwitch;
                                case 836981896:
                                    state = "\u06ec\u06d6\u06db\u06ec\u06e6\u06d9\u06e1\u06eb\u06eb\u06e1\u06d9\u06d6\u06d9\u06e2\u06e2\u06dc\u06d6\u06db\u06da\u06e1\u06d6\u06e5\u06d6\u06e1\u06d8";
                                    continue stateLoop;
                                case 1510564764:
                                    // isEmpty comes from run(): either queue.isEmpty() before
                                    // polling, or a poll that returned null.
                                    innerState = isEmpty ? "\u06e4\u06d8\u06e6\u06d8\u06e2\u06df\u06e8\u06d8\u06e6\u06e6\u06eb\u06dc\u06df\u06e5\u06d8\u06e7\u06d9\u06e0\u06d7\u06e8\u06e7\u06d8\u06e1\u06e6\u06dc"
                                            : "\u06d7\u06d8\u06df\u06e4\u06ec\u06e6\u06d8\u06e4\u06e7\u06d8\u06d8\u06d8\u06da\u06d8\u06d9\u06e5\u06e5\u06d8\u06da\u06d8\u06d6\u06dc\u06e6\u06d6\u06e2\u06e6\u06e5\u06d8";
                                    continue;
                                default:
                                    continue;
                            }
                        }
                    }
                    case -123645395: {
                        String innerState = "\u06e1\u06e7\u06d6\u06d8\u06df\u06e1\u06df\u06db\u06e6\u06d9\u06da\u06e2\u06e1\u06d8\u06dc\u06df\u06db\u06e4\u06d7\u06dc";
                        while (true) {
                            switch (innerState.hashCode() ^ 0xff9eb1bd) {
                                case -1775665804:
                                    // isDone is the done value run() captured. In the drain loop
                                    // that value is read before the poll, not the current field.
                                    innerState = isDone ? "\u06ec\u06e2\u06ec\u06dc\u06d6\u06d9\u06e1\u06da\u06e1\u06d8\u06d8\u06e0\u06d8\u06d8\u06e2\u06dc\u06e6\u06e6\u06e7\u06d8\u06e4\u06e1\u06db\u06d8\u06eb\u06df\u06e5\u06e1\u06d7"
                                            : "\u06e1\u06e6\u06df\u06e2\u06db\u06e0\u06d8\u06e6\u06d8\u06d7\u06e8\u06d6\u06d8\u06e8\u06d7\u06df\u06db\u06d9\u06e6\u06d8";
                                    continue;
                                case -1344240499:
                                    break stateSwitch;
                                case 1949507804:
                                    innerState = "\u06ec\u06d7\u06e5\u06d8\u06e8\u06eb\u06e5\u06d8\u06e0\u06d7\u06e5\u06d8\u06e7\u06e4\u06db\u06da\u06eb\u06e0\u06eb\u06d7\u06e5\u06d8\u06e8\u06df\u06d8\u06d8";
                                    continue;
                                case 2097391864:
                                    state = "\u06eb\u06da\u06da\u06dc\u06d7\u06d6\u06d8\u06e5\u06e4\u06e1\u06db\u06e7\u06df\u06db\u06df\u06d6\u06df\u06d6\u06e5\u06eb\u06eb\u06e1\u06d8";
                                    continue stateLoop;
                                default:
                                    continue;
                            }
                        }
                    }
                    case 54496185:
                        // Emits completion to the downstream supplied by run().
                        observer.onComplete();
                        state = "\u06ec\u06d8\u06e1\u06d8\u06e8\u06e1\u06e1\u06d8\u06d6\u06e4\u06e5\u06e7\u06d9\u06e7\u06e1\u06e1\u06e8\u06d8\u06e0\u06ec\u06e5\u06e0\u06db\u06d6\u06ec\u06da";
                        continue;
                    case 325057113:
                        innerSource.cancel();
                        state = "\u06df\u06d8\u06e8\u06da\u06eb\u06e1\u06ec\u06d6\u06d8\u06e8\u06d8\u06d8\u06df\u06e0\u06df\u06d9\u06e0\u06e2";
                        continue;
                    case 639787005:
                        state = "\u06d8\u06db\u06e7\u06d6\u06e8\u06e0\u06d7\u06da\u06d8\u06d8\u06df\u06e6\u06d7\u06da\u06da\u06e8\u06e0\u06e6\u06e5\u06d6\u06e6\u06d9\u06d7\u06e1\u06e6\u06d8";
                        continue;
                    case 788400074:
                        state = "\u06e0\u06dc\u06e7\u06d8\u06e8\u06e1\u06d8\u06d8\u06e2\u06d8\u06e7\u06d8\u06e5\u06df\u06d8\u06d8\u06e2\u06e4\u06e6\u06d8\u06dc\u06dc\u06d8\u06d8";
                        continue;
                    case 868575117:
                        // Reads the field written by onError.
                        storedError = error;
                        state = "\u06da\u06e5\u06e8\u06d8\u06e7\u06e5\u06e6\u06d8\u06e0\u06d6\u06e1\u06d6\u06db\u06ec\u06ec\u06db\u06d6\u06da\u06e5\u06e0";
                        continue;
                    case 909169477:
                        cancelled = true;
                        state = "\u06e0\u06e2\u06d6\u06d7\u06e2\u06d8\u06d8\u06e4\u06da\u06d8\u06d9\u06e5\u06e6\u06dc\u06e1\u06e2\u06da\u06d6\u06da\u06e0\u06e5\u06eb\u06ec\u06d6";
                        continue;
                    case 984872570: {
                        String innerState = "\u06e5\u06e0\u06e2\u06e0\u06e2\u06e6\u06e5\u06d8\u06d6\u06e5\u06d9\u06d6\u06d8\u06e6\u06d7\u06da\u06d9\u06d8\u06e8\u06d8";
                        while (true) {
                            switch (innerState.hashCode() ^ 0x6812ef3f) {
                                case -1083027741:
                                    // Tests cancelled, set by cancel, by the terminal steps here
                                    // and by the failure block in run().
                                    innerState = cancelled
                                            ? "\u06d9\u06e6\u06d9\u06e5\u06e8\u06d8\u06eb\u06e0\u06db\u06eb\u06dc\u06e1\u06e2\u06e7\u06e4\u06d8\u06e7"
                                            : "\u06eb\u06e5\u06d6\u06d8\u06df\u06db\u06e5\u06e6\u06df\u06d6\u06d8\u06e7\u06d9\u06e8\u06e6\u06e5\u06db\u06e6";
                                    continue;
                                case 140228007:
                                    state = "\u06d8\u06e8\u06d8\u06d7\u06e1\u06dc\u06d8\u06d6\u06d6\u06df\u06ec\u06dc\u06d6\u06d7\u06d6\u06e7\u06d8\u06e5\u06e7\u06e0\u06da\u06ec\u06d7";
                                    continue stateLoop;
                                case 423087780:
                                    innerState = "\u06df\u06da\u06e0\u06e6\u06e6\u06e7\u06d6\u06dc\u06e8\u06e7\u06d8\u06eb\u06da\u06db\u06df\u06d7\u06d7\u06e4\u06e0\u06ec\u06e0\u06df\u06df\u06e4\u06d9";
                                    continue;
                                case 1162253654:
                                    state = "\u06d9\u06ec\u06e5\u06d8\u06da\u06e1\u06eb\u06eb\u06d7\u06e0\u06e7\u06e5\u06e6\u06d8\u06e0\u06e0\u06e4\u06e1\u06e7\u06d8\u06e8\u06db\u06e5\u06d8\u06e2\u06e6\u06df\u06ec\u06d8\u06e6\u06d8";
                                    continue stateLoop;
                                default:
                                    continue;
                            }
                        }
                    }
                    case 1080265529:
                        return true;
                    case 1990285625:
                        state = "\u06d6\u06e4\u06e0\u06dc\u06e0\u06e5\u06d8\u06ec\u06e4\u06df\u06e8\u06e1\u06ec\u06e4\u06eb\u06d6\u06d8\u06ec\u06dc\u06d8\u06e5\u06e8\u06e8\u06dc\u06e7\u06e2";
                        continue;
                    default:
                        continue;
                }
                // The breaks out of stateSwitch in the inner loops land here. The state is reset
                // to a fixed string and the outer loop runs again.
                state = "\u06e1\u06e8\u06d8\u06d8\u06e5\u06e7\u06e1\u06d8\u06ec\u06eb\u06d9\u06e1\u06d8\u06d6\u06e5\u06da\u06e5\u06d8\u06d6\u06d9\u06e6";
            }
        }

        /**
         * Uses the inherited AtomicInteger as a work counter. A getAndIncrement that returns 0
         * means no run() is scheduled or active, and that caller schedules run() on innerSource;
         * any other caller only adds to the count, which run() later sees through addAndGet. For
         * example, two drain calls during an active run raise the counter from 1 to 3.
         */
        public void drain() {
            String state = "\u06e0\u06e1\u06e5\u06d8\u06d7\u06e5\u06e6\u06d8\u06da\u06d6\u06eb\u06e1\u06df\u06e6\u06dc\u06ec\u06d8\u06e5\u06e8\u06d8\u06e5\u06d8\u06e1\u06d8";
            stateLoop:
            while (true) {
                switch (state.hashCode() ^ 0x172 ^ 0x51eedb7b) {
                    case -2052122333:
                        return;
                    case -1334606656: {
                        String innerState = "\u06ec\u06eb\u06e7\u06e2\u06e5\u06db\u06d9\u06d6\u06e2\u06eb\u06dc\u06e5\u06e1\u06ec\u06e0\u06e2\u06da\u06d6\u06e5\u06df\u06e6\u06d8\u06df\u06d8\u06e8\u06d8\u06e4\u06d9\u06e2";
                        while (true) {
                            switch (innerState.hashCode() ^ 0x183d8fc9) {
                                case -2017957551:
                                    innerState = "\u06d6\u06e7\u06ec\u06e1\u06df\u06e2\u06e8\u06d6\u06d9\u06e2\u06e5\u06d8\u06e5\u06e0\u06ec\u06e7\u06ec\u06e7\u06d8\u06e6\u06d6";
                                    continue;
                                case -1124810275:
                                    state = "\u06e6\u06d9\u06e7\u06e8\u06dc\u06da\u06d7\u06df\u06e1\u06e0\u06e0\u06db\u06e6\u06e7\u06d8\u06df\u06d7\u06e0\u06dc\u06eb\u06da\u06e8\u06e4\u06ec";
                                    continue stateLoop;
                                case -628650919:
                                    // The increment happens whether or not this call schedules, so
                                    // a request made while run() is busy is still counted.
                                    innerState = getAndIncrement() == 0
                                            ? "\u06db\u06e0\u06dc\u06ec\u06e5\u06d7\u06e0\u06e5\u06e2\u06da\u06e1\u06d7\u06ec\u06ec\u06e4\u06e5\u06d6\u06dc\u06d8\u06e5\u06e8\u06db\u06dc\u06da\u06d7"
                                            : "\u06df\u06e6\u06d6\u06e8\u06e5\u06e8\u06e4\u06d7\u06e6\u06d8\u06d9\u06e5\u06dc\u06eb\u06db\u06e1\u06ec\u06e8\u06e5\u06e6\u06dc\u06d7\u06eb\u06e5";
                                    continue;
                                case 1916148013:
                                    state = "\u06df\u06e1\u06e8\u06da\u06d6\u06e7\u06e4\u06e4\u06e2\u06e5\u06e5\u06e1\u06e2\u06d8\u06e2";
                                    continue stateLoop;
                                default:
                                    continue;
                            }
                        }
                    }
                    case -417776659:
                        state = "\u06da\u06e7\u06dc\u06ec\u06e2\u06dc\u06e4\u06db\u06e7\u06d7\u06d7\u06dc\u06d8\u06e1\u06dc\u06d9";
                        continue;
                    case -296896031: {
                        // Hands this Runnable to the InnerSource; when and on which thread run()
                        // executes is decided by that source.
                        innerSource.schedule(this);
                        state = "\u06e6\u06d9\u06e7\u06e8\u06dc\u06da\u06d7\u06df\u06e1\u06e0\u06e0\u06db\u06e6\u06e7\u06d8\u06df\u06d7\u06e0\u06dc\u06eb\u06da\u06e8\u06e4\u06ec";
                        continue;
                    }
                    default:
                        continue;
                }
            }
        }

        @Override
        public void cancel() {
            // The steps test !cancelled, set cancelled, cancel upstream and innerSource, and clear
            // the queue when getAndIncrement returns 0, meaning no run() is using it. Because that
            // increment leaves the counter above 0, a later drain() sees a non-zero value and does
            // not schedule run().
            String state = "\u06d6\u06e5\u06d6\u06d8\u06e5\u06dc\u06e5\u06d8\u06df\u06e1\u06d6\u06d8\u06e2\u06d9\u06dc\u06e1\u06e6\u06e0\u06e2\u06d8\u06e7\u06e2\u06e2\u06d8\u06d8\u06df\u06e8\u06dc";
            stateLoop:
            while (true) {
                stateSwitch:
                switch (state.hashCode() ^ 0x14c ^ 0xff7f0ae4) {
                    case -2052238512:
                        queue.clear();
                        state = "\u06ec\u06d6\u06df\u06e5\u06e8\u06db\u06e5\u06d8\u06e7\u06d8\u06e6\u06db\u06eb\u06ec\u06db\u06d7\u06e1\u06e0\u06eb\u06d9\u06e7\u06e8\u06ec\u06e4\u06e1\u06d8";
                        continue;
                    case 294635457:
                        // Uses the upstream stored by onSubscribe, so cancelling before
                        // onSubscribe throws a NullPointerException.
                        upstream.cancel();
                        state = "\u06e5\u06d7\u06e0\u06e5\u06e0\u06d6\u06d8\u06e6\u06d7\u06e6\u06d8\u06e7\u06dc\u06eb\u06e0\u06df\u06e5\u06d8\u06d9\u06e4\u06d8\u06d8\u06db\u06e0\u06e8\u06d8\u06e0\u06df\u06e8\u06eb\u06e0\u06e1\u06d8";
                        continue;
                    case 308403896: {
                        String innerState = "\u06e2\u06e7\u06dc\u06d8\u06db\u06eb\u06db\u06e4\u06e4\u06e4\u06e4\u06d8\u06eb\u06db\u06df\u06d6\u06ec\u06dc\u06e4\u06dc\u06e0\u06d6";
                        while (true) {
                            switch (innerState.hashCode() ^ 0xf373e3c2) {
                                case -1201617875:
                                    innerState = "\u06e8\u06df\u06db\u06d8\u06d7\u06db\u06e2\u06e5\u06e5\u06eb\u06e4\u06e1\u06d8\u06d7\u06dc\u06eb\u06e6\u06e5\u06e0\u06e5\u06e5\u06e6\u06d8\u06dc\u06d6\u06e6\u06e7\u06e2\u06d8\u06d8";
                                    continue;
                                case -826652463:
                                    innerState = !cancelled
                                            ? "\u06d7\u06e4\u06ec\u06e1\u06e8\u06d8\u06d8\u06d8\u06da\u06e8\u06eb\u06eb\u06e6\u06d8\u06dc\u06ec\u06e1\u06e4\u06da\u06e4\u06df\u06e7\u06e6"
                                            : "\u06e7\u06e5\u06db\u06e2\u06e7\u06d9\u06df\u06e2\u06e8\u06d8\u06e0\u06e8\u06d8\u06ec\u06eb\u06e2\u06da\u06da\u06d7\u06d9\u06ec";
                                    continue;
                                case 721503362:
                                    state = "\u06d6\u06d7\u06e6\u06d8\u06dc\u06e8\u06d9\u06e1\u06d8\u06eb\u06e0\u06d6\u06e8\u06dc\u06db\u06dc";
                                    continue stateLoop;
                                case 1090421135:
                                    break stateSwitch;
                                default:
                                    continue;
                            }
                        }
                    }
                    case 666889857: {
                        String innerState = "\u06d6\u06d7\u06d6\u06e6\u06d7\u06eb\u06e0\u06d7\u06e8\u06d8\u06e0\u06e6\u06e6\u06d8\u06d8\u06e8\u06e5\u06d8\u06e6\u06df\u06da\u06d9\u06e4\u06e1\u06d8";
                        while (true) {
                            switch (innerState.hashCode() ^ 0xef1e841) {
                                case -1640687715:
                                    innerState = getAndIncrement() == 0
                                            ? "\u06eb\u06d9\u06d8\u06d8\u06e2\u06dc\u06d8\u06dc\u06e2\u06e4\u06d7\u06e7\u06d8\u06d8\u06e4\u06d7\u06e5"
                                            : "\u06d8\u06d7\u06da\u06e1\u06d6\u06d8\u06d7\u06e4\u06da\u06d9\u06da\u06e6\u06eb\u06e8\u06e8\u06ec\u06dc\u06e7";
                                    continue;
                                case -1225269995:
                                    innerState = "\u06e5\u06e7\u06e7\u06e1\u06e4\u06d8\u06d8\u06db\u06e6\u06dc\u06d8\u06dc\u06e4\u06e2\u06e8\u06e6\u06d9\u06d9\u06ec\u06e1";
                                    continue;
                                case -1190537729:
                                    state = "\u06d6\u06e0\u06db\u06ec\u06ec\u06e8\u06e7\u06e7\u06e0\u06d8\u06d7\u06ec\u06d9\u06d6\u06e1\u06d8";
                                    continue stateLoop;
                                case 1622643501:
                                    break stateSwitch;
                                default:
                                    continue;
                            }
                        }
                    }
                    case 775906142:
                        return;
                    case 815278125:
                        cancelled = true;
                        state = "\u06eb\u06dc\u06e1\u06df\u06e5\u06e4\u06e8\u06eb\u06dc\u06e2\u06db\u06d6\u06e4\u06db";
                        continue;
                    case 1005946495:
                        state = "\u06e4\u06db\u06e0\u06d6\u06e8\u06e1\u06d8\u06dc\u06da\u06db\u06d8\u06d8\u06db\u06e1\u06d7\u06d9\u06d7\u06d8\u06e4";
                        continue;
                    case 2061265555:
                        // Releases the InnerSource so no further scheduled run() is needed for
                        // this subscription.
                        innerSource.cancel();
                        state = "\u06dc\u06d7\u06da\u06eb\u06d9\u06e4\u06df\u06db\u06e1\u06d8\u06dc\u06e7\u06e6\u06e8\u06d9\u06e2\u06ec\u06e7\u06e4";
                        continue;
                    default:
                        continue;
                }
                // The breaks out of stateSwitch land here and continue the outer loop from a fixed
                // state.
                state = "\u06ec\u06d6\u06df\u06e5\u06e8\u06db\u06e5\u06d8\u06e7\u06d8\u06e6\u06db\u06eb\u06ec\u06db\u06d7\u06e1\u06e0\u06eb\u06d9\u06e7\u06e8\u06ec\u06e4\u06e1\u06d8";
            }
        }

        @Override
        public void onNext(Object item) {
            // The raw Observer interface delivers Object, so a non-CallResult item fails this cast
            // with ClassCastException.
            CallResults.CallResult callResult = (CallResults.CallResult) item;
            String state = "\u06e6\u06e5\u06d8\u06d8\u06e8\u06e4\u06e1\u06e6\u06d8\u06d6\u06e4\u06e4\u06e5\u06d8\u06d8\u06e1\u06e6\u06db\u06e8\u06e7\u06e0\u06ec\u06df\u06e7\u06e6\u06d8";
            while (true) {
                switch (state.hashCode() ^ 0x3594a618) {
                    case -1943983575:
                        state = "\u06d9\u06e5\u06e1\u06dc\u06e0\u06ec\u06db\u06d9\u06e6\u06d9\u06e6\u06db\u06dc\u06e6\u06e7\u06da\u06d8\u06dc\u06dc\u06e6\u06e8\u06d6\u06d8";
                        continue;
                    case -1786320386:
                        break;
                    case 355560410: {
                        String innerState = "\u06db\u06ec\u06e2\u06d7\u06d7\u06e1\u06e2\u06d6\u06e8\u06d8\u06ec\u06e8\u06d6\u06d8\u06e7\u06d7\u06e7";
                        while (true) {
                            CallResults.CallResult queued;
                            switch (innerState.hashCode() ^ 0x73cd15e0) {
                                case -1907845307:
                                    innerState = callResult instanceof CallResults.Success
                                            ? "\u06d6\u06d9\u06eb\u06da\u06e4\u06d8\u06e6\u06e7\u06d8\u06ec\u06d8\u06eb\u06e4\u06db\u06e1\u06d8"
                                            : "\u06ec\u06dc\u06db\u06da\u06e1\u06d6\u06d8\u06e6\u06e4\u06e1\u06ec\u06db\u06ec\u06db\u06e6\u06e2\u06d8\u06e8\u06d6";
                                    continue;
                                case -1321677284:
                                    innerState = "\u06d8\u06e1\u06e1\u06dc\u06e5\u06d8\u06db\u06df\u06db\u06da\u06d6\u06e6\u06e1\u06db\u06e6\u06e6\u06e0\u06e5\u06e1\u06e7\u06e4\u06eb\u06df\u06e5\u06d8\u06e6\u06df\u06e4";
                                    continue;
                                case 292957199: {
                                    CallResults.Success success = (CallResults.Success) callResult;
                                    try {
                                        // Parsing happens here on the upstream thread, before
                                        // queuing, so run() only forwards an already converted
                                        // value.
                                        T parserValue = parser.convert((ParseInput) success.value);
                                        Objects.requireNonNull(parserValue,
                                                "The onParse function returned a null value.");
                                        // Re-wrapped as a Success so that run() can still tell it
                                        // apart by type from results meant for consumer.
                                        queued = new CallResults.Success<>(parserValue);
                                        break;
                                    } catch (Throwable e) {
                                        // Upstream stops, as in ParseObserver.cancelAndError.
                                        upstream.cancel();
                                        // Goes through this subscriber's own onError, so the
                                        // failure is stored and emitted from run() like an
                                        // upstream error. The return means nothing is queued for
                                        // this result.
                                        onError(e);
                                        return;
                                    }
                                }
                                case 1965550909:
                                    // null marks a result that needs no parsing; the next loop
                                    // then queues the original callResult unchanged.
                                    queued = null;
                                    break;
                                default:
                                    continue;
                            }
                            String fallbackState = "\u06da\u06e2\u06e8\u06d7\u06df\u06d7\u06d6\u06d6\u06e7\u06e2\u06ec\u06ec\u06e0\u06da\u06db";
                            while (true) {
                                switch (fallbackState.hashCode() ^ 0x3ed02868) {
                                    case -1869436918:
                                        break;
                                    case -1503111751:
                                        fallbackState = "\u06df\u06e4\u06d8\u06d8\u06e5\u06da\u06d7\u06e1\u06eb\u06e7\u06e4\u06e8\u06e6\u06e8\u06e6\u06d6\u06d8";
                                        continue;
                                    case -998228449:
                                        fallbackState = queued != null
                                                ? "\u06d8\u06eb\u06d6\u06ec\u06d9\u06e2\u06e0\u06e1\u06eb\u06df\u06e7\u06e5\u06d8\u06db\u06e8\u06e1\u06d8\u06d8\u06d9\u06eb\u06e0\u06dc\u06e0"
                                                : "\u06db\u06e0\u06d6\u06e2\u06e1\u06ec\u06da\u06e0\u06da\u06e4\u06e7\u06ec\u06d7\u06e1\u06e1\u06d8\u06d9\u06e0\u06db";
                                        continue;
                                    case -9087510:
                                        // Queues the original result, so run() later passes it to
                                        // consumer exactly as it arrived.
                                        queued = callResult;
                                        break;
                                    default:
                                        continue;
                                }
                                String offerState = "\u06e7\u06e8\u06d8\u06eb\u06d8\u06e4\u06eb\u06d7\u06da\u06da\u06d6\u06e6\u06d8\u06dc\u06e1\u06dc\u06d8\u06d7\u06e1\u06da";
                                while (true) {
                                    switch (offerState.hashCode() ^ 0x87b1b386) {
                                        case -1488471390: {
                                            // queue full: drop the oldest pending result
                                            queue.poll();
                                            queue.offer(queued);
                                            break;
                                        }
                                        case 201946751:
                                            offerState = "\u06e0\u06ec\u06d8\u06d8\u06e1\u06e0\u06e5\u06d8\u06e1\u06dc\u06dc\u06e6\u06db\u06e8\u06e4\u06e7\u06d7";
                                            continue;
                                        case 1193608475:
                                            break;
                                        case 1356011157:
                                            // A false return from offer means the queue is full.
                                            // For example, with results A and B waiting, offering
                                            // C fails, poll removes A, and C is offered again, so
                                            // run() later sees B then C.
                                            offerState = !queue.offer(queued)
                                                    ? "\u06da\u06eb\u06e6\u06db\u06d8\u06e1\u06d8\u06da\u06e1\u06df\u06e8\u06e7\u06eb\u06d6\u06e5\u06d8\u06e1\u06db\u06e5\u06d8"
                                                    : "\u06e4\u06e4\u06db\u06d8\u06d6\u06e5\u06d9\u06df\u06d6\u06d8\u06e8\u06da\u06e7\u06e1\u06d6\u06db\u06e7\u06dc\u06e8\u06d8\u06d8\u06e8\u06e4\u06e7\u06e6\u06db\u06e5\u06e1\u06eb";
                                            continue;
                                        default:
                                            continue;
                                    }
                                    // Runs after every queued result, so run() is either scheduled
                                    // or finds the raised counter and polls again.
                                    drain();
                                    return;
                                }
                            }
                        }
                    }
                    case 1234678284:
                        // Tested before parsing, so the choice of what to do with this result
                        // depends first on whether done is already set.
                        state = done
                                ? "\u06e2\u06d8\u06db\u06e7\u06e0\u06d6\u06da\u06e7\u06d8\u06d8\u06d8\u06df\u06e4\u06e4\u06e4\u06e8\u06d8\u06df\u06ec\u06e6"
                                : "\u06da\u06ec\u06e8\u06e4\u06dc\u06db\u06d7\u06e0\u06d6\u06d8\u06e8\u06e8\u06db\u06e2\u06e6\u06e8\u06d7\u06d8\u06e7\u06d8\u06e8\u06e4\u06d8\u06d7\u06e6\u06da";
                        continue;
                    default:
                        continue;
                }
                return;
            }
        }

        @Override
        public void onSubscribe(Cancellables.Cancellable upstream) {
            // Same handshake as ParseObserver.onSubscribe. Utils.ObjectsUtil.validate decides
            // whether the new upstream is taken; if it is, the upstream is stored and this
            // subscriber is handed downstream as the downstream's Cancellable.
            String state = "\u06db\u06da\u06ec\u06e7\u06e5\u06e1\u06d6\u06ec\u06e1\u06d8\u06e0\u06e7\u06df\u06e5\u06dc\u06d7\u06ec\u06e5\u06e6\u06d8\u06db\u06ec\u06d9\u06df\u06e8\u06da";
            stateLoop:
            while (true) {
                switch (state.hashCode() ^ 0x2ce ^ 0x102c9c2e) {
                    case -1738208380:
                        return;
                    case -1160215585:
                        state = "\u06dc\u06da\u06e7\u06e4\u06d9\u06db\u06d6\u06d6\u06e0\u06dc\u06e8\u06ec\u06e2\u06e4\u06d6\u06e4\u06d8\u06da\u06dc\u06e0\u06e8\u06d8\u06e2\u06e1\u06e2";
                        continue;
                    case -136831527:
                        // Downstream gets this subscriber, so its cancel clears the queue and
                        // stops both upstream and innerSource.
                        downstream.onSubscribe(this);
                        state = "\u06e0\u06d9\u06e0\u06d8\u06db\u06e6\u06d8\u06d7\u06e8\u06e0\u06ec\u06ec\u06e6\u06e6\u06e1\u06d6\u06d8\u06e6\u06e5\u06e5\u06d8\u06e0\u06e0\u06e6";
                        continue;
                    case 985461424:
                        // Needed before cancel or any failure path runs, since each of them calls
                        // upstream.cancel().
                        this.upstream = upstream;
                        state = "\u06e2\u06dc\u06d8\u06d8\u06dc\u06db\u06e6\u06da\u06df\u06e7\u06d7\u06e5\u06da\u06e4\u06d8\u06d8\u06d8\u06e8\u06eb\u06e5\u06d9\u06e8\u06e5\u06d8";
                        continue;
                    case 1543864640:
                        state = "\u06e5\u06e8\u06e6\u06d8\u06e5\u06e7\u06e1\u06d8\u06df\u06ec\u06e7\u06e5\u06e0\u06df\u06dc\u06dc\u06d8\u06d8\u06ec\u06df\u06d8\u06da\u06e1\u06ec\u06d7\u06eb\u06db\u06eb\u06e2\u06ec";
                        continue;
                    case 2085495430: {
                        String innerState = "\u06dc\u06e8\u06e8\u06e8\u06df\u06d8\u06e4\u06df\u06e0\u06db\u06e4\u06e7\u06dc\u06d9\u06d8\u06e6\u06e5\u06e4\u06e2\u06e5\u06d8";
                        while (true) {
                            switch (innerState.hashCode() ^ 0xca31c0b0) {
                                case -1819379875:
                                    innerState = Utils.ObjectsUtil.validate(this.upstream, upstream)
                                            ? "\u06e6\u06d9\u06d6\u06d8\u06d9\u06df\u06e4\u06db\u06d7\u06d8\u06e1\u06dc\u06dc\u06e5\u06da\u06d6\u06e4\u06e8"
                                            : "\u06df\u06e0\u06d9\u06d9\u06e1\u06d7\u06d6\u06e7\u06e7\u06df\u06d9\u06e6\u06db\u06eb\u06e6\u06e4\u06e1\u06e4\u06ec\u06d9\u06eb";
                                    continue;
                                case -1336330992:
                                    state = "\u06e0\u06d9\u06e0\u06d8\u06db\u06e6\u06d8\u06d7\u06e8\u06e0\u06ec\u06ec\u06e6\u06e6\u06e1\u06d6\u06d8\u06e6\u06e5\u06e5\u06d8\u06e0\u06e0\u06e6";
                                    continue stateLoop;
                                case -888631800:
                                    state = "\u06e2\u06e2\u06d8\u06d8\u06dc\u06da\u06e6\u06d8\u06d9\u06eb\u06eb\u06d8\u06e6\u06e1\u06d8\u06df\u06d6\u06da\u06df\u06e7\u06e5\u06d8\u06e5\u06e6\u06e4\u06e5\u06e2";
                                    continue stateLoop;
                                case 1691240935:
                                    innerState = "\u06d7\u06eb\u06e4\u06d6\u06d8\u06e5\u06e5\u06e6\u06da\u06d6\u06d8\u06e8\u06d8\u06df\u06e0\u06e5\u06d7\u06e5\u06e7\u06e7\u06d8\u06e1\u06e1\u06e1\u06d8\u06d6\u06e1\u06d8";
                                    continue;
                                default:
                                    continue;
                            }
                        }
                    }
                    default:
                        continue;
                }
            }
        }

        @Override
        public void run() {
            // Local copies of final fields, read once for the whole loop.
            Queues.SpscQueue<CallResults.CallResult> queue = this.queue;
            Reactive.Observer<? super T> downstream = this.downstream;
            // The number of drain requests this pass accounts for. It starts at 1, the increment
            // from 0 that scheduled this run.
            int missed = 1;
            drainLoop:
            while (true) {
                String state = "\u06dc\u06db\u06e5\u06e8\u06eb\u06e1\u06e7\u06dc\u06e4\u06e4\u06df\u06e8\u06d8\u06e2\u06e4\u06ec\u06e2\u06d7\u06ec\u06e1\u06d9\u06dc\u06d8\u06e0\u06da\u06d8\u06db\u06e8\u06e6";
                while (true) {
                    stateSwitch:
                    switch (state.hashCode() ^ 0x24697153) {
                        case -266449745:
                            state = "\u06e5\u06da\u06e1\u06d8\u06d9\u06e4\u06da\u06d8\u06db\u06e1\u06da\u06e0\u06e1\u06eb\u06d8\u06d6\u06d8";
                            continue;
                        case 28240255:
                            break;
                        case 203433741:
                            // A first check with the current done flag and queue.isEmpty() lets a
                            // pass stop at once if the stream has already ended or been cancelled.
                            state = !checkTerminated(this.done, queue.isEmpty(), downstream)
                                    ? "\u06db\u06d7\u06da\u06dc\u06e7\u06df\u06df\u06db\u06e0\u06d8\u06df\u06e5\u06e2\u06e5\u06e8\u06e2\u06d7\u06e6\u06d8"
                                    : "\u06eb\u06d7\u06ec\u06d6\u06e4\u06dc\u06e8\u06dc\u06e2\u06df\u06d8\u06d8\u06d8\u06d9\u06d6\u06d8\u06db\u06e4\u06d7";
                            continue;
                        case 2076695900: {
                            Throwable failure;
                            pollLoop:
                            while (true) {
                                // done is read before poll. If it was already true and poll then
                                // finds nothing, no result that onNext queued before completion
                                // can still be waiting.
                                boolean wasDone = this.done;
                                CallResults.CallResult callResult;
                                boolean empty;
                                String nextState;
                                try {
                                    // poll returns null for an empty queue; empty is derived only
                                    // from that null.
                                    callResult = queue.poll();
                                    String emptyState = "\u06e5\u06dc\u06d7\u06e7\u06e8\u06d8\u06d8\u06ec\u06ec\u06dc\u06d8\u06d8\u06e4\u06ec\u06e4\u06e8\u06d6";
                                    checkLoop:
                                    while (true) {
                                        switch (emptyState.hashCode() ^ 0x3529e341) {
                                            case -1975471186:
                                                emptyState = callResult == null
                                                        ? "\u06e2\u06e7\u06e2\u06ec\u06d7\u06e8\u06d8\u06d9\u06db\u06d7\u06e8\u06df\u06d6\u06d8\u06df\u06e6\u06d8"
                                                        : "\u06da\u06da\u06e4\u06d9\u06d6\u06e8\u06d8\u06e6\u06da\u06d8\u06d8\u06dc\u06d8\u06e7\u06d8\u06e8\u06e6\u06e7\u06d7\u06da\u06e1\u06e2\u06e7\u06e2\u06dc\u06eb\u06e1";
                                                continue;
                                            case -1086896931:
                                                empty = false;
                                                break;
                                            case -170537798:
                                                emptyState = "\u06da\u06e2\u06e1\u06d9\u06e7\u06e5\u06e4\u06dc\u06d6\u06d8\u06dc\u06d9\u06d9\u06e4\u06dc\u06e8\u06da\u06e2\u06e5\u06d8\u06db\u06d7\u06df\u06e2\u06d9\u06d6\u06e5\u06df\u06df";
                                                continue;
                                            case 1218673219:
                                                empty = true;
                                                break;
                                            default:
                                                continue;
                                        }
                                        // Checked after each poll with the done value from before
                                        // the poll, so a cancel or a completed, empty queue ends
                                        // the loop before any delivery.
                                        boolean terminated = checkTerminated(wasDone, empty, downstream);
                                        String terminatedState = "\u06eb\u06e8\u06d8\u06d8\u06da\u06d8\u06e0\u06e7\u06e8\u06d8\u06e7\u06d8\u06dc\u06e6\u06d8\u06e4\u06d9\u06e4\u06d8\u06d8\u06e2\u06e4\u06e6\u06d8\u06e2\u06db\u06eb\u06db\u06e2\u06df";
                                        while (true) {
                                            switch (terminatedState.hashCode() ^ 0x4c9f125d) {
                                                case -400473625:
                                                    terminatedState = "\u06e6\u06d8\u06e5\u06e1\u06e7\u06db\u06da\u06e5\u06e4\u06e0\u06eb\u06dc\u06d8\u06e5\u06e0\u06d7";
                                                    continue;
                                                case 755405410:
                                                    nextState = "\u06e7\u06e5\u06d7\u06e2\u06e6\u06d9\u06dc\u06db\u06e6\u06d8\u06e4\u06e7\u06dc\u06e5\u06e0\u06d7\u06e4\u06e4\u06e4";
                                                    break checkLoop;
                                                case 891635107:
                                                    break stateSwitch;
                                                case 2065348611:
                                                    terminatedState = terminated
                                                            ? "\u06d7\u06ec\u06d6\u06dc\u06e5\u06e7\u06d8\u06db\u06e8\u06e4\u06df\u06e8\u06e6\u06d8\u06e4\u06d7\u06df\u06d8\u06e8\u06df"
                                                            : "\u06df\u06d8\u06d6\u06d8\u06df\u06d9\u06d9\u06e2\u06d6\u06ec\u06db\u06d6\u06e1\u06e6\u06e7\u06e5\u06d8\u06d9\u06e1\u06e8\u06e8\u06e7\u06d8";
                                                    continue;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                } catch (Throwable e) {
                                    // An exception from poll or checkTerminated leaves pollLoop
                                    // with failure set, and the failure block below handles it.
                                    failure = e;
                                    break;
                                }
                                while (true) {
                                    switch (nextState.hashCode() ^ 0x76e03ae1) {
                                        case -2081771823:
                                            try {
                                                String deliverState = "\u06d7\u06e6\u06d8\u06d8\u06e4\u06e0\u06e7\u06e4\u06e6\u06e5\u06d8\u06d6\u06d6\u06eb\u06db\u06d6\u06df\u06e7\u06d8\u06e8\u06e7\u06e2\u06d6\u06d8";
                                                while (true) {
                                                    switch (deliverState.hashCode() ^ 0x39f80e91) {
                                                        case -2074409762:
                                                            // onNext already converted the value, so the cast to
                                                            // T holds for every Success this subscriber queued
                                                            // itself.
                                                            downstream.onNext((T) ((CallResults.Success) callResult).value);
                                                            continue pollLoop;
                                                        case -1773311269:
                                                            deliverState = callResult instanceof CallResults.Success
                                                                    ? "\u06db\u06db\u06d8\u06da\u06d9\u06dc\u06d8\u06db\u06d9\u06e6\u06e5\u06df\u06e0\u06e4\u06e1\u06da"
                                                                    : "\u06e8\u06d7\u06e8\u06e7\u06e4\u06e8\u06d8\u06d7\u06d7\u06e6\u06d7\u06d6\u06e8\u06e2\u06e1\u06db\u06e5\u06e5\u06db\u06e8\u06d8\u06df";
                                                            continue;
                                                        case 587269494:
                                                            // Results that were not Success go to consumer on
                                                            // run()'s thread. If consumer throws, the failure
                                                            // block below handles the exception.
                                                            consumer.accept(callResult);
                                                            continue pollLoop;
                                                        case 859788413:
                                                            deliverState = "\u06d9\u06e1\u06da\u06e8\u06d9\u06d6\u06d8\u06d6\u06e5\u06e0\u06e0\u06e7\u06e2\u06e4\u06e0\u06e8\u06e1\u06e7\u06e0\u06ec\u06e7\u06e1\u06da\u06e0";
                                                            continue;
                                                        default:
                                                            continue;
                                                    }
                                                }
                                            } catch (Throwable e) {
                                                // An exception from downstream.onNext or
                                                // consumer.accept is handled the same way as a parse
                                                // failure, through the failure block after the loop.
                                                failure = e;
                                                break;
                                            }
                                        case 99893782:
                                            nextState = "\u06e0\u06ec\u06e8\u06eb\u06ec\u06e2\u06e5\u06eb\u06e7\u06dc\u06e8\u06d8\u06db\u06db\u06dc\u06e2\u06d8\u06ec";
                                            continue;
                                        case 1698587221:
                                            nextState = empty ? "\u06e0\u06d9\u06e8\u06e6\u06e1\u06e1\u06d8\u06da\u06e0\u06e8\u06d8\u06eb\u06ec\u06e0\u06e2\u06d8\u06ec\u06e4\u06e5\u06d9\u06e0\u06d8\u06e8\u06d8\u06e4\u06e7\u06ec"
                                                    : "\u06e6\u06d9\u06e5\u06e8\u06d6\u06d6\u06d8\u06d7\u06eb\u06e8\u06d8\u06e0\u06df\u06d6\u06d9\u06d7\u06d7\u06d6\u06d8\u06e1\u06d8\u06e5\u06e6\u06d6\u06e1\u06db\u06d6\u06d8";
                                            continue;
                                        case 1699561547: {
                                            // Removes the requests this pass has handled from the
                                            // counter, and a result of 0 means no drain() arrived
                                            // in the meantime. Example: the counter is 1 when run
                                            // starts with missed 1; if drain ran twice during
                                            // delivery the counter is 3, and subtracting 1 leaves
                                            // 2, so another pass follows with missed 2.
                                            missed = addAndGet(-missed);
                                            String missedState = "\u06da\u06e5\u06e7\u06d8\u06d9\u06da\u06da\u06ec\u06df\u06ec\u06e2\u06da\u06eb\u06e0\u06dc\u06d6\u06d8\u06e1\u06ec\u06df\u06db\u06df\u06e6\u06d8\u06d6\u06e4\u06e4";
                                            while (true) {
                                                switch (missedState.hashCode() ^ 0x66b75527) {
                                                    case -1021274439:
                                                        break stateSwitch;
                                                    case -591394362:
                                                        // 0 means all recorded requests are handled. Any
                                                        // other value means drain() was called during this
                                                        // pass, so the queue must be checked again.
                                                        missedState = missed == 0
                                                                ? "\u06eb\u06d9\u06e5\u06e5\u06e7\u06e4\u06e0\u06e7\u06d9\u06d9\u06e6\u06da\u06da\u06e1\u06dc"
                                                                : "\u06db\u06d8\u06e1\u06d8\u06d9\u06e1\u06e6\u06e0\u06e1\u06e0\u06e2\u06dc\u06e8\u06dc\u06d6\u06e1\u06d8\u06da\u06e0\u06d8\u06d8\u06e2\u06e2\u06e5\u06d8\u06db\u06db\u06e4\u06e8\u06da\u06eb";
                                                        continue;
                                                    case -386492129:
                                                        continue drainLoop;
                                                    case 180595688:
                                                        missedState = "\u06da\u06e4\u06d8\u06d8\u06e4\u06e2\u06eb\u06ec\u06e6\u06e8\u06e1\u06d8\u06e7\u06ec\u06dc\u06e8\u06d8\u06e4\u06e6\u06e1\u06d8";
                                                        continue;
                                                    default:
                                                        continue;
                                                }
                                            }
                                        }
                                        default:
                                            continue;
                                    }
                                    break;
                                }
                                break;
                            }
                            // failure is handed to MiscUtils.rethrowFatalError before any cleanup.
                            // If that call throws, none of the steps below run.
                            MiscUtils.rethrowFatalError(failure);
                            // Lets later cancel() and checkTerminated calls see the stream as
                            // ended.
                            cancelled = true;
                            // Stops upstream, so onNext receives no more results to parse or
                            // queue.
                            upstream.cancel();
                            // Drops results that were queued but will not be delivered after the
                            // failure.
                            queue.clear();
                            // The failure is sent straight to downstream, without passing through
                            // onError and checkTerminated.
                            downstream.onError(failure);
                            // Releases the InnerSource, since no further drain pass is needed.
                            innerSource.cancel();
                            break;
                        }
                        default:
                            continue;
                    }
                    return;
                }
            }
        }
    }
}
