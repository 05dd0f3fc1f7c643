/*
 * Two-argument callback on a PurchaseCoordinator whose behaviour is chosen by kind. With kind 0 it
 * takes a transaction and a purchase outcome, and sends the outcome to the callback registered for
 * the transaction's first product id. With any other kind it takes a transaction and an update
 * result, notifies the backup manager, and dispatches a KindedRunnable of kind 11. Both paths
 * return UnitValue.INSTANCE.
 */
package unnamed;

public final class StateUpdateFunction extends ArityFunction implements TwoArgFunction {

    public final int kind;
    public final PurchaseCoordinator owner;

    public StateUpdateFunction(PurchaseCoordinator owner, int kind) {
        this.kind = kind;
        this.owner = owner;
        super(2);
    }

    @Override
    public final Object invoke(Object stateObj, Object resultObj) {
        int kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        PurchaseCoordinator owner = this.owner;
        switch (kind) {
            case 0:
                {
                    StoreTransaction state = (StoreTransaction) stateObj;
                    PurchaseOutcome result = (PurchaseOutcome) resultObj;
                    state.getClass();
                    result.getClass();
                    // Only the first product id selects the callback.
                    String productId = (String) state.productIds.get(0);
                    PurchaseCallback callback = PurchaseCoordinator.lookupCallback(owner, productId);
                    // With no registered callback the outcome is dropped and the call still
                    // returns unit.
                    if (callback != null) {
                        owner.deliverOutcome(callback, result);
                    }

                    return unit;
                }
            default:
                {
                    StoreTransaction state = (StoreTransaction) stateObj;
                    UpdateResult result = (UpdateResult) resultObj;
                    state.getClass();
                    result.getClass();
                    // Marks backup data as changed before the follow-up work is dispatched.
                    owner.backupManager.dataChanged();
                    owner.dispatcher.dispatch(new KindedRunnable(owner, result, state, 11));
                    return unit;
                }
        }
    }
}
