/*
 * Filters messages by comparing Level ordinals and writes the enabled ones to System.err. The
 * static Loggers registry hands out one Logger per name and creates it on first request; a new
 * logger starts at WARN.
 */
package logging;

import java.util.HashMap;
import java.util.Map;

/**
 * A named logger: messages at or below its level (TRACE most detailed) are printed to standard
 * error as "name: message". One logger is kept per name.
 */
public final class Logger {
    public static final Loggers loggers = new Loggers();

    public final String name;
    public Level level = Level.WARN;

    public Logger(String name) {
        this.name = name;
    }

    /** Whether a message at this level is printed. */
    public boolean isEnabled(Level messageLevel) {
        // A lower ordinal is more severe: at WARN, ERROR (1) and WARN (2) print and INFO (3) does
        // not; at NONE, only NONE messages pass.
        return messageLevel.ordinal() <= level.ordinal();
    }

    public void log(Level messageLevel, String message) {
        if (isEnabled(messageLevel)) {
            System.err.println(name + ": " + message);
        }
    }

    /**
     * isEnabled compares ordinals, so the constants must stay in this order, from least to most
     * detailed.
     */
    public enum Level { NONE, ERROR, WARN, INFO, DEBUG, TRACE }

    /** The loggers by name. */
    public static final class Loggers {
        private final Map<String, Logger> loggers = new HashMap<>();

        /**
         * Synchronized because HashMap is not thread-safe, so concurrent callers get the same
         * Logger for a name.
         */
        public synchronized Logger get(String name) {
            return loggers.computeIfAbsent(name, Logger::new);
        }
    }
}
