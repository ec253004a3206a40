/** Stand-in for kotlin-reflect internal annotation argument helpers (findAnnotation, enumArguments); no annotation model is kept here, so nothing is found. */
package annotations;

import java.util.Collections;
import java.util.List;

public final class AnnotationArgs {
    private AnnotationArgs() {
    }

    public static Object find(Object annotated, Object name) {
        return null;
    }

    public static List<Object> enumNames(Object argument, boolean onlyValue) {
        return Collections.emptyList();
    }
}
