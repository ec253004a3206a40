package modelreg;

/** Stand-in for Glide's ResourceDecoderRegistry.Entry: the data and resource classes it decodes between. */
public class ResourceEntry {
    public final Class<?> dataClass;
    public final Class<?> resourceClass;

    public ResourceEntry(Class<?> dataClass, Class<?> resourceClass) {
        this.dataClass = dataClass;
        this.resourceClass = resourceClass;
    }
}
