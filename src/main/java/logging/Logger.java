/*
 * Writes all its arguments as one debug line tagged Chemistry.
 */
package logging;

import android.util.Log;

import java.util.Arrays;

/**
 * The app's debug log.
 */
public final class Logger {
    private Logger() {
    }

    public static void log(Object... args) {
        Log.d("Chemistry", Arrays.toString(args));
    }
}
