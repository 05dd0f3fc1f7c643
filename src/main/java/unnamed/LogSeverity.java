/*
 * Declares three log levels; declaration order gives them ordinals 0 to 2.
 */
package unnamed;

public enum LogSeverity {
    DEBUG,
    INFO,
    WARN
}
