/**
 * Stand-in for kotlin-reflect internal LazyJavaClassMemberScope: the owner class, the memoized
 * name sets (inner classes, generated classes, enum fields) and the accessor lookups; this
 * stand-in models no members, so the lookups find none.
 */
package javascope;

import java.util.Collection;
import java.util.Collections;

public class ClassMemberScope {

    /** NotNullLazyValue role: invoke() gives the value. */
    public interface Memo {
        Object invoke();
    }

    public Object classNode;
    public Memo innerClassNames = Collections::emptySet;
    public Memo generatedClassNames = Collections::emptySet;
    public Memo enumFields = Collections::emptyMap;

    public static Collection<Object> declaredAccessors(ClassMemberScope scope, Object name) {
        return Collections.emptyList();
    }

    public static Collection<Object> inheritedAccessors(ClassMemberScope scope, Object name) {
        return Collections.emptyList();
    }
}
