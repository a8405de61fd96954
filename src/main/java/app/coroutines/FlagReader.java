/*
 * Tells whether a key is held by looking it up in the key-state map that SettingsAccess returns
 * for the shared holder, so a key with no entry and a key mapped to false both read as not down.
 */
package app.coroutines;

import kotlin.jvm.internal.Intrinsics;
import touch.Key;
import settings.SettingsHolder;

/**
 * Reads boolean flags from the holder's flag map; a missing key counts as false.
 */
public final class FlagReader {
    public final SettingsHolder holder;

    public FlagReader(SettingsHolder holder) {
        this.holder = holder;
    }

    public final boolean isDown(Key key) {
        String state = "\u06e0\u06df\u06e5\u06e4\u06e1\u06e0\u06eb\u06dc\u06e8\u06d8\u06ec\u06e1\u06ec\u06d6\u06e2\u06da\u06e1\u06ec\u06ec";
        while (true) {
            switch (state.hashCode() ^ 0xdc ^ 0xc2bf032) {
                case 22004897:
                    state = "\u06da\u06d9\u06ec\u06db\u06df\u06e5\u06d8\u06dc\u06e1\u06d8\u06e8\u06d7\u06d8\u06d8\u06da\u06ec\u06e7\u06e2\u06da\u06e5\u06e0\u06d8\u06e1";
                    continue;
                case 264698754:
                    state = "\u06e0\u06d6\u06d6\u06e1\u06d7\u06e2\u06e2\u06ec\u06e5\u06e4\u06d8\u06d6\u06e1\u06d6\u06db\u06e7\u06e6\u06e8\u06d7\u06e2\u06d6\u06d7\u06d7\u06e2\u06df\u06e5\u06dc\u06d8";
                    continue;
                case 357617213:
                    // Intrinsics.areEqual accepts null, so a missing key gives null and compares
                    // unequal to Boolean.TRUE, returning false instead of throwing
                    // NullPointerException.
                    return Intrinsics.areEqual(SettingsAccess.getKeysPressed(holder).get(key), Boolean.TRUE);
                default:
                    continue;
            }
        }
    }
}
