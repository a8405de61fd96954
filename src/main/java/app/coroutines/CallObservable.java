/*
 * Turns a subscription into one asynchronous call: subscribeActual builds a CallArbiter from the
 * observer and callFactory, hands that arbiter to the observer through onSubscribe, and enqueues
 * the arbiter's call with the arbiter itself as the callback. The arbiter owns the call it gets
 * from the factory. It passes a failure to onError, and it reports a response through onNext,
 * wrapped in Success, and through onComplete. Its volatile disposed flag is set by dispose() along
 * with call.cancel(). subscribeActual and both callbacks read that flag to pick a branch. Every
 * method runs as a loop over a switch whose current case is chosen from a state string.
 */
package app.coroutines;

import app.calls.CallFactory;
import app.calls.FailingCallFactory;
import app.disposables.Disposable;
import app.errors.ErrorUtil;
import util.MiscUtils;
import app.http.Call;
import app.http.Callback;
import app.http.Response;
import app.internal.RealCall;
import app.reactive.Observer;
import app.result.CallResult;
import app.result.Success;

import java.io.IOException;

public final class CallObservable extends BaseObservable {
  /**
   * The factory a subscription's call comes from; it is read only when subscribeActual builds the
   * CallArbiter, so assigning a new factory later leaves calls that were already made untouched.
   */
  public CallFactory callFactory;

  public CallObservable(CallFactory callFactory) {

    this.callFactory = callFactory;
  }

