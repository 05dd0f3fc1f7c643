// Stand-in for a device's window extensions: keeps each activity's layout and consumers.
package androidx.window.extensions.layout;

import android.app.Activity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

public final class DeviceWindowLayoutComponent implements WindowLayoutComponent {

    private final Map<Activity, List<Consumer<WindowLayoutInfo>>> consumers = new LinkedHashMap<>();

    private final Map<Activity, WindowLayoutInfo> layouts = new LinkedHashMap<>();

    @Override
    public synchronized void addWindowLayoutInfoListener(Activity activity, Consumer<WindowLayoutInfo> consumer) {
        consumers.computeIfAbsent(activity, key -> new ArrayList<>()).add(consumer);
        consumer.accept(layouts.getOrDefault(activity, new WindowLayoutInfo(List.of())));
    }

    @Override
    public synchronized void removeWindowLayoutInfoListener(Consumer<WindowLayoutInfo> consumer) {
        consumers.values().forEach(list -> list.remove(consumer));
    }

    /**
     * Changes the activity's layout and reports it to the activity's consumers.
     */
    public synchronized void setLayout(Activity activity, WindowLayoutInfo layout) {
        layouts.put(activity, layout);
        for (Consumer<WindowLayoutInfo> consumer : consumers.getOrDefault(activity, List.of())) {
            consumer.accept(layout);
        }
    }

    public synchronized int consumerCount(Activity activity) {
        return consumers.getOrDefault(activity, List.of()).size();
    }
}
