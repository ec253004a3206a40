package yj;

/** Stand-in for a shrunk InMobi callback type (yj.b_2): named only in casts. */
public interface b_2 {
}
