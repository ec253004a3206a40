package variablestore;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** Stand-in for DivKit's variable observer registry: names per event key, pending names, callbacks per name. */
public class VisitorRegistry {
    public final Map<Object, Object> map = new HashMap<>();
    public final Set<Object> pending = new HashSet<>();
    public final Map<Object, Object> handlers = new HashMap<>();
}
