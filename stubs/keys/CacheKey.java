/** Stand-in for Glide internal Key: adds its identity to a digest. */
package keys;

import java.security.MessageDigest;

public interface CacheKey {
    void updateDigest(MessageDigest digest);
}
