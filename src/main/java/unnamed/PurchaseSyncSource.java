/*
 * Lists what can trigger a purchase sync; declaration order fixes ordinals 0 to 2.
 */
package unnamed;

public enum PurchaseSyncSource {
    RESTORE,
    PURCHASE,
    UNSYNCED_ACTIVE_PURCHASES
}
