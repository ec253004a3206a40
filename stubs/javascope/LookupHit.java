/** Stand-in for kotlin-reflect internal LazyJavaPackageScope.KotlinClassLookupResult.Found. */
package javascope;

public class LookupHit extends support.Outcome {
    public final Object value;

    public LookupHit(Object value) {
        this.value = value;
    }
}
