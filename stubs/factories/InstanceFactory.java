/** Stand-in for Gson's default ObjectConstructors (kind 10 TreeSet, 11 ArrayList, 12 TreeMap); nothing calls construct(), so it holds no state. */
package factories;

import com.google.gson.internal.l_2;

public class InstanceFactory implements l_2<Object> {
    public InstanceFactory(int kind) {
    }
}
