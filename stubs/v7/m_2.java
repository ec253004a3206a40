package v7;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** Stand-in for Firebase components' LazySet (shrunk name v7.m_2): a = providers not yet resolved, b = resolved values (null until first read). */
public class m_2 {
    public final Set<Object> a = Collections.newSetFromMap(new ConcurrentHashMap<>());
    public volatile Set<Object> b;
}
