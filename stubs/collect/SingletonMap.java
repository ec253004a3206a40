/** Stand-in for a library internal single-entry map: key, value and its modification count. */
package collect;

public class SingletonMap {
    public Object key;
    public Object value;
    public int modCount;

    public void clear() {
        key = null;
        value = null;
        modCount++;
    }

    public static int getModCount(SingletonMap map) {
        return map.modCount;
    }

    public static int readModCount(SingletonMap map) {
        return map.modCount;
    }

    public static int modCountForMessage(SingletonMap map) {
        return map.modCount;
    }
}
