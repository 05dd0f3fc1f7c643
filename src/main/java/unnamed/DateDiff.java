/*
 * Measures elapsed time between two dates in the default scale: start at 0 ms and end at 5000 ms
 * gives 5000.
 */
package unnamed;

import java.util.Date;
import java.util.concurrent.TimeUnit;

public final class DateDiff {

    /**
     * The time from start to end, in Durations.defaultScale.
     */
    public static long between(Date start, Date end) {
        return Durations.defaultScale.convert(end.getTime() - start.getTime(), TimeUnit.MILLISECONDS);
    }
}
