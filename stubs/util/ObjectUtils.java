package util;

/** Stand-in for kotlin.jvm.internal.Intrinsics.areEqual (null-safe equals) as the bundled androidx.core copy calls it. */
public final class ObjectUtils {
    private ObjectUtils() {
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
