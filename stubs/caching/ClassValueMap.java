/** Stand-in for kotlin-reflect internal ClassValue-backed cache: one SoftSlot per key, created on first request. */
package caching;

import java.util.concurrent.ConcurrentHashMap;

public class ClassValueMap {
    private final ConcurrentHashMap<Object, SoftSlot> slots = new ConcurrentHashMap<>();

    public Object get(Object key) {
        return slots.computeIfAbsent(key, k -> new SoftSlot());
    }
}
