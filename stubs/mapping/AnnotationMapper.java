package mapping;

/** Stand-in for kotlin-reflect internal JavaAnnotationMapper: the default-name constant and mapOrResolveJavaAnnotation (no mapping here: null). */
public final class AnnotationMapper {
    /** The name of an annotation's default argument. */
    public static final String defaultName = "value";

    private AnnotationMapper() {
    }

    public static Object mapAnnotation(Object context, Object annotation, boolean forDeclarations) {
        return null;
    }
}
