/*
 * Empty type for a successful purchase update, passed to PurchaseCallback.onCompleted.
 */
package unnamed;

public final class UpdateResult {
}
