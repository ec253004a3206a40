package solver;

/** Stand-in for constraintlayout's solver row (type only). */
public class Solver {
}
