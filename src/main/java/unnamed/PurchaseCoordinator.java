/*
 * Keeps a callback for each product being purchased, together with a backup manager and a
 * main-thread dispatcher, and hands outcomes to those callbacks.
 */
package unnamed;

import android.app.backup.BackupManager;
import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

public final class PurchaseCoordinator {

    public final BackupManager backupManager;
    public final Dispatcher dispatcher;

    /**
     * The callback of each purchase in progress, by product id. The caller registers it when it
     * starts the purchase.
     */
    public final Map<String, PurchaseCallback> purchaseCallbacks = new LinkedHashMap<>();

    public PurchaseCoordinator(Context context) {
        this.backupManager = new BackupManager(context);
        this.dispatcher = new Dispatcher();
    }

    public static PurchaseCallback lookupCallback(PurchaseCoordinator coordinator, String productId) {
        // Returns null when no callback is registered for the product id.
        return coordinator.purchaseCallbacks.get(productId);
    }

    public void deliverOutcome(PurchaseCallback callback, PurchaseOutcome outcome) {
        // Calls the callback directly on the caller's thread, with no dispatch.
        callback.onError(outcome);
    }
}
