/** Stand-in for okhttp DiskLruCache journal state: whether the journal had errors (closed). */
package cache;

public class StreamHolder {
    public boolean closed;
}
