package logging;

import java.util.HashMap;
import java.util.Map;

/**
 * A named logger: messages at or below its level (TRACE most detailed) are printed to standard
 * error as "name: message". One logger is kept per name.
 */
public final class P3KFWXjJy {
    public static final nIGOH2sZv nIGOH2sZv = new nIGOH2sZv();

    public final String name;
    public HyirFO level = HyirFO.WARN;

    public P3KFWXjJy(String name) {
        this.name = name;
    }

    /** Whether a message at this level is printed. */
    public boolean nIGOH2sZv(HyirFO messageLevel) {
        return messageLevel.ordinal() <= level.ordinal();
    }

    public void ENgfi(HyirFO messageLevel, String message) {
        if (nIGOH2sZv(messageLevel)) {
            System.err.println(name + ": " + message);
        }
    }

    public enum HyirFO { NONE, ERROR, WARN, INFO, DEBUG, TRACE }

    /** The loggers by name. */
    public static final class nIGOH2sZv {
        private final Map<String, P3KFWXjJy> loggers = new HashMap<>();

        public synchronized P3KFWXjJy ENgfi(String name) {
            return loggers.computeIfAbsent(name, P3KFWXjJy::new);
        }
    }
}
