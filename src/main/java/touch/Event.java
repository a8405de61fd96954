package touch;

/**
 * Base of the events that a stage dispatches to the handlers registered for their class.
 */
public abstract class Event {
}
