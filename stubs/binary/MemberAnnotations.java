/** Stand-in for kotlin-reflect internal annotations-with-constants container (no members are used). */
package binary;

import java.util.Map;

public class MemberAnnotations {
    /**
     * The three maps are dropped here, unlike kotlin-reflect, which keeps them.
     */
    public MemberAnnotations(Map<?, ?> memberAnnotations, Map<?, ?> propertyConstants, Map<?, ?> defaults) {
    }
}
