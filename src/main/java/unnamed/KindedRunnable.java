/*
 * Defers delivery of a successful sync result to the purchase callback registered for the
 * transaction's product.
 */
package unnamed;

/**
 * Follow-up work selected by kind. Kind 11 hands a sync's result to the callback of the
 * transaction's first product id, and drops it when there is none.
 */
public final class KindedRunnable implements Runnable {

    public final PurchaseCoordinator owner;
    public final UpdateResult result;
    public final StoreTransaction transaction;
    public final int kind;

    public KindedRunnable(PurchaseCoordinator owner, UpdateResult result, StoreTransaction transaction, int kind) {
        this.owner = owner;
        this.result = result;
        this.transaction = transaction;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Only the first product id is looked up, so productIds must not be empty, or get(0)
        // throws IndexOutOfBoundsException.
        PurchaseCallback callback = PurchaseCoordinator.lookupCallback(owner, (String) transaction.productIds.get(0));
        // Any kind other than 11, or a product id with no registered callback, makes run do
        // nothing.
        if (kind == 11 && callback != null) {
            callback.onCompleted(transaction, result);
        }
    }
}
