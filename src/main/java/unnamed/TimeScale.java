package unnamed;

import java.util.concurrent.TimeUnit;

public final class TimeScale {

    public final TimeUnit unit;

    public TimeScale(TimeUnit unit) {
        this.unit = unit;
    }
}
