package tagged;

/** Stand-in for a merged library result holder: the value and its kind. */
public class TaggedValue {
    public final Object value;
    public final int kind;

    public TaggedValue(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }
}
