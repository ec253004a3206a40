/** Stand-in for an ad SDK internal loaded-ad store: ads by key. */
package ce;

import java.util.HashMap;
import java.util.Map;

public class a_2 {
    public final Map<Object, ee.d_2> b = new HashMap<>();
}
