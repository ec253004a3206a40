package viewcompat;

/** Stand-in for androidx.core ContentInfoCompat: built from its implementation, which nothing reads back. */
public class ContentInfoWrapper {
    public ContentInfoWrapper(Object compat) {
    }
}
