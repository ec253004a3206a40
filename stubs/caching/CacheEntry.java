/** Stand-in for kotlin-reflect internal cached class data (a soft-cached value). */
package caching;

import meta.ClassInfo;

public class CacheEntry {
    public ClassInfo data;
}
