package runtime;

import java.lang.annotation.Annotation;

/** Stand-in for kotlin-reflect's ReflectAnnotationSource: the annotation instance. */
public final class AnnotationArgumentSource {
    public final Annotation annotation;

    public AnnotationArgumentSource(Annotation annotation) {
        this.annotation = annotation;
    }
}
