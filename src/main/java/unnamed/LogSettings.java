/*
 * Holds the process-wide, mutable minimum log level that every caller shares.
 */
package unnamed;

public final class LogSettings {

    /**
     * Debug, info and warn messages below this level are not emitted. Errors always are.
     */
    public static LogSeverity minimumLevel = LogSeverity.DEBUG;
}
