/*
 * Provides the default log handler, which forwards each level to the matching android.util.Log
 * call.
 */
package unnamed;

import android.util.Log;

public final class Loggers {

    /**
     * The default handler: writes to android.util.Log.
     */
    public static final LogHandler handler = new LogHandler() {
        @Override
        public void debug(String tag, String message) {
            // No minimum level check happens here; every call is passed straight to Log.
            Log.d(tag, message);
        }

        @Override
        public void info(String tag, String message) {
            Log.i(tag, message);
        }

        @Override
        public void warn(String tag, String message) {
            Log.w(tag, message);
        }

        @Override
        public void error(String message, Throwable throwable) {
            // error() takes no tag, so every error goes under this one fixed tag, which
            // ProductDetailsRequestTest reads back.
            Log.e("[Purchases] - ERROR", message, throwable);
        }
    };
}
