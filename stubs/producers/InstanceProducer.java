package producers;

import com.google.gson.internal.l_2;

/** Stand-in for Gson's default ObjectConstructors (kind 10 Set: LinkedHashSet, 11 ConcurrentNavigableMap, 12 map with non-String keys: LinkedHashMap); nothing calls construct(), so it holds no state. */
public class InstanceProducer implements l_2<Object> {
    public InstanceProducer(int kind) {
    }
}
