/*
 * Receives the end of a purchase: either a transaction with its update result or an error outcome.
 */
package unnamed;

public interface PurchaseCallback {

    void onCompleted(StoreTransaction transaction, UpdateResult result);

    void onError(PurchaseOutcome outcome);
}
