/*
 * Runs each part of the library once under Robolectric and prints what it sees: purchased product
 * records and their equality, the sync source switch table, a product details request answered
 * twice, purchase outcomes routed by product id, and window layouts fanned out to activity and
 * application consumers. It asserts nothing and only prints.
 */
package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.window.extensions.layout.DeviceWindowLayoutComponent;
import androidx.window.extensions.layout.WindowLayoutInfo;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Function;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * The library's example: a caller that uses each job and prints what comes back.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

    @Test
    public void run() throws Exception {
        // Echoes every Log call to standard out, so the error logged for the second answer below
        // shows up in the printed output.
        ShadowLog.stream = System.out;
        StoreTransaction tx = new StoreTransaction(List.of("pro"));
        PurchasedProduct product = new PurchasedProduct("pro", "monthly", tx, List.of("premium"), new Date(0), true);
        System.out.println(product);
        // Built from equal field values and the very same transaction object, so equals prints
        // true.
        PurchasedProduct same = new PurchasedProduct("pro", "monthly", tx, List.of("premium"), new Date(0), true);
        // The other record differs in product id and in other fields, so the second comparison
        // prints false.
        System.out.println("equal to an equal one: " + product.equals(same) + ", to another: " + product.equals(new PurchasedProduct("lite", null, tx, List.of(), null, true)));
        // PurchaseRecordsTest expects this table to be [1, 2, 3], giving each sync source, in
        // declaration order, the case number of its ordinal plus one.
        System.out.println(List.of(PurchaseSyncSource.values()) + " -> cases " + Arrays.toString(BillingOperationSwitchMap.$SwitchMap$unnamed$PurchaseSyncSource));

        DiagnosticsTracker tracker = new DiagnosticsTracker();
        // Date::new makes the clock return the current time on every call.
        BillingClientHolder holder = new BillingClientHolder(new TrackingContext(tracker, Date::new), (outcome, products) -> {
            System.out.println("product details received: " + products);
            return UnitValue.INSTANCE;
        });
        ProductDetailsRequest request = new ProductDetailsRequest(new AtomicBoolean(), holder, Set.of("pro", "lite"), "subs", new Date(), new ResultListener(holder));
        // The first answer reaches the receiver, which prints both details, and is tracked as one
        // event.
        request.handleResult(new BillingOutcome(0, ""), new QueryResult(List.of("pro details", "lite details")));
        // A second answer does not reach the receiver again; it is only logged as an error that
        // carries its code and debug message.
        request.handleResult(new BillingOutcome(0, "late"), new QueryResult(List.of()));
        // Prints one GOOGLE_QUERY_PRODUCT_DETAILS_REQUEST entry holding the requested ids, the
        // product type, billing code 0, the debug message and the response time.
        System.out.println("tracked: " + tracker.events);

        PurchaseCoordinator coordinator = new PurchaseCoordinator(RuntimeEnvironment.getApplication());
        for (String productId : List.of("pro", "lite")) {
            // Each callback captures its own product id, so the printout shows which product an
            // outcome was routed to.
            coordinator.purchaseCallbacks.put(productId, new PurchaseCallback() {
                public void onCompleted(StoreTransaction transaction, UpdateResult result) {
                    System.out.println(productId + ": purchase completed");
                }

                public void onError(PurchaseOutcome outcome) {
                    System.out.println(productId + ": purchase failed");
                }
            });
        }
        // Kind 0 delivers the failure at once, so "pro: purchase failed" prints before the looper
        // runs.
        new StateUpdateFunction(coordinator, 0).invoke(new StoreTransaction(List.of("pro")), new PurchaseOutcome());
        // Kind 1 posts the completion to the main looper, so "lite: purchase completed" prints
        // only after the idle below.
        new StateUpdateFunction(coordinator, 1).invoke(new StoreTransaction(List.of("lite")), new UpdateResult());
        // No callback is registered for "gold": its outcome is dropped.
        new StateUpdateFunction(coordinator, 0).invoke(new StoreTransaction(List.of("gold")), new PurchaseOutcome());
        // Runs the completion that was posted for lite.
        shadowOf(Looper.getMainLooper()).idle();

        DeviceWindowLayoutComponent device = new DeviceWindowLayoutComponent();
        WindowLayoutAdapter adapter = new WindowLayoutAdapter(device, new ConsumerRegistrar());
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        // Each printer labels the display features of a layout with its consumer's name.
        Function<String, ValueConsumer> printer = name -> layout -> System.out.println(name + " got " + ((WindowLayoutInfo) layout).getDisplayFeatures());
        ValueConsumer first = printer.apply("first"), second = printer.apply("second"), other = printer.apply("application");
        // Runnable::run delivers on the calling thread, so each registration prints as soon as a
        // layout is handed over.
        adapter.addListener(activity, Runnable::run, first);
        adapter.addListener(activity, Runnable::run, second);
        // The application is not an Activity; WindowLayoutAdapterTest shows that such a context
        // gets an empty layout at once.
        adapter.addListener(RuntimeEnvironment.getApplication(), Runnable::run, other);
        // Both activity consumers print [fold] from this one device update.
        device.setLayout(activity, new WindowLayoutInfo(List.of("fold")));
        for (ValueConsumer consumer : List.of(first, second, other)) {
            adapter.removeListener(consumer);
        }
        // Prints 0, matching what WindowLayoutAdapterTest expects once every activity consumer has
        // been removed.
        System.out.println("device consumers left: " + device.consumerCount(activity));
    }
}
