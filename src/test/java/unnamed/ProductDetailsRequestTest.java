/*
 * Checks how a product details request handles its answers: the first is passed to the receiver
 * and tracked with timing and billing details, a missing tracker still lets the answer through,
 * and any later answer is only logged as an error and never delivered.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ProductDetailsRequestTest {

    /**
     * Every product list the receiver gets, in order; JUnit creates a new test instance per
     * method, so each test starts empty.
     */
    private final List<Object> delivered = new ArrayList<>();

    private ProductDetailsRequest request(DiagnosticsTracker tracker) {
        BillingClientHolder holder = new BillingClientHolder(new TrackingContext(tracker, Date::new), (outcome, products) -> delivered.add(products));
        // The start time lies five seconds in the past, so the tracked response time must be at
        // least 5000 ms.
        return new ProductDetailsRequest(new AtomicBoolean(), holder, Set.of("pro"), "subs", new Date(System.currentTimeMillis() - 5_000), new ResultListener(holder));
    }

    @Test
    public void firstAnswerIsDeliveredAndTracked() {
        DiagnosticsTracker tracker = new DiagnosticsTracker();
        QueryResult products = new QueryResult(List.of("pro details"));
        // A nonzero response code still delivers the products to the receiver.
        request(tracker).handleResult(new BillingOutcome(3, "unavailable"), products);

        assertEquals(List.of(products), delivered);
        assertEquals(1, tracker.events.size());
        Map properties = tracker.events.get(0).getValue();
        // Taken out first because its value depends on elapsed time; the 60 s upper bound only
        // allows for a slow run.
        long millis = (Long) properties.remove("response_time_millis");
        assertTrue(millis >= 5_000 && millis < 60_000);
        // What remains must be exactly these four keys, with the code as an Integer and the ids as
        // the set the request was given.
        assertEquals(Map.of("requested_product_ids", Set.of("pro"), "product_type_queried", "subs", "billing_response_code", 3, "billing_debug_message", "unavailable"), properties);
    }

    @Test
    public void answerIsDeliveredWithoutTracker() {
        // A null tracker must not stop the answer from reaching the receiver.
        request(null).handleResult(new BillingOutcome(0, ""), new QueryResult(List.of()));
        assertEquals(1, delivered.size());
    }

    @Test
    public void repeatedAnswerIsLoggedAndNotDelivered() {
        ProductDetailsRequest request = request(null);
        request.handleResult(new BillingOutcome(0, ""), new QueryResult(List.of()));
        // The repeated answer carries a different code and message, so the log line can be traced
        // to this second call.
        request.handleResult(new BillingOutcome(6, "late"), new QueryResult(List.of()));

        assertEquals(1, delivered.size());
        // Errors go under the fixed tag from Loggers, and the first entry there is the
        // repeated-answer message.
        String logged = ShadowLog.getLogsForTag("[Purchases] - ERROR").get(0).msg;
        assertTrue(logged, logged.contains("6") && logged.contains("late"));
    }
}
