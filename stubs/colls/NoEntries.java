/** Stand-in for kotlin stdlib EmptyMap. */
package colls;

import java.util.Collections;
import java.util.Map;

public final class NoEntries {
    public static final Map<Object, Object> VALUE = Collections.emptyMap();

    private NoEntries() {
    }
}
