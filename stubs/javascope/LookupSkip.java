/** Stand-in for kotlin-reflect internal KotlinClassLookupResult.SyntheticClass. */
package javascope;

public final class LookupSkip extends support.Outcome {
    public static final LookupSkip INSTANCE = new LookupSkip();

    private LookupSkip() {
    }
}
