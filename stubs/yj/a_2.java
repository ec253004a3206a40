package yj;

/** Stand-in for a shrunk InMobi callback type (yj.a_2): named only in casts. */
public interface a_2 {
}
