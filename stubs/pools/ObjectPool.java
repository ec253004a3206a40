package pools;

import java.util.ArrayDeque;

import keys.PoolFactory;

/** Stand-in for Glide's FactoryPools synchronized pool: reuses released objects up to its size, creating new ones with the factory. */
public class ObjectPool {
    private final ArrayDeque<Object> free = new ArrayDeque<>();
    private final int maxSize;
    private final PoolFactory factory;

    public ObjectPool(int maxSize, PoolFactory factory) {
        this.maxSize = maxSize;
        this.factory = factory;
    }

    public synchronized Object acquire() {
        Object item = free.poll();
        return item != null ? item : factory.create();
    }

    public synchronized boolean release(Object item) {
        if (free.size() >= maxSize) {
            return false;
        }
        // Duplicates are pooled again here; androidx SimplePool, under Glide's pool, throws
        // instead.
        free.push(item);
        return true;
    }
}
