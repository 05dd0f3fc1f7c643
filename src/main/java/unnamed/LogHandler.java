/*
 * Logging sink for tagged debug, info and warn messages, and for errors that carry a throwable but
 * no tag.
 */
package unnamed;

public interface LogHandler {

    void debug(String tag, String message);

    void info(String tag, String message);

    void warn(String tag, String message);

    void error(String message, Throwable throwable);
}
