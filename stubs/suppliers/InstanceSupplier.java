package suppliers;

import com.google.gson.internal.l_2;

/** Stand-in for Gson's default ObjectConstructors (kind 10 Queue: ArrayDeque, 11 ConcurrentMap: ConcurrentHashMap, 12 other maps: LinkedTreeMap); nothing calls construct(), so it holds no state. */
public class InstanceSupplier implements l_2<Object> {
    public InstanceSupplier(int kind) {
    }
}
