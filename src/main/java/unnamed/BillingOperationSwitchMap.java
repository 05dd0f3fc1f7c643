/*
 * Builds a lookup table from each PurchaseSyncSource constant's ordinal to a case number, RESTORE
 * 1, PURCHASE 2, UNSYNCED_ACTIVE_PURCHASES 3, for switch statements. Any other ordinal stays 0,
 * and a missing constant is skipped.
 */
package unnamed;

public abstract class BillingOperationSwitchMap {

    public static final int[] $SwitchMap$unnamed$PurchaseSyncSource;

    static {
        int[] ordinals = new int[PurchaseSyncSource.values().length];
        try {
            ordinals[PurchaseSyncSource.RESTORE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PurchaseSyncSource.PURCHASE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PurchaseSyncSource.UNSYNCED_ACTIVE_PURCHASES.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$PurchaseSyncSource = ordinals;
    }
}
