/** Stand-in for Gson's default ObjectConstructors (kind 10 TreeSet, 11 ArrayList, 12 TreeMap). */
package factories;

import com.google.gson.internal.l_2;

public class InstanceFactory implements l_2<Object> {
    public final int kind;

    public InstanceFactory(int kind) {
        this.kind = kind;
    }

    public Object construct() {
        switch (kind) {
            case 10:
                return new java.util.TreeSet<Object>();
            case 11:
                return new java.util.ArrayList<Object>();
            default:
                return new java.util.TreeMap<Object, Object>();
        }
    }
}