  @Override public void subscribeActual(Observer<? super CallResult> observer) {
    // Declared before the loop and set to null because several cases read it (the enqueue, the
    // onSubscribe and the disposed check), and Java requires a definite assignment before any
    // read. A value stored in one iteration stays visible to the cases reached in later ones.
    CallArbiter arbiter = null;
    // Each step is picked by the hash of the current state string.
    String state = "\u06d7\u06e8\u06e1\u06d7\u06d9\u06e5\u06d8\u06db\u06e6\u06d8\u06eb\u06db\u06d6\u06e6\u06d6\u06e6\u06e5\u06d8\u06dc\u06d8\u06e0\u06e7\u06d6\u06e7\u06dc\u06d6\u06d7\u06d6\u06db";
    // The inner loop below leaves with continue outer after storing a new outer state; a plain
    // continue there would only restart the inner switch.
    outer:
    while (true) {
      // The string's hash is mixed with two constants before it is matched, so the case labels are
      // the mixed values and not raw hash codes.
      switch (state.hashCode() ^ 0x1be ^ 0x6788591d) {
        case -1738036576:
          state = "\u06e4\u06da\u06e4\u06d9\u06da\u06e8\u06dc\u06d6\u06e1\u06db\u06e1\u06d8\u06e1\u06e8\u06df\u06d8\u06ec\u06e5\u06e8\u06e6\u06d8\u06d8\u06e7\u06eb\u06eb\u06d9\u06e5";
          continue;
        case 1052503067:
          state = "\u06e4\u06df\u06d6\u06d8\u06df\u06d6\u06d9\u06e0\u06e5\u06da\u06ec\u06db\u06dc\u06d9\u06db\u06e8\u06d8\u06db\u06e7\u06e1\u06d8";
          continue;
        case -176873743:
          // failing is passed as false, so the constructor's !failing test takes its first operand
          // for arbiters made here.
          arbiter = new CallArbiter(observer, callFactory, false);
          state = "\u06e4\u06eb\u06e2\u06eb\u06d8\u06ec\u06e5\u06df\u06ec\u06dc\u06e7\u06dc\u06e0\u06dc\u06d8\u06d9\u06ec\u06e5";
          continue;
        case -1301896589:
          // The arbiter is the Callback, so the call's outcome comes back through its onFailure or
          // onResponse, which read the same disposed flag.
          arbiter.call.enqueue(arbiter);
          state = "\u06e1\u06dc\u06e2\u06da\u06e6\u06dc\u06d8\u06e4\u06d7\u06e7\u06df\u06df\u06e6\u06d8\u06e4\u06e5\u06df\u06e4\u06e0\u06e2\u06e4\u06e8\u06e8\u06e0\u06ec\u06e5\u06d8";
          continue;
        case 287649882:
          // The observer receives the arbiter as its Disposable, which is how it can reach
          // dispose() and cancel the call.
          observer.onSubscribe(arbiter);
          state = "\u06e8\u06d7\u06db\u06ec\u06db\u06d7\u06e8\u06d9\u06e4\u06e5\u06e4\u06d6\u06d8\u06d6\u06eb\u06ec\u06e6\u06db\u06dc\u06e2\u06e5\u06d6\u06d8\u06dc\u06e1\u06e1\u06d8\u06e0\u06e0\u06d6";
          continue;
        case -1021752306: {
          String innerState = "\u06da\u06df\u06db\u06da\u06e2\u06d6\u06d8\u06e1\u06df\u06e5\u06d7\u06e6\u06d8\u06d9\u06e5\u06da\u06dc\u06d8\u06d8\u06d8\u06d7\u06e5\u06e1\u06d8\u06d6\u06e2\u06d8\u06dc\u06d7";
          while (true) {
            switch (innerState.hashCode() ^ 0x731a7c0) {
              case -1337211318:
                innerState = "\u06dc\u06d6\u06e6\u06d8\u06e0\u06da\u06e0\u06e0\u06e6\u06e1\u06d8\u06d9\u06e1\u06d6\u06d8\u06e8\u06e5\u06e6\u06d8\u06da\u06d9\u06e6\u06d8";
                continue;
              case -2024525087:
                state = "\u06e2\u06e8\u06e8\u06d8\u06dc\u06d7\u06df\u06d6\u06e6\u06d9\u06db\u06d6\u06e8\u06d8\u06ec\u06e6\u06e7\u06db\u06da\u06db\u06e8\u06d6\u06d6";
                continue outer;
              case -673447526:
                // disposed can already be true here if the observer called dispose() on the
                // arbiter it received. The ternary only picks the inner state and leaves the outer
                // switch through one of the two continue outer cases.
                innerState = arbiter.disposed
                    ? "\u06eb\u06dc\u06e6\u06d8\u06d7\u06df\u06e5\u06d8\u06db\u06e8\u06e7\u06d8\u06e8\u06eb\u06df\u06e2\u06e5\u06d6\u06e4\u06e1\u06ec\u06e0\u06db\u06e1"
                    : "\u06e0\u06e1\u06e7\u06e7\u06df\u06d6\u06d8\u06dc\u06eb\u06e2\u06d6\u06e4\u06e8\u06db\u06d9\u06e5\u06e5\u06ec\u06e5\u06e0\u06e4\u06eb\u06eb\u06e2\u06da";
                continue;
              case -534737798:
                state = "\u06e4\u06e7\u06d6\u06e8\u06db\u06e8\u06d8\u06e0\u06e4\u06e0\u06e8\u06dc\u06e6\u06d8\u06da\u06d6\u06d7\u06e4\u06e6\u06df\u06e7\u06e0\u06d7";
                continue outer;
              default:
                continue;
            }
          }
        }
        // Both of these labels end the subscription setup by returning; nothing is cleaned up on
        // the way out.
        case -2096617264:
        case -435416441:
          return;
        default:
          continue;
      }
    }
  }

  /**
   * Links one observer to one call. It is both the handle the observer can dispose and the
   * callback the call reports to, so cancellation and delivery share the disposed field.
   */
  public static class CallArbiter implements Disposable, Callback {
    /**
     * The observer that receives onNext, onError and onComplete; it is fixed at construction.
     */
    public final Observer<? super CallResult> subscriber;
    /**
     * Created by callFactory.newCall() in the constructor; enqueued by subscribeActual and
     * cancelled by dispose().
     */
    public final Call call;
    /**
     * volatile because dispose() may write it on a different thread from the one that runs the
     * callbacks; without it, a callback might not see the update.
     */
    public volatile boolean disposed;

