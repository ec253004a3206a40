package resolve;

/** Stand-in for kotlin-reflect's JavaResolverComponents: only the type-qualifier merger is used. */
public class ResolverComponents {
    public QualifierMerger qualifierMerger = new QualifierMerger();

    /** Merges a usage's default qualifiers with a type's annotations (none here: the usage stays). */
    public static class QualifierMerger {
        public Object merge(Object usage, Object annotations) {
            return usage;
        }
    }
}
