package pooling;

import keys.PoolFactory;
import pools.ObjectPool;

/** Stand-in for Glide's FactoryPools.threadSafe: a synchronized pool of the given size. */
public final class PoolFactories {
    private PoolFactories() {
    }

    public static ObjectPool synchronizedPool(int size, PoolFactory factory) {
        return new ObjectPool(size, factory);
    }
}
