// Stand-in for ConstraintLayout-core's ConstraintAnchor (widgets.ConstraintAnchor): one edge of a widget.
package widgets;

import solver.SolverVariable;

public class ConstraintAnchor {
    public int margin;
    public SolverVariable solverVariable;
}
