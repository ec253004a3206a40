package v7;

/** Stand-in for Firebase components' OptionalProvider (shrunk name v7.n_2): a = pending handler, b = provider (d until provided). */
public class n_2 {
    /** The "not yet provided" marker. */
    public static final v8.b_2 d = () -> null;

    public v8.a_2 a;
    public v8.b_2 b = d;
}
