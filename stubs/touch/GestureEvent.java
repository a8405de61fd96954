// Stand-in for the engine's gesture event (trackpad magnify / rotate / swipe; not served by any
// registry). The headless stand-in has no trackpad, so none is ever made by input.
package touch;

public final class GestureEvent extends Event {
    public double amount;
}
