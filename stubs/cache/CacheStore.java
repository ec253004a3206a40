/** Stand-in for okhttp3 DiskLruCache (used here only as the lock). */
package cache;

public class CacheStore {
}
