package resolve;

/** Stand-in for a kotlin-reflect merged lazy-annotation lambda: kind plus two captured values. */
public class LazyLambda {
    public final int kind;
    public final Object first;
    public final Object second;

    public LazyLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
