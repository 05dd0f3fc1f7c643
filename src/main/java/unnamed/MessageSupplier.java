/*
 * Formats a billing outcome into a log line and picks the wording by kind.
 */
package unnamed;

/**
 * Builds a log message only when it is emitted. Kind 5: a product details request answered again.
 */
public final class MessageSupplier {

    public final LogIntent intent;
    public final BillingOutcome billingResult;
    public final int kind;

    public MessageSupplier(LogIntent intent, BillingOutcome billingResult, int kind) {
        this.intent = intent;
        this.billingResult = billingResult;
        this.kind = kind;
    }

    public String invoke() {
        // Example: code 6 with debug message late gives "response code 6, debug message: late".
        String outcome = "response code " + billingResult.responseCode + ", debug message: " + billingResult.debugMessage;
        // Kind 5 puts the already-answered notice in front; any other kind puts the intent name
        // first, such as "GOOGLE_ERROR: ".
        return kind == 5 ? "Product details request already answered. Ignoring a later answer with " + outcome : intent + ": " + outcome;
    }
}
