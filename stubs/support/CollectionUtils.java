package support;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Stand-in for Glide's Util.getSnapshot: a copy that can be walked while the original changes. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static <T> List<T> snapshot(Collection<T> items) {
        // Nulls are kept here; Glide's getSnapshot drops them.
        return new ArrayList<>(items);
    }
}
