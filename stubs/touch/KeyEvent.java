// Stand-in for the engine's key event (not served by any registry): a key going down or up.
package touch;

public final class KeyEvent {
    public final Key key;
    public final boolean down;

    public KeyEvent(Key key, boolean down) {
        this.key = key;
        this.down = down;
    }
}
