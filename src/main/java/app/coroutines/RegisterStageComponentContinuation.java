/*
 * Installs stage component tracking on the Views of a Stage as a Kotlin suspend lambda of arity
 * two. invoke and create each build a new instance bound to the given continuation and put the
 * stage argument into input, which is the only state carried from those calls into invokeSuspend;
 * invoke also runs invokeSuspend at once. invokeSuspend reads stage.views and looks up a marker in
 * the extras store. It compares that marker with Boolean.TRUE to choose between the setup path and
 * the skip path. Setup adds a StageComponentTracker and a StageRenderListener to renderListeners,
 * puts touch and gesture handlers on the stage, and records the marker. Each method steps through
 * its work in a loop that switches on a value computed from a state string, and each case picks
 * the next state.
 */
package app.coroutines;

import java.util.LinkedHashSet;
import app.collections.ArrayBackedList;
import app.collections.NamedRegistry;
import component.StageComponent;
import component.StageComponentTracker;
import extras.Extras;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty1;
import touch.GestureEvent;
import touch.TouchEvent;
import view.Stage;
import view.View;
import view.Views;

/**
 * Suspend lambda that hooks stage component tracking into the views of a stage.
 * The "Views.registerStageComponent" extra marks views that were already set up.
 */
public final class RegisterStageComponentContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda
        implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    /** The stage this lambda was created for. */
    public Object input;

    /**
     * input stays null until invoke or create sets it. Running invokeSuspend before that fails at
     * stage.views.
     */
    public RegisterStageComponentContinuation(
            Continuation<? super RegisterStageComponentContinuation> continuation) {
        // The 2 is the arity handed to SuspendLambda, matching the two parameters of
        // Function2.invoke. The raw cast lets the wildcard-typed continuation through to the
        // superclass constructor.
        super(2, (Continuation) continuation);
    }

    /**
     * Builds a fresh instance bound to continuation, hands it value as the stage and runs
     * invokeSuspend on that instance. The fields of this object are left as they are.
     */
    @Override
    public Object invoke(Object value, Object continuation) {
        // The state string only chooses which case runs on each pass. The work lives in the cases:
        // build an instance, cast the stage, bind it, set unit, run invokeSuspend and return.
        String state = "\u06db\u06e5\u06ec\u06d9\u06db\u06e8\u06e2\u06e7\u06eb\u06e6\u06d9\u06d8\u06ec\u06e5\u06dc\u06e7\u06e0\u06eb\u06e7\u06e0\u06e1\u06d8\u06d7\u06e2\u06e2\u06db\u06e5\u06d8";
        // These locals are declared before the loop and start as null because each is assigned in
        // one case and read in another.
        Unit unit = null;
        RegisterStageComponentContinuation lambda = null;
        Stage stage = null;
        while (true) {
            // The case label is the string's hashCode XORed with two constants. Each case sets a
            // new state and continues, until the return case ends the loop.
            switch (state.hashCode() ^ 0xf0 ^ 0xb8cecaf3) {
                case -2105697828:
                    // A new instance gets its own input and its own SuspendLambda state. Calling
                    // invoke twice on one object therefore creates two separate runs that do not
                    // interfere.
                    lambda = new RegisterStageComponentContinuation((Continuation) continuation);
                    state = "\u06e7\u06dc\u06ec\u06dc\u06ec\u06db\u06e4\u06e5\u06e8\u06e2\u06e6\u06eb\u06e7\u06ec\u06e2";
                    continue;
                case -1579875606:
                    state = "\u06db\u06d9\u06eb\u06e0\u06e8\u06e2\u06d7\u06e5\u06ec\u06e8\u06d6\u06d9\u06eb\u06e8\u06da\u06e2\u06db\u06d8\u06e2\u06df\u06e5\u06ec\u06d7\u06e8";
                    continue;
                case -1380721294:
                    // The cast runs before anything is bound or registered. A non-Stage value
                    // throws ClassCastException here with no side effects, while null passes and
                    // only fails later at stage.views.
                    stage = (Stage) value;
                    state = "\u06dc\u06e1\u06e5\u06d8\u06e8\u06e7\u06d6\u06ec\u06e0\u06e8\u06d8\u06d9\u06e8\u06da\u06e1\u06d7\u06ec\u06ec\u06dc\u06e4\u06e1\u06df\u06d6\u06d8\u06e8\u06d6\u06e0\u06eb";
                    continue;
                case -781607741:
                    {
                        // The result of invokeSuspend is discarded. This method returns unit whatever
                        // that call produced.
                        lambda.invokeSuspend(unit);
                        state = "\u06e4\u06e8\u06e1\u06d8\u06d6\u06e8\u06e5\u06d9\u06dc\u06e8\u06d8\u06e6\u06e7\u06ec\u06df\u06ec\u06d8\u06ec\u06e7\u06e4";
                        continue;
                    }
                case 780449254:
                    // Unit.INSTANCE is both the argument passed to invokeSuspend and the value
                    // returned. As an argument it is not a Result failure, so throwOnFailure there
                    // lets it through.
                    unit = Unit.INSTANCE;
                    state = "\u06da\u06d7\u06e1\u06d8\u06d6\u06d9\u06e1\u06e4\u06ec\u06e0\u06db\u06d6\u06db\u06e4\u06da\u06da\u06e8\u06ec\u06d6\u06dc\u06e1\u06e5\u06e7\u06e7";
                    continue;
                case 1606890154:
                    // invokeSuspend receives the stage only through this field, so the stage must
                    // be bound before that call.
                    lambda.input = stage;
                    state = "\u06e5\u06e5\u06dc\u06db\u06e2\u06e6\u06d7\u06d6\u06e1\u06d8\u06da\u06e2\u06e5\u06d8\u06d9\u06dc\u06dc";
                    continue;
                case 1828960172:
                    state = "\u06df\u06e1\u06e1\u06e7\u06dc\u06d9\u06e2\u06ec\u06e6\u06d8\u06db\u06db\u06e8\u06e1\u06e1\u06d8\u06eb\u06e7\u06d6";
                    continue;
                case 1884838458:
                    state = "\u06e4\u06d7\u06d8\u06d8\u06e0\u06e1\u06e4\u06ec\u06df\u06e5\u06d8\u06d6\u06ec\u06e2\u06e7\u06dc\u06df\u06e1\u06da\u06dc\u06d8\u06d6\u06dc\u06e8\u06d8\u06e0\u06da\u06e1\u06d8\u06d6\u06e5\u06e8\u06d8";
                    continue;
                case 2037117085:
                    // The caller gets Unit whether setup ran or was skipped.
                    return unit;
                default:
                    continue;
            }
        }
    }

    /**
     * Sets up stage component tracking once per views object. It installs the tracker, a render
     * listener, touch and gesture handlers and a StageObserver, then stores the marker. Returns
     * Unit.INSTANCE on both the setup path and the skip path.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        // These locals pass values between cases. previous, current, inStage and tempViews are
        // created fresh on every setup run and are then held only by the tracker built from them.
        Stage stage = null;
        Views views = null;
        NamedRegistry store = null;
        Object storedMarker = null;
        Object marker = null;
        Boolean markerValue = null;
        ArrayBackedList<StageComponent> previous = null;
        LinkedHashSet<StageComponent> current = null;
        LinkedHashSet<StageComponent> inStage = null;
        ArrayBackedList<View> tempViews = null;
        Stage touchStage = null;
        TouchEventHandler touchHandler = null;
        Stage gestureStage = null;
        GestureEventHandler gestureHandler = null;
        // The same state-string dispatch as invoke. The inner loops at the store check and at the
        // marker check leave through continue setupLoop after choosing the next outer state.
        String state = "\u06df\u06e1\u06e6\u06d8\u06db\u06dc\u06d6\u06e4\u06da\u06e2\u06e7\u06e6\u06d8\u06e2\u06e0\u06e1\u06d8\u06d6\u06ec\u06e1\u06d8\u06e4\u06d9\u06d6\u06d8\u06e7\u06e4\u06d9";
        setupLoop:
        while (true) {
            switch (state.hashCode() ^ 0xf1 ^ 0xa7fdb8c) {
                case -2129271537:
                    state = "\u06d9\u06d6\u06e8\u06e8\u06e1\u06d7\u06e4\u06ec\u06d9\u06e0\u06d7\u06e8\u06db\u06e6\u06d6\u06d8\u06d6\u06e7\u06db\u06d7\u06db\u06e4";
                    // Copying storedMarker into marker gives the later comparison a single
                    // variable to read, whether the value came from the store lookup or from the
                    // null branch that sets marker to null.
                    marker = storedMarker;
                    continue;
                case -1877935753:
                    // The handler gets the Views object itself, not the stage it will be
                    // registered on.
                    touchHandler = new TouchEventHandler(views);
                    state = "\u06df\u06e0\u06e7\u06e1\u06dc\u06e6\u06eb\u06ec\u06e4\u06dc\u06e8\u06e1\u06d8\u06e1\u06e5\u06e6\u06db\u06e0\u06eb\u06db\u06d9\u06da\u06e1\u06d9\u06e7\u06dc\u06da\u06dc\u06d8";
                    continue;
                case -1618281869:
                    // An empty insertion-ordered set. It is passed to the tracker as its last
                    // argument and is not read again in this method.
                    inStage = new LinkedHashSet<>();
                    state = "\u06d6\u06d6\u06dc\u06e4\u06e8\u06e8\u06d8\u06e7\u06d8\u06e7\u06e8\u06e1\u06e8\u06d8\u06da\u06e0\u06e2\u06eb\u06eb\u06e4\u06d6\u06e0\u06e1";
                    continue;
                case -1602075489:
                    {
                        // The tracker gets the two fresh lists, the two fresh sets and views.
                        // Because every setup creates new collections, two Views objects never
                        // share tracking state.
                        views.renderListeners.add(new StageComponentTracker(previous, current, views, tempViews, inStage));
                        state = "\u06e1\u06e7\u06e5\u06df\u06eb\u06e4\u06d9\u06e0\u06e6\u06d8\u06db\u06e2\u06e4\u06d7\u06e8\u06d6\u06d8\u06e8\u06da\u06e1\u06d8\u06dc\u06e6\u06e0";
                        continue;
                    }
                case -1472592085:
                    // One Boolean.TRUE feeds both the equality check and the value later stored
                    // under the key. Once a run has stored it, the next lookup on the same views
                    // finds an equal value.
                    markerValue = Boolean.TRUE;
                    state = "\u06e6\u06d6\u06df\u06e2\u06eb\u06df\u06e0\u06d6\u06eb\u06d6\u06df\u06d8\u06e6\u06d8\u06db\u06eb\u06da\u06e1\u06dc\u06e0\u06db\u06e6\u06db";
                    continue;
                case -1468718162:
                    // input is only cast here. A non-Stage input throws ClassCastException, and a
                    // null input passes the cast but fails with NullPointerException at
                    // stage.views.
                    stage = (Stage) input;
                    state = "\u06d6\u06ec\u06d6\u06d8\u06e6\u06dc\u06eb\u06d8\u06d8\u06d8\u06d9\u06e1\u06d9\u06e2\u06da\u06d7\u06da\u06db\u06d6\u06d8\u06da\u06da\u06e6\u06df\u06df";
                    continue;
                case -1360712713:
                    // This insertion-ordered set is given to the tracker beside previous. It
                    // starts empty on every setup run.
                    current = new LinkedHashSet<>();
                    state = "\u06d7\u06e4\u06e1\u06d7\u06da\u06d6\u06d8\u06e8\u06e5\u06d6\u06e7\u06d6\u06e5\u06df\u06e6\u06e6\u06e2\u06e0\u06e1\u06e0\u06da\u06e1\u06dc\u06e8\u06e7";
                    continue;
                case -1286923672:
                    state = "\u06e7\u06ec\u06e1\u06e7\u06d6\u06e2\u06db\u06d8\u06d8\u06ec\u06e8\u06df\u06e1\u06eb\u06e6\u06d8\u06da\u06e6\u06ec\u06e1\u06d6\u06d6\u06d8";
                    continue;
                case -1275458833:
                    {
                        // The touch handler and the gesture handler both go on views.stage as
                        // read during setup. A stage set on the views later does not receive them.
                        touchStage.addEventHandler(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TouchEvent.class), touchHandler);
                        state = "\u06e4\u06e4\u06e7\u06d6\u06eb\u06ec\u06da\u06e0\u06e8\u06d8\u06d8\u06d6\u06e0\u06da\u06ec\u06eb";
                        continue;
                    }
                case -1242253007:
                    {
                        // Handlers are keyed by the Kotlin class of the event type, obtained
                        // through Reflection.getOrCreateKotlinClass, so the gesture handler is
                        // registered for GestureEvent and the touch handler for TouchEvent.
                        gestureStage.addEventHandler(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(GestureEvent.class), gestureHandler);
                        new StageObserver(stage);
                        state = "\u06e7\u06e6\u06d6\u06d8\u06df\u06d7\u06e7\u06eb\u06d8\u06db\u06d8\u06ec\u06d6\u06e6\u06e7\u06e8\u06d8";
                        continue;
                    }
                case -1014867395:
                    // An empty list owned by the tracker once it is built. It is not touched again
                    // here.
                    tempViews = new ArrayBackedList<>();
                    state = "\u06e6\u06ec\u06da\u06e1\u06e1\u06dc\u06d7\u06db\u06e1\u06d8\u06e1\u06d9\u06e6\u06e2\u06e6\u06d8\u06e7\u06e8\u06ec";
                    continue;
                case -942845202:
                    // If result is a Kotlin Result failure, its exception is rethrown here, before
                    // any views are read or handlers are added. Unit from invoke passes straight
                    // through.
                    kotlin.ResultKt.throwOnFailure(result);
                    state = "\u06d9\u06eb\u06d7\u06d6\u06e8\u06e0\u06d6\u06e2\u06e8\u06e4\u06e6\u06e6\u06da\u06e2\u06d7\u06e4\u06d9";
                    continue;
                case -839996641:
                    {
                        // no extras stored yet: nothing to look up
                        String storeState = "\u06d8\u06e1\u06e8\u06d8\u06df\u06d7\u06df\u06eb\u06e0\u06dc\u06d8\u06e0\u06da\u06e4\u06d7\u06eb\u06e6\u06d6\u06e5\u06d6\u06e0\u06e5\u06e0";
                        // continue setupLoop hands the chosen state back to the outer switch. A plain
                        // continue re-tests this inner string without touching the outer state.
                        while (true) {
                            // The inner switch has its own string and XOR constant. Its two exits
                            // each give a different outer state depending on the null test below.
                            switch (storeState.hashCode() ^ 0xf9c860bd) {
                                case -2142642625:
                                    storeState = "\u06e0\u06e2\u06d9\u06e6\u06e5\u06db\u06eb\u06ec\u06d6\u06dc\u06d6\u06e6\u06dc\u06e8\u06e7\u06d8\u06d9\u06d9\u06e0\u06ec\u06e0\u06d8\u06db\u06dc\u06d9";
                                    continue;
                                case -816510650:
                                    // A null store has to branch away before the lookup, because
                                    // reading store.entries on null throws NullPointerException.
                                    storeState = store == null
                                            ? "\u06d7\u06d8\u06e6\u06d7\u06e6\u06e4\u06e0\u06e6\u06db\u06dc\u06d6\u06d8\u06e1\u06e8\u06e2"
                                            : "\u06d9\u06dc\u06df\u06ec\u06e8\u06dc\u06dc\u06d8\u06ec\u06e0\u06d8\u06d7\u06eb\u06df\u06d6\u06d8\u06dc\u06da\u06d8\u06d8";
                                    continue;
                                case 670569542:
                                    state = "\u06e5\u06d9\u06e1\u06d9\u06e7\u06da\u06e7\u06d9\u06e6\u06d6\u06db\u06d6\u06d8\u06e1\u06d9\u06e6\u06d8\u06da\u06e6\u06e1\u06d8";
                                    continue setupLoop;
                                case 1310322170:
                                    state = "\u06d6\u06e6\u06e0\u06e5\u06e8\u06dc\u06db\u06e8\u06da\u06d8\u06e0\u06e7\u06e7\u06d8\u06db\u06d7\u06d6\u06df";
                                    continue setupLoop;
                                default:
                                    continue;
                            }
                        }
                    }
                case -783743740:
                    state = "\u06eb\u06e8\u06e7\u06d8\u06ec\u06e2\u06e2\u06e4\u06e0\u06e5\u06d9\u06e7\u06e1\u06d8\u06e2\u06eb\u06d9\u06e6\u06ec\u06e7\u06df\u06e0\u06d6\u06e8\u06dc\u06e7\u06d8\u06d8\u06e0";
                    // With no store there is no marker. null never equals Boolean.TRUE under
                    // Intrinsics.areEqual, so views without a store take the same branch as views
                    // whose store lacks the key.
                    marker = null;
                    continue;
                case -594466670:
                    {
                        KProperty1[] properties = StageComponentProperties.delegatedProperties;
                        state = "\u06e1\u06ec\u06e1\u06d8\u06e4\u06d6\u06e2\u06e6\u06e6\u06dc\u06d6\u06df\u06e7\u06e4\u06d8\u06db\u06eb\u06eb\u06e5\u06d7\u06da\u06d8";
                        continue;
                    }
                case -272755271:
                    // The store can be null. The test in the inner loop catches that before
                    // entries is read.
                    store = views.extras.getStore();
                    state = "\u06da\u06db\u06e8\u06d8\u06dc\u06dc\u06d8\u06d8\u06e1\u06e5\u06e7\u06d8\u06d9\u06d8\u06e6\u06d8\u06d6\u06e0\u06e6\u06e8\u06df\u06e1\u06d8\u06d8\u06e1\u06e8\u06d8\u06df\u06e1\u06df\u06d7\u06e8\u06d8\u06d8";
                    continue;
                case -207653025:
                    {
                        // already registered on these views: skip the setup
                        String markerState = "\u06e5\u06da\u06d6\u06db\u06db\u06e0\u06d9\u06e1\u06d8\u06d8\u06da\u06e2\u06e1\u06e2\u06eb";
                        while (true) {
                            switch (markerState.hashCode() ^ 0xa04389da) {
                                case -1257741851:
                                    state = "\u06db\u06d8\u06e0\u06e1\u06e1\u06df\u06d6\u06e6\u06e8\u06d7\u06d8\u06e8\u06da\u06da\u06d6\u06d8\u06e2\u06e0\u06db\u06e8\u06e7\u06d8";
                                    continue setupLoop;
                                case -871870847:
                                    // marker is either the stored marker or null when there is
                                    // no store. It is compared with the same Boolean.TRUE that
                                    // gets stored, so the stored value and the compared value must
                                    // both keep coming from markerValue.
                                    markerState = Intrinsics.areEqual(marker, markerValue)
                                            ? "\u06d8\u06db\u06d9\u06da\u06e0\u06e4\u06d9\u06e2\u06e7\u06eb\u06dc\u06df\u06e5\u06db\u06df\u06d8\u06d8\u06d8\u06e5\u06e8\u06df\u06d7\u06d6\u06d6\u06e6\u06d8\u06e1"
                                            : "\u06e7\u06e4\u06d8\u06e7\u06e8\u06e7\u06d8\u06e4\u06dc\u06e6\u06d8\u06d8\u06d8\u06d6\u06d8\u06d9\u06d7\u06e1\u06e0\u06e7\u06d9";
                                    continue;
                                case -860138537:
                                    markerState = "\u06ec\u06df\u06e8\u06d8\u06d9\u06e6\u06e1\u06d8\u06eb\u06d6\u06e8\u06d8\u06dc\u06e2\u06e1\u06e5\u06dc\u06d8\u06dc\u06ec\u06ec\u06d9\u06d6\u06eb\u06e8\u06db\u06e6\u06d8";
                                    continue;
                                case 927676114:
                                    state = "\u06e2\u06da\u06e6\u06d8\u06eb\u06ec\u06d8\u06d8\u06df\u06e0\u06eb\u06eb\u06e4\u06e6\u06d8\u06df\u06da\u06e8\u06d8\u06e7\u06e4\u06d8\u06dc\u06e1\u06d9\u06d9\u06e6\u06d8\u06d7\u06e0\u06e7";
                                    continue setupLoop;
                                default:
                                    continue;
                            }
                        }
                    }
                case 131423412:
                    state = "\u06e1\u06e7\u06e5\u06df\u06eb\u06e4\u06d9\u06e0\u06e6\u06d8\u06db\u06e2\u06e4\u06d7\u06e8\u06d6\u06d8\u06e8\u06da\u06e1\u06d8\u06dc\u06e6\u06e0";
                    continue;
                case 300715777:
                    // views.stage is read again here, apart from touchStage. Both reads happen
                    // during one invokeSuspend run.
                    gestureStage = views.stage;
                    state = "\u06df\u06eb\u06d8\u06ec\u06e1\u06e1\u06d8\u06e8\u06d9\u06df\u06eb\u06d7\u06e8\u06e7\u06e1\u06ec\u06e1\u06e6\u06db\u06dc\u06e6\u06d6\u06e7\u06e5\u06df";
                    continue;
                case 335223726:
                    // Both the setup and skip paths end here. There is no suspension point, so the
                    // lambda never returns COROUTINE_SUSPENDED.
                    return Unit.INSTANCE;
                case 523455481:
                    // An empty array-backed list of components, created per setup and passed to
                    // the tracker as its first argument.
                    previous = new ArrayBackedList<>();
                    state = "\u06e1\u06e2\u06eb\u06e2\u06db\u06e6\u06df\u06e4\u06d8\u06e2\u06e1\u06ec\u06e5\u06e0\u06d6\u06d9\u06e5\u06d7\u06e2\u06e0\u06e4\u06ec\u06e1\u06d8";
                    continue;
                case 929873172:
                    state = "\u06e0\u06e1\u06dc\u06d9\u06e5\u06db\u06e7\u06df\u06ec\u06d9\u06df\u06e5\u06e1\u06e4\u06db";
                    continue;
                case 944464954:
                    // Throws if views is null, naming the parameter "<this>" as Kotlin does for an
                    // extension receiver. Without it, a null views object would fail later at
                    // whichever field was read first.
                    Intrinsics.checkNotNullParameter(views, "<this>");
                    state = "\u06e0\u06e1\u06e7\u06e0\u06d7\u06d9\u06db\u06d7\u06e5\u06d8\u06d9\u06e1\u06e2\u06db\u06e8\u06e7\u06d8\u06e8\u06d7\u06ec\u06e4\u06e8\u06d9\u06ec\u06eb";
                    continue;
                case 1013282818:
                    // Like the touch handler, it is built from views and later registered on the
                    // stage read from views.stage.
                    gestureHandler = new GestureEventHandler(views);
                    state = "\u06db\u06e2\u06dc\u06d8\u06e6\u06e5\u06d9\u06ec\u06d6\u06d9\u06dc\u06d8\u06d7\u06e2\u06da\u06eb\u06e7\u06e5\u06d8\u06e4\u06e0\u06d6\u06e2\u06d6\u06da\u06d6\u06ec";
                    continue;
                case 1190631356:
                    // The key here must stay identical to the one read from store.entries. If the
                    // two differ, the check never finds the marker and every run adds another
                    // tracker, render listener and pair of event handlers.
                    Extras.setExtra(views.extras, "Views.registerStageComponent", markerValue);
                    state = "\u06e8\u06e4\u06dc\u06d8\u06d9\u06da\u06e1\u06d8\u06eb\u06ec\u06df\u06df\u06eb\u06e5\u06d8\u06df\u06e7\u06d7\u06db\u06e7\u06e7\u06da\u06db\u06db\u06e7\u06e4\u06d6\u06d8\u06eb\u06d8\u06e1\u06d8";
                    continue;
                case 1412451250:
                    // Captures the stage that the touch handler will be registered on. That is the
                    // views' own stage field, not the input stage.
                    touchStage = views.stage;
                    state = "\u06e2\u06d7\u06e2\u06e1\u06d9\u06d6\u06e4\u06e4\u06d7\u06d9\u06da\u06d9\u06da\u06dc\u06d8\u06e0\u06d9\u06dc\u06d7\u06e7\u06d8\u06e1\u06e0\u06e8\u06d8\u06d9\u06d9\u06e2";
                    continue;
                case 1475252007:
                    // A null stage fails here with NullPointerException, before any store lookup
                    // or registration.
                    views = stage.views;
                    state = "\u06df\u06da\u06d6\u06e1\u06e1\u06e8\u06dc\u06e7\u06d8\u06d8\u06d6\u06e5\u06db\u06dc\u06e1\u06d6\u06df\u06e6\u06e5\u06d8\u06e8\u06d8\u06d6";
                    continue;
                case 1495848833:
                    state = "\u06e7\u06e2\u06d6\u06e1\u06e2\u06d7\u06e8\u06e7\u06e8\u06e5\u06d7\u06df\u06e5\u06d6\u06e8\u06da\u06e8\u06d8\u06d9\u06db\u06e5\u06d8\u06d6\u06dc\u06e0";
                    continue;
                case 1818548428:
                    // get returns null when the key is absent. For example, on a fresh Views the
                    // lookup gives null, areEqual(null, TRUE) is false, and the setup path runs.
                    storedMarker = store.entries.get("Views.registerStageComponent");
                    state = "\u06d6\u06ec\u06d6\u06d8\u06d8\u06ec\u06d7\u06d9\u06dc\u06e2\u06e7\u06e7\u06df\u06e4\u06e7\u06e0";
                    continue;
                case 1867529056:
                    {
                        // A second render listener, built from views alone, goes into the same
                        // renderListeners list that receives the tracker.
                        views.renderListeners.add(new StageRenderListener(views));
                        state = "\u06da\u06eb\u06dc\u06e6\u06d8\u06d6\u06df\u06d8\u06d7\u06e7\u06df\u06ec\u06e7\u06e5\u06d8\u06e8\u06e4\u06e6\u06d8\u06e1\u06d8\u06e8\u06e1\u06d6\u06e7\u06eb\u06e1\u06ec";
                        continue;
                    }
                case 1987320732:
                    state = "\u06d9\u06d6\u06e8\u06e8\u06e1\u06d7\u06e4\u06ec\u06d9\u06e0\u06d7\u06e8\u06db\u06e6\u06d6\u06d8\u06d6\u06e7\u06db\u06d7\u06db\u06e4";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Same construction as in invoke, but value is stored without a cast. A wrong type only
     * surfaces when invokeSuspend casts input.
     */
    @Override
    public final Continuation<Unit> create(
            Object value,
            Continuation<?> continuation
    ) {
        // Declared before the loop because it is assigned in one case and returned in another.
        RegisterStageComponentContinuation cont = null;
        String state = "\u06d6\u06d8\u06d8\u06ec\u06d7\u06da\u06d7\u06e5\u06d6\u06d8\u06df\u06dc\u06d7\u06da\u06d7\u06dc\u06e8\u06d9\u06e1\u06d6\u06db\u06eb\u06dc\u06e6\u06e8\u06d8\u06e6\u06d9\u06db";
        while (true) {
            // The same dispatch scheme as the other methods, with its own XOR constants.
            switch (state.hashCode() ^ 0x94 ^ 0xf47eb0ad) {
                case -1733431373:
                    state = "\u06eb\u06db\u06db\u06ec\u06e4\u06df\u06dc\u06dc\u06d8\u06db\u06dc\u06d8\u06e4\u06d7\u06e6\u06d8\u06df\u06e2\u06e6\u06d8\u06e1\u06df\u06e7\u06e5\u06db\u06d8\u06e8\u06d8\u06d6";
                    continue;
                case -1635597329:
                    // Each create call gives a new instance, so one created continuation can be
                    // resumed without disturbing another.
                    cont = new RegisterStageComponentContinuation(
                            (Continuation) continuation
                    );
                    state = "\u06dc\u06dc\u06dc\u06d8\u06db\u06dc\u06da\u06df\u06e5\u06d6\u06d8\u06d8\u06e6\u06e8\u06e1\u06e0\u06e5\u06d8\u06d6\u06e6\u06d9";
                    continue;
                case -811616069:
                    // Stored uncast. Type checking is left to invokeSuspend.
                    cont.input = value;
                    state = "\u06e1\u06da\u06df\u06e7\u06e1\u06e7\u06e5\u06e4\u06e6\u06d8\u06e7\u06e8\u06df\u06db\u06e5\u06e5\u06d8\u06e1\u06da\u06db\u06e8\u06e5\u06e5\u06d6\u06df\u06d9\u06e4\u06dc\u06d8";
                    continue;
                case -18367285:
                    state = "\u06db\u06dc\u06d8\u06e1\u06e0\u06db\u06db\u06d8\u06d7\u06eb\u06e2\u06e7\u06da\u06dc\u06e6\u06eb\u06e4\u06da\u06ec\u06da\u06e8\u06d8";
                    continue;
                case 883210017:
                    state = "\u06d6\u06d9\u06e4\u06e5\u06d6\u06e8\u06d8\u06e2\u06ec\u06e6\u06d8\u06e0\u06e7\u06df\u06d6\u06e6\u06e0\u06d7\u06d6\u06e5\u06db\u06df\u06e1\u06e4\u06d7\u06db\u06e6\u06db\u06d6\u06d8";
                    continue;
                case 1594504000:
                    // The double cast goes through the raw Continuation type so the instance can
                    // be returned as Continuation<Unit>. Generic types are erased, so the JVM does
                    // not check this cast at runtime.
                    return (Continuation<Unit>) (Continuation) cont;
                default:
                    continue;
            }
        }
    }
}
