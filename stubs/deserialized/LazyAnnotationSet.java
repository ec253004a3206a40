/** Stand-in for kotlin-reflect internal DeserializedAnnotations: storage and the computation of the annotations. */
package deserialized;

public class LazyAnnotationSet {
    public final Object storage;
    public final Object compute;

    public LazyAnnotationSet(Object storage, Object compute) {
        this.storage = storage;
        this.compute = compute;
    }
}
