/*
 * Handles the billing callback for one product-details query, and the AtomicBoolean lets only the
 * first call do the work. That first call sends a diagnostics event with the requested ids,
 * product type, response code, debug message and elapsed time since startTime, if a tracker
 * exists. It then passes the result to BillingResultHandler for the listener's owner. Any later
 * call only logs a GOOGLE_ERROR message, with the logger method chosen through the LogIntent
 * switch map.
 */
package unnamed;

import java.util.Date;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ProductDetailsRequest {

    /**
     * Supplied by the caller; handleResult flips it with getAndSet(true), so across threads
     * exactly one call sees false.
     */
    public final AtomicBoolean queried;
    public final BillingClientHolder config;
    public final Set productIds;
    public final String productType;
    public final Date startTime;
    public final ResultListener listener;

    public ProductDetailsRequest(AtomicBoolean queried, BillingClientHolder config, Set productIds, String productType, Date startTime, ResultListener listener) {
        this.queried = queried;
        this.config = config;
        this.productIds = productIds;
        this.productType = productType;
        this.startTime = startTime;
        this.listener = listener;
    }

    public final void handleResult(BillingOutcome billingResult, QueryResult resultList) {
        // Fails fast on a null result before the flag is touched, so a null result does not use up
        // the one accepted call.
        billingResult.getClass();

        // A second callback for the same request is only logged
        if (this.queried.getAndSet(true)) {
            LogIntent intent = LogIntent.GOOGLE_ERROR;
            // The message text is built only when invoke() is called, which the level-checked
            // branches skip when the level is filtered out.
            MessageSupplier message = new MessageSupplier(intent, billingResult, 5);
            switch (LogIntentSwitchMap.$SwitchMap$unnamed$LogIntent[intent.ordinal()]) {
                case 1:
                case 5:
                case 8:
                case 9:
                    {
                        LogSeverity level = LogSeverity.DEBUG;
                        LogHandler logger = Loggers.handler;
                        // Logs only when the configured minimum level orders at or before DEBUG; a
                        // minimum of WARN, for example, suppresses this line.
                        if (LogSettings.minimumLevel.compareTo(level) <= 0) {
                            logger.debug(Helpers.levelTag(level, new StringBuilder("[Purchases] - ")), message.invoke());
                        }
                        break;
                    }
                case 2:
                case 6:
                case 12:
                case 14:
                    // Errors skip the minimum-level check and are always handed to the handler.
                    Loggers.handler.error(message.invoke(), null);
                    break;
                case 3:
                case 10:
                case 11:
                case 13:
                    {
                        LogSeverity level = LogSeverity.WARN;
                        LogHandler logger = Loggers.handler;
                        if (LogSettings.minimumLevel.compareTo(level) <= 0) {
                            logger.warn(Helpers.levelTag(level, new StringBuilder("[Purchases] - ")), message.invoke());
                        }
                        break;
                    }
                case 4:
                case 7:
                    {
                        LogSeverity level = LogSeverity.INFO;
                        LogHandler logger = Loggers.handler;
                        if (LogSettings.minimumLevel.compareTo(level) <= 0) {
                            logger.info(Helpers.levelTag(level, new StringBuilder("[Purchases] - ")), message.invoke());
                        }
                        break;
                    }
            }
        } else {
            TrackingContext trackingContext = this.config.trackingContext;
            DiagnosticsTracker sink = trackingContext.tracker;
            // Without a tracker the event is skipped, but the result is still forwarded below.
            if (sink != null) {
                KeyValue[] pairs = new KeyValue[5];
                int responseCode = billingResult.responseCode;
                String debugMessage = billingResult.debugMessage;
                // Throws on a null debug message before anything is recorded.
                debugMessage.getClass();
                trackingContext.dateProvider.getClass();
                Date now = new Date();
                // Elapsed time from the request's startTime to now, converted to milliseconds for
                // the response_time_millis entry.
                long elapsed = DateDiff.between(this.startTime, now);
                DiagnosticsEvent event = DiagnosticsEvent.GOOGLE_QUERY_PRODUCT_DETAILS_REQUEST;
                pairs[0] = new KeyValue("requested_product_ids", this.productIds);
                pairs[1] = new KeyValue("product_type_queried", this.productType);
                Integer boxedResponseCode = responseCode;
                pairs[2] = new KeyValue("billing_response_code", boxedResponseCode);
                pairs[3] = new KeyValue("billing_debug_message", debugMessage);
                Long responseTime = Durations.toMillis(elapsed);
                pairs[4] = new KeyValue("response_time_millis", responseTime);
                sink.trackEvent(event, MapBuilders.of(pairs));
            }

            // Runs only on the first callback, and after any diagnostics event, so a repeated
            // callback never reaches the owner twice.
            BillingResultHandler.handle(this.listener.owner, billingResult, resultList, null, 12);
        }
    }
}