    /**
     * Both final fields must be definitely assigned on every path that ends normally, which is why
     * each of the two normal exits below assigns subscriber and call just before returning.
     */
    public CallArbiter(Observer<? super CallResult> subscriber, CallFactory callFactory, boolean failing) {
      String state = "\u06dc\u06e0\u06e4\u06e4\u06db\u06d9\u06ec\u06e7\u06dc\u06eb\u06e0\u06d8\u06d8\u06e1\u06e4\u06e7\u06ec\u06d6\u06d7\u06df\u06e5\u06ec\u06e1\u06db\u06e1";
      while (true) {
        // The constructor loop uses a plain break in one case to reach the assignments after the
        // switch, and returns directly from the inner loop in another.
        switch (state.hashCode() ^ 0x29f732e8) {
          case -256256901: {
            String innerState = "\u06dc\u06e5\u06e5\u06d8\u06e1\u06d8\u06d8\u06d8\u06e7\u06e8\u06db\u06d8\u06e8\u06da\u06e7\u06e1\u06e7\u06d8\u06d8\u06eb\u06e2\u06e4\u06db";
            while (true) {
              switch (innerState.hashCode() ^ 0xb3541379) {
                case -770440479:
                  // The result only changes the inner state string, which the inner switch then
                  // matches.
                  innerState = !failing
                      ? "\u06df\u06da\u06e5\u06e6\u06e8\u06e5\u06df\u06e2\u06e6\u06d8\u06e2\u06e1\u06d8\u06d8\u06d6\u06e7\u06e6\u06d8\u06df\u06e0\u06e0\u06db\u06ec\u06d7\u06e1\u06dc\u06d8"
                      : "\u06eb\u06da\u06e6\u06e8\u06da\u06d6\u06d8\u06eb\u06e1\u06e7\u06df\u06e8\u06d8\u06e4\u06d8\u06e7\u06d8\u06e4\u06dc\u06e0\u06e7\u06d6\u06e6\u06d8";
                  continue;
                case -542566942:
                  ((FailingCallFactory) callFactory).fail();
                  throw null;
                case 1535624991:
                  innerState = "\u06d6\u06d6\u06e7\u06d8\u06d7\u06d8\u06e7\u06ec\u06d8\u06da\u06dc\u06e8\u06d6\u06d8\u06e7\u06e4\u06e1\u06e8\u06e0\u06e8\u06d8\u06eb\u06d6\u06e7\u06d7\u06d7\u06e4\u06d9\u06d8\u06d8";
                  continue;
                case 1767615189:
                  // One of the two exits that finish construction. Like the exit after the switch,
                  // it stores the observer and asks the factory for a new call.
                  this.subscriber = subscriber;
                  this.call = callFactory.newCall();
                  return;
                default:
                  continue;
              }
            }
          }
          case 1992837782:
            // The factory's runtime type decides which of two state strings comes next, so a
            // FailingCallFactory can lead to a different step than other factories.
            state =
                (callFactory instanceof FailingCallFactory)
                    ? "\u06da\u06d6\u06dc\u06d7\u06e4\u06da\u06db\u06d8\u06d9\u06e8\u06d6\u06d9\u06e5\u06dc\u06df\u06e7\u06e5\u06e1\u06d8\u06e5\u06eb\u06eb"
                    : "\u06da\u06db\u06e1\u06db\u06e8\u06d6\u06e2\u06ec\u06e2\u06eb\u06e2\u06e6\u06d8\u06d9\u06d7\u06d7\u06d7\u06db\u06d6\u06dc\u06d9\u06d8\u06e0\u06d9\u06d8\u06d8";
            continue;
          case -1050667797:
            // Breaking out of the switch drops to the assignments below, the second normal exit of
            // the constructor.
            break;
          case 398940908:
            state = "\u06da\u06e0\u06eb\u06d9\u06ec\u06db\u06da\u06e8\u06d8\u06d8\u06e1\u06dc\u06d8\u06e5\u06e1\u06db";
            continue;
          default:
            continue;
        }
        this.subscriber = subscriber;
        this.call = callFactory.newCall();
        return;
      }
    }

