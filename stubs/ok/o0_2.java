package ok;

/** Stand-in for a shrunk library listener type (ok.o0_2) that MultiListener declares; none of its methods is called or overridden. */
public interface o0_2 {
}
