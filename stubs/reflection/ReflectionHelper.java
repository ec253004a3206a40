package reflection;

import java.lang.reflect.Constructor;

/** Stand-in for Gson's ReflectionHelper: constructor description and the troubleshooting hint for inaccessible members. */
public final class ReflectionHelper {
    /** The record/accessor helper Gson keeps (none needed here). */
    public static final Object accessor = null;

    private ReflectionHelper() {
    }

    /** "pkg.Class(ParamType1, ParamType2)". */
    public static String describeConstructor(Constructor<?> constructor) {
        StringBuilder sb = new StringBuilder(constructor.getDeclaringClass().getName()).append('(');
        Class<?>[] params = constructor.getParameterTypes();
        for (int i = 0; i < params.length; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            sb.append(params[i].getSimpleName());
        }
        return sb.append(')').toString();
    }

    /** A pointer to Gson's troubleshooting guide when the failure is a module-access one, else "". */
    public static String troubleshootingSuffix(Exception e) {
        // Gson links a different guide entry when the message names Gson's own module; this always
        // gives the same one.
        if (e.getClass().getName().equals("java.lang.reflect.InaccessibleObjectException")) {
            return "\nSee https://github.com/google/gson/blob/main/Troubleshooting.md#reflection-inaccessible";
        }
        return "";
    }
}
