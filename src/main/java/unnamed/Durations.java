/*
 * Fixes milliseconds as the default time unit and converts elapsed values in that unit to
 * milliseconds.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class Durations {

    public static final TimeUnit defaultScale = TimeUnit.MILLISECONDS;

    public static Long toMillis(long elapsed) {
        return defaultScale.toMillis(elapsed);
    }
}
