// Stand-in for the ConstraintLayout-core interface that ConstraintSolver implements (solving.ConstraintSolverInterface).
package solving;

import events.ConstraintListener;

public interface ConstraintSolverInterface {
    void solve(ConstraintListener listener);
}
