/** Stand-in for kotlin stdlib collection helpers: singleOrNull and toList. */
package colls;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class Iterables {
    private Iterables() {
    }

    /** The only element, or null when there are none or more than one. */
    public static Object onlyOrNull(Iterable<?> items) {
        Iterator<?> it = items.iterator();
        if (!it.hasNext()) {
            return null;
        }
        Object single = it.next();
        return it.hasNext() ? null : single;
    }

    public static List<Object> toList(Iterable<?> items) {
        // Always mutable here, unlike Kotlin's toList for zero or one element.
        List<Object> list = new ArrayList<>();
        for (Object o : items) {
            list.add(o);
        }
        return list;
    }
}
