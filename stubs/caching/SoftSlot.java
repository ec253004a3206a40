/** Stand-in for kotlin-reflect internal ComputableClassValue slot: a soft reference, refilled from the given computation. */
package caching;

import java.lang.ref.SoftReference;

import lazyinit.DeferredCompute;

public class SoftSlot {
    public SoftReference<Object> ref = new SoftReference<>(null);

    public synchronized Object compute(DeferredCompute computation) {
        Object value = ref.get();
        if (value == null) {
            value = computation.invoke();
            ref = new SoftReference<>(value);
        }
        return value;
    }
}
