/*
 * Each method forwards its arguments unchanged to Timber; debug's args are format arguments
 * applied to message, and what gets printed depends on which Timber trees are planted.
 */
package logging.log;

import timber.log.Timber;

/** The camera screen's small logging front end: hands every call on to Timber. */
public final class Logger {
    private Logger() {
    }

    public static void debug(String message, Object... args) {
        Timber.d(message, args);
    }

    public static void debug(Throwable error) {
        Timber.d(error);
    }

    public static void error(String message) {
        Timber.e(message);
    }
}
