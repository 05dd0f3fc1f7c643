/*
 * Bundles the optional diagnostics tracker with the clock that stamps timing measurements.
 */
package unnamed;

import java.util.Date;
import java.util.function.Supplier;

/**
 * Diagnostics settings. A null tracker means nothing is tracked.
 */
public final class TrackingContext {

    public final DiagnosticsTracker tracker;
    /**
     * Called each time the current time is needed; the tests pass Date::new.
     */
    public final Supplier<Date> dateProvider;

    public TrackingContext(DiagnosticsTracker tracker, Supplier<Date> dateProvider) {
        this.tracker = tracker;
        this.dateProvider = dateProvider;
    }
}
