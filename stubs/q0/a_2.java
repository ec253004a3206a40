package q0;

/** Stand-in for a shrunk Vungle platform type (q0.a_2): named only in a cast. */
public interface a_2 {
}
