package solver;

/** Stand-in for constraintlayout's SolverVariable: the nine strength slots. */
public class Variable {
    public final float[] strengths = new float[9];
}
