/** Stand-in for Glide internal LruCache: an access-ordered map that drops the eldest entries beyond the given size. */
package cache;

import java.util.LinkedHashMap;
import java.util.Map;

public class SizedCache {
    private final long maxSize;
    private final LinkedHashMap<Object, Object> map = new LinkedHashMap<Object, Object>(16, 0.75f, true) {
        @Override
        protected boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
            return size() > maxSize;
        }
    };

    public SizedCache(long maxSize) {
        this.maxSize = maxSize;
    }

    public Object lookup(Object key) {
        return map.get(key);
    }

    /**
     * Unlike Glide, which is synchronized and drops an item whose size reaches maxSize, this keeps
     * it and locks nothing.
     */
    public Object store(Object key, Object value) {
        return map.put(key, value);
    }
}
