/*
 * Precomputes a table from LogIntent ordinal to switch case number, built once when the class
 * loads.
 */
package unnamed;

public abstract class LogIntentSwitchMap {

    /**
     * Maps a LogIntent ordinal to its switch case. Case 2 is the error group. Unlisted constants
     * stay 0.
     */
    public static final int[] $SwitchMap$unnamed$LogIntent;

    static {
        int[] ordinals = new int[LogIntent.values().length];
        try {
            // GOOGLE_ERROR has ordinal 0, so the finished table is {2}.
            ordinals[LogIntent.GOOGLE_ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$LogIntent = ordinals;
    }
}
