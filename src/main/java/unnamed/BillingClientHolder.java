/*
 * Pairs the diagnostics settings of one product details query with the callback that receives its
 * answer.
 */
package unnamed;

/**
 * The querying side of a product details request. The receiver gets (BillingOutcome, QueryResult).
 */
public final class BillingClientHolder {

    public final TrackingContext trackingContext;
    public final TwoArgFunction receiver;

    public BillingClientHolder(TrackingContext trackingContext, TwoArgFunction receiver) {
        this.trackingContext = trackingContext;
        this.receiver = receiver;
    }
}
