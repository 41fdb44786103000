// Stand-in for ConstraintLayout-core's SolverVariable (solver.SolverVariable): one unknown and the value fixed for it.
package solver;

public class SolverVariable {
    public int computedValue;
}
