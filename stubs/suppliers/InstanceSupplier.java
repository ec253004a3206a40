package suppliers;

import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.internal.l_2;

import java.util.ArrayDeque;
import java.util.concurrent.ConcurrentHashMap;

/** Stand-in for Gson's default ObjectConstructors (kind 10 Queue: ArrayDeque, 11 ConcurrentMap: ConcurrentHashMap, 12 other maps: LinkedTreeMap). */
public class InstanceSupplier implements l_2<Object> {
    public final int kind;

    public InstanceSupplier(int kind) {
        this.kind = kind;
    }

    public Object construct() {
        switch (kind) {
            case 10:
                return new ArrayDeque<Object>();
            case 11:
                return new ConcurrentHashMap<Object, Object>();
            default:
                return new LinkedTreeMap<Object, Object>();
        }
    }
}
