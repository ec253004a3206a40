package viewcompat;

/** Stand-in for androidx.core ContentInfoCompat: wraps its implementation. */
public class ContentInfoWrapper {
    public final Object compat;

    public ContentInfoWrapper(Object compat) {
        this.compat = compat;
    }
}