    /**
     * Handles the call failing with an IOException. Steps in its state machine report the
     * exception, may pass it to MiscUtils, and may deliver it to the observer, depending on the
     * disposed check.
     */
    @Override public void onFailure(Call call, IOException e) {
      String state = "\u06e6\u06df\u06e8\u06e8\u06da\u06da\u06da\u06df\u06dc\u06dc\u06da\u06d9\u06d7\u06e5\u06e1\u06d8\u06db\u06e6\u06d8\u06d8\u06eb\u06da\u06d8\u06ec\u06d8\u06e0";
      outer:
      while (true) {
        switch (state.hashCode() ^ 0x231 ^ 0xf12a4c52) {
          case 9073632:
            state = "\u06e2\u06d7\u06e8\u06d8\u06e2\u06e2\u06ec\u06d6\u06e0\u06e5\u06e7\u06e4\u06d8\u06ec\u06e6\u06ec\u06ec\u06dc\u06d8";
            continue;
          case 1062274974:
            state = "\u06e4\u06e4\u06df\u06ec\u06d7\u06da\u06e0\u06e0\u06e8\u06d8\u06da\u06ec\u06df\u06e2\u06d8\u06d8\u06d8\u06d6\u06ec\u06da";
            continue;
          case -101842460:
            return;
          case -300843389:
            state = "\u06df\u06e2\u06d6\u06e0\u06dc\u06d6\u06d8\u06d8\u06df\u06d8\u06e1\u06dc\u06eb\u06e6\u06e4\u06dc\u06e0\u06d8\u06d8\u06e6\u06e5\u06e0\u06ec\u06d6\u06e0";
            continue;
          case 1654655228:
            // If rethrowFatalError throws, that throwable leaves onFailure immediately and no
            // later step runs.
            MiscUtils.rethrowFatalError(e);
            state = "\u06e6\u06d7\u06e6\u06e1\u06eb\u06e5\u06d6\u06ec\u06da\u06e8\u06d9\u06e8\u06df\u06d9\u06e0\u06e4\u06db\u06da\u06d9\u06dc\u06d8";
            continue;
          case -2026137214: {
            String url = ((RealCall) call).request.url.value;
            state = "\u06dc\u06e5\u06d8\u06d8\u06e6\u06ec\u06dc\u06df\u06e5\u06e0\u06e2\u06db\u06d8\u06d8\u06eb\u06eb\u06e5\u06d8\u06e6\u06db\u06d7\u06df\u06df\u06d9\u06e7\u06e4\u06e6\u06d8";
            continue;
          }
          case -241346148: {
            String innerState = "\u06e1\u06e0\u06e7\u06df\u06d7\u06e5\u06d8\u06e8\u06e6\u06e5\u06e1\u06e6\u06e1\u06e5\u06ec\u06e4\u06dc\u06d6\u06e8\u06d8\u06e2\u06e1\u06dc\u06d8\u06e1\u06db\u06e7";
            while (true) {
              switch (innerState.hashCode() ^ 0x45fa9262) {
                case -1804423748:
                  innerState = "\u06df\u06e1\u06db\u06e8\u06d6\u06d6\u06d7\u06da\u06e1\u06d8\u06e1\u06da\u06ec\u06e5\u06ec\u06e5\u06d8\u06e5\u06e8\u06e5\u06d8\u06e2\u06eb\u06db\u06da\u06e4\u06eb";
                  continue;
                case 94358715:
                  state = "\u06d9\u06dc\u06dc\u06d8\u06e8\u06d7\u06e7\u06dc\u06e6\u06eb\u06e0\u06ec\u06d8\u06d6\u06e8\u06dc\u06d7\u06e4\u06df\u06e1\u06e2\u06da\u06ec\u06e6\u06e6\u06d8\u06ec\u06eb";
                  continue outer;
                case 506992715:
                  state = "\u06e5\u06d6\u06e4\u06e6\u06d7\u06da\u06e7\u06e5\u06e8\u06e0\u06d8\u06e5\u06e4\u06eb";
                  continue outer;
                case 973333137:
                  // Reads the volatile flag once and turns it into one of two inner states, each
                  // of which leaves through its own continue outer.
                  innerState = !disposed
                      ? "\u06e5\u06d8\u06e5\u06d8\u06e4\u06d8\u06e2\u06dc\u06e4\u06e0\u06e7\u06d9\u06dc\u06d8\u06db\u06e7\u06e8"
                      : "\u06e8\u06e4\u06e1\u06d8\u06e8\u06eb\u06e7\u06dc\u06e8\u06e6\u06d8\u06d7\u06e5\u06dc\u06d7\u06e8\u06e7\u06dc\u06d6\u06ec\u06e0\u06d6\u06e5\u06e7\u06ec";
                  continue;
                default:
                  continue;
              }
            }
          }
          case -1890766141:
            // The IOException is handed to the observer unchanged, as the terminal error.
            subscriber.onError(e);
            state = "\u06e2\u06e0\u06e5\u06d9\u06e7\u06e8\u06df\u06d9\u06d8\u06d8\u06eb\u06e6\u06e4\u06dc\u06e1\u06d8\u06e1\u06d6\u06ec";
            continue;
          case -1767589765:
            state = "\u06e8\u06e0\u06e6\u06eb\u06e8\u06e2\u06e1\u06da\u06e1\u06dc\u06d7\u06eb\u06ec\u06d7\u06d8\u06d8\u06d6\u06dc\u06d8\u06d8\u06d8\u06e5\u06d6\u06d6\u06e5\u06eb";
            continue;
          case -1803912517:
            // This sets state to the same string as the case at 151, so after ErrorUtil.report
            // both paths continue at the same step.
            ErrorUtil.report(e);
            state = "\u06df\u06e2\u06d6\u06e0\u06dc\u06d6\u06d8\u06d8\u06df\u06d8\u06e1\u06dc\u06eb\u06e6\u06e4\u06dc\u06e0\u06d8\u06d8\u06e6\u06e5\u06e0\u06ec\u06d6\u06e0";
            continue;
          default:
            continue;
        }
      }
    }
    // gets a signal that call has completed

