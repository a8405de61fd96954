package app.coroutines;

import java.util.Objects;
import paging.PageCalculator;
import paging.PageRange;
import settings.SettingsHolder;

/**
 * Per-button flags (8 buttons) plus the mouse position, taken from the holder and turned into stage pixels.
 */
public final class FlagTable {

    public final SettingsHolder holder;

    /**
     * Each array holds 8 entries indexed by button, so valid indices are 0 to 7, and all entries
     * start false.
     */
    public final boolean[] buttonsDown;
    public final boolean[] buttonsPressed;
    public final boolean[] buttonsReleased;
    public final boolean[] pendingPresses;
    public final boolean[] pendingReleases;

    public FlagTable(SettingsHolder holder) {
        this.holder = holder;
        buttonsDown = new boolean[8];
        buttonsPressed = new boolean[8];
        buttonsReleased = new boolean[8];
        pendingPresses = new boolean[8];
        pendingReleases = new boolean[8];
    }

    /**
     * The mouse x in stage pixels, from the holder's current position by the transform the holder supplies at
     * call time.
     */
    public final int getX() {
        String state = "\u06d9\u06e0\u06e4\u06d6\u06d8\u06d8\u06df\u06eb\u06e6\u06d8\u06e7\u06da\u06dc\u06df\u06df\u06e5\u06d8";
        PageRange position = null;
        PageCalculator transform = null;
        SettingsHolder views = null;
        // The next step is picked from the hash of the current state string.
        while (true) {
            switch (state.hashCode() ^ 0x36b ^ 0xf24b308d) {
                case -2068244918:
                    // The transform is fetched again on every call, so a change in the holder's
                    // source shows up on the next call.
                    transform = views.window.transform();
                    state = "\u06e0\u06d8\u06d6\u06e4\u06e4\u06df\u06e2\u06e5\u06dc\u06e2\u06e2\u06dc\u06da\u06dc\u06dc\u06d8\u06ec\u06df\u06d6\u06d7\u06e8\u06e6\u06e7\u06d9\u06e8\u06d8";
                    continue;
                case -1344464015:
                    views = holder;
                    state = "\u06d6\u06df\u06e5\u06da\u06e6\u06eb\u06ec\u06dc\u06d8\u06d8\u06d9\u06e0\u06e1\u06d8\u06df\u06da\u06e5\u06d8\u06da\u06e8\u06e8\u06d8\u06e6\u06d6\u06d6\u06e5\u06e8\u06d8\u06d8";
                    continue;
                case -1250450653:
                    state = "\u06dc\u06da\u06e2\u06d9\u06db\u06e8\u06d8\u06e8\u06da\u06db\u06dc\u06dc\u06e5\u06d8\u06d7\u06e1\u06e2\u06da\u06e1\u06d6\u06d8\u06e2\u06d6\u06d6\u06d9\u06e1\u06e8\u06d8\u06e5\u06e6\u06d7";
                    continue;
                case 94688357:
                    {
                        // A null transform throws NullPointerException here instead of at the
                        // stageX call.
                        Objects.requireNonNull(transform);
                        state = "\u06d8\u06ec\u06e6\u06d8\u06e2\u06e8\u06ec\u06e0\u06d7\u06e1\u06e2\u06e6\u06dc\u06d8\u06d9\u06da\u06e4";
                        continue;
                    }
                case 304228639:
                    // The cast narrows the transform's result to int, so values outside int range
                    // are not preserved.
                    return (int) transform.stageX(position.x(), position.y());
                case 1482352272:
                    // The position is read on every call, so the result follows the layout's current
                    // position.
                    position = views.pointer.position;
                    state = "\u06e0\u06e7\u06e2\u06d9\u06d9\u06d6\u06d8\u06e7\u06eb\u06e7\u06db\u06e7\u06e8\u06d8\u06e4\u06d8\u06db\u06da\u06d9\u06e2\u06e7\u06e1\u06d8\u06eb\u06e7\u06eb\u06d7\u06e6\u06e1";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Same steps as getX, but asks the transform for the stage y of the same position.
     */
    public final int getY() {
        String state = "\u06ec\u06d9\u06dc\u06d9\u06d6\u06eb\u06d8\u06eb\u06d7\u06e8\u06e2\u06e5\u06d8\u06e2\u06d6\u06d9\u06df\u06e2\u06d7\u06e0\u06e7\u06d8";
        PageRange position = null;
        PageCalculator transform = null;
        SettingsHolder views = null;
        // The next step is picked from the hash of the current state string.
        while (true) {
            switch (state.hashCode() ^ 0x34a ^ 0x244cd4c4) {
                case -1734141973:
                    transform = views.window.transform();
                    state = "\u06df\u06da\u06e4\u06eb\u06da\u06e1\u06ec\u06e4\u06d8\u06d8\u06e5\u06da\u06e0\u06eb\u06dc\u06d9";
                    continue;
                case -1626292513:
                    {
                        // A null transform fails here with NullPointerException.
                        Objects.requireNonNull(transform);
                        state = "\u06e2\u06d8\u06ec\u06d8\u06d7\u06e8\u06d6\u06d6\u06d7\u06df\u06e0\u06d6\u06e6\u06e2\u06dc\u06da\u06d9\u06ec\u06e5\u06ec\u06e8\u06d8\u06eb\u06e6\u06e5\u06e7\u06e6\u06d7";
                        continue;
                    }
                case -1214794768:
                    position = views.pointer.position;
                    state = "\u06e8\u06d8\u06d8\u06e0\u06d8\u06e2\u06d7\u06e1\u06da\u06e4\u06e6\u06e5\u06d8\u06d9\u06e5\u06dc\u06e4\u06e7\u06e5\u06d8\u06e7\u06d9\u06e4\u06e5\u06da\u06e5\u06d6\u06e6";
                    continue;
                case -509457653:
                    views = holder;
                    state = "\u06d9\u06e0\u06db\u06e7\u06d9\u06e2\u06e0\u06e1\u06e7\u06d8\u06dc\u06e6\u06df\u06e6\u06e8\u06d9\u06e8\u06e4\u06dc\u06d8\u06e2\u06ec\u06d7";
                    continue;
                case -163646099:
                    // Narrowed to int, as in getX.
                    return (int) transform.stageY(position.x(), position.y());
                case 39468734:
                    state = "\u06e4\u06e4\u06e8\u06d8\u06d9\u06e5\u06eb\u06dc\u06d9\u06dc\u06d8\u06eb\u06e1\u06d7\u06e1\u06d6\u06d8\u06d8\u06db\u06df\u06da\u06e7\u06dc\u06e4\u06eb\u06eb\u06d7\u06e2\u06d9\u06ec";
                    continue;
                default:
                    continue;
            }
        }
    }
}
