/** Stand-in for kotlin-reflect internal reflectClassUtil: JVM type descriptors and class ids (the binary class name). */
package javamodel;

import java.lang.reflect.Array;

public final class ReflectClassUtils {
    private ReflectClassUtils() {
    }

    /** The JVM descriptor of the class, e.g. "I", "[J", "Ljava/lang/String;". */
    public static String descriptorOf(Class<?> type) {
        if (type == Void.TYPE) {
            return "V";
        }
        if (type.isPrimitive()) {
            return String.valueOf(Array.newInstance(type, 0).getClass().getName().charAt(1));
        }
        if (type.isArray()) {
            return type.getName().replace('.', '/');
        }
        return "L" + type.getName().replace('.', '/') + ";";
    }

    /** The class id of the class (its binary name). */
    public static Object classIdOf(Class<?> type) {
        // kotlin-reflect returns a ClassId object here; this stub returns a String.
        return type.getName();
    }
}