    @Override public void onResponse(Call call, Response response) {
      String state = "\u06e6\u06ec\u06dc\u06d8\u06d8\u06e2\u06e5\u06e7\u06e6\u06d6\u06d9\u06d7\u06e0\u06d9\u06e0\u06e1\u06d8\u06e0\u06dc\u06d8\u06ec\u06df\u06e7";
      outer:
      while (true) {
        // Like the other methods, the state hash is mixed with two constants before matching.
        switch (state.hashCode() ^ 0x253 ^ 0x9d7d1f6a) {
          case -1253644931:
            state = "\u06e6\u06da\u06e8\u06da\u06e8\u06e4\u06e4\u06df\u06e2\u06dc\u06e5\u06dc\u06d9\u06e4\u06e5\u06e7\u06e5\u06e7\u06d8";
            continue;
          case -331081309:
            state = "\u06df\u06da\u06d8\u06ec\u06da\u06df\u06e0\u06e5\u06e1\u06d8\u06da\u06db\u06d6\u06d8\u06db\u06d8\u06db\u06e4\u06e2\u06e6\u06d8";
            continue;
          case 585765154:
            state = "\u06d8\u06dc\u06e6\u06d8\u06e7\u06d9\u06da\u06e8\u06eb\u06e2\u06eb\u06eb\u06e7\u06dc\u06e6";
            continue;
          case 1523420799: {
            String innerState = "\u06e5\u06e5\u06d8\u06d8\u06d7\u06e0\u06e0\u06ec\u06e5\u06e8\u06dc\u06dc\u06d8\u06db\u06da\u06df\u06d7\u06e5\u06eb\u06d8\u06dc\u06e2\u06d9\u06e2\u06e7";
            while (true) {
              switch (innerState.hashCode() ^ 0x8840af8f) {
                case -1207214222:
                  // Gates a step on disposed; the result only picks which of two continue outer
                  // cases runs next.
                  innerState = !disposed
                      ? "\u06d6\u06db\u06e5\u06d8\u06df\u06df\u06ec\u06d9\u06e5\u06eb\u06e7\u06e4\u06eb\u06e1\u06e2\u06eb\u06df\u06e8\u06db\u06e6\u06d8"
                      : "\u06d8\u06d6\u06dc\u06e1\u06e6\u06d6\u06d8\u06e7\u06e1\u06d6\u06db\u06e6\u06e8\u06d8\u06e8\u06e6\u06d6\u06d8\u06e6\u06e7\u06e7";
                  continue;
                case -1115786937:
                  state = "\u06e4\u06d7\u06d8\u06d8\u06df\u06db\u06e1\u06d8\u06ec\u06d6\u06e1\u06d8\u06e7\u06dc\u06db\u06dc\u06db\u06df\u06eb\u06d8\u06d7\u06e6\u06db\u06db";
                  continue outer;
                case -579477486:
                  innerState = "\u06d7\u06d9\u06db\u06d6\u06df\u06d6\u06d8\u06e6\u06e2\u06e8\u06db\u06e7\u06e8\u06d8\u06e6\u06db\u06e5\u06d8\u06dc\u06df\u06e8\u06df\u06d8\u06da";
                  continue;
                case 486348123:
                  // This string is identical to the one set after onComplete at 271, so both lead
                  // to the same following step.
                  state = "\u06eb\u06e7\u06e6\u06d8\u06e0\u06eb\u06d6\u06d8\u06e6\u06e5\u06e7\u06e1\u06e8\u06e2\u06e5\u06e1\u06d7\u06e7\u06e4\u06e2\u06df\u06ec\u06e0";
                  continue outer;
                default:
                  continue;
              }
            }
          }
          case 1457802118:
            // The raw Response is wrapped in Success, so the observer sees a CallResult and not
            // the response itself.
            subscriber.onNext(new Success<>(response));
            state = "\u06e2\u06e0\u06da\u06db\u06e4\u06da\u06e1\u06d6\u06e1\u06df\u06e4\u06e6\u06dc\u06e8\u06da\u06e2\u06d6\u06d7\u06dc\u06e1\u06d6\u06d8";
            continue;
          case 676332706:
            return;
          case -2052383838: {
            String innerState = "\u06d7\u06da\u06e1\u06d8\u06e5\u06da\u06e1\u06e8\u06d9\u06db\u06e2\u06e1\u06d8\u06e1\u06eb\u06eb\u06db\u06e8";
            while (true) {
              switch (innerState.hashCode() ^ 0x1eb17e75) {
                case -1077048104:
                  // A second read of disposed, separate from the one at 222, so a dispose() that
                  // lands between the two reads is seen by this one.
                  innerState = !disposed
                      ? "\u06dc\u06e0\u06db\u06e4\u06e5\u06e7\u06d8\u06db\u06d6\u06d8\u06d7\u06dc\u06d8\u06d6\u06db\u06ec\u06e6\u06dc\u06df\u06e5\u06d7\u06e8\u06d9\u06e4"
                      : "\u06eb\u06dc\u06d6\u06eb\u06e8\u06d6\u06d8\u06e0\u06db\u06d7\u06db\u06da\u06d8\u06e7\u06d7\u06d8";
                  continue;
                case -210068323:
                  state = "\u06e7\u06d9\u06d9\u06e7\u06e7\u06e1\u06d8\u06e5\u06da\u06e1\u06e5\u06da\u06eb\u06da\u06d9\u06e7\u06e2\u06df\u06e5\u06d8\u06e8\u06e5\u06e6\u06d8";
                  continue outer;
                case 263519154:
                  // This string equals the one set after onNext at 242, so this branch and the
                  // emit step go to the same next case.
                  state = "\u06e2\u06e0\u06da\u06db\u06e4\u06da\u06e1\u06d6\u06e1\u06df\u06e4\u06e6\u06dc\u06e8\u06da\u06e2\u06d6\u06d7\u06dc\u06e1\u06d6\u06d8";
                  continue outer;
                case 1799312981:
                  innerState = "\u06df\u06d6\u06d8\u06d8\u06eb\u06e2\u06ec\u06ec\u06dc\u06e6\u06d8\u06e5\u06d7\u06d8\u06e5\u06e0\u06e5\u06ec\u06e4\u06d8\u06df\u06ec\u06e5\u06d8\u06df\u06df\u06e4";
                  continue;
                default:
                  continue;
              }
            }
          }
          case -1186139292:
            // Signals the end of the stream to the observer; nothing else is emitted from this
            // method afterwards.
            subscriber.onComplete();
            state = "\u06eb\u06e7\u06e6\u06d8\u06e0\u06eb\u06d6\u06d8\u06e6\u06e5\u06e7\u06e1\u06e8\u06e2\u06e5\u06e1\u06d7\u06e7\u06e4\u06e2\u06df\u06ec\u06e0";
            continue;
          default:
            continue;
        }
      }
    }

