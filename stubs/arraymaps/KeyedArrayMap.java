/** Stand-in for androidx.collection SimpleArrayMap (used as a menu-wrapper cache): a plain map. */
package arraymaps;

import java.util.HashMap;

public class KeyedArrayMap<K, V> extends HashMap<K, V> {
}
