package nullability;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for kotlin-reflect's indexed JavaTypeQualifiers: explicit qualifiers by type-argument index. */
public class IndexedQualifiers {
    public final Map<Integer, Object> byIndex = new HashMap<>();
}
