/*
 * Helpers for folding hash codes and building log tags.
 */
package unnamed;

public final class Helpers {

    public static int hashAccumulate(Object value, int acc, int multiplier) {
        // Example: acc 1, a hash of 2 and multiplier 31 give (1 + 2) * 31 = 93; int overflow
        // wraps, and a null value throws.
        return (acc + value.hashCode()) * multiplier;
    }

    /**
     * The log tag: the builder's prefix followed by the level.
     */
    public static String levelTag(LogSeverity level, StringBuilder prefix) {
        return prefix.append(level).toString();
    }
}
