/*
 * Checks how StateUpdateFunction routes a transaction's outcome to the callback of its product id:
 * kind 0 failures arrive at once, kind 1 successes mark backup data as changed and arrive only
 * after the main looper runs, and ids with no callback reach nothing.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StateUpdateFunctionTest {

    private final PurchaseCoordinator coordinator = new PurchaseCoordinator(RuntimeEnvironment.getApplication());
    private final List<String> received = new ArrayList<>();

    /**
     * Registers callbacks for monthly and yearly that record their own names, then invokes the
     * function with a failure outcome for kind 0 and an update result for any other kind.
     */
    private void route(int kind, String productId) {
        for (String registered : List.of("monthly", "yearly")) {
            coordinator.purchaseCallbacks.put(registered, new PurchaseCallback() {
                public void onCompleted(StoreTransaction transaction, UpdateResult result) {
                    received.add(registered + " completed");
                }

                public void onError(PurchaseOutcome outcome) {
                    received.add(registered + " failed");
                }
            });
        }
        new StateUpdateFunction(coordinator, kind).invoke(new StoreTransaction(List.of(productId)), kind == 0 ? new PurchaseOutcome() : new UpdateResult());
    }

    @Test
    public void failureReachesItsProductsCallback() {
        route(0, "yearly");
        // Only the yearly callback fires, and without any looper idle.
        assertEquals(List.of("yearly failed"), received);
    }

    @Test
    public void successMarksBackupAndReachesCallbackOnMainLooper() {
        route(1, "monthly");
        // The backup flag is already set before the looper runs, so it is raised during the call
        // itself.
        assertTrue(shadowOf(coordinator.backupManager).isDataChanged());
        // Nothing has arrived yet, because the completion was posted rather than called.
        assertEquals(List.of(), received);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("monthly completed"), received);
    }

    @Test
    public void unregisteredProductReachesNoCallback() {
        route(0, "weekly");
        // The second route puts the same two ids again, which replaces the callbacks instead of
        // adding more.
        route(1, "weekly");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(), received);
    }
}
