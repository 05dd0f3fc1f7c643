/*
 * Collects diagnostics events in memory, in the order they are tracked.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Records each diagnostics event with its properties, in order.
 */
public final class DiagnosticsTracker {

    public final List<Map.Entry<DiagnosticsEvent, Map>> events = new ArrayList<>();

    public void trackEvent(DiagnosticsEvent event, Map properties) {
        // Map.entry rejects null, so a null event or property map throws NullPointerException
        // here.
        events.add(Map.entry(event, properties));
    }
}
