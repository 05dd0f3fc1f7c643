/*
 * Empty type that stands for a failed purchase and is passed to PurchaseCallback.onError.
 */
package unnamed;

public final class PurchaseOutcome {
}
