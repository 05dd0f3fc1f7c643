/*
 * Forwards a query's outcome and product list to the holder's receiver and discards the receiver's
 * return value.
 */
package unnamed;

public final class BillingResultHandler {

    public static void handle(BillingClientHolder owner, BillingOutcome result, QueryResult list, Object marker, int flags) {
        owner.receiver.invoke(result, list);
    }
}
