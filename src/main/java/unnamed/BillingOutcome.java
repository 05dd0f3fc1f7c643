/*
 * Immutable pair of a billing response code and its debug message, as reported for one query.
 */
package unnamed;

public final class BillingOutcome {

    public final int responseCode;
    public final String debugMessage;

    public BillingOutcome(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }
}
