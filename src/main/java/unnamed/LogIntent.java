/*
 * Enumerates log intents; only GOOGLE_ERROR is defined.
 */
package unnamed;

public enum LogIntent {
    GOOGLE_ERROR
}
