package unnamed;

import java.util.concurrent.TimeUnit;

public final class Durations {

    public static final TimeScale defaultScale = new TimeScale(TimeUnit.MILLISECONDS);

    public static Long toMillis(long elapsed) {
        return defaultScale.unit.toMillis(elapsed);
    }
}
