// Stand-in for the device's window extensions, which no reachable registry serves.
package androidx.window.extensions.layout;

import java.util.List;

/**
 * Layouts here compare by identity because no equals is defined, unlike the extensions class,
 * which compares display feature lists.
 */
public final class WindowLayoutInfo {

    private final List displayFeatures;

    public WindowLayoutInfo(List displayFeatures) {
        this.displayFeatures = displayFeatures;
    }

    public List getDisplayFeatures() {
        return displayFeatures;
    }
}
