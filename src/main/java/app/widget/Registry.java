/*
 * Declares an empty nested Slot class inside a Registry class that itself has no members.
 */
package app.widget;

public class Registry {
    public static class Slot {
    }


}
