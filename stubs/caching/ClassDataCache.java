/** Stand-in for kotlin-reflect internal CacheByClass: per-class cached data. */
package caching;

import meta.ClassInfo;
import props.ClassRef;

public interface ClassDataCache {
    ClassInfo getCachedValue(ClassRef type);
}
