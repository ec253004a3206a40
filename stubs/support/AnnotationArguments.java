package support;

import java.lang.annotation.Annotation;

/** Stand-in for kotlin-reflect's ReflectClassStructure.processAnnotationArguments (nothing is visited here). */
public final class AnnotationArguments {
    private AnnotationArguments() {
    }

    public static void visitArguments(Object visitor, Annotation annotation, Object annotationClass) {
    }
}
