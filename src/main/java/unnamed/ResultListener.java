/*
 * Wraps the BillingClientHolder that a query's answer belongs to.
 */
package unnamed;

public final class ResultListener {

    public final BillingClientHolder owner;

    public ResultListener(BillingClientHolder owner) {
        this.owner = owner;
    }
}
