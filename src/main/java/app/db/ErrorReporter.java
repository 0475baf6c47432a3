/*
 * Logs a handled error at error level under one tag, with its stack trace; the class is never
 * instantiated.
 */
package app.db;

import android.util.Log;

/**
 * Reports an error that is handled and not rethrown.
 */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report(Throwable error) {
        Log.e("ErrorReporter", "Handled error", error);
    }
}
