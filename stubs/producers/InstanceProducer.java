package producers;

import com.google.gson.internal.l_2;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.concurrent.ConcurrentSkipListMap;

/** Stand-in for Gson's default ObjectConstructors (kind 10 Set: LinkedHashSet, 11 ConcurrentNavigableMap, 12 map with non-String keys: LinkedHashMap). */
public class InstanceProducer implements l_2<Object> {
    public final int kind;

    public InstanceProducer(int kind) {
        this.kind = kind;
    }

    public Object construct() {
        switch (kind) {
            case 10:
                return new LinkedHashSet<Object>();
            case 11:
                return new ConcurrentSkipListMap<Object, Object>();
            default:
                return new LinkedHashMap<Object, Object>();
        }
    }
}
