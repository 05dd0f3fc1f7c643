/*
 * Builds an insertion-ordered map from key-value pairs; a repeated key keeps its first position
 * but takes the last value.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MapBuilders {

    public static Map of(KeyValue... pairs) {
        Map map = new LinkedHashMap(pairs.length);
        for (KeyValue pair : pairs) {
            map.put(pair.key, pair.value);
        }
        return map;
    }
}
