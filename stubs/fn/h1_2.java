/** Stand-in for kotlinx.serialization built-in serializers map (obfuscated); this stand-in registers none. */
package fn;

import java.util.Collections;
import java.util.Map;

public final class h1_2 {
    public static final Map<Object, Object> a = Collections.emptyMap();

    private h1_2() {
    }
}
