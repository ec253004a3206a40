/** Stand-in for kotlin-reflect internal KotlinClassLookupResult.NotFound. */
package javascope;

public final class LookupMiss extends support.Outcome {
    public static final LookupMiss INSTANCE = new LookupMiss();

    private LookupMiss() {
    }
}
