/*
 * Checks that WindowLayoutAdapter keeps a single device registration per activity however many
 * consumers join, hands each joiner the current layout, drops the device registration only when
 * the last consumer leaves, answers a non-activity context with an empty layout at once, and
 * ignores the removal of a consumer that never joined.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import androidx.window.extensions.layout.DeviceWindowLayoutComponent;
import androidx.window.extensions.layout.WindowLayoutInfo;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WindowLayoutAdapterTest {

    private final DeviceWindowLayoutComponent device = new DeviceWindowLayoutComponent();
    private final WindowLayoutAdapter adapter = new WindowLayoutAdapter(device, new ConsumerRegistrar());
    private final Activity activity = Robolectric.buildActivity(Activity.class).get();
    private final List<Object> first = new ArrayList<>();
    private final List<Object> second = new ArrayList<>();
    /**
     * Method references make each consumer a distinct object, so removal can tell the two apart.
     */
    private final ValueConsumer firstConsumer = first::add;
    private final ValueConsumer secondConsumer = second::add;

    @Test
    public void activityConsumersShareOneRegistrationUntilTheLastLeaves() throws Exception {
        WindowLayoutInfo folded = new WindowLayoutInfo(List.of("fold"));
        WindowLayoutInfo flat = new WindowLayoutInfo(List.of());
        // The layout is set before anyone listens, so each consumer must receive folded as it
        // joins, the second without a new device registration.
        device.setLayout(activity, folded);
        adapter.addListener(activity, Runnable::run, firstConsumer);
        adapter.addListener(activity, Runnable::run, secondConsumer);
        device.setLayout(activity, flat);
        // Two joins still leave one device consumer.
        assertEquals(1, device.consumerCount(activity));
        assertEquals(List.of(folded, flat), first);
        assertEquals(List.of(folded, flat), second);

        adapter.removeListener(firstConsumer);
        // One consumer remains, so the device registration stays in place.
        assertEquals(1, device.consumerCount(activity));
        adapter.removeListener(secondConsumer);
        assertEquals(0, device.consumerCount(activity));
    }

    @Test
    public void otherContextGetsAnEmptyLayoutAtOnce() {
        adapter.addListener(RuntimeEnvironment.getApplication(), Runnable::run, firstConsumer);
        // The consumer is answered at once with a layout that has no display features.
        assertEquals(List.of(), ((WindowLayoutInfo) first.get(0)).getDisplayFeatures());
    }

    @Test
    public void removingAnUnknownConsumerDoesNothing() throws Exception {
        adapter.addListener(activity, Runnable::run, firstConsumer);
        // secondConsumer never joined, so its removal must leave firstConsumer's registration
        // untouched.
        adapter.removeListener(secondConsumer);
        assertEquals(1, device.consumerCount(activity));
    }
}
