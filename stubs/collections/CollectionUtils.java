/** Stand-in for kotlin stdlib collection helpers: firstOrNull, toList, single, last. */
package collections;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static Object firstOrNull(Object items) {
        Iterator<?> it = ((Iterable<?>) items).iterator();
        return it.hasNext() ? it.next() : null;
    }

    /**
     * Always a new ArrayList here, unlike Kotlin, whose toList gives a read-only list for zero or
     * one element.
     */
    public static List<Object> toList(Iterable<?> items) {
        List<Object> list = new ArrayList<>();
        for (Object o : items) {
            list.add(o);
        }
        return list;
    }

    public static Object single(Object items) {
        Iterator<?> it = ((Iterable<?>) items).iterator();
        if (!it.hasNext()) {
            throw new NoSuchElementException("Collection is empty.");
        }
        Object single = it.next();
        if (it.hasNext()) {
            throw new IllegalArgumentException("Collection has more than one element.");
        }
        return single;
    }

    public static Object last(List<?> items) {
        if (items.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return items.get(items.size() - 1);
    }
}
