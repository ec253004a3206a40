package results;

/** Stand-in for kotlin-reflect's KotlinClassFinder.Result: the class found and its kind. */
public class FinderResult {
    public final Object value;
    public final int kind;

    public FinderResult(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }
}
