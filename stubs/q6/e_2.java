package q6;

/** Stand-in for a shrunk library singleton (q6.e_2) created once with an int argument by the bundled androidx.core tag-property copy. */
public final class e_2 {
    /** The shared instance. */
    public static e_2 c;

    public final int value;

    public e_2(int value) {
        this.value = value;
    }
}
