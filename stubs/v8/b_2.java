package v8;

/** Stand-in for Firebase's inject Provider (shrunk name v8.b_2): get. */
public interface b_2 {
    Object get();
}
