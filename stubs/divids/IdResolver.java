/** Stand-in for DivKit internal ViewIdGenerator: one generated view id per div id string. */
package divids;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class IdResolver {
    private final Map<String, Integer> ids = new HashMap<>();

    public synchronized int resolve(String id) {
        Integer v = ids.get(id);
        if (v == null) {
            v = View.generateViewId();
            ids.put(id, v);
        }
        return v;
    }
}
