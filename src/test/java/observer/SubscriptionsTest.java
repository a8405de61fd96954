/*
 * Checks that a Subscriptions.Unsubscriber runs its callback on the first update it gets and then
 * removes itself from its owner's listener list. It also checks that an owner whose list was never
 * created is left without one.
 */
package observer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import listeners.Listener;
import org.junit.Test;
import view.Views;

public class SubscriptionsTest {
    private final Views views = new Views(100, 100);
    private final List<settings.SettingsHolder> seen = new ArrayList<>();

    private Subscriptions.Unsubscriber onNextFrame(Subscriptions owner) {
        return new Subscriptions.Unsubscriber(owner, v -> {
            seen.add(v);
            return Unit.INSTANCE;
        });
    }

    @Test
    public void runsOnceOnTheNextFrameAndDetaches() {
        Subscriptions owner = new Subscriptions();
        owner.getListeners().items.add(onNextFrame(owner));
        for (int frame = 0; frame < 2; frame++) {
            // Each frame walks a copy of the list, since the listener removes itself from items
            // during update.
            for (Listener listener : new ArrayList<>(owner.getListeners().items)) {
                listener.update(views, 16.0);
            }
        }

        // Two frames ran, but the callback saw only the first.
        assertEquals(Collections.singletonList(views), seen);
        assertTrue(owner.getListeners().items.isEmpty());
    }

    @Test
    public void anOwnerWithoutListIsNotGivenOne() {
        Subscriptions owner = new Subscriptions();
        // getListeners is never called on this owner.
        onNextFrame(owner).update(views, 16.0);

        assertEquals(1, seen.size());
        assertNull(owner.listeners);
    }
}
