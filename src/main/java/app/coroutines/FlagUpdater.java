/*
 * Applies one FlagEvent to the flag table that SettingsAccess.getMouseV returns for the views
 * holder. The argument is cast to FlagEvent and null-checked, then the ordinal of its kind is
 * read. That ordinal is compared with 3 and with 2 to choose the next step. The steps set or clear
 * buttonsDown, or set pendingPresses or pendingReleases, at the event's button ordinal. The
 * function then returns Unit.INSTANCE.
 */
package app.coroutines;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import model.FlagEvent;
import settings.SettingsHolder;

/**
 * Kotlin one-argument function that applies a FlagEvent to the views' flag table by setting or
 * clearing flags at the event's button index.
 */
public final class FlagUpdater extends Lambda implements Function1 {
   /**
    * The holder whose flag table every invocation changes; it is fixed at construction.
    */
   public final SettingsHolder views;

   /**
    * super(1) gives Kotlin's Lambda an arity of one, matching the single argument of
    * Function1.invoke.
    */
   public FlagUpdater(SettingsHolder views) {
      super(1);
      this.views = views;
   }

   /**
    * A non-FlagEvent argument makes the cast throw ClassCastException. Each write calls getMouseV
    * again rather than keeping a table reference.
    */
   @Override
   public Object invoke(Object argument) {
      // event and kind live outside the loop because the cast, the ordinal read and the writes run
      // in separate loop steps that must share them.
      FlagEvent event = null;
      String state = "\u06d7\u06e8\u06e1\u06d8\u06e7\u06e2\u06d9\u06d6\u06da\u06e1\u06e0\u06e7\u06e1\u06d8\u06e6\u06eb\u06e5\u06e2\u06d9\u06db\u06db\u06da\u06d9\u06d6\u06df";
      int kind = 0;

      // The next step is picked from the hash of the current state string.
      outer:
      while (true) {
         switch (state.hashCode() ^ 0x79 ^ 0x1409a0d8) {
         case -2066465160:
            state = "\u06d6\u06e2\u06e4\u06e8\u06ec\u06ec\u06e6\u06e6\u06e2\u06e5\u06e4\u06d9\u06da\u06db\u06df";
            continue;
         case -2014753493:
            // The ordinal follows the declaration order of the kind enum, so reordering its
            // constants changes which branch an event takes.
            kind = event.kind.ordinal();
            state = "\u06e4\u06e8\u06eb\u06d6\u06e4\u06d7\u06e6\u06db\u06da\u06df\u06e8\u06d6\u06e5\u06e0\u06e8\u06d8\u06e1\u06eb\u06e1\u06d8\u06d9\u06d9\u06db";
            continue;
         case -1779723999:
            // event.button.ordinal() must be a valid index into the flag arrays, or
            // ArrayIndexOutOfBoundsException is thrown.
            SettingsAccess.getMouseV(this.views).buttonsDown[event.button.ordinal()] = true;
            state = "\u06e1\u06e0\u06e8\u06d6\u06e1\u06d8\u06e6\u06ec\u06e8\u06db\u06e5\u06d6\u06e1\u06e2\u06db\u06e6\u06e8\u06e0";
            continue;
         case -1671080639:
            // The flag arrays are built with 8 entries, so button ordinals 0 to 7 are accepted
            // here and 8 or more throws, as when setting.
            SettingsAccess.getMouseV(this.views).buttonsDown[event.button.ordinal()] = false;
            state = "\u06d8\u06da\u06eb\u06d6\u06e7\u06e1\u06d8\u06ec\u06e2\u06d6\u06d7\u06d8\u06e1\u06d8\u06e0\u06e1\u06e6\u06e1\u06d8\u06db\u06d8\u06e2\u06eb\u06db\u06d6";
            continue;
         case -1479740265:
            // A null argument passes the cast as a null event; checkNotNullParameter then rejects
            // it with an exception naming the parameter e.
            event = (FlagEvent) argument;
            state = "\u06db\u06e4\u06eb\u06dc\u06eb\u06e7\u06e1\u06d8\u06e7\u06d8\u06e4\u06e1\u06e1\u06db\u06d6\u06d8\u06e5\u06e1\u06df";
            continue;
         case -886621570:
            {
               // Compares the kind ordinal with 3, and each outcome hands a different state to the
               // outer loop.
               String inner = "\u06da\u06e5\u06d7\u06d8\u06e5\u06dc\u06d8\u06e1\u06e1\u06e1\u06d6\u06da\u06e7\u06d6\u06df\u06d7\u06db\u06e5\u06db\u06d6\u06e0\u06e7";
               while (true) {
                  switch (inner.hashCode() ^ 0xff98393c) {
                  case -1525540897:
                     inner = kind != 3
                           ? "\u06e6\u06da\u06e8\u06ec\u06e7\u06d6\u06d8\u06d8\u06dc\u06da\u06e6\u06da\u06e6\u06d9\u06df\u06d6\u06d8\u06e6\u06e5\u06db"
                           : "\u06eb\u06e5\u06e1\u06d8\u06db\u06e4\u06dc\u06e8\u06e6\u06eb\u06e6\u06d8\u06d8\u06d8\u06ec\u06eb\u06e1\u06e1\u06ec\u06e5";
                     continue;
                  case -1437686588:
                     state = "\u06d9\u06d9\u06ec\u06eb\u06e7\u06e7\u06e0\u06da\u06d6\u06d8\u06e8\u06e1\u06da\u06e1\u06da\u06e1";
                     // continue outer is needed because a plain continue would only restart the
                     // inner switch and never pass the new state to the outer loop.
                     continue outer;
                  case -789732645:
                     inner = "\u06d9\u06e6\u06dc\u06e8\u06e7\u06df\u06ec\u06d6\u06d8\u06dc\u06e5\u06dc\u06ec\u06e8\u06e7\u06d9\u06df\u06e0\u06d8\u06d6\u06db";
                     continue;
                  case 514003145:
                     state = "\u06e5\u06eb\u06dc\u06d8\u06e2\u06ec\u06e5\u06d8\u06dc\u06d7\u06e1\u06d8\u06d6\u06e5\u06d8\u06df\u06eb\u06e6\u06d8\u06e4\u06df\u06e6\u06e0\u06d8\u06e8\u06d8\u06d7\u06da";
                     continue outer;
                  default:
                     continue;
                  }
               }
            }
         // Two case labels share one step that only advances the state.
         case -863282397:
         case 450207025:
            state = "\u06dc\u06db\u06e4\u06e8\u06dc\u06e4\u06ec\u06db\u06d9\u06e4\u06e2\u06e1\u06d8\u06dc\u06df\u06e1\u06e2\u06e7\u06e5\u06db\u06e2\u06df";
            continue;
         case -648514204:
            {
               // Same pattern as the block above, but the kind ordinal is compared with 2.
               String inner = "\u06e6\u06e0\u06db\u06da\u06dc\u06e6\u06df\u06db\u06dc\u06e2\u06e4\u06df\u06d9\u06e5\u06d9";
               while (true) {
                  switch (inner.hashCode() ^ 0xadef3348) {
                  case -1761078924:
                     inner = "\u06e4\u06d6\u06e1\u06e8\u06db\u06e1\u06d6\u06ec\u06e7\u06ec\u06d7\u06e6\u06d8\u06e0\u06d8\u06e2";
                     continue;
                  case -731948394:
                     state = "\u06eb\u06df\u06e8\u06d6\u06ec\u06e2\u06e7\u06e6\u06da\u06d6\u06eb\u06d6\u06d8\u06e5\u06d9\u06e6\u06e7\u06d6\u06e7";
                     continue outer;
                  case 1115064499:
                     state = "\u06da\u06e5\u06e4\u06df\u06e0\u06d7\u06d9\u06df\u06e0\u06dc\u06ec\u06e4\u06e8\u06eb\u06dc\u06e4\u06db\u06e1\u06ec\u06dc\u06d7";
                     continue outer;
                  case 1571951461:
                     inner = kind != 2
                           ? "\u06d8\u06e1\u06d9\u06e5\u06e4\u06d9\u06e2\u06d9\u06dc\u06db\u06d6\u06e8\u06e0\u06d8\u06dc\u06d8\u06d7\u06dc\u06ec\u06da\u06e8\u06eb"
                           : "\u06e5\u06e5\u06db\u06e2\u06d8\u06e5\u06d8\u06e2\u06dc\u06d7\u06e2\u06d8\u06df\u06d6\u06ec\u06d6\u06d8\u06eb\u06e8\u06e6\u06d8\u06db\u06da\u06d6\u06d8\u06dc\u06df\u06da\u06e7\u06e5\u06db";
                     continue;
                  default:
                     continue;
                  }
               }
            }
         case -363383621:
            state = "\u06e4\u06d6\u06df\u06eb\u06db\u06da\u06d8\u06ec\u06e6\u06d8\u06ec\u06e7\u06e5\u06d8\u06df\u06d9\u06e4";
            continue;
         case 90678483:
            // pendingPresses is only ever set to true in this function; nothing here clears it.
            SettingsAccess.getMouseV(this.views).pendingPresses[event.button.ordinal()] = true;
            state = "\u06ec\u06e6\u06d6\u06dc\u06e4\u06e7\u06d6\u06d8\u06e5\u06d8\u06e8\u06d6\u06e2\u06e6\u06d6\u06dc";
            continue;
         case 226487875:
            // Unit.INSTANCE is Kotlin's no-value result, since the function is called for its
            // effect on the flag table.
            return Unit.INSTANCE;
         case 889329143:
            // pendingReleases, like pendingPresses, is only set to true here, so this function
            // never resets either pending array.
            SettingsAccess.getMouseV(this.views).pendingReleases[event.button.ordinal()] = true;
            state = "\u06dc\u06db\u06e4\u06e8\u06dc\u06e4\u06ec\u06db\u06d9\u06e4\u06e2\u06e1\u06d8\u06dc\u06df\u06e1\u06e2\u06e7\u06e5\u06db\u06e2\u06df";
            continue;
         case 1820825005:
            // The string "e" is the parameter name put in the exception message when the event is
            // null.
            Intrinsics.checkNotNullParameter(event, "e");
            state = "\u06dc\u06ec\u06d8\u06db\u06e5\u06e6\u06e7\u06da\u06ec\u06ec\u06d7\u06d6\u06d8\u06d6\u06df\u06dc\u06d8\u06e1\u06ec\u06e6\u06d9\u06db\u06e0\u06d7\u06d7\u06e4";
            continue;
         default:
            continue;
         }
      }
   }
}
