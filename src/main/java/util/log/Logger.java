/*
 * Sends messages at debug level and errors at error level to Timber, which logs nothing unless a
 * tree has been planted.
 */
package util.log;

import timber.log.Timber;

/** The app's small logging front end (push receiver, particle view): hands every call on to Timber. */
public final class Logger {
    private Logger() {
    }

    public static void log(String message) {
        Timber.d(message);
    }

    public static void logE(Throwable error) {
        Timber.e(error);
    }
}
