/*
 * Enumerates diagnostics event kinds; only the product details request is defined.
 */
package unnamed;

public enum DiagnosticsEvent {
    GOOGLE_QUERY_PRODUCT_DETAILS_REQUEST
}