    /**
     * Marks the arbiter disposed and cancels its call. The callbacks only see the flag, and do not
     * learn about the cancel except through the call's own result.
     */
    @Override public void dispose() {
      String state = "\u06e4\u06da\u06d6\u06d8\u06e6\u06d8\u06e0\u06e1\u06d7\u06e8\u06e2\u06da\u06d7\u06d7\u06eb\u06d9\u06e0\u06da\u06d7\u06dc\u06df\u06dc\u06df\u06e0\u06e6";
      while (true) {
        switch (state.hashCode() ^ 0x24 ^ 0xd8134323) {
          case -666679584:
            state = "\u06db\u06db\u06e7\u06e2\u06d8\u06e2\u06da\u06e6\u06e8\u06d8\u06e5\u06d9\u06e2\u06e5\u06eb\u06dc\u06d8";
            continue;
          case 465322855:
            // Cancels the call that was obtained in the constructor; if that call has already
            // finished, the callbacks' disposed checks are the only remaining gate.
            call.cancel();
            state = "\u06db\u06d9\u06d7\u06e0\u06ec\u06e8\u06e2\u06e7\u06d6\u06df\u06e4\u06e5\u06d8\u06d8\u06ec\u06eb\u06ec\u06db\u06e7";
            continue;
          case -1084435424:
            return;
          case 1493445896:
            // Written to the volatile field, so subscribeActual and the callbacks see the change
            // when they next read disposed.
            disposed = true;
            state = "\u06e2\u06e5\u06dc\u06e7\u06e8\u06e4\u06d6\u06e6\u06e5\u06d8\u06d9\u06e2\u06e5\u06d8\u06e4\u06d6\u06d7\u06d7\u06ec\u06e1\u06e7\u06dc\u06ec\u06e6\u06e1\u06e2";
            continue;
          default:
            continue;
        }
      }
    }
  }
}
