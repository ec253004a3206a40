package templatecache;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for DivKit's CachingTemplateProvider: the in-memory template cache by id. */
public class CachingTemplateProvider {
    public final Map<String, Object> cache = new HashMap<>();
}
