/** Stand-in for kotlin stdlib Iterable<Pair>.toMap: the key/value pairs (tuples.KeyValue, a Map.Entry) in order. */
package colls;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class MapBuilders {
    private MapBuilders() {
    }

    public static Map<Object, Object> toMap(List<?> pairs) {
        // Kotlin's map is immutable for under two pairs.
        Map<Object, Object> map = new LinkedHashMap<>();
        for (Object o : pairs) {
            Map.Entry<?, ?> e = (Map.Entry<?, ?>) o;
            map.put(e.getKey(), e.getValue());
        }
        return map;
    }
}
